/*
 * Lists every question asked about one product, 30 per page, with the asker, time, text and reply
 * state for each. The product comes from the "goodid" and "goodname" extras. onCreate binds the
 * views, attaches questionAndAnswerView to the presenter and builds QuestionAdapter over mList,
 * then installs refresh and load-more before the first getData call. Each response appends to
 * mList, updates mCount and toggles the empty view. pageindex is moved by refresh, load-more and
 * onError. QuestionAdapter holds the same list instance as the activity, so every append shows
 * after notifyDataSetChanged.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.AnswerList;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.mvpview.QuestionAndAnswerView;
import com.example.a13001.jiujiucomment.presenter.QuestionAndAnswerPredenter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 问大家：一件商品的全部提问，按页加载（"goodid" 商品id，"goodname" 商品名称）
 */
public class QuestionAndAnswerActivity extends OneBaseActivity {

    private static final String TAG = "QuestionAndAnswerActivi";
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_qa_goodsname)
    TextView tvQaGoodsname;
    @BindView(R.id.rv_question)
    RecyclerView rvQuestion;
    @BindView(R.id.srfl_question)
    SmartRefreshLayout srflQuestion;
    @BindView(R.id.include_emptyview)
    LinearLayout includeEmptyview;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;

    /**
     * onCreate and attachView run in initData before the first request, and onStop runs in
     * onDestroy.
     */
    private QuestionAndAnswerPredenter questionAndAnswerPredenter = new QuestionAndAnswerPredenter(this);
    private List<AnswerList.ListBean> mList;
    private QuestionAdapter mAdapter;
    /**
     * Stays 0 when the "goodid" extra is missing. It is sent as a string in every request.
     */
    private int mGoodId;
    /**
     * One-based page number. Load-more increments it, refresh resets it to 1, and onError rolls it
     * back.
     */
    private int pageindex = 1;
    /**
     * Total question count from the last successful response. It stays 0 until one arrives, so an
     * early load-more ends with no more data.
     */
    private int mCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_and_answer);
        ButterKnife.bind(this);
        initData();
        // Listeners are installed before getData, but both depend only on state that initData has
        // already set.
        setRefresh();
        getData();
    }

    private void initData() {
        if (getIntent() != null) {
            mGoodId = getIntent().getIntExtra("goodid", 0);
            String goodname = getIntent().getStringExtra("goodname");
            // A missing name shows as empty text.
            tvQaGoodsname.setText(goodname != null ? goodname : "");
        }
        toolbarTitle.setText("问大家");
        toolbarRight.setVisibility(View.GONE);
        questionAndAnswerPredenter.onCreate();
        questionAndAnswerPredenter.attachView(questionAndAnswerView);
        rvQuestion.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        mAdapter = new QuestionAdapter(this, mList);
        rvQuestion.setAdapter(mAdapter);
    }

    private void getData() {
        // Positional arguments: company id, product id as a string, two empty strings, page size
        // 30, the current page and "app".
        questionAndAnswerPredenter.getCommentList(AppConstants.COMPANY_ID, String.valueOf(mGoodId), "", "", 30, pageindex, "app");
    }

    private void setRefresh() {
        srflQuestion.setRefreshHeader(new ClassicsHeader(this));
        srflQuestion.setRefreshFooter(new ClassicsFooter(this));
        srflQuestion.setEnableLoadMoreWhenContentNotFull(false);
        srflQuestion.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets to page 1 and empties the list before requesting, so the reloaded page
                // does not follow stale rows.
                pageindex = 1;
                if (mList != null) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                getData();
                refreshlayout.finishRefresh(2000);
                // Re-enables load-more after an earlier no-more-data state.
                srflQuestion.setNoMoreData(false);
            }
        });
        srflQuestion.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // 已加载条数达到服务器总数时不再请求
                if (mList != null && mList.size() >= mCount) {
                    srflQuestion.finishLoadMoreWithNoMoreData();
                } else {
                    // Example: with mCount 50 and 30 rows loaded, 30 < 50, so pageindex goes from
                    // 1 to 2 and page 2 is requested. At 50 rows the branch above ends loading
                    // instead.
                    pageindex++;
                    getData();
                    // The footer ends after a fixed 2000 ms, whether or not the response has
                    // arrived.
                    refreshlayout.finishLoadMore(2000);
                }
            }
        });
    }

    QuestionAndAnswerView questionAndAnswerView = new QuestionAndAnswerView() {
        @Override
        public void onError(String toString) {
            Log.e(TAG, "onError: " + toString);
            // Restores the previous page after a failed load-more so the same page is requested
            // again. It never drops below 1.
            if (pageindex > 1) {
                pageindex--;
            }
        }

        @Override
        public void onSuccessGetCommentList(AnswerList answerList) {
            Log.e(TAG, "onSuccessGetCommentList: " + answerList);
            // A null answer or a non-positive status leaves both mCount and mList unchanged, but
            // the adapter is still notified and the empty view re-evaluated below.
            if (answerList != null && answerList.getStatus() > 0) {
                mCount = answerList.getCount();
                mList.addAll(answerList.getList());
            }
            mAdapter.notifyDataSetChanged();
            // The empty view depends on the total number of rows, not on the page, so a failed
            // later page keeps the loaded rows visible.
            if (mList.size() > 0) {
                includeEmptyview.setVisibility(View.GONE);
            } else {
                includeEmptyview.setVisibility(View.VISIBLE);
                tvTishi.setText("暂无提问！");
            }
        }

        @Override
        public void onSuccessCommitComment(CommonResult result) {
        }
    };

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        questionAndAnswerPredenter.onStop();
    }

    /**
     * 提问列表：提问人、时间、内容和回复状态
     */
    static class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.ViewHolder> {
        /**
         * The same list instance the activity fills, so appends there show here after
         * notifyDataSetChanged.
         */
        private Context mContext;
        private List<AnswerList.ListBean> mList;

        QuestionAdapter(Context context, List<AnswerList.ListBean> list) {
            mContext = context;
            mList = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_question, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            AnswerList.ListBean bean = mList.get(position);
            // Null or empty fields become empty text, so a recycled holder never keeps a previous
            // row's values.
            holder.tvName.setText(!TextUtils.isEmpty(bean.getCommentName()) ? bean.getCommentName() : "");
            holder.tvTime.setText(!TextUtils.isEmpty(bean.getCommentTime()) ? bean.getCommentTime() : "");
            holder.tvContent.setText(!TextUtils.isEmpty(bean.getCommentContent()) ? bean.getCommentContent() : "");
            // Status 0, 1 and 2 each get a label. Any other value clears the label so a recycled
            // row shows none.
            switch (bean.getCommentStatus()) {
                case 0:
                    holder.tvState.setText("待回复");
                    break;
                case 1:
                    holder.tvState.setText("待审核");
                    break;
                case 2:
                    holder.tvState.setText("已回复");
                    break;
                default:
                    holder.tvState.setText("");
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return mList != null ? mList.size() : 0;
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvName;
            TextView tvTime;
            TextView tvContent;
            TextView tvState;

            /**
             * Looks up the four views once per holder, so binding does not repeat the search.
             */
            ViewHolder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_itemquestion_name);
                tvTime = itemView.findViewById(R.id.tv_itemquestion_time);
                tvContent = itemView.findViewById(R.id.tv_itemquestion_content);
                tvState = itemView.findViewById(R.id.tv_itemquestion_state);
            }
        }
    }
}
