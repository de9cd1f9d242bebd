/*
 * Shows paged search results for a keyword. initData reads the keyword and channel filter from the
 * launching Intent, binds the presenter and creates the list and adapter. getData sends one page
 * request, and the anonymous SearchView callback appends each returned page to the shared mList
 * behind the adapter. pageindex, mList and mCount are shared between the request side and that
 * callback: a pull-to-refresh or an IME search resets pageindex to 1 and clears the list,
 * load-more increments it, and onError steps it back. Tapping a result opens a detail screen
 * chosen by the item's channel id.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.BaseActivity;
import com.example.a13001.jiujiucomment.beans.SmallGoodsList;
import com.example.a13001.jiujiucomment.layoutmanager.FullyLinearLayoutManager;
import com.example.a13001.jiujiucomment.mvpview.SearchView;
import com.example.a13001.jiujiucomment.presenter.SearchPredenter;
import com.example.a13001.jiujiucomment.ui.home.adapters.SearchResultRvAdapter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.ScreenUtils;
import com.example.a13001.jiujiucomment.webview.AdDetailActivity;
import com.example.a13001.jiujiucomment.webview.HomeArticleDetailActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResultActivity extends BaseActivity {


    /**
     * Built during field initialisation, but it only gets searchView attached in initData, so
     * getData must not run before initData.
     */
    SearchPredenter searchPredenter = new SearchPredenter(this);
    private String keywords;     //搜索的关键字
    /**
     * 1-based page number sent with each request; refresh, new searches, load-more and onError
     * keep it in step with what mList holds.
     */
    private int pageindex = 1;
    private SearchResultRvAdapter mAdapter;
    private List<SmallGoodsList.ListBean> mList;
    /**
     * Total match count reported by the last response; load-more compares mList's size against it
     * to decide whether another page exists.
     */
    private int mCount;
    /**
     * initData overwrites this with the Intent's channelid extra, which is null when that extra is
     * absent.
     */
    private String mChannelid = "101|104|105|107";
    private ZProgressHUD zProgressHUD;

    /**
     * Receives the presenter's results for the current pageindex and mutates mList, mCount and the
     * empty view on the activity's behalf.
     */
    SearchView searchView = new SearchView() {

        @Override
        public void onSuccessGetSmallGoodList(SmallGoodsList s) {
            Log.e(TAG, "onSuccessGetSmallGoodList: " + s.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            // Any exception while reading the response is caught and ignored, so the screen keeps
            // whatever was applied before the throw.
            try {
                int status = s.getStatus();
                mCount = s.getCount();
                // A positive status means a page of results; it is appended rather than replacing
                // the list, so callers that start over must clear mList first.
                if (status > 0) {
                    includeEmptyview.setVisibility(View.GONE);
                    mList.addAll(s.getList());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // A non-positive status still refreshes the adapter, but the no-results
                    // placeholder only appears for page 1, so an empty later page leaves earlier
                    // results on screen.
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
        public void onError(String s) {
            Log.e(TAG, "onError: " + s);
            // Undo the increment made by load-more so the failed page is requested again on the
            // next load-more; page 1 is left as is.
            if (pageindex > 1) {
                pageindex--;
            }
            if (zProgressHUD != null) {
                zProgressHUD.dismissWithFailure();
            }
        }
    };

    private static final String TAG = "SearchResultActivity";
    @BindView(R.id.iv_search_back)
    ImageView iv_shoplist_back;
    @BindView(R.id.et_search_keywords)
    EditText editText;
    @BindView(R.id.srfl_shoplist)
    SmartRefreshLayout srflShoplist;
    @BindView(R.id.rv_shoplist)
    RecyclerView rvShoplist;
    @BindView(R.id.ll_statusbar)
    LinearLayout llStatusbar;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.include_emptyview)
    LinearLayout includeEmptyview;
    private String timeStamp;
    private String code;
    private String safetyCode;
    private String companyURL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);
        ScreenUtils.setStatusBarHeight(this, llStatusbar);
        // initData must come first because it creates mList and mAdapter and attaches the
        // presenter callback that getData and initListener depend on.
        initData();
        showLoading();
        getData();

        initListener();

        setRefresh();
    }

    /**
     * Keeps a single HUD instance for the activity, creating it on first use and reusing it
     * afterwards.
     */
    public void showLoading() {
        if (zProgressHUD != null) {
            zProgressHUD.show();
        } else {
            zProgressHUD = new ZProgressHUD(this);
            zProgressHUD.show();
        }
    }

    private void setRefresh() {
        srflShoplist.setRefreshHeader(new ClassicsHeader(this));
        srflShoplist.setRefreshFooter(new ClassicsFooter(this));
        srflShoplist.setNoMoreData(false);
        srflShoplist.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Restart from page 1 and empty the list first so the fresh first page is not
                // appended after stale rows.
                pageindex = 1;
                if (mList != null) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                getData();
                // The header closes after a fixed 2000 ms delay rather than when the response
                // arrives, and the no-more-data flag is reset so load-more works again.
                refreshlayout.finishRefresh(2000);
                refreshlayout.setNoMoreData(false);
            }
        });
        srflShoplist.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Once everything is loaded the footer shows no more data instead of requesting
                // again; for example, with mCount 45 and pages of 30, pages 1 and 2 bring mList to
                // 45, so page 3 is never asked for.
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
            public void onClick(View view) {
                editText.setCursorVisible(true);
            }
        });

        // Shows a search key on the soft keyboard; only that action starts a new search, and other
        // actions return false so default handling still runs.
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = editText.getText().toString().trim();
                    pageindex = 1;
                    // The adapter is not notified here; the cleared list appears when the new
                    // page's callback calls notifyDataSetChanged.
                    if (mList != null) {
                        mList.clear();
                    }
                    getData();
                    return true;
                } else {
                    return false;
                }
            }
        });

        mAdapter.setOnItemClickListener(new SearchResultRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int pos) {
                // The tapped item's channel id picks the detail screen and the extras it receives;
                // ids without a case here do nothing.
                int channelid = mList.get(pos).getChannelid();
                switch (channelid) {
                    case 101:   //720全景
                        Intent intent = new Intent(SearchResultActivity.this, AdDetailActivity.class);
                        // Builds companyURL + "/vr/" + channelid + "/" + id + "/", so an item with
                        // id 9 opens companyURL + "/vr/101/9/".
                        intent.putExtra("url", companyURL + "/vr/" + channelid + "/" + mList.get(pos).getId() + "/");
                        intent.putExtra("title", mList.get(pos).getTitle());
                        intent.putExtra("type", "homef");
                        startActivity(intent);
                        break;
                    case 104://景区
                        Intent intent5 = new Intent(SearchResultActivity.this, OldScenicDetailActivity.class);
                        intent5.putExtra("scenicid", mList.get(pos).getId());
                        startActivity(intent5);

                        break;
                    case 105:
                        Intent intent1 = new Intent(SearchResultActivity.this, GoodsDetailActivity.class);
                        intent1.putExtra("good_id", mList.get(pos).getId());
                        intent1.putExtra("type", "a");
                        startActivity(intent1);
                        break;
                    case 107:
                        Intent intent2 = new Intent(SearchResultActivity.this, HomeArticleDetailActivity.class);
                        intent2.putExtra("id", mList.get(pos).getId());
                        intent2.putExtra("title", mList.get(pos).getTitle());
                        startActivity(intent2);
                        break;
                    // Opens the same article screen with the same extras as case 107.
                    case 108:
                        Intent intent4 = new Intent(SearchResultActivity.this, HomeArticleDetailActivity.class);
                        intent4.putExtra("id", mList.get(pos).getId());
                        intent4.putExtra("title", mList.get(pos).getTitle());
                        startActivity(intent4);
                        break;
                    case 117:   //短视频
                        Intent intent3 = new Intent(SearchResultActivity.this, VideoDetailActivity.class);
                        intent3.putExtra("id", mList.get(pos).getId());
                        startActivity(intent3);
                        break;
                }
            }
        });

    }

    private void initData() {
        if (getIntent() != null) {
            // The keyword is required further down, because the next lines set it into the edit
            // box and read its length.
            keywords = getIntent().getStringExtra("keywords");
            mChannelid = getIntent().getStringExtra("channelid");
        }
        editText.setText(keywords);
        // Places the cursor after the prefilled keyword.
        editText.setSelection(keywords.toString().length());
        // companyURL is used to build the 720 panorama link in the item click handler; safetyCode
        // is used by getData.
        companyURL = MyUtils.getMetaValue(this, "companyURL");
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        searchPredenter.onCreate();
        searchPredenter.attachView(searchView);
        rvShoplist.setLayoutManager(new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvShoplist.setNestedScrollingEnabled(false);
        rvShoplist.setHasFixedSize(true);
        rvShoplist.setFocusable(false);
        // The adapter holds this same list object, so it is only mutated in place and never
        // reassigned.
        mList = new ArrayList<>();
        mAdapter = new SearchResultRvAdapter(this, mList);
        rvShoplist.setAdapter(mAdapter);
    }


    private void getData() {
        timeStamp = MyUtils.getTimeStamp();
        code = MyUtils.md5(safetyCode + timeStamp);
        Log.e(TAG, "getData: " + "==code==" + code + "==timeStamp==" + timeStamp
                + "==keywords==" + keywords);
        // Query parameters: fixed company id, city and source values, plus the current channel
        // filter, keyword and page number, with 30 items per page.
        Map<String, String> map = new HashMap<>();
        map.put("companyid", AppConstants.COMPANY_ID);
        map.put("city", "天津市");
        map.put("channelid", mChannelid);
        map.put("keyword", keywords);
        map.put("pagesize", String.valueOf(30));
        map.put("pageindex", String.valueOf(pageindex));
        map.put("from", "app");
        searchPredenter.getSmallGoodsList(map);

    }

    /**
     * Back leaves the screen; clear only empties the text box and neither reruns the search nor
     * clears the results.
     */
    @OnClick({R.id.iv_search_back, R.id.iv_searchresult_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_back:
                onBackPressed();
                break;
            case R.id.iv_searchresult_clear:
                editText.setText("");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismiss the HUD so it does not stay on screen after the activity is gone, then drop the
        // reference.
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }

}
