/*
 * Shows a food recommendation screen: a horizontal strip of categories sits above a vertical list
 * of food items, and a presenter fills both, with its replies arriving in the findView callbacks.
 * onCreate wires both lists, shows a progress overlay and requests the categories. When they
 * arrive, the first category becomes the current filter and its items are fetched. Tapping a
 * category changes the shared filter fields mSpecialId and mClassId, empties the item list, resets
 * pageIndex to 1 and fetches again. A collect toggle on an item stores its row in mPosition, and
 * the collect reply later updates that row.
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
import androidx.recyclerview.widget.OrientationHelper;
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
import com.example.a13001.jiujiucomment.ui.find.adapters.FindXsmsRvAdapter;
import com.example.a13001.jiujiucomment.ui.find.adapters.TravelStrategyLmRvAdapter;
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

public class AllFoodRecommendActivity extends OneBaseActivity {

    /**
     * The presenter is built during field initialization, but it only delivers results after
     * initData calls onCreate and attaches findView, so initData must run before any request is
     * sent.
     */
    FindPredenter findPredenter = new FindPredenter(this);
    private static final String TAG = "AllFoodRecommendActivit";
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
    @BindView(R.id.rv_allfoodrecommend)
    RecyclerView rvAllfoodrecommend;
    @BindView(R.id.srfl_allfoodrecommend)
    SmartRefreshLayout srflAllfoodrecommend;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_travel_strategy_lm)
    RecyclerView rvTravelStrategyLm;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.include_emptyview)
    LinearLayout includeEmptyview;
    private List<FindFenlei.ListBean> mListLm;
    private TravelStrategyLmRvAdapter mAdapterLm;
    /**
     * These filter values go out with every item request. They stay empty until the categories
     * reply fills them, and mClassId stays empty when the chosen category's class id is zero or
     * negative.
     */
    private String mSpecialId = "";
    private String mClassId = "";
    private List<GoodsList.ListBean> mListItemXsms;
    private FindXsmsRvAdapter mAdapterItemXsms;
    private ZProgressHUD zProgressHUD;
    /**
     * Sent as pageindex. It is set back to 1 whenever the filter changes, and the value 1 decides
     * whether an empty reply shows the empty view.
     */
    private int pageIndex = 1;
    /**
     * These hold the last row and checked flag from the collect toggle. onSuccessDoCollect reads
     * mPosition to pick the item to update, so the reply applies to the most recently tapped row.
     */
    private boolean mIsCHecked = false;
    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_food_recommend);
        ButterKnife.bind(this);
        // The order matters: initData attaches the callbacks and creates the overlay, the two
        // setup calls create the lists the callbacks fill, and only then is the category request
        // sent.
        initData();
        setlanmu();
        setXiangshoumeishi();
        showLoading();
        getLanMu();
        setRefresh();
    }

    private void initData() {
        toolbarRight.setVisibility(View.GONE);
        toolbarTitle.setText("美食推荐");
        tvSearch.setText("搜索相关美食");
        findPredenter.onCreate();
        findPredenter.attachView(findView);
        zProgressHUD = new ZProgressHUD(this);
    }

    private void getLanMu() {
        // Requests the categories for the company with the argument 2; the reply lands in
        // onSuccessGetFindFenlei.
        findPredenter.getFindFenlei(AppConstants.COMPANY_ID, 2);

    }

    private void setlanmu() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.HORIZONTAL);
        rvTravelStrategyLm.setLayoutManager(manager);
        mListLm = new ArrayList<>();
        mAdapterLm = new TravelStrategyLmRvAdapter(this, mListLm);
        rvTravelStrategyLm.setAdapter(mAdapterLm);
        mAdapterLm.setOnItemClickListener(new TravelStrategyLmRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int position) {
                mAdapterLm.setSelectedIndex(position);
                // Copies the tapped category's filter: class id 12 becomes "12", while 0 becomes
                // "". The old items are then cleared and the page restarts at 1, so the next reply
                // replaces the list instead of extending it.
                mSpecialId = mListLm.get(position).getSpecialid();
                int classid = mListLm.get(position).getClassid();
                if (classid > 0) {
                    mClassId = String.valueOf(classid);
                } else {
                    mClassId = "";
                }
                if (mListItemXsms != null) {
                    mListItemXsms.clear();
                }
                pageIndex = 1;
                showLoading();
                getFood();
            }
        });
        zProgressHUD = new ZProgressHUD(this);

    }

    //开启加载动画
    public void showLoading() {
        // Reuses the overlay if one exists and builds one on demand otherwise.
        if (zProgressHUD != null) {
            zProgressHUD.show();
        } else {
            zProgressHUD = new ZProgressHUD(this);
            zProgressHUD.show();
        }
    }


    private void setXiangshoumeishi() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        rvAllfoodrecommend.setLayoutManager(manager);
        mListItemXsms = new ArrayList<>();
        mAdapterItemXsms = new FindXsmsRvAdapter(this, mListItemXsms);
        rvAllfoodrecommend.setAdapter(mAdapterItemXsms);

        mAdapterItemXsms.setCheckInterface(new FindXsmsRvAdapter.CheckInterface() {
            @Override
            public void checkGrour(int position, boolean isChecked) {
                // The row and state are saved before the request because the collect reply does
                // not carry a position.
                mPosition = position;
                mIsCHecked = isChecked;
                // Sends only the item's id; the reply status, not isChecked, decides whether the
                // row ends up collected.
                findPredenter.setCollect(AppConstants.COMPANY_ID, mListItemXsms.get(position).getId());

            }
        });
        mAdapterItemXsms.setOnItemClickListener(new FindXsmsRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int position) {

                Intent intent = new Intent(AllFoodRecommendActivity.this, HomeArticleDetailActivity.class);
                // The detail screen receives the item's id and title as the extras "id" and
                // "title".
                intent.putExtra("id", mListItemXsms.get(position).getId());
                intent.putExtra("title", mListItemXsms.get(position).getTitle());
                startActivity(intent);
            }
        });
    }

    private void getFood() {
        // Request parameters are fixed company, city and channel values, the current filter, 30
        // items per page and the current page number. Map values are strings, so the numbers go
        // through String.valueOf.
        Map<String, String> map = new HashMap<>();
        map.put("companyid", AppConstants.COMPANY_ID);
        map.put("city", "天津市");
        map.put("classid", mClassId);
        map.put("channelid", "107");
        map.put("specialid", mSpecialId);
        map.put("pagesize", String.valueOf(30));
        map.put("pageindex", String.valueOf(pageIndex));
        map.put("from", "app");
        Log.e(TAG, "getSmallList: " + map.toString());
        findPredenter.getContentList(map);
    }

    FindView findView = new FindView() {
        @Override
        public void onSuccessGetContentList(GoodsList data) {
            Log.e(TAG, "onSuccessGetContentList: " + data.toString());
            // Every reply dismisses the overlay, whether or not it carries items.
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            int status = data.getStatus();
            // A positive status appends the returned items; because the list was cleared and
            // pageIndex reset beforehand, a first page simply fills it. Otherwise the empty view
            // and its message appear only on page 1, so an empty later page leaves earlier items
            // visible.
            if (status > 0) {
                includeEmptyview.setVisibility(View.GONE);
                mListItemXsms.addAll(data.getList());
                mAdapterItemXsms.notifyDataSetChanged();
            } else {
                mAdapterItemXsms.notifyDataSetChanged();
                if (pageIndex == 1) {
                    includeEmptyview.setVisibility(View.VISIBLE);
                    tvTishi.setText("暂无数据");
                }
            }
        }

        @Override
        public void onSuccessIfCollect(CommonResult data) {

        }

        @Override
        public void onSuccessGetFindFenlei(FindFenlei data) {
            Log.e(TAG, "onSuccessGetFindFenlei: " + data.toString());
            // A positive status is taken to mean at least one category came back, since get(0)
            // reads the first entry as the default filter. A first entry with classid 0 sends an
            // empty classid.
            if (data.getStatus() > 0) {
                mListLm.addAll(data.getList());
                mAdapterLm.notifyDataSetChanged();
                mSpecialId = data.getList().get(0).getSpecialid();
                int classid = data.getList().get(0).getClassid();
                if (classid > 0) {
                    mClassId = String.valueOf(classid);
                } else {
                    mClassId = "";
                }
                if (mListItemXsms != null) {
                    mListItemXsms.clear();
                }
                pageIndex = 1;
                getFood();

            } else {
                mAdapterLm.notifyDataSetChanged();
            }
        }

        @Override
        public void onSuccessDoCollect(CommonResult data) {
            Log.e(TAG, "onSuccessDoCollect: " + data.toString());
            int status = data.getStatus();
            // Status 1 marks the stored row as collected and status 2 as not collected, each
            // showing the server's message. Any other status changes nothing and shows no message.
            if (status == 1) {
                ToastUtil.showCenter1(AllFoodRecommendActivity.this, data.getReturnMsg());
                mListItemXsms.get(mPosition).setChoosed(true);

            } else if (status == 2) {
                ToastUtil.showCenter1(AllFoodRecommendActivity.this, data.getReturnMsg());
                mListItemXsms.get(mPosition).setChoosed(false);
            }
        }

        @Override
        public void onError(String msg) {
            Log.e(TAG, "onError: " + msg);
            // Any failed request ends the overlay in its failure state and leaves both lists as
            // they are.
            if (zProgressHUD != null) {
                zProgressHUD.dismissWithFailure();
            }
        }
    };

    private void setRefresh() {
        srflAllfoodrecommend.setRefreshHeader(new ClassicsHeader(this));
        srflAllfoodrecommend.setRefreshFooter(new ClassicsFooter(this));
        srflAllfoodrecommend.setEnableOverScrollBounce(true);
        // Load-more is offered only once the list fills the screen.
        srflAllfoodrecommend.setEnableLoadMoreWhenContentNotFull(false);
        srflAllfoodrecommend.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Both gestures only close their indicator after a 2000 ms delay; neither sends a
                // request or changes pageIndex.
                refreshlayout.finishRefresh(2000);
            }
        });
        srflAllfoodrecommend.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                refreshlayout.finishLoadMore(2000);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        Log.e(TAG, "finish:ttttt ");
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        // Back closes the screen. Search opens SearchActivity with a search hint and the same
        // channel id used for item requests.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("channelid", "107");
                intent.putExtra("searchhint", "搜索相关美食");
                startActivity(intent);

                break;
        }
    }
}
