/*
 * Shows a paged list of nearby stores for one trade area and one store group, and lets the user
 * change either filter. onCreate reads the starting filters from the intent and attaches
 * shopListView to the presenter. It then asks for the filter lists and for page 1; both replies
 * come back through shopListView, which either fills groupList and areaList or appends stores to
 * mList. The two drop-down filters, the trade-area screen and load-more all change quanid, groupid
 * or pageindex and then call getData again. Each filter change first clears mList and resets
 * pageindex to 1, so the new results start a fresh list.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.application.YouJiuJiangApplication;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.NearByStoreList;
import com.example.a13001.jiujiucomment.beans.Shaixuan;
import com.example.a13001.jiujiucomment.beans.SmallShaixun;
import com.example.a13001.jiujiucomment.layoutmanager.FullyLinearLayoutManager;
import com.example.a13001.jiujiucomment.mvpview.ShopListView;
import com.example.a13001.jiujiucomment.presenter.ShopListPredenter;
import com.example.a13001.jiujiucomment.ui.home.adapters.PopMeishiLvAdapter;
import com.example.a13001.jiujiucomment.ui.home.adapters.ShopListRvAdapter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NewShopListActivity extends OneBaseActivity {

    @BindView(R.id.iv_shoplist_back)
    ImageView iv_shoplist_back;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.rv_shoplist)
    RecyclerView rvShoplist;
    @BindView(R.id.tv_shoplist_fujin)
    TextView tvShoplistFujin;
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.tv_shoplist_meishi)
    TextView tvShoplistMeishi;
    @BindView(R.id.iv_meishi)
    ImageView ivMeishi;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_shoplist_sq)
    ImageView tvShoplistSq;
    @BindView(R.id.srfl_shoplist)
    SmartRefreshLayout srflShoplist;
    @BindView(R.id.iv_shoplist_mb)
    ImageView ivShoplistMb;
    @BindView(R.id.rl_shoplist_huiding)
    RelativeLayout rlShoplistHuiding;
    @BindView(R.id.ll_shoplist_fujin)
    LinearLayout rlShoplistFujin;
    @BindView(R.id.ll_shoplist_meishi)
    LinearLayout rlShoplistMeishi;
    @BindView(R.id.ll_shoplist_notop)
    LinearLayout llShoplistNotop;

    private static final String TAG = "NewShopListActivity";
    private ZProgressHUD zProgressHUD;
    /**
     * Store group filter. It is 0 when the intent carries none, and it is replaced by the group
     * picked in the second popup.
     */
    private int groupid;
    private String groupname;
    /**
     * Trade-area filter. It is 0 when absent, and it is set either from the right-hand list of the
     * first popup or from the trade-area screen's result.
     */
    private int quanid;
    private String quanname;
    /**
     * code is the MD5 of safetyCode followed by timeStamp. getData rebuilds both just before each
     * store request, so the pair it sends always matches.
     */
    private String safetyCode, timeStamp, code;
    private PopupWindow popWnd;
    private popLvAdapter popLvAdapter;
    private popLvAdapter1 popLvAdapter1;
    private List<SmallShaixun.GroupListBean> groupList;
    private List<SmallShaixun.AreaListBean> areaList;

    /**
     * initData calls its onCreate and attaches shopListView before onCreate of the activity issues
     * any request.
     */
    ShopListPredenter shopListPredenter = new ShopListPredenter(this);
    private ShopListRvAdapter mAdapter;
    /**
     * Backing list for the store adapter. Successful replies append to it, each filter change
     * clears it in place, and item clicks read store ids from it by position.
     */
    private List<NearByStoreList.ListBean> mList;
    /**
     * One-based page number sent with each store request. Each page asks for 30 stores, so page 2
     * covers stores 31 to 60.
     */
    private int pageindex = 1;
    /**
     * True only while a load-more request is pending. onError uses it to decide whether to step
     * pageindex back.
     */
    private boolean mLoadingMore;
    /**
     * Sent as is with every store request; nothing in this class changes it from 0.
     */
    private int ifVr = 0;

    private String mRange = "";//range-距离(约束条件)
    private String mLongitude = "";//当前维度经度
    private String mLatitude = "";//当前维度纬度
    private String keyword;//门店名称参数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newshop_list);
        ButterKnife.bind(this);
        // initData must run first. It reads the filters, builds the signature, attaches the
        // presenter view and creates the HUD that showLoading then displays.
        initData();
        showLoading();
        // The filter lists and page 1 are requested one after the other, and whichever reply
        // arrives first dismisses the HUD.
        getSmallShaxiXuan();
        getData();
        initListener();
//上啦加载
        setRefresh();
    }

    /**
     * 获取小筛选数据
     */
    public void getSmallShaxiXuan() {
        Log.e(TAG, "onCreate: " + AppConstants.COMPANY_ID + "==" + code + "==" + timeStamp + "==天津市==" + quanid);
        // Uses the code and timeStamp built in initData and the location read there. The city name
        // is fixed.
        shopListPredenter.getSmallShaiXuanList(AppConstants.COMPANY_ID, code, timeStamp, "天津市", mLongitude, mLatitude);
    }

    /**
     * Row of the selected area in the popup's left list. It is kept across popup openings, so the
     * trade-area list reopens on the same area.
     */
    private int currentItemPosition = 0;
    /**
     * Row of the selected group in the group popup. It is kept between openings so that the
     * highlight survives.
     */
    private int currentItemPosition1 = 0;


    /**
     * Sets up load-more only. Pull-to-refresh is switched off, so the list restarts from page 1
     * only when a filter changes.
     */
    private void setRefresh() {
        srflShoplist.setRefreshHeader(new ClassicsHeader(this));//下拉刷新头部
        srflShoplist.setRefreshFooter(new ClassicsFooter(this));//上啦加载的头部
        srflShoplist.setEnableRefresh(false);
        srflShoplist.setEnableLoadMoreWhenContentNotFull(false);//内容不满一屏时不允许上拉加载
        //上啦加载
        srflShoplist.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // pageindex is raised before the request, so the second page is 2; a failed
                // request lowers it again.
                pageindex++;
                mLoadingMore = true;
                getData();
                // Ends the footer animation after 2000 ms whatever the request's outcome. The
                // reply itself is handled by shopListView.
                refreshlayout.finishLoadMore(2000);
            }
        });
    }

    private void initListener() {
        //editText部分--2个
        editText.setCursorVisible(false);//设置不光标
        // With focus and cursor switched off, the search box cannot take focus and acts as a
        // button. A tap opens the search screen and passes the current trade-area id.
        editText.setFocusable(false);//不获取焦点
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //实现跳转--带参数
                //第二个参数--跳转的页面
                //第一个参数--上下文
                startActivity(new Intent(NewShopListActivity.this, SearchShopActivity.class)
                        .putExtra("type", "shoplist")
                        .putExtra("quanid", quanid));

            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initData() {
        editText.setHint("搜索相关店铺");
        //获取传入的参数
        if (getIntent() != null) {
            // Missing extras leave groupid and quanid at 0 and the names null. The filter labels
            // below fall back to their default text in that case.
            groupid = getIntent().getIntExtra("groupid", 0);
            groupname = getIntent().getStringExtra("groupname");
            quanid = getIntent().getIntExtra("quanid", 0);
            quanname = getIntent().getStringExtra("quanname");
        }
        tvTitle.setText(groupname);//把名称先设置了
        Log.e(TAG, "initData: groupid==" + groupid);
        Log.e(TAG, "initData: groupname==" + groupname);
        Log.e(TAG, "initData: quanid==" + quanid);
        Log.e(TAG, "initData: quanname==" + quanname);
        // The location is read once here from the application's stored coordinates and reused by
        // every later request.
        mLongitude = String.valueOf(YouJiuJiangApplication.qjLongitude);
        mLatitude = String.valueOf(YouJiuJiangApplication.qjLatitude);

        safetyCode = MyUtils.getMetaValue(NewShopListActivity.this, "safetyCode");
        timeStamp = MyUtils.getTimeStamp();
        code = MyUtils.md5(safetyCode + timeStamp);
        shopListPredenter.onCreate();
        shopListPredenter.attachView(shopListView);
        rvShoplist.setLayoutManager(new FullyLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvShoplist.setNestedScrollingEnabled(false);
        rvShoplist.setHasFixedSize(true);
        rvShoplist.setFocusable(false);
        mList = new ArrayList<>();
        mAdapter = new ShopListRvAdapter(this, mList);
        rvShoplist.setAdapter(mAdapter);
        zProgressHUD = new ZProgressHUD(this);
        zProgressHUD.setMessage("加载中");
//默认的筛选值 附近--筛选
        tvShoplistFujin.setText(!TextUtils.isEmpty(quanname) ? quanname : "附近");
        tvShoplistMeishi.setText(!TextUtils.isEmpty(groupname) ? groupname : "筛选");
    }

    /**
     * 获取数据 --请求附近店铺
     */
    private void getData() {
        // A fresh timestamp and signature for every request, so later load-more pages also carry a
        // current pair.
        timeStamp = MyUtils.getTimeStamp();
        code = MyUtils.md5(safetyCode + timeStamp);
        Log.e(TAG, "getData: " + MyUtils.getStr(groupid) + "======mQuanid====="
                + MyUtils.getStr(quanid) + mLongitude + "------" + mLatitude);
        // Sends the area and group ids as strings through MyUtils.getStr, along with the range,
        // the location, a page size of 30 and the current page. The reply arrives in
        // onSuccessGetNearByStoreList or in onError.
        shopListPredenter.getNearByStoreList(AppConstants.COMPANY_ID, code, timeStamp, "", "天津市", MyUtils.getStr(quanid), MyUtils.getStr(groupid), "", ifVr, mRange, mLongitude, mLatitude, 30, pageindex);

    }


    /**
     * The store-list and filter-list handlers both dismiss the HUD first. The other two success
     * callbacks do nothing.
     */
    ShopListView shopListView = new ShopListView() {
        @Override
        public void onSuccessGetShaiXuan(Shaixuan shaixuan) {


        }

        /**
         * @param list
         * 美食的变化-店铺的变化
         */
        @Override
        public void onSuccessGetNearByStoreList(NearByStoreList list) {
            Log.e(TAG, "onSuccessGetNearByStoreList: " + list);
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            // Cleared before the status check, so a reply whose status is 0 or less also ends the
            // load-more state.
            mLoadingMore = false;
            // Any exception thrown while handling the reply is caught and dropped, and the stores
            // already shown stay in place.
            try {
                // Only a positive status appends. New stores go after those already shown, so page
                // 2 follows page 1 in order.
                if (list.getStatus() > 0) {
                    mList.addAll(list.getList());
                    // A new adapter over the same mList is set on every successful reply, so the
                    // click listener is attached again each time. It reads the store id for the
                    // tapped position from mList.
                    mAdapter = new ShopListRvAdapter(NewShopListActivity.this, mList);
                    rvShoplist.setAdapter(mAdapter);
                    mAdapter.setOnItemClickListener(new ShopListRvAdapter.onItemClickListener() {
                        @Override
                        public void onClick(int pos, double isCes) {
                            Intent intent = new Intent(NewShopListActivity.this, ShopDetailActivity.class);
                            intent.putExtra("storeid", mList.get(pos).getGsId());
                            startActivity(intent);
                        }
                    });
                }
            } catch (Exception e) {
            }
        }

        /**
         * 小筛选获取结果
         *
         * @param shaixun
         */
        @Override
        public void onSuccessGetSmallShaiXuan(SmallShaixun shaixun) {
            Log.e(TAG, "onSuccessGetSmallShaiXuan: " + shaixun.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            // The lists are used only when a popup opens. A reply that arrives after a popup is
            // already showing appears at its next opening.
            if (shaixun.getStatus() > 0) {
                groupList = shaixun.getGroupList();
                areaList = shaixun.getAreaList();

            }
        }

        @Override
        public void onSuccessGetNearByStoreListmap(NearByStoreList list) {
        }

        @Override
        public void onError(String str) {
            if (zProgressHUD != null) {
                zProgressHUD.dismissWithFailure();
            }
            Log.e(TAG, "onError: " + str);
            // Only a failed load-more steps back. For example, if page 3 fails, pageindex returns
            // to 2 and the next pull asks for page 3 again. Failures while no load-more is pending
            // leave it alone.
            if (mLoadingMore && pageindex > 1) {
                pageindex--;
            }
            mLoadingMore = false;
        }
    };

    @SuppressLint("ResourceAsColor")
    private void showPopUpWindow(int type) {
        // The content view is inflated anew on every call, while the PopupWindow object is created
        // once and reused.
        View contentview = LayoutInflater.from(NewShopListActivity.this).inflate(R.layout.pop_shaixuan1, null);
        if (popWnd == null) {
            popWnd = new PopupWindow(NewShopListActivity.this);
        }
        popWnd.setContentView(contentview);
        popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Type 1 is the area filter and gets half the screen height. Any other value shows the
        // group list at its own height.
        if (type == 1) {
            int screenHeight = ScreenUtils.getScreenHeight();
            popWnd.setHeight(screenHeight / 2);
        } else {
            popWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        View viewww = popWnd.getContentView();
        ListView lvPopshaixuan = viewww.findViewById(R.id.lv_popshaixuan);
        ListView lvPopshaixuan2 = viewww.findViewById(R.id.lv_popshaixuan2);
        ListView lvPopshaixuan3 = viewww.findViewById(R.id.lv_popshaixuan3);
        LinearLayout llOne = viewww.findViewById(R.id.ll_one);


        if (type == 1) {
//            显示全区见的就行
            llOne.setVisibility(View.VISIBLE);
            lvPopshaixuan3.setVisibility(View.GONE);
            //全区
            List<SmallShaixun.AreaListBean> mList = new ArrayList<>();
            List<SmallShaixun.AreaListBean.QuanListBean> mListFuJin;
            mListFuJin = new ArrayList<>();
            // The list given to this adapter is a local mList that shadows the store list field.
            // That is why the click handlers below reach the store list through
            // NewShopListActivity.this.
            popLvAdapter = new popLvAdapter(this, mList);
            lvPopshaixuan.setAdapter(popLvAdapter);

            popLvAdapter1 = new popLvAdapter1(this, mListFuJin);
            lvPopshaixuan2.setAdapter(popLvAdapter1);

            mList.clear();
            // With no area data both lists stay empty, and no click listener is set on the area
            // list.
            if (areaList != null && areaList.size() > 0) {
                mList.addAll(areaList);
                popLvAdapter.notifyDataSetChanged();
                //设置附近--默认--当前选中区的商圈
                if (areaList.get(currentItemPosition).getQuanList() != null) {
                    // Opens on the area chosen last time, through currentItemPosition, and fills
                    // the right-hand list with that area's trade areas.
                    mListFuJin.addAll(areaList.get(currentItemPosition).getQuanList());
                    popLvAdapter1.notifyDataSetChanged();
                }

                lvPopshaixuan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        // Storing the position before notifyDataSetChanged lets
                        // popLvAdapter.getView move the highlight to the tapped row.
                        currentItemPosition = position;
                        popLvAdapter.notifyDataSetChanged();
                        if (mListFuJin != null) {
                            // The trade-area list is emptied before refilling, so an area without
                            // trade areas leaves it empty.
                            mListFuJin.clear();
                            popLvAdapter1.notifyDataSetChanged();
                        }
                        if (areaList.get(position).getQuanList() != null && areaList.get(position).getQuanList().size() > 0) {
                            mListFuJin.addAll(areaList.get(position).getQuanList());
                            popLvAdapter1.notifyDataSetChanged();
                        }
                    }
                });
            }
            lvPopshaixuan2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    popWnd.dismiss();
                    // Picking a trade area closes the popup, stores its id and restarts the store
                    // list at page 1 with the new filter.
                    quanid = mListFuJin.get(position).getQuanId();
                    //店铺的mList 清空
                    if (NewShopListActivity.this.mList != null) {
                        NewShopListActivity.this.mList.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    pageindex = 1;
                    showLoading();
                    getData();
                    // A null trade-area name shows as empty text.
                    tvShoplistFujin.setText(mListFuJin.get(position).getQuanName() != null ? mListFuJin.get(position).getQuanName() : "");
                }
            });
        } else {
//显示美食列去--的就行--自己布局
            llOne.setVisibility(View.GONE);
            lvPopshaixuan3.setVisibility(View.VISIBLE);
            // Holds only the group names. Positions match groupList one to one, so a row position
            // also indexes groupList.
            List<String> mListMeishi = new ArrayList<>();
            if (groupList != null && groupList.size() > 0) {
                for (int i = 0; i < groupList.size(); i++) {
                    mListMeishi.add(groupList.get(i).getGroupName());
                }
            }
            PopMeishiLvAdapter popMeishiLvAdapter = new PopMeishiLvAdapter(this, mListMeishi);
            lvPopshaixuan3.setAdapter(popMeishiLvAdapter);
            // Marks the last chosen group before the list is shown.
            popMeishiLvAdapter.setSelectIndex(currentItemPosition1);
            lvPopshaixuan3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    currentItemPosition1 = position;//在刷新list列表
                    popMeishiLvAdapter.setSelectIndex(currentItemPosition1);
                    if (popWnd != null) {
                        popWnd.dismiss();
                    }

                    if (position >= 0 && position <= mListMeishi.size()) {
                        String tvShopListFruit = mListMeishi.get(position);
                        tvShoplistMeishi.setText(tvShopListFruit);
                        // The group id and the title come from groupList at the same position as
                        // the name shown.
                        groupid = groupList.get(position).getGroupId();
                        tvTitle.setText(groupList.get(position).getGroupName());

                        //店铺的mList 清空
                        if (NewShopListActivity.this.mList != null) {
                            NewShopListActivity.this.mList.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        pageindex = 1;
                        showLoading();

                        getData();
                    }

                }
            });
        }

        // 设置好参数之后再show
        popWnd.setTouchable(true);
        // The popup does not take focus and is not set to close on outside touches. The touch
        // interceptor below and the mask image handle closing instead.
        popWnd.setFocusable(false);
        popWnd.setOutsideTouchable(false);
        // Shows the mask image behind the popup. poponDismissListener hides it again, and a
        // background drawable with no bitmap keeps the popup itself see-through.
        ivShoplistMb.setVisibility(View.VISIBLE);
        //设置背景透明
        popWnd.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

        //设置弹窗被消灭的回调函数
        popWnd.setOnDismissListener(new poponDismissListener());

        //监听点击外部事件
        popWnd.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // An outside touch closes the popup and is consumed. Every other touch returns
                // false and goes on to the popup's content.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popWnd.dismiss();
                    ivShoplistMb.setVisibility(View.GONE);
                    return true;
                }
                return false;
            }
        });
        if (!popWnd.isShowing()) {
            //设置显示位置
            popWnd.showAsDropDown(llShoplistNotop);
        }
    }

    //设置弹窗被消灭的回调函数
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Runs on every dismissal, whether from a row pick, the mask or an outside touch. It
            // sets the window alpha back to 1 and hides the mask.
            backgroundAlpha(1f);
            ivShoplistMb.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a HUD if none exists. A HUD made here has no message, unlike the one built in
     * initData.
     */
    private void showLoading() {
        if (zProgressHUD != null) {
            zProgressHUD.show();
        } else {
            zProgressHUD = new ZProgressHUD(NewShopListActivity.this);
            zProgressHUD.show();
        }
    }

    @OnClick({R.id.iv_shoplist_back, R.id.ll_shoplist_fujin, R.id.ll_shoplist_meishi, R.id.tv_shoplist_sq,
            R.id.iv_shoplist_mb, R.id.iv_shoplist_huidaodingbu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_shoplist_back://返回
                onBackPressed();
                break;
            case R.id.ll_shoplist_fujin://附近
                // initColor1 first resets both filter labels to the plain style, so only the
                // tapped one ends up bold with the dark arrow.
                initColor1();
                tvShoplistFujin.setTextColor(getResources().getColor(R.color.a33));
                tvShoplistFujin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvShoplistFujin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivAll.setImageResource(R.mipmap.downback);
                showPopUpWindow(1);
                break;
            case R.id.ll_shoplist_meishi://筛选
                initColor1();
                tvShoplistMeishi.setTextColor(getResources().getColor(R.color.a33));
                tvShoplistMeishi.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvShoplistMeishi.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ivMeishi.setImageResource(R.mipmap.downback);
                showPopUpWindow(2);
                break;
            case R.id.tv_shoplist_sq://商圈
                //实现跳转
                Intent intent = new Intent(NewShopListActivity.this, ShangQuanActivity.class);
                intent.putExtra("type", "shoplist1");
                // Request code 33 pairs with result code 22 in onActivityResult.
                startActivityForResult(intent, 33);
                break;
            case R.id.iv_shoplist_mb://蒙版的关闭
                if (popWnd != null && popWnd.isShowing()) {
                    popWnd.dismiss();
                }
                break;
            case R.id.iv_shoplist_huidaodingbu://返回到顶部
                rvShoplist.scrollToPosition(0);
                break;
        }
    }

    /**
     * Sets gray 12sp normal text and the light arrow on both filters. onViewClicked then restyles
     * the tapped one.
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

    /**
     * Area rows for the popup's left list. It reads the activity's currentItemPosition to draw the
     * chosen row with a tinted background, a logo-colored text and a visible line.
     */
    class popLvAdapter extends BaseAdapter {

        private Context mContext;
        private List<SmallShaixun.AreaListBean> mList;

        public popLvAdapter(Context mContext, List<SmallShaixun.AreaListBean> mList) {
            this.mContext = mContext;
            this.mList = mList;
        }

        @Override
        public int getCount() {
            // A null list counts as empty.
            if (mList != null) {
                return mList.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            // Returns null for an empty list instead of indexing into it.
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
            ViewHolder holder;
            // Each row is inflated once, and its holder is stored as the view tag so recycled rows
            // skip the view lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.iten_pop_shaixuan, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            //判断样式 选中还是非选中
            if (position == currentItemPosition) {
                //选中了
                holder.llPopshaixuanBg.setBackgroundColor(getResources().getColor(R.color.f9));
                holder.tvPopshaixuanContent.setTextColor(getResources().getColor(R.color.logo));
                //显示竖线
                holder.tvPopshaixuanLine.setVisibility(View.VISIBLE);
            } else {
                //未选中
                holder.llPopshaixuanBg.setBackgroundColor(getResources().getColor(R.color.white));
                holder.tvPopshaixuanContent.setTextColor(getResources().getColor(R.color.a33));
                //不显示竖线
                holder.tvPopshaixuanLine.setVisibility(View.GONE);
            }

            // A null area name shows as empty text.
            holder.tvPopshaixuanContent.setText(mList.get(position).getCountryName() != null
                    ? mList.get(position).getCountryName() : "");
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

    /**
     * Trade-area rows for the popup's right list. Unlike popLvAdapter, it draws no selection state
     * and sets only the name.
     */
    class popLvAdapter1 extends BaseAdapter {

        private Context mContext;
        private List<SmallShaixun.AreaListBean.QuanListBean> mList;

        public popLvAdapter1(Context mContext, List<SmallShaixun.AreaListBean.QuanListBean> mList) {
            this.mContext = mContext;
            this.mList = mList;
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
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.iten_pop_shaixuan1, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tvPopshaixuanContent.setText(mList.get(position).getQuanName() != null
                    ? mList.get(position).getQuanName() : "");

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

    //设置窗口背景透明度
    public void backgroundAlpha(float alpha) {
        // Sets the alpha of the whole activity window; 1f is fully opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup and the HUD are dismissed and released together with the activity.
        if (popWnd != null) {
            popWnd.dismiss();
            popWnd = null;
        }
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //商圈选择页返回
        if (resultCode == 22 && requestCode == 33) {
            // Only the trade-area screen's result with code 22 gets here. If data is null, the
            // first read throws before any state changes, and the empty catch drops the exception,
            // so the filters stay as they were.
            try {
                quanid = data.getIntExtra("quanid", 0);
                quanname = data.getStringExtra("quanname");
                tvShoplistFujin.setText(quanname);
//店铺的mList 清空
                if (mList != null) {
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                pageindex = 1;
                showLoading();
                getData();
            } catch (Exception e) {

            }
        }
    }
}
