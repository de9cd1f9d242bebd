/*
 * Displays a paged two-column grid of goods from the company's content API, with sort tabs, a
 * right-hand filter drawer, search, and pull-to-refresh with load-more. onCreate runs initData
 * before anything else, because it builds the adapters, lists, DataManager and subscription holder
 * that later steps use. initData then simulates a click on the default sort tab, which loads page
 * 1. getAttributeList then fetches the filter options through RxJava and fills four tag layouts
 * and a field list in the drawer. Sort tabs, drawer buttons, the search result and the refresh
 * listeners all edit shared query fields and reset pageIndex before calling getGoodList.
 * getGoodList appends each page to mList, which the grid adapter also reads.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.example.a13001.jiujiucomment.ItemDecoration.SpaceItemDecoration;
import com.example.a13001.jiujiucomment.MyView.MyListView;
import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.adapters.Filterparentfiledadapter;
import com.example.a13001.jiujiucomment.adapters.GoodsListRvAdapter;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.BaseActivity;
import com.example.a13001.jiujiucomment.beans.ContentFilter;
import com.example.a13001.jiujiucomment.beans.GoodsList;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.utils.DestroyActivityUtil;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Only one drawer exists, on the right, and it is locked closed against swipes. It opens only from
 * the filter tab.
 */
public class GoodsListActivity extends BaseActivity {
    private static final String TAG = "GoodsListActivity";
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_goodslist_synthesize)
    ImageView ivGoodslistSynthesize;
    @BindView(R.id.tv_goodslist_synthesize)
    TextView tvGoodslistSynthesize;
    @BindView(R.id.ll_goodslist_synthesize)
    LinearLayout llGoodslistSynthesize;
    @BindView(R.id.iv_goodslist_salesvolume)
    ImageView ivGoodslistSalesvolume;
    @BindView(R.id.tv_goodslist_salesvolume)
    TextView tvGoodslistSalesvolume;
    @BindView(R.id.ll_goodslist_salesvolume)
    LinearLayout llGoodslistSalesvolume;
    @BindView(R.id.iv_goodslist_price)
    ImageView ivGoodslistPrice;
    @BindView(R.id.tv_goodslist_price)
    TextView tvGoodslistPrice;
    @BindView(R.id.ll_goodslist_price)
    LinearLayout llGoodslistPrice;
    @BindView(R.id.iv_goodslist_filter)
    ImageView ivGoodslistFilter;
    @BindView(R.id.tv_goodslist_filter)
    TextView tvGoodslistFilter;
    @BindView(R.id.ll_goodslist_filter)
    LinearLayout llGoodslistFilter;
    @BindView(R.id.refresh_goodlist)
    SmartRefreshLayout refreshGoodlist;
    @BindView(R.id.item_selectGv_class)
    TagFlowLayout itemSelectGvClass;
    @BindView(R.id.item_selectGv_special)
    TagFlowLayout itemSelectGvSpecial;
    @BindView(R.id.item_selectGv_price)
    TagFlowLayout itemSelectGvPrice;
    @BindView(R.id.item_selectGv_attribute)
    TagFlowLayout itemSelectGvAttribute;
    @BindView(R.id.mlv_rightslide)
    MyListView mlvRightslide;
    @BindView(R.id.fram_reset_but)
    Button framResetBut;
    @BindView(R.id.fram_ok_but)
    Button framOkBut;
    @BindView(R.id.rv_goodlist)
    RecyclerView rvGoodlist;
    @BindView(R.id.tv_filter_special)
    TextView tvFilterSpecial;
    @BindView(R.id.tv_filter_class)
    TextView tvFilterClass;
    @BindView(R.id.tv_filter_price)
    TextView tvFilterPrice;
    @BindView(R.id.tv_filter_attribute)
    TextView tvFilterAttribute;
    @BindView(R.id.select_brand_back_im)
    ImageView selectBrandBackIm;
    @BindView(R.id.select_frame_lay)
    LinearLayout selectFrameLay;
    @BindView(R.id.nav_view)
    LinearLayout navView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.topbar_lay)
    RelativeLayout topbarLay;
    /**
     * Backing list shared with GoodsListRvAdapter and with the item click handler. New queries
     * clear it, and each successful page response appends to it.
     */
    private List<GoodsList.ListBean> mList;
    private GoodsListRvAdapter mAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * One-based page number sent as pageindex. Load-more increments it, a failed request for a
     * later page decrements it, and every new query sets it back to 1.
     */
    private int pageIndex = 1;
    /**
     * Sent as the classid parameter. It starts as the Intent's int extra, the OK button replaces
     * it with a filter label, or with "" when the label is "all", and reset restores it.
     */
    private String classId;
    private String elite = "";
    private String hot ="";
    private String xinpin="";
    private String cuxiao="";
    private String specialid ="";
    private String price1 = "";
    private String price2 = "";
    private String keyword = "";
    /**
     * Sort code sent as order: "" for the default tab, "5"/"6" for sales, and "3"/"4" for price.
     */
    private String order = "";
    private String excludeid="";
    private List<ContentFilter.ClassDataBean> mListClass;
    private List<ContentFilter.SpecialDataBean> mListSpecial;
    private List<ContentFilter.PriceDataBean> mListPrice;
    private List<ContentFilter.AttributeDataBean> mListAttribute;
    private List<ContentFilter.FieldsDataBean> mListFiled;
    private Filterparentfiledadapter mAdapterFiled;
    private DataManager manager;
    private CompositeSubscription mCompositeSubscription;
    /**
     * Base address read from the meta-data key "companyURL". getGoodList reads it again before
     * each request.
     */
    private String mBaseUrl;
    /**
     * Written by onNext and read by onCompleted, so building the filter UI relies on onNext having
     * delivered a value first.
     */
    private ContentFilter mContentFilter;
    /**
     * Each flag records which direction its tab applies next. true means the first code (sales
     * "5", price "3") with the up arrow. Each click flips it, and other tabs never reset it.
     */
    private boolean flagXiaoLiang = true;
    private boolean flagPrice = true;
    private String mTitle;
    private PopupWindow popWnd;
    private ZProgressHUD zProgressHUD;
    /**
     * Category id from the launching Intent, kept so the drawer's reset button can restore
     * classId.
     */
    private int intentClassId;
    /**
     * url holds the selected price filter and url1 the selected attribute filter, each as "&" plus
     * the server's where text. Both are added raw to the list query and cleared by reset.
     */
    private String url="";
    private String url1="";
    /**
     * Total item count from the most recent list response. Load-more compares it with mList.size()
     * to decide whether more pages exist.
     */
    private int mCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_list);
        DestroyActivityUtil.addDestoryActivityToMap(this, "pay3");
        // Binding must happen before initData, because initData uses the bound views (the title,
        // RecyclerView, drawer and tabs) straight away.
        ButterKnife.bind(this);
        // initData creates manager and mCompositeSubscription, which getAttributeList needs, and
        // mAdapter, which initListener needs. That is why it runs first.
        initData();
        getAttributeList();
        initListener();
        setRefresh();
    }

    private void setRefresh() {
        //设置 Header 为 经典 样式
        refreshGoodlist.setRefreshHeader(new ClassicsHeader(this));
        //设置 Footer 为 经典 样式
        refreshGoodlist.setRefreshFooter(new ClassicsFooter(this));
        refreshGoodlist.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）
        refreshGoodlist.setNoMoreData(false);//恢复没有更多数据的原始状态
        // Load-more is not offered while the items do not fill the screen, so a short first page
        // does not trigger page 2 on its own.
        refreshGoodlist.setEnableLoadMoreWhenContentNotFull(false);
        refreshGoodlist.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.e(TAG, "onRefresh: " + mList.size() + "==" + mCount);
                // A refresh discards all loaded pages and notifies the adapter at once, so the
                // grid empties while page 1 is being fetched again.
                if (mList != null) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                pageIndex = 1;
                getGoodList();
                // The request is asynchronous, so the header is closed after a fixed 2000 ms delay
                // whether or not the response has arrived.
                refreshlayout.finishRefresh(2000);
                refreshGoodlist.setNoMoreData(false);//恢复没有更多数据的原始状态
            }
        });
        refreshGoodlist.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.e(TAG, "onLoadMore: " + mList.size() + "==" + mCount);
                // Stops once every item is loaded. Example: with mCount 45 and 30 items per page,
                // pages 1 and 2 leave 45 items, so the next pull marks no more data and does not
                // request page 3.
                if (mList != null && mList.size() == mCount) {
                    refreshGoodlist.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                } else {
                    // Moves to the next page before fetching, so getGoodList sends the new page
                    // number. If the request fails, onError moves it back.
                    pageIndex++;
                    getGoodList();
                    refreshlayout.finishLoadMore(2000);
                }
            }
        });
    }

    private void initListener() {
        // The position from the adapter indexes mList directly. The item's id goes to the detail
        // screen as good_id, with type "a".
        mAdapter.setOnItemClickListener(new GoodsListRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent1 = new Intent(GoodsListActivity.this, GoodsDetailActivity.class);
                intent1.putExtra("good_id", mList.get(position).getId());
                intent1.putExtra("type", "a");
                GoodsListActivity.this.startActivity(intent1);
            }
        });
    }

    /**
     * 商品list
     */
    private void getGoodList() {
        // A new progress HUD is created for every request, and both callbacks dismiss the latest
        // one.
        zProgressHUD = new ZProgressHUD(GoodsListActivity.this);
        zProgressHUD.show();
        Log.e(TAG, "getGoodList: " + mBaseUrl + "/api/json/content/content.ashx?action=list&companyid=" + AppConstants.COMPANY_ID + "&channelid=105&classid=" + classId + "&order=" + order + "&specialid=" + specialid + "&keyword=" + keyword + "&excludeid=" + excludeid  + "" +url +url1);
        mBaseUrl = MyUtils.getMetaValue(this, "companyURL");
        // Builds the list query from the current fields in a fixed order: company and channel 105,
        // classid, order, specialid, keyword, excludeid, then the raw price and attribute
        // fragments, 30 items per page and pageindex. Example: classId "12", order "3", page 2 and
        // no filters give
        // ...&classid=12&order=3&specialid=&keyword=&excludeid=&pagesize=30&pageindex=2.
        OkHttpUtils.get().url(mBaseUrl + "/api/json/content/content.ashx?action=list&companyid=" + AppConstants.COMPANY_ID + "&channelid=105&classid=" + classId + "&order=" + order + "&specialid=" + specialid + "&keyword=" + keyword + "&excludeid=" + excludeid + ""+url +url1+ "&pagesize=30&pageindex=" + pageIndex).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (zProgressHUD != null) zProgressHUD.dismissWithFailure();
                // Moves back to the page that last succeeded, so the next load-more asks again for
                // the page that failed. Page 1 stays at 1.
                if (pageIndex > 1) {
                    pageIndex--;
                }

            }
            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "onResponse: aaa" + response.toString());
                if (zProgressHUD != null) zProgressHUD.dismiss();
                GoodsList mGoodsList = new Gson().fromJson(response, GoodsList.class);
                // mCount is updated from every parsed response, before the status check.
                mCount = mGoodsList.getCount();
                // Status 1 appends the page to the list the adapter already holds. Any other
                // status keeps the current list, which a new query may have just cleared, and
                // shows the server's returnMsg.
                if (1 == mGoodsList.getStatus()) {
                    mList.addAll(mGoodsList.getList());
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.notifyDataSetChanged();
                    Toast.makeText(GoodsListActivity.this, "" + mGoodsList.getReturnMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * 获取筛选器数据
     */
    private void getAttributeList() {
        Log.e(TAG, "getGoodList: " + classId);
        // All filter arguments are fixed strings sent to DataManager as they are. The request runs
        // on the io scheduler, and its results are delivered on the main thread, where the drawer
        // views are changed.
        Subscription subscribe = manager.getFilterList(AppConstants.COMPANY_ID, "105", "1", "默认|default,上架|time,价格|price,销量|sales,评价|comment,点击|hits", "1", "0", "", "1", "", "1", "1", "", "0-100,100-500,500-2000,2000-5000,5000-10000,10000-20000,20000-50000,50000以上", "1", "", "推荐|elite,热门|hot,新品|xinpin,促销|cuxiao")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContentFilter>() {
                    @Override
                    public void onCompleted() {
                        Log.e(TAG, "onCompleted: " + mContentFilter.toString());
                    // Status 1 builds each drawer section from the data. For every section the
                    // server returns as null, that section's title and tags are hidden.
                    if(1==mContentFilter.getStatus()){
                          if (mContentFilter.getClassData()!=null) {
                            tvFilterClass.setVisibility(View.VISIBLE);
                            itemSelectGvClass.setVisibility(View.VISIBLE);
                            //标签流式布局
                            mListClass.addAll(mContentFilter.getClassData());
                            // The tag adapter inflates one tv_filter TextView per entry and shows
                            // the entry's name.
                            itemSelectGvClass.setAdapter(new TagAdapter<ContentFilter.ClassDataBean>(mListClass) {

                                @Override
                                public View getView(FlowLayout parent, int position, ContentFilter.ClassDataBean classDataBean) {
                                    TextView mTv = (TextView) LayoutInflater.from(GoodsListActivity.this).inflate(R.layout.tv_filter, itemSelectGvClass, false);
                                    mTv.setText(classDataBean.getName());
                                    //根据原始数据处理控件
                                    return mTv;
                                }

                            });
                            for (int i = 0; i < mListClass.size(); i++) {
                                if (classId.equals(mListClass.get(i).getLabel())) {

                                }
                            }
                            // Clicking the first tag selects it, so the drawer opens with the
                            // first option chosen. The OK button then reads that selection if the
                            // user changes nothing.
                            if (itemSelectGvClass.getChildCount() > 0) {
                                itemSelectGvClass.getChildAt(0).performClick();
                            }
                            // A missing section title shows an empty label instead of the text
                            // "null".
                            tvFilterClass.setText(mContentFilter.getClasstitle()!=null?mContentFilter.getClasstitle():"");
                        }else {
                            tvFilterClass.setVisibility(View.GONE);
                            itemSelectGvClass.setVisibility(View.GONE);
                        }
                        // Special, price and attribute sections follow the same steps as the class
                        // section: show, fill the shared list, attach a TagAdapter, and preselect
                        // the first tag.
                        if (mContentFilter.getSpecialData()!=null){
                            tvFilterSpecial.setVisibility(View.VISIBLE);
                            itemSelectGvSpecial.setVisibility(View.VISIBLE);
                            mListSpecial.addAll(mContentFilter.getSpecialData());
                            itemSelectGvSpecial.setAdapter(new TagAdapter<ContentFilter.SpecialDataBean>(mListSpecial) {

                                @Override
                                public View getView(FlowLayout parent, int position, ContentFilter.SpecialDataBean specialDataBean) {
                                    TextView mTv = (TextView) LayoutInflater.from(GoodsListActivity.this).inflate(R.layout.tv_filter, itemSelectGvSpecial, false);
                                    mTv.setText(specialDataBean.getName());
                                    //根据原始数据处理控件
                                    return mTv;
                                }
                            });
                            itemSelectGvSpecial.getChildAt(0).performClick();
                            tvFilterSpecial.setText(mContentFilter.getSpecialtitle()!=null?mContentFilter.getSpecialtitle():"" );
                        }else {
                            tvFilterSpecial.setVisibility(View.GONE);
                            itemSelectGvSpecial.setVisibility(View.GONE);
                        }
                        if (mContentFilter.getPriceData()!=null){
                            tvFilterPrice.setVisibility(View.VISIBLE);
                            itemSelectGvPrice.setVisibility(View.VISIBLE);
                            mListPrice.addAll(mContentFilter.getPriceData());
                            itemSelectGvPrice.setAdapter(new TagAdapter<ContentFilter.PriceDataBean>(mListPrice) {

                                @Override
                                public View getView(FlowLayout parent, int position, ContentFilter.PriceDataBean priceDataBean) {
                                    TextView mTv = (TextView) LayoutInflater.from(GoodsListActivity.this).inflate(R.layout.tv_filter, itemSelectGvPrice, false);
                                    mTv.setText(priceDataBean.getName());
                                    //根据原始数据处理控件
                                    return mTv;
                                }
                            });
                            itemSelectGvPrice.getChildAt(0).performClick();
                            tvFilterPrice.setText(mContentFilter.getPricetitle()!=null?mContentFilter.getPricetitle():"");
                        }else {
                            tvFilterPrice.setVisibility(View.GONE);
                            itemSelectGvPrice.setVisibility(View.GONE);
                        }
                        if (mContentFilter.getAttributeData()!=null){
                            tvFilterAttribute.setVisibility(View.VISIBLE);
                            itemSelectGvAttribute.setVisibility(View.VISIBLE);
                            mListAttribute.addAll(mContentFilter.getAttributeData());
                            itemSelectGvAttribute.setAdapter(new TagAdapter<ContentFilter.AttributeDataBean>(mListAttribute) {

                                @Override
                                public View getView(FlowLayout parent, int position, ContentFilter.AttributeDataBean attributeDataBean) {
                                    TextView mTv = (TextView) LayoutInflater.from(GoodsListActivity.this).inflate(R.layout.tv_filter, itemSelectGvAttribute, false);
                                    mTv.setText(attributeDataBean.getName());
                                    //根据原始数据处理控件
                                    return mTv;
                                }
                            });
                            itemSelectGvAttribute.getChildAt(0).performClick();
                            tvFilterAttribute.setText( mContentFilter.getAttributetitle()!=null?mContentFilter.getAttributetitle():"");
                        }else {
                            tvFilterAttribute.setVisibility(View.GONE);
                            itemSelectGvAttribute.setVisibility(View.GONE);
                        }
                        // Extra field filters go into mListFiled, the list shared with
                        // mAdapterFiled, so a notify is enough to show them in the drawer's list.
                        if (mContentFilter.getFieldsData()!=null){
                            mlvRightslide.setVisibility(View.VISIBLE);
                            mListFiled.addAll(mContentFilter.getFieldsData());
                            mAdapterFiled.notifyDataSetChanged();
                        }
                        else {
                            mlvRightslide.setVisibility(View.GONE);
                        }
                    }else {
                        // A status other than 1 leaves the drawer with its layout defaults and
                        // shows the server's message.
                        Toast.makeText(GoodsListActivity.this, "" + mContentFilter.getReturnMsg(), Toast.LENGTH_SHORT).show();

                    }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged. The drawer keeps whatever its layout shows.
                        Log.e(TAG, "onError: " + e.toString());
                    }
                    @Override
                    public void onNext(ContentFilter contentFilter) {
                        Log.e(TAG, "onNext:11 " + contentFilter.toString());
                        mContentFilter = contentFilter;
                    }
                });
        // Keeping the subscription in the composite lets onDestroy cancel a filter request that is
        // still running.
        mCompositeSubscription.add(subscribe);
    }
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The int extra defaults to 0 when absent. The string extras read below may be null.
            intentClassId=intent.getIntExtra("id", 0);
            // The int extra is kept in intentClassId so that a reset can restore the original category. A
            // missing extra becomes "0".
            classId = String.valueOf(intentClassId);
            elite = intent.getStringExtra("elite");
            xinpin=intent.getStringExtra("xinpin");
            hot =intent.getStringExtra("hot");
            cuxiao=intent.getStringExtra("cuxiao");
            mTitle=intent.getStringExtra("classname");
            keyword = intent.getStringExtra("keyword");
        }
        // An empty or missing "classname" extra falls back to a fixed title.
        if (TextUtils.isEmpty(mTitle)){
            tvCenter.setText("商品列表");
        }else {
            tvCenter.setText(mTitle);
        }
        // Without this, a missing keyword would reach the URL as the text "null", because null
        // turns into "null" when joined to a string.
        if (keyword == null) {
            keyword = "";
        }
        manager = new DataManager(this);
        mCompositeSubscription = new CompositeSubscription();
        mBaseUrl = MyUtils.getMetaValue(this, "companyURL");

        // Spacing values come from the dp_20 and dp_7 dimensions and are passed to
        // SpaceItemDecoration.
        int spacing = getResources().getDimensionPixelSize(R.dimen.dp_20);
        int space = getResources().getDimensionPixelSize(R.dimen.dp_7);
        rvGoodlist.addItemDecoration(new SpaceItemDecoration(spacing,space));
        // A grid with two items per row.
        gridLayoutManager = new GridLayoutManager(this, 2);
        rvGoodlist.setLayoutManager(gridLayoutManager);
        mList = new ArrayList<>();
        mAdapter = new GoodsListRvAdapter(this, mList);
        rvGoodlist.setAdapter(mAdapter);
        // A locked drawer still opens through openMenu, so the filter tab is its only way in.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
        mListClass =new ArrayList<>();
        mListSpecial=new ArrayList<>();
        mListPrice=new ArrayList<>();
        mListAttribute=new ArrayList<>();
        mListFiled=new ArrayList<>();
        // The field adapter holds the same mListFiled that getAttributeList fills later.
        mAdapterFiled=new Filterparentfiledadapter(this,mListFiled);
        mlvRightslide.setAdapter(mAdapterFiled);
       // Simulates a tap on the default sort tab, which highlights it and loads page 1 with order
       // "". It must come after mList and mAdapter exist.
       llGoodslistSynthesize.performClick();

    }
    /**
     * 关闭menu
     */
    public void closeMenu(){
        drawerLayout.closeDrawer(Gravity.END);
    }

    /**
     * 打开menu
     */
    public void openMenu(){
        drawerLayout.openDrawer(Gravity.END);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 111 is the request code used when opening SearchActivity, and 222 is the result code
        // this screen accepts from it. Any other pair only reaches the super call.
        if (requestCode == 111 && resultCode == 222) {
            // The keyword comes straight from the result Intent. pageIndex restarts at page 1.
            keyword=data.getStringExtra("keyword");
            pageIndex = 1;
            if (mList != null) {
                mList.clear();
            }
            // The new keyword is combined with the current class, sort and filter fields. None of
            // those are reset here.
            getGoodList();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * One handler serves the toolbar buttons, the four tabs and the drawer's buttons. Each case
     * that reloads the list clears mList and sets pageIndex to 1 before calling getGoodList.
     */
    @OnClick({R.id.iv_shophome_back,R.id.ll_goodslist_synthesize, R.id.ll_goodslist_salesvolume,  R.id.ll_goodslist_price, R.id.ll_goodslist_filter, R.id.tv_shophome_search,R.id.fram_ok_but,R.id.fram_reset_but,R.id.iv_shophome_scan,R.id.select_brand_back_im})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_shophome_scan:
                startActivity(new Intent(GoodsListActivity.this,ScanActivity.class));
                break;
            // Closes the drawer first, then runs the normal back behaviour.
            case R.id.iv_shophome_back:
                closeMenu();
                GoodsListActivity.this.onBackPressed();
                break;
            case R.id.tv_shophome_search:
                // Opened for a result with request code 111, so the keyword it returns comes back
                // through onActivityResult.
                intent = new Intent(this, SearchActivity.class);
                intent.putExtra("channelid", "105");
                intent.putExtra("searchhint", "搜索相关商品");
                startActivityForResult(intent, 111);
                break;
            // Reset clears the special, price and attribute filters and restores the launch
            // category. Sort order and keyword stay as they are, and the tags selected in the
            // drawer are not changed.
            case R.id.fram_reset_but:
                refreshGoodlist.setNoMoreData(false);//恢复没有更多数据的原始状态
                if (mList != null) {
                    mList.clear();
                }
                url="";
                url1="";
                specialid="";
                classId= String.valueOf(intentClassId);
                pageIndex = 1;
                getGoodList();
                closeMenu();
                break;
            case R.id.fram_ok_but:
                refreshGoodlist.setNoMoreData(false);//恢复没有更多数据的原始状态
                // getSelectedList gives the selected tag positions. The loop overwrites classId on
                // each pass, so the last position read wins, and an empty selection leaves classId
                // as it was.
                Set<Integer> selectedList = itemSelectGvClass.getSelectedList();//分类id
                Iterator<Integer> iterator = selectedList.iterator();
                while (iterator.hasNext()) {
                    Integer next = iterator.next();
                    // The label "all" means no category filter and becomes an empty classid. Any
                    // other label is sent as is, for example "37" becomes classid=37.
                    if ("all".equals(mListClass.get(next).getLabel())) {
                        classId = "";
                    } else {
                        classId = mListClass.get(next).getLabel();
                    }
                }
                Set<Integer> selectedList1 = itemSelectGvSpecial.getSelectedList();//专题
                Iterator<Integer> iterator1 = selectedList1.iterator();
                while (iterator1.hasNext()) {
                    Integer next = iterator1.next();
                    if ("all".equals(mListSpecial.get(next).getLabel())) {
                       specialid= "";
                    } else {
                        specialid= mListSpecial.get(next).getLabel();
                    }
                }
                Set<Integer> selectedList2 = itemSelectGvPrice.getSelectedList();//价格
                Iterator<Integer> iterator2 = selectedList2.iterator();
                while (iterator2.hasNext()) {
                    Integer next = iterator2.next();
                    Log.e(TAG, "onClick: " + mListPrice.get(next).getWhere());
                    // A where value w becomes the fragment "&w", and a null where clears the price
                    // filter.
                    url=mListPrice.get(next).getWhere()!=null?"&"+mListPrice.get(next).getWhere():"";
                }
                Log.e(TAG, "onClick: " + classId);
                if (mList != null) {
                    mList.clear();
                }
                Set<Integer> selectedList3 = itemSelectGvAttribute.getSelectedList();//属性
                Iterator<Integer> iterator3 = selectedList3.iterator();
                while (iterator3.hasNext()) {
                    Integer next = iterator3.next();
                    // Each attribute selection replaces url1. With no selection, url1 keeps the
                    // previous filter.
                    url1="&"+ mListAttribute.get(next).getWhere();
                }
                Log.e(TAG, "onClick: " + classId);
                if (mList != null) {
                    mList.clear();
                }
                // All filter fields are set before the fetch, so page 1 is requested with the new
                // selections.
                pageIndex = 1;
                getGoodList();
                rvGoodlist.setAdapter(mAdapter);
                closeMenu();
                break;
            // The drawer's back arrow only closes the drawer. No query is sent.
            case R.id.select_brand_back_im:
                closeMenu();
                break;
            // The default sort sends an empty order and does not change either direction flag.
            case R.id.ll_goodslist_synthesize://综合
                initColor();
                refreshGoodlist.setNoMoreData(false);//恢复没有更多数据的原始状态
                tvGoodslistSynthesize.setTextColor(getResources().getColor(R.color.ff2828));
                ivGoodslistSynthesize.setImageResource(R.drawable.arrow_down_gl);
                order = "";
                pageIndex = 1;
                if (mList != null) {
                    mList.clear();
                }
                getGoodList();
                break;
            case R.id.ll_goodslist_salesvolume://销量
                initColor();
                refreshGoodlist.setNoMoreData(false);//恢复没有更多数据的原始状态
                tvGoodslistSalesvolume.setTextColor(getResources().getColor(R.color.ff2828));
                pageIndex = 1;
                // Example: the first tap sends "5" and the next sends "6". Because the flag
                // survives taps on other tabs, sales ascending, then price, then sales again sends
                // "6".
                if (flagXiaoLiang) {
                    ivGoodslistSalesvolume.setImageResource(R.drawable.price_up);
                    order = "5";
                    if (mList != null) {
                        mList.clear();
                    }
                    getGoodList();
                    flagXiaoLiang = !flagXiaoLiang;
                } else {
                    ivGoodslistSalesvolume.setImageResource(R.drawable.price_down);
                    order = "6";
                    if (mList != null) {
                        mList.clear();
                    }
                    getGoodList();
                    flagXiaoLiang = !flagXiaoLiang;
                }
                break;
            case R.id.ll_goodslist_price://价格
                initColor();
                refreshGoodlist.setNoMoreData(false);//恢复没有更多数据的原始状态
                tvGoodslistPrice.setTextColor(getResources().getColor(R.color.ff2828));
                pageIndex = 1;
                // Same toggle as sales, using "3" for the up arrow and "4" for the down arrow.
                if (flagPrice) {
                    ivGoodslistPrice.setImageResource(R.drawable.price_up);
                    order = "3";
                    if (mList != null) {
                        mList.clear();
                    }
                    getGoodList();
                    flagPrice = !flagPrice;
                } else {
                    ivGoodslistPrice.setImageResource(R.drawable.price_down);
                    order = "4";
                    if (mList != null) {
                        mList.clear();
                    }
                    getGoodList();
                    flagPrice = !flagPrice;
                }
                break;
            // The filter tab only highlights itself, hides the keyboard and opens the drawer. The
            // query runs when the OK or reset button is pressed.
            case R.id.ll_goodslist_filter://筛选
                initColor();
                refreshGoodlist.setNoMoreData(false);//恢复没有更多数据的原始状态
                tvGoodslistFilter.setTextColor(getResources().getColor(R.color.ff2828));
                ivGoodslistFilter.setImageResource(R.drawable.filter);
                KeyboardUtils.hideSoftInput(GoodsListActivity.this); //关闭键盘
                openMenu();
                break;
            default:
                break;
        }
    }

    /**
     * Sets all four tabs back to grey icons and colour a33, so each tab case only has to highlight
     * itself.
     */
    private void initColor() {
        ivGoodslistSynthesize.setImageResource(R.drawable.arrow_down_grey);
        ivGoodslistSalesvolume.setImageResource(R.drawable.price_default);
        ivGoodslistPrice.setImageResource(R.drawable.price_default);
        ivGoodslistFilter.setImageResource(R.drawable.filter_grey);
        tvGoodslistSynthesize.setTextColor(getResources().getColor(R.color.a33));
        tvGoodslistSalesvolume.setTextColor(getResources().getColor(R.color.a33));
        tvGoodslistPrice.setTextColor(getResources().getColor(R.color.a33));
        tvGoodslistFilter.setTextColor(getResources().getColor(R.color.a33));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the filter request if it is still running, so its callbacks do not update views
        // after the screen is destroyed.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }
}
