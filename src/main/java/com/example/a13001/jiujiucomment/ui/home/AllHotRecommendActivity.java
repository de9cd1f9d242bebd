/*
 * Shows a screen of recommended content, with a horizontal strip of columns on top and a vertical,
 * paged list of articles below, both fed through findPredenter. onCreate binds the views, builds
 * both lists, shows the progress dialog and asks for the columns. When the columns arrive, the
 * first column's special and class ids become the filter and page 1 of the content list is
 * requested. Tapping a column, pulling to refresh and loading more each reset or advance
 * pageindexRwgs and then call getRenwengushi; the reply reaches onSuccessGetContentList and is
 * appended to mList. The findView callbacks share mList, pageindexRwgs, mLoadingMore, mAttount and
 * mPosition with the listeners.
 */
package com.example.a13001.jiujiucomment.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.SearchActivity;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.FindFenlei;
import com.example.a13001.jiujiucomment.beans.GoodsList;
import com.example.a13001.jiujiucomment.mvpview.FindView;
import com.example.a13001.jiujiucomment.presenter.FindPredenter;
import com.example.a13001.jiujiucomment.ui.find.adapters.TravelStrategyLmRvAdapter;
import com.example.a13001.jiujiucomment.ui.find.adapters.WonderfulRecRvAdapter;
import com.example.a13001.jiujiucomment.utils.ToastUtil;
import com.example.a13001.jiujiucomment.webview.HomeArticleDetailActivity;
import com.google.android.material.appbar.AppBarLayout;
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

public class AllHotRecommendActivity extends OneBaseActivity {

    private static final String TAG = "AllHotRecommendActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_right_two)
    ImageView toolbarRightTwo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.rv_hotrecommend)
    RecyclerView rvHotrecommend;
    @BindView(R.id.srfl_hotrecommend)
    SmartRefreshLayout srflHotrecommend;
    @BindView(R.id.rv_allotrec_lm)
    RecyclerView rvAllotrecLm;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.include_emptyview)
    LinearLayout includeEmptyview;
    /**
     * Page number sent as pageindex. It starts at 1 and is reset to 1 on a column change, a
     * refresh or a column load. Load-more raises it by one, and onError steps it back if that load
     * fails.
     */
    private int pageindexRwgs = 1;
    /**
     * Set only by load-more and cleared by every content reply or error, so onError can tell
     * whether the page counter was advanced and must be rolled back.
     */
    private boolean mLoadingMore;
    private List<FindFenlei.ListBean> mListLm;
    private TravelStrategyLmRvAdapter mAdapterLm;
    private String mKeyword = "";
    /**
     * Both this and findView are set when the object is constructed, so findView is already
     * non-null when initData attaches it.
     */
    FindPredenter findPredenter = new FindPredenter(this);
    private ZProgressHUD zProgressHUD;
    /**
     * Server total from the last content reply. Load-more compares it with mList.size(): a total
     * of 45 with 30 rows loaded asks for page 2, and with 45 loaded it stops.
     */
    private int mAttount;
    private List<GoodsList.ListBean> mList;
    private WonderfulRecRvAdapter mAdapter;
    private boolean mIsChecked;
    /**
     * Row of the latest collect toggle; onSuccessDoCollect applies the reply to this row.
     */
    private int mPosition;
    /**
     * Filter values sent with every content request. Both are empty until columns load, and they
     * then follow the selected column.
     */
    private String mSpecialId = "";
    private String mClassId = "";

    /**
     * Order matters here. Views must be bound before initData sets the toolbar text, and setlanmu
     * and setAttrationList must create mListLm, mList and both adapters before any callback writes
     * into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_hot_recommend);
        ButterKnife.bind(this);
        initData();
        setlanmu();
        setAttrationList();
        showLoding();
        getLanMu();
        setRefresh2();
    }

    private void initData() {

        toolbarRight.setVisibility(View.GONE);
        toolbarTitle.setText("精彩推荐");
        tvSearch.setText("搜索相关精彩推荐");

        // The presenter is started and given its callback object before any request is made.
        findPredenter.onCreate();
        findPredenter.attachView(findView);

        zProgressHUD = new ZProgressHUD(this);
    }

    /**
     * 设置栏目
     */
    private void setlanmu() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAllotrecLm.setLayoutManager(linearLayoutManager);

        mListLm = new ArrayList<>();
        mAdapterLm = new TravelStrategyLmRvAdapter(AllHotRecommendActivity.this, mListLm);
        rvAllotrecLm.setAdapter(mAdapterLm);

        // Selecting a column switches the filter and reloads the list from page 1.
        mAdapterLm.setOnItemClickListener(new TravelStrategyLmRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int position) {
                // Clears a no-more-data state that the previous column may have left on the
                // footer.
                srflHotrecommend.setNoMoreData(false);
                mAdapterLm.setSelectedIndex(position);
                mSpecialId = mListLm.get(position).getSpecialid();

                int classid = mListLm.get(position).getClassid();
                // A class id of 0 or below is sent as an empty string, so 12 becomes "12" and 0
                // becomes "".
                if (classid > 0) {
                    mClassId = String.valueOf(classid);
                } else {
                    mClassId = "";
                }

                // Rows are cleared here, but the adapter is notified only when the new page
                // arrives.
                if (mList != null) {
                    mList.clear();
                }
                pageindexRwgs=1;
                showLoding();
                getRenwengushi();

            }
        });

    }

    /**
     * 获取栏目
     */
    private void getLanMu() {

        // The reply arrives in onSuccessGetFindFenlei, which picks the first column and starts the
        // first content load.
        findPredenter.getFindFenlei(AppConstants.COMPANY_ID, 1);
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                Intent intent = new Intent(AllHotRecommendActivity.this, SearchActivity.class);
                // The search screen gets the same channel id, 107, that getRenwengushi sends, plus
                // the hint shown in tvSearch.
                intent.putExtra("channelid","107");
                intent.putExtra("searchhint","搜索相关精彩推荐");
                startActivity(intent);
                break;
        }
    }

    /**
     * Presenter callbacks. They read and write the activity's list, page, filter and dialog
     * fields.
     */
    FindView findView = new FindView() {

        @Override
        public void onSuccessGetContentList(GoodsList goodsList) {
            Log.e(TAG, "onSuccessGetContentList: " + goodsList.toString());

            // The dialog is dismissed on every content reply, including empty ones.
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }

            int status = goodsList.getStatus();

            // The total is stored before the status is checked, so an empty reply still sets the
            // count that load-more compares against.
            mAttount = goodsList.getCount();
            mLoadingMore = false;
            // A positive status appends the page. Otherwise the rows stay as they are, and the
            // empty view appears only when page 1 came back empty, so an empty later page keeps
            // earlier rows visible.
            if (status > 0) {

                includeEmptyview.setVisibility(View.GONE);
                List<GoodsList.ListBean> zwwListBeans = goodsList.getList();
                mList.addAll(zwwListBeans);
                mAdapter.notifyDataSetChanged();

            } else {
                mAdapter.notifyDataSetChanged();
                if (pageindexRwgs == 1) {
                    includeEmptyview.setVisibility(View.VISIBLE);
                    tvTishi.setText("暂无数据");
                }
                mAdapter.notifyDataSetChanged();
            }

        }

        @Override
        public void onSuccessGetFindFenlei(FindFenlei findFenlei) {
            Log.e(TAG, "onSuccessGetFindFenlei: " + findFenlei.toString());

            int status = findFenlei.getStatus();
            if (status > 0) {
                List<FindFenlei.ListBean> listBeans = findFenlei.getList();
                mListLm.addAll(listBeans);
                mAdapterLm.notifyDataSetChanged();

                // The first column's ids become the filter, with the same class-id rule as the
                // column click handler.
                mSpecialId = findFenlei.getList().get(0).getSpecialid();

                int classid = findFenlei.getList().get(0).getClassid();
                if(classid>0){
                    mClassId = String.valueOf(classid);
                }else {
                    mClassId = "";
                }

                if(mList!=null){
                    mList.clear();
                }
                pageindexRwgs = 1;
                getRenwengushi();
            } else {
                mAdapterLm.notifyDataSetChanged();
            }
        }

        @Override
        public void onSuccessDoCollect(CommonResult commonResult) {
            Log.e(TAG, "onSuccessDoCollect: " + commonResult.toString());

            int status = commonResult.getStatus();

            // Status 1 marks the saved row as collected and status 2 as not collected, each with
            // the server message shown as a toast. Any other status changes nothing, and the
            // adapter is not notified here.
            if (status == 1) {
                ToastUtil.showCenter1(AllHotRecommendActivity.this, commonResult.getReturnMsg());
                mList.get(mPosition).setChoosed(true);
            } else if (status == 2) {
                ToastUtil.showCenter1(AllHotRecommendActivity.this, commonResult.getReturnMsg());
                mList.get(mPosition).setChoosed(false);
            }
        }

        @Override
        public void onSuccessIfCollect(CommonResult commonResult) {

            Log.e(TAG, "onSuccessIfCollect: " + commonResult.toString());
            int status = commonResult.getStatus();

        }

        @Override
        public void onError(String e) {
            Log.e(TAG, "onError: " + e);
            // Rolls back a failed load-more, so page 3 goes back to 2 and the next load-more asks
            // for the same page again. Failures while no load-more is pending leave the counter
            // alone.
            if (mLoadingMore && pageindexRwgs > 1) {
                pageindexRwgs -= 1;
            }
            mLoadingMore = false;

            if (zProgressHUD != null) {
                zProgressHUD.dismissWithFailure();
            }
        }
    };

    public void showLoding() {

        // Builds a new dialog if onDestroy has already set it to null.
        if (zProgressHUD != null) {
            zProgressHUD.show();
        } else {
            zProgressHUD = new ZProgressHUD(AllHotRecommendActivity.this);
            zProgressHUD.show();
        }
    }

    /**
     * 刷新
     */
    private void setRefresh2() {
        srflHotrecommend.setRefreshHeader(new ClassicsHeader(this));
        srflHotrecommend.setRefreshFooter(new ClassicsFooter(this));
        // Load-more is not offered while the list is too short to fill the screen.
        srflHotrecommend.setEnableLoadMoreWhenContentNotFull(false);
        srflHotrecommend.setNoMoreData(false);

        srflHotrecommend.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Refresh restarts at page 1 and clears the rows at once. The header closes after
                // a fixed 2000 ms delay, not when the reply arrives.
                pageindexRwgs = 1;
                if (mList != null) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                getRenwengushi();
                refreshlayout.finishRefresh(2000);
                refreshlayout.setNoMoreData(false);
            }
        });

        srflHotrecommend.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When the loaded row count equals the server total, no request is made and the
                // footer shows that there is no more data.
                if (mAttount == mList.size()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageindexRwgs += 1;
                    mLoadingMore = true;
                    getRenwengushi();
                    refreshLayout.finishLoadMore(2000);
                }

            }
        });

    }

    /**
     * Creates mList and mAdapter, which every content reply writes into, and wires the collect
     * toggle and the row tap.
     */
    private void setAttrationList() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvHotrecommend.setLayoutManager(linearLayoutManager);


        mList = new ArrayList<>();
        mAdapter = new WonderfulRecRvAdapter(AllHotRecommendActivity.this, mList);
        rvHotrecommend.setAdapter(mAdapter);

        mAdapter.setCheckInterface(new WonderfulRecRvAdapter.CheckInterface() {
            @Override
            public void checkGrour(int position, boolean isChecked) {
                // The position is saved so onSuccessDoCollect can apply the server's answer to
                // this row.
                mPosition = position;
                mIsChecked = isChecked;

                findPredenter.setCollect(AppConstants.COMPANY_ID, mList.get(position).getId());
            }
        });

        mAdapter.setOnItemClickListener(new WonderfulRecRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(AllHotRecommendActivity.this, HomeArticleDetailActivity.class);
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("title", mList.get(position).getTitle());
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the content query from the current filter and page, at 30 rows per page; a total of
     * 75 therefore needs pages 1 to 3. The reply goes to onSuccessGetContentList or onError.
     */
    private void getRenwengushi() {
        Map<String, String> mapRwgs = new HashMap<>();
        mapRwgs.put("companyid", AppConstants.COMPANY_ID);
        mapRwgs.put("city", "天津市");
        mapRwgs.put("channelid", "107");
        mapRwgs.put("classid", mClassId);
        mapRwgs.put("specialid", mSpecialId);
        mapRwgs.put("pagesize", String.valueOf(30));
        mapRwgs.put("pageindex", String.valueOf(pageindexRwgs));
        mapRwgs.put("from", "app");

        Log.e(TAG, "getSmallList: " + mapRwgs.toString());
        findPredenter.getContentList(mapRwgs);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses and drops the dialog so it does not outlive the window.
        if(zProgressHUD!=null){
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        Log.e(TAG, "finish:ttttt " );
    }
}
