/*
 * Lets the user pick one entry from a paged list fetched for the position stored in
 * YouJiuJiangApplication, then returns that choice to the caller. onCreate binds the views and
 * runs initData, which reads the launch type, attaches the presenter, computes the request
 * signature and sets up the list. getData then asks for page 1, and setRefresh adds refresh and
 * load-more. shangquanView appends each successful page to mList, which the adapter shows. Tapping
 * a row puts its id, name and coordinates into a result Intent with code 22 and finishes the
 * activity.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.adapters.ShangquanRvAdapter;
import com.example.a13001.jiujiucomment.application.YouJiuJiangApplication;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.SearchLable;
import com.example.a13001.jiujiucomment.beans.ShangQuanList;
import com.example.a13001.jiujiucomment.mvpview.ShangquanView;
import com.example.a13001.jiujiucomment.presenter.ShangQuanPredenter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ShangQuanActivity extends OneBaseActivity {
    private static final String TAG = "ShangQuanActivity";
    private String type;
    private String safetyCode;
    private String timeStamp;
    /**
     * MD5 of safetyCode followed by timeStamp; it is sent with every request together with that
     * same timeStamp.
     */
    private String code;
    private ShangQuanPredenter shangQuanPredenter = new ShangQuanPredenter(this);


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_shangquan)
    RecyclerView rvShangquan;
    @BindView(R.id.srfl_shangquan)
    SmartRefreshLayout srflShangquan;
    private ShangquanRvAdapter mAdapter;
    private List<ShangQuanList.ListBean> mList;
    /**
     * Page number for each request: refresh resets it to 1, load-more raises it and onError lowers
     * it.
     */
    private int pageindex = 1;
    /**
     * Sent as the attribute filter on every request; nothing in this class changes it from empty.
     */
    private String attribute = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shang_quan);
        ButterKnife.bind(this);
        initData();
        getData();
        setRefresh();
    }

    private void getData() {
        Log.e(TAG, "getData: " + YouJiuJiangApplication.qjLongitude + "----------------" + YouJiuJiangApplication.qjLatitude);
        // Each request sends the fixed city 天津市, the stored longitude then latitude as strings, a
        // page size of 30 and the current pageindex.
        shangQuanPredenter.getShangQuanList(AppConstants.COMPANY_ID, code, timeStamp, "天津市", attribute, String.valueOf(YouJiuJiangApplication.qjLongitude), String.valueOf(YouJiuJiangApplication.qjLatitude), 30, pageindex);
    }

    private void initData() {
        toolbarTitle.setText("商圈");
        toolbarRight.setVisibility(View.GONE);

        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
        }
        switch (type) {
            case "home":
                break;
            case "shoplist1":
                break;
            case "shoplist":
                break;
            case "myattention":
                break;
            default:
                break;
        }
        shangQuanPredenter.onCreate();
        shangQuanPredenter.attachView(shangquanView);

        // The signature inputs are read only once here, so every later refresh and load-more
        // reuses the timestamp from activity creation.
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        timeStamp = MyUtils.getTimeStamp();
        code = MyUtils.md5(safetyCode + timeStamp);
        rvShangquan.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mList = new ArrayList<>();
        mAdapter = new ShangquanRvAdapter(this, mList);
        // The caller receives quanid as an int, and quanname, lat and lng as strings, under result
        // code 22.
        mAdapter.setOnItemClickListener(new ShangquanRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int pos, int quanId, String lat, String lng, String quanName) {
                Intent intent = new Intent();
                intent.putExtra("quanid", quanId);
                intent.putExtra("quanname", quanName);
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                intent.putExtra("lng", lng);
                ShangQuanActivity.this.setResult(22, intent);
                finish();
            }
        });
        rvShangquan.setAdapter(mAdapter);

    }

    ShangquanView shangquanView = new ShangquanView() {
        @Override
        public void onSuccessGetShangQuanlist(ShangQuanList snagquanList) {
            Log.e(TAG, "onSuccessGetShangQuanlist: " + snagquanList.toString());
            int status = snagquanList.getStatus();
            // Only a positive status appends the page; otherwise the list and pageindex stay as
            // they are.
            if (status > 0) {
                mList.addAll(snagquanList.getList());
                mAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onSuccessGetSearchLable(SearchLable lable) {

        }

        @Override
        public void onError(String e) {
            Log.e(TAG, "onError: " + e);
            // A failed load-more rolls pageindex back, so the next pull asks for the same page
            // again; it never drops below 1.
            if (pageindex > 1) {
                pageindex--;
            }
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setRefresh() {
        srflShangquan.setRefreshHeader(new ClassicsHeader(this));
        srflShangquan.setRefreshFooter(new ClassicsFooter(this));
        // While the content is shorter than the screen, load-more stays off, so one short page
        // does not start paging.
        srflShangquan.setEnableLoadMoreWhenContentNotFull(false);
        srflShangquan.setEnableRefresh(true);


        srflShangquan.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                try {
                    // The list is emptied before getData so page 1 replaces the old rows; the
                    // spinner ends after a fixed 2000 ms, not on the response.
                    if (mList != null) {
                        mList.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    pageindex = 1;
                    getData();
                    refreshlayout.finishRefresh(2 * 1000);
                    refreshlayout.setNoMoreData(false);
                } catch (Exception e) {
                }
            }
        });
        srflShangquan.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Each pull raises pageindex and requests that page; the footer closes after a
                // fixed 2000 ms whatever the response.
                pageindex++;
                getData();
                refreshlayout.finishLoadMore(2 * 1000);
            }
        });
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
