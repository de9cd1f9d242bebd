/*
 * Shows the comments on one video as a paged list, and lets the user like a comment and post a new
 * one. The video comes from the "id" and "title" extras. onCreate binds the views, attaches
 * videoEvaView to VideoEvaPredenter, builds the adapter over mList with this activity as its like
 * listener, then loads the first page. List, like and post results all come back through
 * videoEvaView. A successful post reloads from page 1, and a like result updates the row whose
 * views were saved in onScClick. A 1002 error code on a post or like opens LoginActivity.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.adapters.WindowEvaluateLvAdapter;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.AnswerList;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.mvpview.VideoEvaView;
import com.example.a13001.jiujiucomment.presenter.VideoEvaPredenter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.ToastUtil;
import com.example.a13001.jiujiucomment.utils.UserManage;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频评论窗口：extras "id"（视频 id）和 "title"（视频标题）；列出评论（每页 30 条）、给评论点赞、发表评论。
 */
public class WindowEvaluateActivity extends OneBaseActivity implements WindowEvaluateLvAdapter.onScClickListener {
    private static final String TAG = "WindowEvaluateActivity";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.lv_winevaluate)
    ListView lvWinevaluate;
    @BindView(R.id.srfl_winevaluate)
    SmartRefreshLayout srflWinevaluate;
    @BindView(R.id.include_emptyview)
    LinearLayout includeEmptyview;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.et_comment)
    EditText etComment;

    /**
     * onCreate and attachView run in initData before any request, and onStop runs in onDestroy.
     */
    private VideoEvaPredenter videoEvaPredenter = new VideoEvaPredenter(this);
    /**
     * Video id from the "id" extra, 0 when missing. It is used both for loading and for posting
     * comments.
     */
    private int mId;
    private String mTitle;
    /**
     * Page to request next. Load-more derives it from the row count rather than incrementing it,
     * so onError has nothing to roll back.
     */
    private int pageindex = 1;
    /**
     * 服务器返回的评论总数，和 mList.size() 比较判断是否还有下一页
     */
    private int mCount;
    /**
     * Shared with mAdapter and only cleared or appended in place, so notifyDataSetChanged shows
     * the changes.
     */
    private List<AnswerList.ListBean> mList;
    private WindowEvaluateLvAdapter mAdapter;
    /**
     * 最近一次点赞的那一行的图标和数字，点赞结果回来后更新
     */
    private ImageView mIvSc;
    /**
     * Paired with mIvSc. Both are overwritten on every tap, so a like result always updates the
     * row tapped most recently.
     */
    private TextView mTvNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_window_evaluate);
        ButterKnife.bind(this);
        initData();
        getCommentList();
        setRefresh();
    }

    private void initData() {
        if (getIntent() != null) {
            mId = getIntent().getIntExtra("id", 0);
            mTitle = getIntent().getStringExtra("title");
        }
        tvTitle.setText(TextUtils.isEmpty(mTitle) ? "" : mTitle);
        videoEvaPredenter.onCreate();
        videoEvaPredenter.attachView(videoEvaView);
        mList = new ArrayList<>();
        mAdapter = new WindowEvaluateLvAdapter(this, mList);
        // Taps on a row's like icon arrive in onScClick below.
        mAdapter.setOnScClickListener(this);
        lvWinevaluate.setAdapter(mAdapter);
    }

    private void getCommentList() {
        // Positional arguments: company id, video id as a string, two empty strings, page size 30,
        // the current page and "app".
        videoEvaPredenter.getCommentList(AppConstants.COMPANY_ID, String.valueOf(mId), "", "", 30, pageindex, "app");
    }

    private void setRefresh() {
        srflWinevaluate.setRefreshHeader(new ClassicsHeader(this));
        srflWinevaluate.setRefreshFooter(new ClassicsFooter(this));
        srflWinevaluate.setEnableLoadMoreWhenContentNotFull(false);
        srflWinevaluate.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageindex = 1;
                // Runs without a null check because initData creates mList before setRefresh
                // installs this listener.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getCommentList();
                refreshlayout.finishRefresh(1000);
                // Clears an earlier no-more-data state so load-more works again after a refresh.
                refreshlayout.setNoMoreData(false);
            }
        });
        srflWinevaluate.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (mList.size() >= mCount) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Example: 60 rows loaded gives 60 / 30 + 1 = 3, so page 3 is requested.
                    // Because the page comes from the row count, a failed request is simply
                    // retried on the next load-more.
                    pageindex = mList.size() / 30 + 1;
                    getCommentList();
                    refreshlayout.finishLoadMore(1000);
                }
            }
        });
    }

    VideoEvaView videoEvaView = new VideoEvaView() {
        @Override
        public void onSuccessDoCommentAdd(CommonResult result) {
            Log.e(TAG, "onSuccessDoCommentAdd: " + result);
            // On success the input is cleared, the keyboard hidden, and the list rebuilt from page
            // 1 so the new comment appears in the server's order.
            if (result.getStatus() > 0) {
                ToastUtil.showCenter1(WindowEvaluateActivity.this, "评论成功");
                etComment.setText("");
                KeyboardUtils.hideSoftInput(etComment);
                // 从第一页重新加载，新评论显示出来
                pageindex = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                getCommentList();
            } else if (result.getErrcode() == 1002) {
                Intent intent = new Intent(WindowEvaluateActivity.this, LoginActivity.class);
                intent.putExtra("type", "login");
                startActivity(intent);
            } else {
                ToastUtil.showCenter1(WindowEvaluateActivity.this, result.getReturnMsg());
            }
        }

        @Override
        public void onSuccessDoSupport(CommonResult result) {
            Log.e(TAG, "onSuccessDoSupport: " + result);
            if (result.getStatus() > 0) {
                // Either view can be null if no row has been tapped, hence the separate checks.
                if (mIvSc != null) {
                    mIvSc.setImageResource(R.mipmap.img_video_sc);
                }
                if (mTvNum != null) {
                    // Shows the server's conUp value instead of adding one locally.
                    mTvNum.setText(result.getConUp() + "");
                }
            } else if (result.getErrcode() == 1002) {
                Intent intent = new Intent(WindowEvaluateActivity.this, LoginActivity.class);
                intent.putExtra("type", "login");
                startActivity(intent);
            } else {
                ToastUtil.showCenter1(WindowEvaluateActivity.this, result.getReturnMsg());
            }
        }

        @Override
        public void onSuccessGetCommentList(AnswerList answerList) {
            Log.e(TAG, "onSuccessGetCommentList: " + answerList);
            if (answerList.getStatus() > 0) {
                // The count shown in the header and used by load-more comes from the server, not
                // from the rows loaded.
                mCount = answerList.getCount();
                if (answerList.getList() != null) {
                    mList.addAll(answerList.getList());
                }
            } else if (pageindex == 1) {
                mCount = 0;
            }
            mAdapter.notifyDataSetChanged();
            tvNum.setText(mCount + "条评论");
            // The empty view follows the total number of loaded rows, so a failed later page keeps
            // the existing comments visible.
            if (mList.size() > 0) {
                includeEmptyview.setVisibility(View.GONE);
            } else {
                includeEmptyview.setVisibility(View.VISIBLE);
                tvTishi.setText("暂无评论，快来抢沙发吧");
            }
        }

        @Override
        public void onError(String s) {
            // Errors are only logged. pageindex needs no rollback because load-more recomputes it.
            Log.e(TAG, "onError: " + s);
        }
    };

    @Override
    public void onScClick(int position, ImageView ivSc, TextView tvNum) {
        // The row's views are saved before the request so onSuccessDoSupport can update them when
        // the result arrives.
        mIvSc = ivSc;
        mTvNum = tvNum;
        // Sends the tapped comment's cid with the literal "1".
        videoEvaPredenter.doSupport(AppConstants.COMPANY_ID, mList.get(position).getCid(), "1");
    }

    @OnClick({R.id.iv_close, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_send:
                // The text is trimmed, so input made only of spaces counts as empty and is
                // rejected.
                String content = etComment.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showCenter1(this, "请输入评论内容");
                    return;
                }
                // code is the MD5 of the "safetyCode" metadata value joined to the current
                // timestamp. The same timestamp is sent alongside it.
                String safetyCode = MyUtils.getMetaValue(this, "safetyCode");
                String timeStamp = MyUtils.getTimeStamp();
                String code = MyUtils.md5(safetyCode + timeStamp);
                String memberName = UserManage.getInstance().getMemberName(this);
                // The poster's name comes from UserManage. The last argument is an empty string.
                videoEvaPredenter.doCommentAdd(AppConstants.COMPANY_ID, code, timeStamp, String.valueOf(mId), memberName, content, "");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the presenter when the screen is destroyed.
        videoEvaPredenter.onStop();
    }
}
