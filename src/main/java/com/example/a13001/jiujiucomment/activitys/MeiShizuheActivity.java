/*
 * Shows a list of goods for one special, whose specialid comes from the launching Intent, split
 * into tabs by product class, with pull-to-refresh and paged loading. On create it attaches
 * sqDetailView to the presenter and requests the class list. That callback builds the tabs and
 * selects the first one, and the tab listener then makes the first goods request through getData.
 * Refresh, load-more and tab changes all set the shared pageindex, classid and elite fields before
 * calling getData. The result callback appends the returned page to mList, which the adapter
 * displays, and mLoadingMore lets onError undo a failed page increment.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.MyView.xtablayout.XTabLayout;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.adapters.MeishizuheRvAdapter;
import com.example.a13001.jiujiucomment.application.YouJiuJiangApplication;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.BaseActivity;
import com.example.a13001.jiujiucomment.beans.ClassList;
import com.example.a13001.jiujiucomment.beans.DetailGoods;
import com.example.a13001.jiujiucomment.beans.GoodsList;
import com.example.a13001.jiujiucomment.beans.NearByStoreList;
import com.example.a13001.jiujiucomment.beans.QvkanKan;
import com.example.a13001.jiujiucomment.mvpview.SqDetailView;
import com.example.a13001.jiujiucomment.presenter.SqDetailPredenter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MeiShizuheActivity extends BaseActivity {

    private static final String TAG = "MeiShizuheActivity";
    @BindView(R.id.ll_statusbar)
    LinearLayout llStatusbar;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_title_num)
    TextView tvTitleNum;
    @BindView(R.id.iv_shopdetail_share)
    ImageView ivShopdetailShare;
    @BindView(R.id.rl_titlebar_share)
    RelativeLayout rlTitlebarShare;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tab_title)
    XTabLayout tabTitle;
    @BindView(R.id.rv_meishizuhe)
    RecyclerView rvMeishizuhe;
    @BindView(R.id.srfl_meishizuhe)
    SmartRefreshLayout srflMeishizuhe;
    /**
     * Built when the field is initialised, with this activity; initData must call onCreate and
     * attachView before any request so that results reach sqDetailView.
     */
    SqDetailPredenter sqDetailPredenter = new SqDetailPredenter(this);
    private int pageindex = 1;
    /**
     * True only between a load-more request and its result or error; onError uses it to tell a
     * failed next page from a failed first page.
     */
    private boolean mLoadingMore;
    private String safetyCode;
    private String code;
    private String timeStamp;
    private String groupid;
    private String classid;
    private ZProgressHUD zProgressHUD;
    private List<ClassList.ListBean> mListClass;
    private MeishizuheRvAdapter mAdapter;
    private List<GoodsList.ListBean> mList;
    private String mLongitude = String.valueOf(YouJiuJiangApplication.qjLongitude);
    private String mLatitude = String.valueOf(YouJiuJiangApplication.qjLatitude);
    /**
     * Starts as "1" because tab 0, the recommended list, is selected first; the tab listener
     * switches between filtering by elite and filtering by classid.
     */
    private String elite = "1";//推荐商品
    private String hot = "";//热销
    private String xinpin = "";//新品
    private String cuxiao = "";//促销
    private String price1 = "";//最低价
    private String price2 = "";//最高价
    private String order = "";//排序
    private String keyword = "";//搜索关键词
    private String excludeid = "";
    private String mTitle;
    private String mSpecialid;

    SqDetailView sqDetailView = new SqDetailView() {
        @Override
        public void onSuccessGetQvkanKan(QvkanKan qvkanKan) {
            Log.e(TAG, "onSuccessGetQvkanKan: " + qvkanKan.toString());
        }

        @Override
        public void onSuccessGetNearByStoreList(NearByStoreList nearByStoreList) {

        }

        @Override
        public void onSuccessGoodsDetail(DetailGoods detailGoods) {

        }

        @Override
        public void onSuccessGetGoodList(GoodsList goodsList) {
            Log.e(TAG, "onSuccessGetGoodList: " + goodsList.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            mLoadingMore = false;

            // A positive status appends the page to mList. Any other status leaves the list
            // unchanged, so an empty or failed page only redraws what is already shown.
            if (goodsList.getStatus() > 0) {
                mList.addAll(goodsList.getList());
                mAdapter.notifyDataSetChanged();

            } else {
                mAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onSuccessGetClassList(ClassList classList) {
            Log.e(TAG, "onSuccessGetClassList: " + classList.toString());

            // Tabs are built only when the class list succeeds. With a non-positive status no tab
            // is selected, so no goods request starts from here.
            if (classList.getStatus() > 0) {
                mListClass.addAll(classList.getList());
                setTabLayout(mListClass);

            }

        }

        @Override
        public void onError(String error) {
            Log.e(TAG, "onError: " + error);
            // Undoes the load-more increment. For example, if fetching page 3 fails, pageindex
            // goes back to 2, so the next load-more asks for page 3 again. A failed page-1 request
            // leaves pageindex at 1.
            if (mLoadingMore && pageindex > 1) {
                pageindex--;
            }
            mLoadingMore = false;
            if (zProgressHUD != null) {
                zProgressHUD.dismissWithFailure();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mei_shizuhe);
        ButterKnife.bind(this);
        // Order matters: initData creates mAdapter and mList, which initListener and the callbacks
        // use, so running initListener first would hit a null adapter.
        initData();
        setRefresh();
        initListener();

    }

    private void initData() {
        if (getIntent() != null) {
            mTitle = getIntent().getStringExtra("title");
            mSpecialid = getIntent().getStringExtra("specialid");
        }
        tvTitleCenter.setText(mTitle);
        sqDetailPredenter.onCreate();
        sqDetailPredenter.attachView(sqDetailView);
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        code = MyUtils.md5(safetyCode + MyUtils.getTimeStamp());
        timeStamp = MyUtils.getTimeStamp();
        mListClass = new ArrayList<>();
        rvMeishizuhe.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mList = new ArrayList<>();
        mAdapter = new MeishizuheRvAdapter(MeiShizuheActivity.this, mList);
        rvMeishizuhe.setAdapter(mAdapter);
        // Only the class list is requested here. Goods are first loaded when setTabLayout selects
        // tab 0 and the tab listener calls getData.
        sqDetailPredenter.getClassList(AppConstants.COMPANY_ID, "126", "", "", "");
    }

    private void getData() {
        // The city and the "126" argument are fixed. The filters come from the fields, specialid
        // comes from the Intent, and results are requested 30 at a time by pageindex.
        sqDetailPredenter.getGoodList(AppConstants.COMPANY_ID, "天津市", "126", classid, elite, hot, xinpin, cuxiao, order, mSpecialid, price1, price2, keyword, excludeid, 30, pageindex);
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new MeishizuheRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int postion) {
                Intent intent = new Intent(MeiShizuheActivity.this, GoodsDetailActivity.class);
                // postion indexes mList, the same list the adapter shows, so the id passed on
                // belongs to the tapped row.
                intent.putExtra("good_id", mList.get(postion).getId());
                intent.putExtra("type", "a");
                startActivity(intent);
            }
        });
        tabTitle.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                // tab 0 is the recommended list, the rest map to mListClass shifted by one
                if (position > 0) {
                    // For example, tab 3 reads mListClass.get(2). Choosing a class clears elite so
                    // the class filter replaces the recommended filter, while tab 0 restores elite
                    // "1" with no class.
                    classid = String.valueOf(mListClass.get(position - 1).getClassid());
                    elite = "";
                } else {
                    classid = "";
                    elite = "1";
                }
                // A tab change restarts at page 1 and empties the list first, because
                // onSuccessGetGoodList only ever appends.
                pageindex = 1;
                if (mList != null) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                // The progress HUD is created on the first tab selection and reused afterwards;
                // the goods callbacks dismiss it.
                if (zProgressHUD != null) {
                    zProgressHUD.show();
                } else {
                    zProgressHUD = new ZProgressHUD(MeiShizuheActivity.this);
                    zProgressHUD.show();
                }
                getData();

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        
    }

    private void setRefresh() {
        srflMeishizuhe.setRefreshHeader(new ClassicsHeader(this));
        srflMeishizuhe.setRefreshFooter(new ClassicsFooter(this));
        // Load-more stays off while the list does not fill the screen, so a short page does not
        // trigger paging.
        srflMeishizuhe.setEnableLoadMoreWhenContentNotFull(false);
        srflMeishizuhe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageindex = 1;
                if (mList != null) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                getData();
                // The header closes after a fixed 2000 ms delay, not when the response arrives;
                // finishLoadMore below works the same way.
                refreshlayout.finishRefresh(2000);
                // Clears any no-more-data state on the footer so paging works again after a
                // refresh.
                refreshlayout.setNoMoreData(false);

            }
        });
        srflMeishizuhe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageindex is raised before the request and lowered again if the request fails,
                // so a failed page is requested again on the next load.
                pageindex++;
                mLoadingMore = true;
                getData();
                refreshlayout.finishLoadMore(2000);
            }
        });

    }

    private void setTabLayout(List<ClassList.ListBean> listBeans) {
        tabTitle.setTabMode(0);
        // This fixed first tab is why tab positions are offset by one from mListClass.
        tabTitle.addTab(tabTitle.newTab().setText("产品推荐"));
        for (int i = 0; i < listBeans.size(); i++) {
            tabTitle.addTab(tabTitle.newTab().setText(listBeans.get(i).getClassName()));
        }
        // Selecting tab 0 fires the listener set in initListener, which makes the first goods
        // request, so that listener must already be in place when this runs.
        tabTitle.getTabAt(0).select();

    }

    @OnClick({R.id.iv_title_back, R.id.iv_shopdetail_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_shopdetail_share:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the HUD so it does not outlive the activity window, then drops the reference.
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }
}
