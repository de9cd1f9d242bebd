/*
 * Shows a merchant list screen: a banner, a grid of category tiles and a paged list of nearby
 * stores, filtered by area (quan) and group through two drop-down popups. onCreate wires the
 * presenter to the shopListView callbacks, then requests the filter data (banner, tiles, areas,
 * groups) and the first store page; each response fills a shared list that an adapter reads. Each
 * filter change or area result clears the store list, resets pageindex to 1 and refetches, while
 * load-more raises pageindex and appends. Selections live in mQuanid, mGroupId and the two
 * position fields and are reused when a popup is reopened.
 */
package com.example.a13001.jiujiucomment.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.MyView.MyGridView;
import com.example.a13001.jiujiucomment.MyView.StickyScrollView;
import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.GoodsDetailActivity;
import com.example.a13001.jiujiucomment.activitys.NewShopListActivity;
import com.example.a13001.jiujiucomment.activitys.SearchShopActivity;
import com.example.a13001.jiujiucomment.activitys.ShangQuanActivity;
import com.example.a13001.jiujiucomment.activitys.ShopDetailActivity;
import com.example.a13001.jiujiucomment.application.YouJiuJiangApplication;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.NearByStoreList;
import com.example.a13001.jiujiucomment.beans.Shaixuan;
import com.example.a13001.jiujiucomment.beans.SmallShaixun;
import com.example.a13001.jiujiucomment.mvpview.ShopListView;
import com.example.a13001.jiujiucomment.presenter.ShopListPredenter;
import com.example.a13001.jiujiucomment.ui.home.adapters.HomeGvAdapter;
import com.example.a13001.jiujiucomment.ui.home.adapters.PopMeishiLvAdapter;
import com.example.a13001.jiujiucomment.ui.home.adapters.ShopListRvAdapter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.webview.AdDetailActivity;
import com.example.a13001.jiujiucomment.webview.HomeAdDetailActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家列表
 */
public class ShopListActivity extends OneBaseActivity {

    private static final String TAG = "ShopListActivity";

    @BindView(R.id.iv_shoplist_back)
    ImageView iv_shoplist_back;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_shoplist_sq)
    ImageView tvShoplistSq;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.mgv_lanmu)
    MyGridView mgvLanmu;
    @BindView(R.id.tv_shoplist_fujin)
    TextView tvShoplistFujin;
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.ll_shoplist_fujin)
    LinearLayout rlShoplistFujin;
    @BindView(R.id.tv_shoplist_meishi)
    TextView tvShoplistMeishi;
    @BindView(R.id.iv_meishi)
    ImageView ivMeishi;
    @BindView(R.id.ll_shoplist_meishi)
    LinearLayout rlShoplistMeishi;
    @BindView(R.id.rl_shoplist_huiding)
    RelativeLayout rlShoplistHuiding;
    @BindView(R.id.rv_shoplist)
    RecyclerView rvShoplist;
    @BindView(R.id.msv_shoplist)
    StickyScrollView msvShoplist;
    @BindView(R.id.ViewLoading)
    LinearLayout ViewLoading;
    @BindView(R.id.xlistview_footer_progressbar)
    ProgressBar xlistviewFooterProgressbar;
    @BindView(R.id.srfl_shoplist)
    SmartRefreshLayout srflShoplist;
    @BindView(R.id.ll_shoplist_notop)
    LinearLayout llShoplistNotop;
    @BindView(R.id.iv_shoplist_mb)
    ImageView ivShoplistMb;

    /**
     * Both request signatures are recomputed before every request, so code always matches the
     * timeStamp sent with it.
     */
    private String timeStamp, code, safetyCode;
    private String keyword;

    private ArrayList<Shaixuan.GroupMenuBean> mListTtle;
    private HomeGvAdapter mAdapterTitle;

    private List<Shaixuan.AreaListBean> areaList;
    private List<Shaixuan.GroupListBean> groupList;
    private List<Shaixuan.SlidelistBean> mListBanner;
    private List<NearByStoreList.ListBean> mList;
    /**
     * Created with the activity; it is usable only after onCreate() and attachView() in initData,
     * which must precede any request.
     */
    ShopListPredenter shopListPredenter = new ShopListPredenter(this);
    /**
     * One-based page number sent with each store request; load-more raises it, and any filter
     * change resets it to 1.
     */
    private int pageindex = 1;
    /**
     * True only while a load-more request is in flight, so onError knows whether to roll pageindex
     * back.
     */
    private boolean mLoadingMore;


    /**
     * ifVr, mRange and the coordinates are passed unchanged with every store request; nothing here
     * changes ifVr or mRange.
     */
    private int ifVr = 0;
    private String mRange = "";//距离
    private String mLongitude = "";
    private String mLatitude = "";

    private PopupWindow popWnd;
    private popLvAdapter popLvAdapter;
    private popLvAdapter1 popLvAdapter1;


    /**
     * Index of the highlighted area in the left popup list; it survives reopening, and
     * popLvAdapter reads it directly to pick the row colours.
     */
    private int currentItemPosition = 0;
    /**
     * Index of the chosen group in the second popup, handed back to its adapter as the selected
     * row on each opening.
     */
    private int currentItemPosition1 = 0;

    /**
     * Both ids use 0 for "no filter": getStr turns 0 into an empty string before the request.
     */
    private int mGroupId;
    private int mQuanid;
    /**
     * Set only from the area-picker result in onActivityResult, so it stays null until that screen
     * returns.
     */
    private String mQuanname;

    private ShopListRvAdapter mAdapter;
    private ZProgressHUD zProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views are bound before initData touches them, the grid adapter exists
        // before the filter response arrives, and the HUD is shown before both requests, whose
        // callbacks dismiss it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_list);
        ButterKnife.bind(this);
        initData();
        setLanmu();
        showLoading();
        getShopHome();
        getData();
        initListener();
        setRefresh();
    }

    private void initData() {
        ViewLoading.setVisibility(View.GONE);
        editText.setHint("搜索相关店铺");
        // The coordinates are read once, as strings, from the application's static fields; later
        // changes there are not picked up by this screen.
        mLongitude = String.valueOf(YouJiuJiangApplication.qjLongitude);
        mLatitude = String.valueOf(YouJiuJiangApplication.qjLatitude);
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        shopListPredenter.onCreate();

        // shopListView is a field initializer, so it already exists here because field
        // initializers run before onCreate.
        shopListPredenter.attachView(shopListView);

        mListBanner = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvShoplist.setLayoutManager(manager);
        // mList is shared with the adapter, so appending to it and notifying (or rebinding) is
        // enough to show new rows.
        rvShoplist.setHasFixedSize(true);
        rvShoplist.setNestedScrollingEnabled(false);
        rvShoplist.setFocusable(false);
        mList = new ArrayList<>();
        mAdapter = new ShopListRvAdapter(this, mList);
        rvShoplist.setAdapter(mAdapter);
        zProgressHUD = new ZProgressHUD(this);
    }

    public void getShopHome() {
        // Logs the previous code and timeStamp values, since both are only recomputed on the
        // following lines.
        Log.e(TAG, "onCreate: " + AppConstants.COMPANY_ID + "==" + code + "==" + timeStamp + "==天津市==" + mQuanid);
        timeStamp = MyUtils.getTimeStamp();
        code = MyUtils.md5(safetyCode + timeStamp);//设置MD5加密
        String cityName = "天津市";
        // The city is a fixed string, so filter data always comes for the same city, combined with
        // the device coordinates.
        shopListPredenter.getShaiXuanList(AppConstants.COMPANY_ID, code, timeStamp, cityName, mLongitude, mLatitude);
    }

    //设置精彩推荐的数据
    private void setLanmu() {
        mListTtle = new ArrayList<>();
        mAdapterTitle = new HomeGvAdapter(this, mListTtle);
        mgvLanmu.setAdapter(mAdapterTitle);
    }

    /**
     * Recreates the HUD if onDestroy or another path left it null, so callers never need a null
     * check.
     */
    public void showLoading() {
        if (zProgressHUD != null) {
            zProgressHUD.setMessage("加载中");
            zProgressHUD.show();
        } else {
            zProgressHUD = new ZProgressHUD(ShopListActivity.this);
            zProgressHUD.setMessage("加载中");
            zProgressHUD.show();
        }
    }

    private void setRefresh() {
        srflShoplist.setRefreshHeader(new ClassicsHeader(this));
        srflShoplist.setRefreshFooter(new ClassicsFooter(this));
        // Pull-to-refresh is off; the only gesture is load-more at the bottom, and it is disabled
        // while the list does not fill the screen.
        srflShoplist.setEnableRefresh(false);
        srflShoplist.setEnableLoadMoreWhenContentNotFull(false);
        srflShoplist.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page is raised before the request; onError undoes it if the load fails. E.g.
                // page 2 loaded, load-more asks for 3; if that fails it goes back to 2, so the
                // next pull asks for 3 again.
                pageindex++;
                mLoadingMore = true;
                getData();
                // The footer closes after one second whatever the response, so it does not wait
                // for the store list.
                refreshLayout.finishLoadMore(1000);
            }
        });

    }

    private void initListener() {
        // The box cannot take focus or show a cursor, so a tap only opens the search screen with
        // channelid "103".
        editText.setCursorVisible(false);
        editText.setFocusable(false);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShopListActivity.this, SearchShopActivity.class).putExtra("channelid", "103"));
            }
        });

        mgvLanmu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tiles whose group name equals this fixed string open nothing; every other tile
                // opens the group list with the current area id and name.
                if (!"本地全景".equals(mListTtle.get(position).getGroupName())) {
                    Intent intent = new Intent(ShopListActivity.this, NewShopListActivity.class);
                    intent.putExtra("groupid", mListTtle.get(position).getGroupId());
                    intent.putExtra("groupname", mListTtle.get(position).getGroupName());
                    intent.putExtra("quanid", mQuanid);
                    intent.putExtra("quanname", mQuanname);
                    startActivity(intent);
                }
            }
        });
    }

    private void getData() {
        timeStamp = MyUtils.getTimeStamp();
        // Example: getStr(0) sends "" for an unset quan or group, while getStr(12) sends "12".
        code = MyUtils.md5(safetyCode + timeStamp);//设置MD5加密
        String cityName = "天津市";
        Log.e(TAG, "getData: code==" + code + "==timeStamp==" + timeStamp + "===" + mLongitude + "==" + mLatitude + "=mQuanid=" + getStr(mQuanid) + "=mGroupId=" + getStr(mGroupId));
        shopListPredenter.getNearByStoreList(AppConstants.COMPANY_ID, code, timeStamp, "", cityName, getStr(mQuanid), getStr(mGroupId), "", ifVr, mRange, mLongitude, mLatitude, 30, pageindex);
    }

    /**
     * Maps 0 to "" and any other value to its decimal text, so the unset-filter state goes out as
     * an empty parameter.
     */
    public String getStr(int a) {
        if (a == 0) {
            return "";
        } else {
            return String.valueOf(a);
        }
    }

    //初始化网络回调接口
    ShopListView shopListView = new ShopListView() {
        @Override
        public void onSuccessGetShaiXuan(Shaixuan shaixuan) {
            Log.e(TAG, "onSuccessGetShaiXuan: " + shaixuan.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            // Only a positive status is treated as success; otherwise the HUD is dismissed and
            // nothing else changes.
            if (shaixuan.getStatus() > 0) {
                //获取首头宣传图片
                List<Shaixuan.SlidelistBean> slidelist = shaixuan.getSlidelist();
                if (null != slidelist && slidelist.size() > 0) {
                    // Slides are appended, not replaced, and setXbannerData gets a copy, so later
                    // edits to mListBanner do not alter the list the banner and its click handler
                    // index into.
                    mListBanner.addAll(slidelist);
                    setXbannerData(new ArrayList<>(mListBanner));
                }
                // 获取精彩推荐内容
                List<Shaixuan.GroupMenuBean> groupMenu = shaixuan.getGroupMenu();
                if (groupMenu != null && groupMenu.size() > 0) {
                    mListTtle.addAll(groupMenu);
                    mAdapterTitle.notifyDataSetChanged();
                }

                groupList = shaixuan.getGroupList();
                areaList = shaixuan.getAreaList();
                // The first group and the first quan of the first area become the default labels
                // when those lists are non-empty.
                if (areaList != null && areaList.size() > 0 && areaList.get(0).getQuanList() != null && areaList.get(0).getQuanList().size() > 0) {
                    // The first quan of the first area and the first group become the default tab
                    // labels, matching the 0 defaults of both popup positions.
                    tvShoplistFujin.setText(areaList.get(0).getQuanList().get(0).getQuanName());
                }
                if (groupList != null && groupList.size() > 0) {
                    tvShoplistMeishi.setText(groupList.get(0).getGroupName());
                }
            }
        }

        @Override
        public void onSuccessGetSmallShaiXuan(SmallShaixun shaixun) {

        }

        @Override
        public void onSuccessGetNearByStoreList(NearByStoreList shaixuan) {
            Log.e(TAG, "onSuccessGetNearByStoreList: " + shaixuan);
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            // mLoadingMore is cleared on every response, so a later onError for a fresh load does
            // not roll back pageindex.
            ViewLoading.setVisibility(View.GONE);
            mLoadingMore = false;
            try {
                if (shaixuan.getStatus() > 0) {
                    // New page rows are appended after the existing ones: with page 1 shown, page
                    // 2 adds its rows below them.
                    mList.addAll(shaixuan.getList());
                    // A new adapter over the same mList is set on each page, and the click
                    // listener is attached to it, so every page gets a fresh click handler.
                    mAdapter = new ShopListRvAdapter(ShopListActivity.this, mList);
                    rvShoplist.setAdapter(mAdapter);
                    mAdapter.setOnItemClickListener(new ShopListRvAdapter.onItemClickListener() {
                        @Override
                        public void onClick(int position, double temp) {
                            try {
                                Intent intent = new Intent(ShopListActivity.this, ShopDetailActivity.class);
                                // position indexes the shared mList, so the store id is read from
                                // the row that was tapped.
                                intent.putExtra("storeid", mList.get(position).getGsId());
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onSuccessGetNearByStoreListmap(NearByStoreList shaixuan) {

        }

        @Override
        public void onError(String error) {
            Log.e(TAG, "onError: " + error);
            // Rolls back only a failed load-more and never drops below page 1; failed first loads
            // keep pageindex as it is.
            if (mLoadingMore && pageindex > 1) {
                pageindex--;
            }
            mLoadingMore = false;
            if (zProgressHUD != null) {
                zProgressHUD.dismissWithFailure();
            }
        }
    };

    //设置首头轮播
    private void setXbannerData(final List<Shaixuan.SlidelistBean> listBanner) {
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Images are not cached on disk and show the colour resource while loading or on
                // error.
                RequestOptions options = new RequestOptions().centerInside().placeholder(R.color.ee).error(R.color.ee).diskCacheStrategy(DiskCacheStrategy.NONE).priority(Priority.HIGH);
                Glide.with(ShopListActivity.this)
                        .load(MyUtils.getAllUrl(listBanner.get(position).getPhotoPath()))
                        .apply(options)
                        .into((ImageView) view);
            }
        });
        xbanner.setPageTransformer(Transformer.Alpha);
        // Auto-play is enabled only with two or more slides; a single slide stays still.
        xbanner.setAutoPlayAble(listBanner.size() > 1);
        xbanner.setBannerData(listBanner);
        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // The slide's type picks the target screen; types 0 and 5, and any value not
                // listed, do nothing.
                int type = listBanner.get(position).getPhotoConType();
                String content = listBanner.get(position).getPhotoLink();
                Log.e(TAG, "onItemClick: " + type + content);
                int id = listBanner.get(position).getPhotoId();
                switch (type) {
                    case 0:
                        break;
                    case 1:
                        startActivity(new Intent(ShopListActivity.this, AdDetailActivity.class).putExtra("url", content).putExtra("type", "homef"));
                        break;
                    case 2:
                        startActivity(new Intent(ShopListActivity.this, HomeAdDetailActivity.class).putExtra("id", id).putExtra("title", "广告详情"));
                        break;
                    case 3:
                        // Types 3, 4, 6 and 7 parse the link as an integer id; a non-numeric link
                        // throws NumberFormatException in the click handler.
                        startActivity(new Intent(ShopListActivity.this, GoodsDetailActivity.class).putExtra("good_id", Integer.valueOf(content)).putExtra("type", "a"));
                        break;
                    case 4:
                        Intent intent = new Intent(ShopListActivity.this, ShopDetailActivity.class);
                        intent.putExtra("storeid", Integer.valueOf(content));
                        startActivity(intent);
                        break;
                    case 5:
                        break;
                    case 6:
                        startActivity(new Intent(ShopListActivity.this, GoodsDetailActivity.class).putExtra("good_id", Integer.valueOf(content)).putExtra("type", "促销秒杀"));
                        break;
                    case 7:
                        startActivity(new Intent(ShopListActivity.this, ScenicDetailActivity.class).putExtra("id", Integer.valueOf(content)));
                        break;
                }
            }
        });
    }

    //点击筛选显示PopupWindow
    private void showPopUpWindow(int type) {
        // The layout is inflated anew on every opening, but the PopupWindow itself is reused once
        // created.
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_shaixuan1, null);
        if (popWnd == null) {
            popWnd = new PopupWindow(this);
        }
        popWnd.setContentView(popView);
        popWnd.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        if (type == 1) {
            // The area popup takes half the screen height, e.g. 1920 px gives 960 px; the group
            // popup wraps its content.
            int screenHeight = ScreenUtils.getScreenHeight();
            popWnd.setHeight(screenHeight / 2);
        } else {
            popWnd.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        View contentView = popWnd.getContentView();
        final ListView lv_popshaixuan = (ListView) contentView.findViewById(R.id.lv_popshaixuan);
        final ListView lv_popshaixuan2 = (ListView) contentView.findViewById(R.id.lv_popshaixuan2);
        ListView lv_popshaixuan3 = (ListView) contentView.findViewById(R.id.lv_popshaixuan3);
        LinearLayout llOne = (LinearLayout) contentView.findViewById(R.id.ll_one);

        if (type == 1) {
            // Type 1 shows the two-level area picker (areas on the left, their quans on the
            // right); any other type shows the flat group list.
            llOne.setVisibility(View.VISIBLE);
            lv_popshaixuan3.setVisibility(View.GONE);
            final List mListFuJin = new ArrayList();
            final List mListFuJin1 = new ArrayList();
            popLvAdapter = new popLvAdapter(this, mListFuJin);
            lv_popshaixuan.setAdapter(popLvAdapter);
            popLvAdapter1 = new popLvAdapter1(this, mListFuJin1);
            lv_popshaixuan2.setAdapter(popLvAdapter1);
            mListFuJin.clear();
            if (areaList != null && areaList.size() > 0) {
                mListFuJin.addAll(areaList);
                popLvAdapter.notifyDataSetChanged();
                // The right list starts with the quans of the area at currentItemPosition, so
                // reopening shows the last highlighted area's quans.
                if (areaList.get(currentItemPosition).getQuanList() != null) {
                    mListFuJin1.addAll(areaList.get(currentItemPosition).getQuanList());
                    popLvAdapter1.notifyDataSetChanged();
                }
                // This listener is set only when areas exist; with no area data both lists stay
                // empty.
                lv_popshaixuan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Updating currentItemPosition and notifying repaints the highlight, since
                        // popLvAdapter compares each row's position with this field.
                        currentItemPosition = position;
                        popLvAdapter.notifyDataSetChanged();
                        if (mListFuJin1 != null) {
                            mListFuJin1.clear();
                            popLvAdapter1.notifyDataSetChanged();
                        }
                        if (areaList.get(position).getQuanList() != null && areaList.get(position).getQuanList().size() > 0) {
                            mListFuJin1.addAll(areaList.get(position).getQuanList());
                            popLvAdapter1.notifyDataSetChanged();
                        }
                    }
                });
            }
            lv_popshaixuan2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    popWnd.dismiss();
                    // Choosing a quan sets the area filter, clears the stores, resets to page 1
                    // and reloads; the group filter in mGroupId is kept.
                    mQuanid = ((Shaixuan.AreaListBean.QuanListBean) mListFuJin1.get(position)).getQuanId();
                    if (mList != null) {
                        mList.clear();
                    }
                    pageindex = 1;
                    showLoading();
                    getData();
                    // The label falls back to "" when the quan has no name.
                    tvShoplistFujin.setText(((Shaixuan.AreaListBean.QuanListBean) mListFuJin1.get(position)).getQuanName() != null ? ((Shaixuan.AreaListBean.QuanListBean) mListFuJin1.get(position)).getQuanName() : "");
                }
            });
        } else {
            llOne.setVisibility(View.GONE);
            lv_popshaixuan3.setVisibility(View.VISIBLE);

            final List mListMeishi = new ArrayList();
            if (groupList != null && groupList.size() > 0) {
                for (int i = 0; i < groupList.size(); i++) {
                    // mListMeishi is built from groupList in the same order, so a row position
                    // also indexes groupList for the group id below.
                    mListMeishi.add(groupList.get(i).getGroupName());
                }
            }
            final PopMeishiLvAdapter meishiLvAdapter = new PopMeishiLvAdapter(this, mListMeishi);
            lv_popshaixuan3.setAdapter(meishiLvAdapter);
            meishiLvAdapter.setSelectIndex(currentItemPosition1);
            lv_popshaixuan3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    currentItemPosition1 = position;
                    meishiLvAdapter.setSelectIndex(currentItemPosition1);
                    if (popWnd != null) {
                        popWnd.dismiss();
                    }
                    if (position >= 0 && position <= mListMeishi.size()) {
                        String name = (String) mListMeishi.get(position);
                        tvShoplistMeishi.setText(name);
                        mGroupId = groupList.get(position).getGroupId();
                        if (mList != null) {
                            mList.clear();
                        }
                        if (mListBanner != null) {
                            // Besides the stores, the banner source list is cleared here, though
                            // no new filter data is requested afterward.
                            mListBanner.clear();
                        }
                        pageindex = 1;
                        if (zProgressHUD != null) {
                            zProgressHUD.show();
                        } else {
                            zProgressHUD = new ZProgressHUD(ShopListActivity.this);
                            zProgressHUD.show();
                        }
                        getData();
                    }
                }
            });
        }
        // The popup is touchable but not focusable, and touches outside are not handed to it as
        // clicks; the mask view covers the screen behind it.
        popWnd.setTouchable(true);
        popWnd.setFocusable(false);

        popWnd.setOutsideTouchable(false);
        // The mask is shown with the popup; clicking it dismisses the popup, and the dismiss
        // listener hides it again.
        ivShoplistMb.setVisibility(View.VISIBLE);
        // A non-null background drawable is set so the popup accepts the touch interceptor and
        // dismiss handling below.
        popWnd.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        popWnd.setOnDismissListener(new poponDismissListener());
        popWnd.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // An outside touch, when delivered, dismisses the popup and hides the mask, and
                // the event is consumed.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popWnd.dismiss();
                    ivShoplistMb.setVisibility(View.GONE);
                    return true;
                }
                return false;
            }
        });

        // Showing only when not already visible avoids calling showAsDropDown on a window that is
        // still open; it is anchored under the filter bar.
        if (!popWnd.isShowing()) {
            popWnd.showAsDropDown(llShoplistNotop);
        }
    }

    /**
     * Backs the right-hand quan list; unlike popLvAdapter it has no highlight, so every row looks
     * the same.
     */
    class popLvAdapter1 extends BaseAdapter {
        private Context mContext;
        private List<Shaixuan.AreaListBean.QuanListBean> mList;

        public popLvAdapter1(Context context, List<Shaixuan.AreaListBean.QuanListBean> list) {
            this.mContext = context;
            this.mList = list;
        }

        @Override
        public int getCount() {
            if (mList != null) {
                return mList.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            // An empty or null list yields null instead of an index error.
            if (mList != null && mList.size() > 0) {
                return mList.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.iten_pop_shaixuan1, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // A null quan name is shown as an empty string.
            holder.tvPopshaixuanContent.setText(mList.get(position).getQuanName() != null ? mList.get(position).getQuanName() : "");
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.tv_popshaixuan_content)
            TextView tvPopshaixuanContent;
            @BindView(R.id.ll_popshaixuan_bg)
            LinearLayout llPopshaixuanBg;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Backs the left-hand area list and highlights the row at currentItemPosition with a
     * background colour, text colour and a visible marker line.
     */
    class popLvAdapter extends BaseAdapter {
        private Context mContext;
        private List<Shaixuan.AreaListBean> mList;

        public popLvAdapter(Context context, List<Shaixuan.AreaListBean> list) {
            this.mContext = context;
            this.mList = list;
        }

        @Override
        public int getCount() {
            if (mList != null) {
                return mList.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            if (mList != null && mList.size() > 0) {
                return mList.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.iten_pop_shaixuan, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Both branches set all three properties, so a recycled row never keeps the previous
            // row's highlight.
            if (position == currentItemPosition) {
                holder.llPopshaixuanBg.setBackgroundColor(getResources().getColor(R.color.f9));
                holder.tvPopshaixuanContent.setTextColor(getResources().getColor(R.color.logo));
                holder.tvPopshaixuanLine.setVisibility(View.VISIBLE);
            } else {
                holder.llPopshaixuanBg.setBackgroundColor(getResources().getColor(R.color.white));
                holder.tvPopshaixuanContent.setTextColor(getResources().getColor(R.color.a33));
                holder.tvPopshaixuanLine.setVisibility(View.GONE);
            }
            holder.tvPopshaixuanContent.setText(mList.get(position).getCountryName() != null ? mList.get(position).getCountryName() : "");
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.tv_popshaixuan_line)
            TextView tvPopshaixuanLine;
            @BindView(R.id.tv_popshaixuan_content)
            TextView tvPopshaixuanContent;
            @BindView(R.id.ll_popshaixuan_bg)
            LinearLayout llPopshaixuanBg;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    @OnClick({R.id.iv_shoplist_back, R.id.tv_shoplist_sq, R.id.ll_shoplist_fujin, R.id.ll_shoplist_meishi, R.id.iv_shoplist_huidaodingbu, R.id.iv_shoplist_mb})
    public void onViewClicked(View view) {
        PopupWindow tempPopWnd;
        switch (view.getId()) {
            case R.id.iv_shoplist_back:
                onBackPressed();
                break;
            case R.id.tv_shoplist_sq:
                Intent intent = new Intent(this, ShangQuanActivity.class);
                intent.putExtra("type", "shoplist1");
                // Request code 33 and result code 22 are the pair handled in onActivityResult.
                startActivityForResult(intent, 33);
                break;
            case R.id.ll_shoplist_fujin:
                // Both tabs are reset to normal style first, then the tapped tab is made larger
                // and bold with the other arrow icon.
                initColor1();
                tvShoplistFujin.setTextColor(getResources().getColor(R.color.a33));
                tvShoplistFujin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvShoplistFujin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivAll.setImageResource(R.mipmap.downback);
                // The scroll is posted so it runs after layout, when llShoplistNotop.getTop() is
                // valid, and brings the filter bar to the top before the popup drops below it.
                msvShoplist.post(new Runnable() {
                    @Override
                    public void run() {
                        msvShoplist.smoothScrollTo(0, llShoplistNotop.getTop());
                    }
                });
                showPopUpWindow(1);
                break;
            case R.id.ll_shoplist_meishi:
                initColor1();
                tvShoplistMeishi.setTextColor(getResources().getColor(R.color.a33));
                tvShoplistMeishi.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvShoplistMeishi.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivMeishi.setImageResource(R.mipmap.downback);
                msvShoplist.post(new Runnable() {
                    @Override
                    public void run() {
                        msvShoplist.smoothScrollTo(0, llShoplistNotop.getTop());
                    }
                });
                showPopUpWindow(2);
                break;
            case R.id.iv_shoplist_huidaodingbu:
                // fling(0) stops any running fling before the smooth scroll back to the top.
                msvShoplist.fling(0);
                msvShoplist.smoothScrollTo(0, 0);
                break;
            case R.id.iv_shoplist_mb:
                tempPopWnd = popWnd;
                // Dismissing goes through poponDismissListener, which also hides this mask.
                if (popWnd != null && popWnd.isShowing()) {
                    tempPopWnd.dismiss();
                }
                break;
        }
    }

    /**
     * Puts both filter tabs in their unselected style: grey 12sp normal text and the other arrow
     * icon.
     */
    private void initColor1() {
        tvShoplistFujin.setTextColor(getResources().getColor(R.color.a99));
        tvShoplistFujin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvShoplistFujin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvShoplistMeishi.setTextColor(getResources().getColor(R.color.a99));
        tvShoplistMeishi.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvShoplistMeishi.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        ivAll.setImageResource(R.mipmap.down_back_qian);
        ivMeishi.setImageResource(R.mipmap.down_back_qian);
    }

    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Window alpha is restored to fully opaque on every dismissal, whoever triggered it.
            backgroundAlpha(1f);
            ivShoplistMb.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the activity window's alpha; in the code shown it is only ever called with 1f.
     */
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = f;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup and HUD are dismissed so they don't stay attached to the destroyed activity's
        // window, and banner auto-play is stopped.
        if (popWnd != null) {
            popWnd.dismiss();
            popWnd = null;
        }
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
        if (xbanner != null) {
            xbanner.stopAutoPlay();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the area picker's result is handled; example: quanid 7 sets mQuanid to 7, clears
        // the stores and reloads page 1 filtered by it.
        if (resultCode == 22 && requestCode == 33) {
            try {
                // A null data intent throws here, and the empty catch swallows it, so nothing is
                // reloaded.
                int quanid = data.getIntExtra("quanid", 0);
                mQuanname = data.getStringExtra("quanname");
                tvShoplistFujin.setText(mQuanname);
                if (mList != null) {
                    mList.clear();
                    // The adapter is notified at once so cleared rows vanish before the reload
                    // arrives.
                    mAdapter.notifyDataSetChanged();
                }
                mQuanid = quanid;
                pageindex = 1;
                showLoading();
                getData();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        Log.e(TAG, "finish:ttttt ");
    }
}
