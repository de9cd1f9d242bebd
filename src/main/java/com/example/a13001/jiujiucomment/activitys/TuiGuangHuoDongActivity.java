/*
 * Shows a paged list of activity goods in one of two modes picked from the "type" extra: "jinxing"
 * loads through getCodeGoodsList, and any other value, including a missing extra, loads through
 * getCanyuGoodsList with a signed code and timestamp. onCreate must run initData before
 * initListener, because initData creates the mList and mAdapter that the click listener reads.
 * Each page reaches the anonymous DestributionView, which appends it to mList, the same list the
 * adapter renders, and dismisses the progress HUD. Pull-to-refresh resets to page 1 and empties
 * the list, load-more asks for the next page, and tapping a row opens GoodsDetailActivity for that
 * row's id.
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

import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.adapters.MemeberCenterRvAdapter;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.CodeGoodsList;
import com.example.a13001.jiujiucomment.beans.CodeInfo;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.layoutmanager.FullyLinearLayoutManager;
import com.example.a13001.jiujiucomment.mvpview.DestributionView;
import com.example.a13001.jiujiucomment.presenter.DestributionPredenter;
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

public class TuiGuangHuoDongActivity extends OneBaseActivity {

    private static final String TAG = "TuiGuangHuoDongActivity" ;
    @BindView(R.id.rv_tuiguang)
    RecyclerView rvTuiguang;
    @BindView(R.id.srfl_mycouponlist)
    SmartRefreshLayout srflMycouponlist;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_right_two)
    ImageView toolbarRightTwo;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    /**
     * Starts at 1, so the first request sends page "1"; after a refresh it is 1 again, and each
     * load-more adds 1 to the current value.
     */
    private int pageindex = 1;
    private List<CodeGoodsList.ListBean> mList ;
    private MemeberCenterRvAdapter mAdapter;
    /**
     * Built while the activity instance is being constructed. It only starts working once initData
     * calls onCreate and attachView on it.
     */
    DestributionPredenter destributionPredenter = new DestributionPredenter(this);
    private String acType;
    private String timeStamp;
    private String code;

    private ZProgressHUD zProgressHUD ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuiguang);
        ButterKnife.bind(this);
        initData();
        setRefresh();
        initListener();
    }

    private void initListener() {
        // The position indexes mList directly. That works because the adapter was built on this
        // same list object, so adapter rows and list entries line up.
        mAdapter.setOnItemClickListener(new MemeberCenterRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(TuiGuangHuoDongActivity.this, GoodsDetailActivity.class);
                intent.putExtra("good_id",mList.get(position).getId());
                intent.putExtra("type","a");
                startActivity(intent);
            }
        });
    }

    private void initData() {
        toolbarRight.setVisibility(View.GONE);
        destributionPredenter.onCreate();
        // The destributionView field initializer has already run by the time onCreate executes, so
        // the view attached here is never null.
        destributionPredenter.attachView(destributionView);
        if (null != getIntent()){
            acType=getIntent().getStringExtra("type");
        }
        // The signature is the MD5 of the "safetyCode" meta-data value followed by a timestamp.
        // Only the participating-activities request sends it.
        code = MyUtils.md5(MyUtils.getMetaValue(this,"safetyCode") +MyUtils.getTimeStamp());
        timeStamp = MyUtils.getTimeStamp();
        rvTuiguang.setLayoutManager(new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvTuiguang.setNestedScrollingEnabled(false);
        rvTuiguang.setHasFixedSize(true);
        rvTuiguang.setFocusable(false);
        rvTuiguang.setFocusableInTouchMode(false);
        // This list is shared with the adapter and is only ever changed in place, by clear and
        // addAll. The adapter keeps seeing the same object, so it stays in sync.
        mList = new ArrayList<>();

        mAdapter = new MemeberCenterRvAdapter(this, mList);
        rvTuiguang.setAdapter(mAdapter);
        // Calling equals on the literal keeps a null acType safe. A missing extra takes the else
        // branch.
        if ("jinxing".equals(acType)){
            toolbarTitle.setText("进行中的活动");
            mAdapter.setFlag(true);
            // The HUD is created the first time it is needed and shown only for the initial load.
            // Refresh and load-more rely on the refresh layout's own header and footer, and the
            // success and error callbacks dismiss the HUD.
            if (zProgressHUD!=null){
                zProgressHUD.show();
            }else {
                zProgressHUD = new ZProgressHUD(this);
                zProgressHUD.show();
            }
            getJinXing();
        }else {
            toolbarTitle.setText("参与中的活动");
            mAdapter.setFlag(false);
            if (zProgressHUD!=null){
                zProgressHUD.show();
            }else {
                zProgressHUD = new ZProgressHUD(this);
                zProgressHUD.show();
            }
            getCanyu();
        }
    }

    /**
     * 进行中的活动
     */
    private void getJinXing() {
        // Sends the current pageindex as a string, so the first call asks for page "1".
        destributionPredenter.getCodeGoodsList(AppConstants.COMPANY_ID,"30",String.valueOf(pageindex),"app");
    }

    /**
     * 参与中的活动
     */
    private void getCanyu() {
        destributionPredenter.getCanyuGoodsList(AppConstants.COMPANY_ID,code,timeStamp,"30",String.valueOf(pageindex),"app");
    }

    private void setRefresh() {
        srflMycouponlist.setRefreshHeader(new ClassicsHeader(this));
        srflMycouponlist.setRefreshFooter(new ClassicsFooter(this));
        // Load-more stays disabled while the rows do not fill the screen, so a short first page
        // cannot trigger a page-2 request.
        srflMycouponlist.setEnableLoadMoreWhenContentNotFull(false);
        //下拉刷新
        srflMycouponlist.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The success handlers append, so the page and the list are reset before the
                // request. Without this reset, a refresh would add page 1 again after the existing
                // rows.
                pageindex = 1;

                if (null != mList) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                if ("jinxing".equals(acType)){
                    getJinXing();
                }else {
                    getCanyu();
                }
                // Closes the header after a fixed 2000 ms delay, whether or not the response has
                // arrived by then.
                refreshlayout.finishRefresh(2000);
            }
        });
        //上拉加载更多
        srflMycouponlist.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The pre-increment raises the field and then assigns that same new value back, so
                // page 1 becomes 2 and 2 becomes 3.
                pageindex = ++pageindex;
                if ("jinxing".equals(acType)){
                    getJinXing();
                }else {
                    getCanyu();
                }
                refreshlayout.finishLoadMore(2000);
            }
        });
    }
    /**
     * A single callback object serves both list requests. Only the two list callbacks and onError
     * do anything, and the rest are empty.
     */
    DestributionView destributionView = new DestributionView() {
        @Override
        public void onSuccessGetShareKey(CommonResult commonResult) {

        }

        @Override
        public void onSuccessGetPicCode(CommonResult commonResult) {

        }

        @Override
        public void onSuccessGetCodeInfo(CodeInfo codeInfo) {

        }

        @Override
        public void onSuccessAddSalesQua(CommonResult commonResult) {

        }

        @Override
        public void onSuccessGetCanyuGoodsList(CodeGoodsList codeGoodsList) {
            Log.e(TAG, "onSuccessGetCanyuGoodsList: "+codeGoodsList.toString() );
            if (zProgressHUD!=null){
                zProgressHUD.dismiss();
            }
            // A positive status appends the returned page to the end of mList. Any other status
            // leaves the list unchanged but still refreshes the adapter, which shows the cleared
            // list after a refresh.
            if (codeGoodsList.getStatus()>0){
                mList.addAll(codeGoodsList.getList());
                mAdapter.notifyDataSetChanged();
            }else {
                mAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onSuccessGetCodeGoodsList(CodeGoodsList codeGoodsList) {
            Log.e(TAG, "onSuccessGetCodeGoodsList: "+codeGoodsList.toString() );
            if (zProgressHUD!=null){
                zProgressHUD.dismiss();
            }

            if (codeGoodsList.getStatus()>0){
                mList.addAll(codeGoodsList.getList());
                mAdapter.notifyDataSetChanged();
            }else {
                mAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onSuccessGetBonusPhoneCode(CommonResult commonResult) {

        }

        @Override
        public void onError(String msg) {
            // On error, the HUD shows its failure state and the list and pageindex are left as
            // they are.
            Log.e(TAG, "onError: "+msg );
            if (zProgressHUD!=null){
                zProgressHUD.dismissWithFailure();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only the back arrow is bound here, so the switch has just one active case.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //返回键
                onBackPressed();
                break;
            default:

        }
    }
}
