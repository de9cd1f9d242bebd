/*
 * Shows the comment list for one item, whose id comes from the launching Intent, and loads it page
 * by page through ArticleCommentPredenter inside a SmartRefreshLayout. onCreate binds the views,
 * links the presenter to the anonymous ArticleCommentView callback and requests the first page.
 * Each successful response appends its items to mList, which backs the adapter. Pull-to-refresh
 * clears the list and starts again at page 1, while load-more works out the next page from how
 * many items are held. Tapping a row's like control keeps that row's views and asks the presenter
 * to record support, and the callback then updates those views.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.adapters.ArticleCommentRvAdapter;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.AnswerList;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.mvpview.ArticleCommentView;
import com.example.a13001.jiujiucomment.presenter.ArticleCommentPredenter;
import com.example.a13001.jiujiucomment.utils.ToastUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the adapter's like-click listener, so taps in rows come back to onZanClick.
 */
public class ArticleCommentActivity extends OneBaseActivity implements ArticleCommentRvAdapter.onSupportClickListener {
    private static final String TAG = "ArticleCommentActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.srfl_comment)
    SmartRefreshLayout srflComment;
    @BindView(R.id.toolbar)
    androidx.appcompat.widget.Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_right_two)
    ImageView toolbarRightTwo;


    private ArticleCommentRvAdapter mAdapter;
    /**
     * Handed to mAdapter in initData. Each response appends to this list and then notifies the
     * adapter, and refresh clears it.
     */
    private List<AnswerList.ListBean> mList;
    /**
     * Built when the activity is constructed, but its onCreate and attachView only run in
     * initData, before any request is made.
     */
    private ArticleCommentPredenter articleCommentPredenter=new ArticleCommentPredenter(this);
    /**
     * Item id read from the "id" extra, or 0 when the extra is absent. It is sent as the query id
     * and passed on to the comment-writing screen.
     */
    private int mId;
    /**
     * 1-based page number sent with each list request.
     */
    private int pageindex = 1;
    /**
     * Total comment count from the latest response. onLoadMore compares it with mList.size() to
     * decide whether more pages exist.
     */
    private int mCount;
    /**
     * Like icon and count views of the row tapped last. onZanClick sets them and
     * onSuccessDoSupport updates them, so only the most recent tap's row changes.
     */
    private ImageView mIv;
    private TextView mTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_comment);
        ButterKnife.bind(this);
        // initData must run first because it attaches the callback and creates mList and mAdapter,
        // which the response and the refresh listeners rely on.
        initData();
        getCommentList();
        setRefresh();
    }

    private void initData() {
        // When there is no Intent, mId stays 0.
        if (getIntent() != null) {
            mId = getIntent().getIntExtra("id", 0);
        }
        toolbarTitle.setText("全部评论");
        toolbarRight.setVisibility(View.GONE);
        articleCommentPredenter.onCreate();
        articleCommentPredenter.attachView(articleCommentView);
        LinearLayoutManager manager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvComment.setLayoutManager(manager);
        mList = new ArrayList<>();
        mAdapter=new ArticleCommentRvAdapter(this,mList);
        rvComment.setAdapter(mAdapter);
        mAdapter.setOnSupportClickListener(this);

    }

    private void getCommentList() {
        // Asks for page pageindex with 30 items per page. The 30 must match the divisor in
        // onLoadMore. The empty strings and "app" are passed as they stand.
        articleCommentPredenter.getCommentList(AppConstants.COMPANY_ID, String.valueOf(mId),"","",30,pageindex,"app");
    }

    ArticleCommentView articleCommentView=new ArticleCommentView() {
        @Override
        public void onError(String s) {
            Log.e(TAG, "onError: "+s );
        }

        @Override
        public void onSuccessGetCommentList(AnswerList listBean) {
            Log.e(TAG, "onSuccessGetCommentList: "+listBean.toString() );
            int status = listBean.getStatus();
            // mCount is updated on every response, even when the status is not positive.
            mCount = listBean.getCount();
            // A positive status appends this page to whatever is already held. Otherwise nothing
            // is added. The adapter is notified either way, so a list that refresh cleared is
            // redrawn empty.
            if (status > 0) {
                mList.addAll(listBean.getList());
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onSuccessDoSupport(CommonResult commonResult) {
            Log.e(TAG, "onSuccessDoSupport: "+commonResult.toString() );
            // A positive status switches the tapped row's icon to the liked image and shows the
            // server's getConUp count. Otherwise the server's message appears as a toast.
            if (commonResult.getStatus() > 0) {
                mIv.setImageResource(R.mipmap.zan_right_icon);
                mTv.setText(commonResult.getConUp()+"");
            }else{
                ToastUtil.showCenter1(ArticleCommentActivity.this,commonResult.getReturnMsg());
            }
        }
    };

    private void setRefresh() {
        srflComment.setRefreshHeader(new ClassicsHeader(this));
        srflComment.setRefreshFooter(new ClassicsFooter(this));
        srflComment.setEnableLoadMoreWhenContentNotFull(false);
        srflComment.setEnableRefresh(true);

        srflComment.setEnableAutoLoadMore(true);
        srflComment.setNoMoreData(false);
        srflComment.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets to page 1 and empties the list before the request, so the first page is
                // not appended after old rows.
                pageindex = 1;
                if (mList != null) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                getCommentList();
                // finishRefresh(2000) ends the header animation after a fixed delay, not when the
                // response arrives. setNoMoreData(false) turns load-more back on after an earlier
                // no-more-data state.
                refreshlayout.finishRefresh(2000);
                refreshlayout.setNoMoreData(false);
            }
        });
        srflComment.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // all comments reported by the server are already loaded
                if (mCount == mList.size()) {

                    // Marks the footer as exhausted, so further pulls stop until a refresh resets
                    // it.
                    refreshlayout.finishLoadMoreWithNoMoreData();
                } else {
                    // The next page comes from the number of items held at 30 per page. For
                    // example, 60 items held gives 60/30+1 = 3.
                    pageindex = mList.size() / 30 + 1;
                    getCommentList();
                    refreshlayout.finishLoadMore(2000);
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_writecomment,R.id.toolbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // toolbar_right is hidden in initData, and this case does nothing.
            case R.id.toolbar_right:
                break;
            case R.id.tv_writecomment:

                // Opens InputDialogActivity with the same "id" extra, so the new comment goes to
                // this item.
                Intent intent = new Intent(this, InputDialogActivity.class);
                intent.putExtra("id", mId);
                startActivity(intent);
                break;
        }
    }
    @Override
    public void onZanClick(int pos, ImageView iv_zan, TextView tv_zannum) {
        // pos indexes mList. The row's views are stored for the support response, then that
        // entry's cid is sent with "1".
        mIv = iv_zan;
        mTv = tv_zannum;
        Log.e(TAG, "onZanClick: " + mId + "===="+mList.get(pos).getCid());
        articleCommentPredenter.doSupport(AppConstants.COMPANY_ID, mList.get(pos).getCid(), "1");
    }
}
