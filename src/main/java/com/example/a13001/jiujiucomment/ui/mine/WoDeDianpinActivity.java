/*
 * Lists the user's reviews of merchants in pages of 30 and opens a review's detail screen on tap.
 * WoDeDianPinAdapter is not attached to the RecyclerView directly: an anonymous
 * RecyclerView.Adapter wraps it, getting row views from its getView and the row count from its
 * getCount. For that reason every change notification goes through rvEvaluate.getAdapter(). Both
 * adapters read the shared mList, which woDeDianPinView appends to after signed requests made
 * through WoDeDianPinPredenter. Refresh restarts at page 1, load-more increments the page until
 * the server's count is reached, and a failed load-more rolls the page back.
 */
package com.example.a13001.jiujiucomment.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.EvaluateDetailActivity;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.WoDeDianPin;
import com.example.a13001.jiujiucomment.mvpview.WoDeDianPinView;
import com.example.a13001.jiujiucomment.presenter.WoDeDianPinPredenter;
import com.example.a13001.jiujiucomment.ui.mine.adapters.WoDeDianPinAdapter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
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
 * 我的点评：我对商家的点评列表，点击查看点评详情
 */
public class WoDeDianpinActivity extends OneBaseActivity {

    private static final String TAG = "WoDeDianpinActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.rv_evaluate)
    RecyclerView rvEvaluate;
    @BindView(R.id.toolbar_right_two)
    ImageView toolbarRightTwo;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.include_emptyview)
    LinearLayout includeEmptyview;
    @BindView(R.id.srfl_myevalute)
    SmartRefreshLayout srflMyevalute;

    private WoDeDianPinPredenter woDeDianPinPredenter = new WoDeDianPinPredenter(this);
    /**
     * Shared by reference with mAdapter and read by the wrapper's click handler, so both always
     * see the same rows.
     */
    private List<WoDeDianPin.ListBean> mList;
    /**
     * Supplies row views and the count to the wrapper adapter; it is never set on rvEvaluate
     * itself.
     */
    private WoDeDianPinAdapter mAdapter;
    private String safetyCode;
    private String code;
    private String timeStamp;
    private int pageindex = 1;
    /**
     * Server total from the last response; it starts at 0, so load-more stops until a response
     * arrives.
     */
    private int mCount;
    /**
     * Nulled in onDestroy, which is why the callbacks check it before use.
     */
    private ZProgressHUD zProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wodedianpin);
        ButterKnife.bind(this);
        initData();
        setRefresh();
        zProgressHUD = new ZProgressHUD(this);
        zProgressHUD.show();
        getData();
    }

    private void initData() {
        toolbarTitle.setText("我的点评");
        toolbarRight.setVisibility(View.GONE);
        // The back button is wired here in code, since no @OnClick method is used in this
        // activity.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        woDeDianPinPredenter.onCreate();
        // Attached before the first getData so that the response reaches woDeDianPinView.
        woDeDianPinPredenter.attachView(woDeDianPinView);
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        mList = new ArrayList<>();
        mAdapter = new WoDeDianPinAdapter(this, mList);
        rvEvaluate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvEvaluate.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // 列表行由 WoDeDianPinAdapter 生成和填充（它按 tag 复用行）
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Asks for a fresh row using position 0 and no view to reuse; the row's content is
                // filled later in onBindViewHolder.
                return new RecyclerView.ViewHolder(mAdapter.getView(0, null, parent)) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Passes holder.itemView as the view to reuse so that the row is filled in place;
                // the returned view is not used.
                mAdapter.getView(position, holder.itemView, rvEvaluate);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(WoDeDianpinActivity.this, EvaluateDetailActivity.class);
                        // getAdapterPosition is read at click time, so the extra "pingjia" matches
                        // the row's current position. The bean is put directly as an extra, which
                        // compiles because its type is Serializable or Parcelable.
                        intent.putExtra("pingjia", mList.get(holder.getAdapterPosition()));
                        startActivity(intent);
                    }
                });
            }

            @Override
            public int getItemCount() {
                // The count comes from WoDeDianPinAdapter.getCount, which keeps both adapters in
                // agreement.
                return mAdapter.getCount();
            }
        });
    }

    private void getData() {
        timeStamp = MyUtils.getTimeStamp();
        // A new timestamp and MD5(safetyCode + timeStamp) signature are made for every request.
        code = MyUtils.md5(safetyCode + timeStamp);
        // Page size 30 with the current one-based page.
        woDeDianPinPredenter.getWoDeDianPinList(AppConstants.COMPANY_ID, code, timeStamp, 30, pageindex);
    }

    private void setRefresh() {
        srflMyevalute.setRefreshHeader(new ClassicsHeader(this));
        srflMyevalute.setRefreshFooter(new ClassicsFooter(this));
        // Load-more is disabled while the rows do not fill the screen.
        srflMyevalute.setEnableLoadMoreWhenContentNotFull(false);
        srflMyevalute.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageindex = 1;
                if (mList != null) {
                    mList.clear();
                    // Notifies the wrapper adapter, because it is the one attached to the
                    // RecyclerView.
                    rvEvaluate.getAdapter().notifyDataSetChanged();
                }
                getData();
                // The header closes after a fixed 2000 ms, whether or not the response has
                // arrived.
                refreshLayout.finishRefresh(2000);
                refreshLayout.setNoMoreData(false);
            }
        });
        srflMyevalute.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With 30 rows held and a count of 30, no request is made and the footer shows
                // no-more-data.
                if (mList != null && mList.size() >= mCount) {
                    srflMyevalute.finishLoadMoreWithNoMoreData();
                } else {
                    // Optimistic increment; onError undoes it on failure.
                    pageindex++;
                    getData();
                    refreshLayout.finishLoadMore(2000);
                }
            }
        });
    }

    WoDeDianPinView woDeDianPinView = new WoDeDianPinView() {
        @Override
        public void onSuccessGetWoDeDianPinList(WoDeDianPin woDeDianPin) {
            Log.e(TAG, "onSuccessGetWoDeDianPinList: " + woDeDianPin.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            // The count is stored even for a non-positive status.
            mCount = woDeDianPin.getCount();
            if (woDeDianPin.getStatus() > 0) {
                mList.addAll(woDeDianPin.getList());
                // Notifying the wrapper makes it rebind its rows through
                // WoDeDianPinAdapter.getView.
                rvEvaluate.getAdapter().notifyDataSetChanged();
                includeEmptyview.setVisibility(View.GONE);
            } else {
                rvEvaluate.getAdapter().notifyDataSetChanged();
                // The empty view only appears when page 1 is empty, so an empty later page keeps
                // the loaded rows.
                if (pageindex == 1) {
                    includeEmptyview.setVisibility(View.VISIBLE);
                    tvTishi.setText("您还没有点评哦~");
                }
            }
        }

        @Override
        public void onError(String error) {
            Log.e(TAG, "onError: " + error);
            // Undoes onLoadMore's increment so that the next load-more asks for the same page
            // again; page 1 is never decremented.
            if (pageindex > 1) {
                pageindex--;
            }
            if (zProgressHUD != null) {
                zProgressHUD.dismissWithFailure();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter once the activity is destroyed; the dialog is then dismissed and
        // nulled so that callbacks skip it.
        woDeDianPinPredenter.onStop();
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }
}
