/*
 * Shows paged shop results for the keyword passed in the "keywords" extra. initData reads the
 * keyword and location, builds the signature, attaches the presenter and sets up the list and HUD.
 * getData then requests page pageindex, 30 items per page, and the shopListView callback appends
 * each page to mList. Pull-to-refresh and a new keyboard search both reset to page 1 and clear the
 * list. Load-more advances the page until mList holds mCount items, and a failed request steps the
 * page back.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.application.YouJiuJiangApplication;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.BaseActivity;
import com.example.a13001.jiujiucomment.beans.NearByStoreList;
import com.example.a13001.jiujiucomment.beans.Shaixuan;
import com.example.a13001.jiujiucomment.beans.SmallShaixun;
import com.example.a13001.jiujiucomment.layoutmanager.FullyLinearLayoutManager;
import com.example.a13001.jiujiucomment.mvpview.ShopListView;
import com.example.a13001.jiujiucomment.presenter.ShopListPredenter;
import com.example.a13001.jiujiucomment.ui.home.adapters.ShopListRvAdapter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.ScreenUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/***
 * 店铺搜索结果
 */
public class SearchShopResultActivity extends BaseActivity {
    private static final String TAG = "SearchShopResultActivit";
    @BindView(R.id.iv_search_back)
    ImageView iv_shoplist_back;
    @BindView(R.id.et_search_keywords)
    EditText editText;
    @BindView(R.id.srfl_shoplist)
    SmartRefreshLayout srflShoplist;
    @BindView(R.id.include_emptyview)
    LinearLayout includeEmptyview;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.rv_shoplist)
    RecyclerView rvShoplist;
    @BindView(R.id.ll_statusbar)
    LinearLayout llStatusbar;
    ShopListPredenter shopListPredenter = new ShopListPredenter(this);
    private String code, timeStamp;
    /**
     * Shared by the adapter and the item click handler, so a clicked position maps directly to the
     * tapped store.
     */
    private List<NearByStoreList.ListBean> mList;
    /**
     * Page numbers start at 1. The value is reset to 1 on refresh or on a new search, increased on
     * load-more, and decreased when a request fails.
     */
    private int pageindex = 1;
    private String keywords;
    /**
     * Total number of matches reported by the server, compared with mList.size() to stop
     * load-more.
     */
    private int mCount;
    private ShopListRvAdapter mAdapter;
    private ZProgressHUD zProgressHUD;
    private String mLongitude, mLatitude;
    /**
     * These filter fields keep their initial empty or zero values and are passed as they are to
     * every request.
     */
    private String mGroupId = "";//商圈商家分类id
    private String mQuanid = "";//商圈id
    private int ifVr = 0;
    private String mRange = "";
    private String mGroupName = "";

    ShopListView shopListView = new ShopListView() {
        @Override
        public void onSuccessGetSmallShaiXuan(SmallShaixun smallShaixun) {

        }

        @Override
        public void onSuccessGetNearByStoreList(NearByStoreList nearByStoreList) {
            Log.e(TAG, "onSuccessGetNearByStoreList: " + nearByStoreList);
            // After onDestroy has nulled the HUD, late responses are ignored so they do not touch
            // views.
            if (zProgressHUD == null) {
                return;
            }
            zProgressHUD.dismiss();
            try {
                int status = nearByStoreList.getStatus();
                mCount = nearByStoreList.getCount();
                // On success, the new page is appended, a fresh adapter is built over the same
                // mList, and the click listener is attached again.
                if (status > 0) {
                    includeEmptyview.setVisibility(View.GONE);
                    mList.addAll(nearByStoreList.getList());
                    mAdapter = new ShopListRvAdapter(SearchShopResultActivity.this, mList);
                    rvShoplist.setAdapter(mAdapter);

                    mAdapter.setOnItemClickListener(new ShopListRvAdapter.onItemClickListener() {
                        @Override
                        public void onClick(int position, double distance) {
                            Intent intent = new Intent(SearchShopResultActivity.this, ShopDetailActivity.class);
                            // The store id of the tapped row is passed to the detail screen as
                            // "storeid".
                            intent.putExtra("storeid", mList.get(position).getGsId());
                            startActivity(intent);
                        }
                    });
                } else {
                    // A non-positive status only shows the empty view on page 1. On later pages
                    // the rows already loaded stay visible.
                    mAdapter.notifyDataSetChanged();
                    if (pageindex == 1) {
                        includeEmptyview.setVisibility(View.VISIBLE);
                        tvTishi.setText("无匹配结果");
                    }
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void onSuccessGetNearByStoreListmap(NearByStoreList nearByStoreList) {

        }

        @Override
        public void onSuccessGetShaiXuan(Shaixuan shaiXuanbeans) {

        }

        @Override
        public void onError(String error) {
            Log.e(TAG, "onError: " + error);
            // Undoes the load-more increment, so the next load-more asks for the same page again.
            // For example, if page 3 fails, pageindex returns to 2 and the next pull requests 3.
            if (pageindex > 1) {
                pageindex--;
            }
            if (zProgressHUD != null) {
                zProgressHUD.dismissWithFailure();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);
        // Sizes the status-bar spacer view to the device's status bar height.
        ScreenUtils.setStatusBarHeight(this, llStatusbar);
        // initData must come first, because it creates mList, mAdapter and the HUD that getData's
        // callback and the listeners use.
        initData();
        getData();
        initListener();
        setRefresh();
    }

    private void setRefresh() {
        srflShoplist.setRefreshHeader(new ClassicsHeader(this));
        srflShoplist.setRefreshFooter(new ClassicsFooter(this));
        // Load-more only triggers once the results fill the visible area.
        srflShoplist.setEnableLoadMoreWhenContentNotFull(false);
        srflShoplist.setNoMoreData(false);
        srflShoplist.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageindex = 1;
                if (mList != null) {
                    mList.clear();
                    // Clearing and notifying before the request removes the old rows right away.
                    // finishRefresh(2000) ends the header animation after 2000 ms, whatever the
                    // timing of the response.
                    mAdapter.notifyDataSetChanged();
                }
                getData();
                refreshlayout.finishRefresh(2000);
                refreshlayout.setNoMoreData(false);
            }
        });
        srflShoplist.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, with mCount 45, pages 1 and 2 bring 30 and 15 items. Once 45 are
                // held, the footer switches to no-more-data instead of requesting page 3. An empty
                // result with a count of 0 stops in the same way.
                if (mList != null && mList.size() == mCount) {
                    srflShoplist.finishLoadMoreWithNoMoreData();
                } else {
                    pageindex++;
                    getData();
                    refreshlayout.finishLoadMore(2000);
                }
            }
        });
    }

    private void initListener() {
        editText.setCursorVisible(true);

        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setCursorVisible(true);
            }
        });

        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The edited text replaces the keyword that getData sends.
                    keywords = editText.getText().toString().trim();
                    // a new search starts again from the first page
                    pageindex = 1;
                    if (mList != null) {
                        mList.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    getData();
                    return true;
                }
                return false;
            }
        });
    }

    private void initData() {
        editText.setHint("搜索相关店铺");
        if (getIntent() != null) {
            keywords = getIntent().getStringExtra("keywords");
        }
        editText.setText(keywords);
        // Places the cursor after the prefilled keyword.
        editText.setSelection(keywords.toString().length());

        // Coordinates are taken from the application's static fields once and reused for every
        // page.
        mLongitude = String.valueOf(YouJiuJiangApplication.qjLongitude);
        mLatitude = String.valueOf(YouJiuJiangApplication.qjLatitude);

        String safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        timeStamp = MyUtils.getTimeStamp();
        // The signature and timestamp are computed once and sent unchanged with every page
        // request.
        code = MyUtils.md5(safetyCode + timeStamp);
        shopListPredenter.onCreate();
        shopListPredenter.attachView(shopListView);
        // FullyLinearLayoutManager lays the rows out vertically, with nested scrolling turned off
        // on the list.
        rvShoplist.setLayoutManager(new FullyLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvShoplist.setNestedScrollingEnabled(false);
        rvShoplist.setHasFixedSize(true);
        rvShoplist.setFocusable(false);
        mList = new ArrayList<>();
        mAdapter = new ShopListRvAdapter(this, mList);
        rvShoplist.setAdapter(mAdapter);
        zProgressHUD = new ZProgressHUD(this);
        zProgressHUD.setMessage("加载中");
        zProgressHUD.show();
    }

    private void getData() {
        Log.e(TAG, "getData: " + mLongitude + "------" + mLatitude + "==code==" + code + "==timeStamp==" + timeStamp
        + "==keywords==" + keywords + "==mQuanid==" + mQuanid + "==mGroupId==" + mGroupId + "==ifVr==" + ifVr + "==mRange==" + mRange);
        // The city argument is a fixed city name. The remaining arguments carry the filter fields,
        // the location, a page size of 30 and the current page.
        shopListPredenter.getNearByStoreList(AppConstants.COMPANY_ID, code, timeStamp, keywords, "天津市"
                , mQuanid, mGroupId, "", ifVr, mRange, mLongitude, mLatitude, 30, pageindex);
    }


    /**
     * Empty or null input returns 0. Otherwise Integer.valueOf parses it, so "15" gives 15 and
     * non-numeric text such as "12.5" throws NumberFormatException.
     */
    public int getInt(String orderPrice) { //将orderPrice字符串转换为int
        if (TextUtils.isEmpty(orderPrice)) {
            return 0;
        } else {
            return Integer.valueOf(orderPrice);
        }
    }

    @OnClick({R.id.iv_search_back, R.id.iv_searchresult_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_back:
                onBackPressed();
                break;
            // Only empties the field; no new search starts until the keyboard search action fires.
            case R.id.iv_searchresult_clear:
                editText.setText("");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the HUD makes any later success callback return early.
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }
}
