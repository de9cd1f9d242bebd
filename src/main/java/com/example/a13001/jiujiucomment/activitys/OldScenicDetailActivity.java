/*
 * Shows one scenic spot's details, loaded through ScenicDetailPredenter, whose results come back
 * to the scenicDetailView callback object. onCreate binds the views, then initData reads the spot
 * id, builds the two lists and requests the detail. The detail callback fills the header, starts
 * the VR preview WebView and, when the detail carries class tabs, selects the first tab and
 * requests its item list page by page. Pull-to-refresh clears both lists and repeats the detail
 * request, load-more asks for the next page, and tapping a tab clears the items and reloads page
 * one for that class. Other clicks toggle the collect state, open the map page, share through
 * ShareSDK or open the VR link.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.MyView.SelfDialog;
import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.adapters.HomeScenicRvAdapter;
import com.example.a13001.jiujiucomment.adapters.ScenicDetailPuBuRvAdapter;
import com.example.a13001.jiujiucomment.application.YouJiuJiangApplication;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.BaseActivity;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.ScenicDetail;
import com.example.a13001.jiujiucomment.beans.SmallGoodsList;
import com.example.a13001.jiujiucomment.event.AttentionSuccessEvent;
import com.example.a13001.jiujiucomment.layoutmanager.FullyStaggeredGridLayoutManager;
import com.example.a13001.jiujiucomment.mvpview.ScenicDetailView;
import com.example.a13001.jiujiucomment.presenter.ScenicDetailPredenter;
import com.example.a13001.jiujiucomment.ui.home.MapActivity;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.ScreenUtils;
import com.example.a13001.jiujiucomment.webview.AdDetailActivity;
import com.example.a13001.jiujiucomment.webview.HomeArticleDetailActivity;
import com.example.a13001.jiujiucomment.webviewclient.ScenicDetailWebViewClient;
import com.example.a13001.jiujiucomment.webviewclient.WebJavaScriptInterface;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 景点详情
 *
 */
public class OldScenicDetailActivity extends BaseActivity {
    @BindView(R.id.iv_shopdetail_back)
    ImageView ivShopdetailBack;
    /**
     * Adapter for the horizontal row of class tabs; it is backed by mListTitle, so that list must
     * be changed in place and never replaced.
     */
    private HomeScenicRvAdapter mHomeScenicRvAdapter;
    /**
     * Adapter for the two-column item grid, backed by mListPuBu; it is built in initData, so
     * initListener and setRefresh must run after initData.
     */
    private ScenicDetailPuBuRvAdapter mAdapterPuBu;
    @BindView(R.id.tv_shopdetail_shopname)
    TextView tvShopdetailShopname;
    @BindView(R.id.tv_shopdetail_shangjiajieshao)
    TextView tvShopdetailShangjiajieshao;
    @BindView(R.id.tv_shopdetail_shoupiaoshuoming)
    TextView tvShopdetailShoupiaoshuoming;
    @BindView(R.id.tv_shopdetail_jingdianxinxi)
    TextView tvShopdetailJingdianxinxi;
    @BindView(R.id.rl_shopdetail_top)
    LinearLayout rlShopdetailTop;
    @BindView(R.id.sv_shopdetail)
    NestedScrollView svShopdetail;
    @BindView(R.id.iv_shopdetail_ditu)
    ImageView ivShopdetailDitu;
    @BindView(R.id.tv_shopdetail_spingfen)
    TextView tvShopdetailSpingfen;
    @BindView(R.id.tv_shopdetail_kouweifen)
    TextView tvShopdetailKouweifen;
    @BindView(R.id.tv_shopdetail_addressdetail)
    TextView tvShopdetailAddressdetail;
    @BindView(R.id.rl_shopdetail_huiding)
    RelativeLayout rlShopdetailHuiding;
    @BindView(R.id.iv_line_four)
    ImageView ivLineFour;
    @BindView(R.id.iv_ditu)
    ImageView ivDitu;
    @BindView(R.id.ll_statusbar)
    LinearLayout llStatusbar;
    @BindView(R.id.iv_shopdetail_share)
    ImageView ivShopdetailShare;
    @BindView(R.id.tv_youjiwanfa)
    TextView tvYoujiwanfa;
    @BindView(R.id.srfl_shopdetail)
    SmartRefreshLayout srflShopdetail;
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.rv_pubuliu)
    RecyclerView rvPubuliu;
    @BindView(R.id.iv_shopdetail_sc)
    ImageView ivShopdetailSc;
    @BindView(R.id.mGLPanorama)
    WebView mGLPanorama;
    /**
     * Created with this activity, but it only delivers results after initData calls onCreate and
     * attachView on it.
     */
    private ScenicDetailPredenter scenicDetailPredenter = new ScenicDetailPredenter(this);
    /**
     * Request signature: the MD5 of safetyCode joined to a timestamp, sent with timeStamp on each
     * detail request and recomputed before each one.
     */
    private String code;
    private String timeStamp;
    private String safetyCode;
    private String mClassname;
    private int mScenicid;
    private PopupWindow popWnd;
    private PopupWindow popWnd1;
    /**
     * One-based page number for getSmallList; it is reset to 1 on refresh and on a tab change, and
     * set from the loaded size on load-more.
     */
    private int pageindex = 1;
    /**
     * Items shown in the grid, accumulated across pages; a tab change or refresh clears it before
     * page one is fetched again.
     */
    private List<SmallGoodsList.ListBean> mListPuBu;
    private ZProgressHUD zProgressHUD;
    /**
     * Class tabs taken from the last successful detail response, in server order; index 0 is the
     * tab selected by default.
     */
    private List<ScenicDetail.ClassArticleBean> mListTitle;
    private String gsName;
    /**
     * Travel mode passed in the route request built by baiduGuide.
     */
    private String mode = "walking";
    private String gsAddress;
    /**
     * Filled from the detail's gps string and left null when that string has no comma.
     */
    private String lat;
    private String lng;
    private PopupWindow popWndMap;
    private SelfDialog selfDialog;
    private String gsVrLink;
    private Bitmap bitmap;
    /**
     * Total item count reported by the latest list response, set whatever its status; load-more
     * stops once the loaded size equals it.
     */
    private int mCount;
    /**
     * Class id sent with every list request; it stays empty until a detail response with tabs
     * arrives or a tab is tapped.
     */
    private String mClassId = "";
    private String shareName;
    private String shareDescript;
    private String sharePicture;
    private String shareLink;
    private int mId;
    private int mVrId;
    private int mAid;
    private int gsComment;
    private String gsLable;
    private String gsPic;
    private static final String TAG = "OldScenicDetailActivity";
    /**
     * The order matters: views must be bound before initData uses them, and the adapters initData
     * creates must exist before the listeners are attached.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic_detail_old);
        ButterKnife.bind(this);
        ScreenUtils.setStatusBarHeight(this, llStatusbar);
        initData();
        setRefresh();
        initListener();
    }


    /**
     * 获取精选列表
     */
    private void getSmallList() {
        // Builds the query for one page of items in class mClassId for this spot, 30 per page, and
        // hands it to the presenter; the result reaches onSuccessGetSmallGoodsList or onError.
        Map<String, String> params = new HashMap<>();
        params.put("companyid", AppConstants.COMPANY_ID);
        params.put("city", "天津市");
        params.put("channelid", "107");
        params.put("classid", mClassId);
        // The spot id travels in this extra field of the list query.
        params.put("text2", String.valueOf(mScenicid));
        // This page size must match the divisor used in onLoadMore, or the computed page number
        // will skip or repeat items.
        params.put("pagesize", "30");
        params.put("pageindex", String.valueOf(pageindex));
        params.put("from", "app");
        scenicDetailPredenter.getSmallGoodsList(params);
    }

    /**
     * 刷新方法
     */
    private void setRefresh() {

        srflShopdetail.setRefreshHeader(new ClassicsHeader(this));
        srflShopdetail.setRefreshFooter(new ClassicsFooter(this));
        // With this off, load-more does not fire while the content is shorter than the screen, so
        // a short first page does not trigger a second request at once.
        srflShopdetail.setEnableLoadMoreWhenContentNotFull(false);
        srflShopdetail.setNoMoreData(false);
        srflShopdetail.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A fresh signature is needed for every detail request, so it is computed again
                // here instead of reusing the value from initData.
                code = MyUtils.md5(safetyCode + MyUtils.getTimeStamp());
                timeStamp = MyUtils.getTimeStamp();
                pageindex = 1;

                // Both lists are cleared and their adapters notified before the detail request, so
                // the success callback's addAll starts from empty rather than appending the tabs
                // and items a second time.
                if (mListPuBu != null) {
                    mListPuBu.clear();
                    mAdapterPuBu.notifyDataSetChanged();
                }

                if (mListTitle != null) {
                    mListTitle.clear();
                    mHomeScenicRvAdapter.notifyDataSetChanged();
                }
                //下拉刷新: 重新获取和景点详情相关的数据
                scenicDetailPredenter.getScenicDetail(AppConstants.COMPANY_ID, code, timeStamp, String.valueOf(mScenicid));


                // The header closes after two seconds whether or not the responses have arrived.
                refreshlayout.finishRefresh(2000);
                // Resets the no-more-data flag so load-more works again after a previous page run
                // ended.
                srflShopdetail.setNoMoreData(false);
            }

        });
        //加载更多
        srflShopdetail.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The loaded size decides both the stop test and the next page.
                int size = mListPuBu.size();

                // Equality with mCount ends paging: for example, 45 loaded of a total of 45 shows
                // the no-more-data footer and sends no request.
                if (size == mCount) {
                    srflShopdetail.finishLoadMoreWithNoMoreData();
                } else {
                    // pageindex follows the loaded size, so getSmallList asks for the next page,
                    // or again for a page that failed. For example, with 30 items loaded and a
                    // total of 45, page 2 is requested.
                    pageindex = mListPuBu.size() / 30 + 1;
                    //上拉加载时再获取精选
                    getSmallList();
                    // The footer closes after three seconds; the grid updates whenever the
                    // response arrives.
                    refreshlayout.finishLoadMore(3000);
                }


            }

        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the page returns to the foreground a fresh signature pair is computed for the
        // next detail request.
        Log.e(TAG, "onResume: shopdetail");
        code = MyUtils.md5(safetyCode + MyUtils.getTimeStamp());
        timeStamp = MyUtils.getTimeStamp();
    }

    /**
     * 初始化数据
     */
    private void initData() {

        if (getIntent() != null) {
            // With no "scenicid" extra the id is 0, and that 0 is sent in the detail and list
            // requests.
            mScenicid = getIntent().getIntExtra("scenicid", 0);
        }
        Log.e(TAG, "initData: " + mScenicid + "ggg");

        // safetyCode is read from the app's manifest metadata and is the secret half of every
        // signature built here.
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        code = MyUtils.md5(safetyCode + MyUtils.getTimeStamp());
        timeStamp = MyUtils.getTimeStamp();
        //初始化
        scenicDetailPredenter.onCreate();
        scenicDetailPredenter.attachView(scenicDetailView);

        // The tab row scrolls horizontally.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCoupon.setLayoutManager(layoutManager);
        mListTitle = new ArrayList<>();
        mHomeScenicRvAdapter = new HomeScenicRvAdapter(this, mListTitle);
        rvCoupon.setAdapter(mHomeScenicRvAdapter);


        //瀑布流
        FullyStaggeredGridLayoutManager staggeredGridLayoutManager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvPubuliu.setLayoutManager(staggeredGridLayoutManager);
        // The grid layout manager set here replaces the staggered one set just before, so the grid
        // ends up with two equal columns.
        GridLayoutManager manager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        rvPubuliu.setLayoutManager(manager);

        // Nested scrolling is turned off so the grid scrolls with the outer NestedScrollView
        // instead of on its own.
        rvPubuliu.setNestedScrollingEnabled(false);
        mListPuBu = new ArrayList<>();
        mAdapterPuBu = new ScenicDetailPuBuRvAdapter(this, mListPuBu);
        rvPubuliu.setAdapter(mAdapterPuBu);

        // The progress overlay is shown until the first detail response or error dismisses it.
        zProgressHUD = new ZProgressHUD(this);
        zProgressHUD.setMessage("加载中");
        zProgressHUD.show();
        getData();

    }

    /**
     * 获取景点详情
     */
    private void getData() {

        //第一次进入去获取景点详情
        scenicDetailPredenter.getScenicDetail(AppConstants.COMPANY_ID, code, timeStamp, String.valueOf(mScenicid));


    }

    /**
     * 一些监听
     */
    private void initListener() {
        //景点顶部标签被点击
        mHomeScenicRvAdapter.setOnItemClickListener(new HomeScenicRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int pos) {
                // A new tab may have more pages, so the no-more-data state left by the previous
                // tab is cleared.
                srflShopdetail.setNoMoreData(false);
                //选中效果的改变
                mHomeScenicRvAdapter.setSelectedIndex(pos);

                //获取点击了具体那一标签,展示多少小列表
                int id = mListTitle.get(pos).getClassid();
                // The tapped tab's class id becomes the filter for every later list request,
                // including load-more.
                mClassId = String.valueOf(id);
                pageindex = 1;
                // The adapter is not notified here; onSuccessGetSmallGoodsList notifies it in both
                // its branches, so the grid catches up when the response arrives.
                if (mListPuBu != null) {
                    mListPuBu.clear();
                }
                getSmallList();

            }
        });
        //scrollview的监听,可以滚动到顶部之后,对状态栏的改变
        svShopdetail.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > oldScrollY) {
                    Log.i(TAG, "Scroll DOWN");
                }
                if (scrollY < oldScrollY) {
                    Log.i(TAG, "Scroll UP");
                }


                // Once the content has scrolled past the header's own height, the header gets the
                // logo colour, and it returns to white when scrolled back above that.
                if (scrollY > rlShopdetailTop.getHeight()) {
                    rlShopdetailTop.setBackgroundColor(getResources().getColor(R.color.logo));

                } else {
                    rlShopdetailTop.setBackgroundColor(getResources().getColor(R.color.whitebg));
                }
                // Detects the exact bottom: the scroll range is the child's height minus the
                // scroll view's height.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    Log.i(TAG, "BOTTOM SCROLL");
                }
                Rect scrollBounds = new Rect();
                svShopdetail.getHitRect(scrollBounds);
                rlShopdetailTop.getLocalVisibleRect(scrollBounds);

                // Make Sure the FAB does not show when the parent ScrollView is at the top
                if (scrollY > com.blankj.utilcode.util.ScreenUtils.getScreenHeight() / 3) {
                    rlShopdetailHuiding.setVisibility(View.VISIBLE);
                } else {
                    rlShopdetailHuiding.setVisibility(View.GONE);
                }
            }
        });

        //精选列表的item点击事件
        mAdapterPuBu.setOnItemClickListener(new ScenicDetailPuBuRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int pos) {
                // A tap whose position is outside the list would throw; the exception is caught
                // and logged, so the tap does nothing.
                try {

                    Intent intent;
                    // The article page gets the item's id and title.
                    intent = new Intent(OldScenicDetailActivity.this, HomeArticleDetailActivity.class);
                    intent.putExtra("id", mListPuBu.get(pos).getId());
                    intent.putExtra("title", mListPuBu.get(pos).getTitle());
                    startActivity(intent);
                } catch (Exception e) {
                    Log.e(TAG, "onClick: " + e.toString());
                }
            }
        });

    }

    /**
     * 进入页面,上面的view 即景点详情数据的展示
     */
    ScenicDetailView scenicDetailView = new ScenicDetailView() {
        @Override
        public void onSuccessGetScenicDetail(ScenicDetail scenicDetail) {
            Log.e(TAG, "onSuccessGetScenicDetail: " + scenicDetail.toString());
            // The overlay is dismissed on any response, including one whose status is not
            // positive.
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }

            // Only a positive status fills the page; otherwise the views keep their previous
            // content.
            if (scenicDetail.getStatus() > 0) {
                // The id, class name and title are kept because the map click sends them to
                // MapActivity.
                mId = scenicDetail.getId();
                mClassname = scenicDetail.getClassname();
                gsPic = scenicDetail.getImages();
                gsName = scenicDetail.getTitle();
                tvShopdetailShopname.setText(gsName != null ? gsName : "");

                String jianjie = scenicDetail.getDescript();
                tvShopdetailShangjiajieshao.setText(jianjie == null ? "" : jianjie);
                String youhui = scenicDetail.getSpsm();
                tvShopdetailShoupiaoshuoming.setText(youhui == null ? "" : youhui);
                String jingDian = scenicDetail.getJtxx();
                tvShopdetailJingdianxinxi.setText(jingDian == null ? "" : jingDian);
                //地理位置
                String pictureUrl = scenicDetail.getGpsPicture();
                // The location image gets rounded corners of 26 pixels and center crop, shows a
                // plain colour while loading or on failure, and is never written to the disk
                // cache, so each load fetches it again.
                RequestOptions options = new RequestOptions()
                        .transform(new RoundedCorners(26))
                        .centerCrop()
                        .placeholder(R.color.ee)
                        .error(R.color.ee)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                GlideUtils.setNetImage33(OldScenicDetailActivity.this, pictureUrl, ivShopdetailDitu, options);


                String lable = scenicDetail.getClassname();


                // The class name is shown in this score text view, blank when empty.
                tvShopdetailSpingfen.setText(TextUtils.isEmpty(lable) ? "" : lable);
                String kaifang = scenicDetail.getKfsj();


                // The opening-hours label is always shown, with the value appended only when
                // present.
                tvShopdetailKouweifen.setText(kaifang != null ? "景区开放时间:" + kaifang : "景区开放时间:");

                gsAddress = scenicDetail.getAddress();
                tvShopdetailAddressdetail.setText(gsAddress != null ? gsAddress : "");


                // The VR link is kept for the VR start button, which does nothing while it is
                // empty.
                gsVrLink = scenicDetail.getVrLink();

                mVrId = scenicDetail.getVrId();
                Log.e(TAG, "onSuccessGetScenicDetail: " + mVrId);
                //设置vr展示
                setWebView();


                int collectStatus = scenicDetail.getCollectStatus();
                // Collect status 1 shows the checked icon; any other value shows the unchecked
                // one.
                if (collectStatus == 1) {
                    ivShopdetailSc.setImageResource(R.drawable.sc_check);

                } else {
                    ivShopdetailSc.setImageResource(R.drawable.sc_uncheck);
                }

                List<ScenicDetail.ClassArticleBean> classarticle = scenicDetail.getClassArticle();
                // The tabs are appended, so this relies on refresh clearing mListTitle first; the
                // first tab is selected and its first page requested.
                if (classarticle != null && !classarticle.isEmpty()) {
                    mListTitle.addAll(classarticle);
                    mHomeScenicRvAdapter.notifyDataSetChanged();
                    mHomeScenicRvAdapter.setSelectedIndex(0);
                    //默认加载第一个
                    mClassId = String.valueOf(mListTitle.get(0).getClassid());
                    getSmallList();
                } else {
                    // With no tabs no list request is made, and the grid keeps whatever it last
                    // showed.
                    mHomeScenicRvAdapter.notifyDataSetChanged();
                    mHomeScenicRvAdapter.setSelectedIndex(0);
                }
                //地址信息  经度,纬度
                String gps = scenicDetail.getGps();
                // gps is split on a comma, then the second part on a pipe. For "A,B|C" that gives
                // lng = A and lat = B, and C is dropped; with no comma lat and lng stay as they
                // were.
                String[] split = gps != null ? gps.split(",") : new String[0];
                if (split.length > 1) {
                    String[] split1 = split[1].split("\\|");

                    lat = split1[0];
                    lng = split[0];
                }
                Log.e(TAG, "onSuccessGetScenicDetail: " + lat + lng);

                // These four values feed showShare; until a detail response arrives they are null.
                shareName = scenicDetail.getShareName();
                shareDescript = scenicDetail.getShareDescript();
                sharePicture = scenicDetail.getSharePicture();
                shareLink = scenicDetail.getShareLink();
            }
        }

        @Override
        public void onSuccessSetCollect(CommonResult scenicCollect) {
            Log.e(TAG, "onSuccessSetStoreCollect: " + scenicCollect.toString());
            // The event is posted for every collect response, before its status is checked.
            EventBus.getDefault().post(new AttentionSuccessEvent("关注"));
            int status = scenicCollect.getStatus();
            if (status > 0) {
                String returnMsg = scenicCollect.getReturnMsg();
                // Shows the server's message text; prefixing an empty string turns a null message
                // into the text "null" instead of failing.
                Toast.makeText(OldScenicDetailActivity.this, "" + returnMsg, 0).show();
                // The icon follows the exact message text: only that success text sets the checked
                // icon, and any other positive reply sets the unchecked one.
                if ("收藏成功".equals(returnMsg)) {
                    ivShopdetailSc.setImageResource(R.drawable.sc_check);
                } else {
                    ivShopdetailSc.setImageResource(R.drawable.sc_uncheck);
                }

            } else if (status == -1) {
                //未登录
                Intent intent = new Intent(OldScenicDetailActivity.this, LoginActivity.class);
                intent.putExtra("type", "login");
                startActivity(intent);

            }
        }

        @Override
        public void onSuccessGetSmallGoodsList(SmallGoodsList allList2) {
            Log.e(TAG, "onSuccessGetSmallGoodsList: " + allList2.toString());
            int status = allList2.getStatus();

            // The total is stored before the status check, so even a failed page updates the stop
            // condition used by load-more.
            mCount = allList2.getCount();
            if (status > 0) {
                rvCoupon.setVisibility(View.VISIBLE);
                tvYoujiwanfa.setVisibility(View.VISIBLE);
                rvPubuliu.setVisibility(View.VISIBLE);
                List<SmallGoodsList.ListBean> list = allList2.getList();
                // Each page is appended to the grid, and the caller is responsible for clearing
                // the list before page one.
                mListPuBu.addAll(list);
                mAdapterPuBu.notifyDataSetChanged();

            } else {
                mAdapterPuBu.notifyDataSetChanged();
                //第一次进入数据加载为空
                if (pageindex == 1) {
                    rvCoupon.setVisibility(View.GONE);
                    tvYoujiwanfa.setVisibility(View.GONE);
                    rvPubuliu.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onError(String error) {
            Log.e(TAG, "onError: " + error);
            if (zProgressHUD != null) {
                // Only the overlay reacts to an error; pageindex and both lists are left
                // unchanged.
                zProgressHUD.dismissWithFailure();
            }
        }
    };


    /**
     * One handler for all header and action buttons, chosen by the clicked view's id.
     */
    @OnClick({R.id.iv_shopdetail_back, R.id.iv_shopdetail_ditu, R.id.iv_shopdetail_huidaodingbu, R.id.iv_shopdetail_sc, R.id.iv_shopdetail_share, R.id.iv_shopdetail_vrstart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_shopdetail_back:
                onBackPressed();
                break;
            case R.id.iv_shopdetail_ditu:
                //点击进入地图页面
                Intent intent = new Intent(OldScenicDetailActivity.this, MapActivity.class);
                // The map page receives the spot id, title and class name saved by the detail
                // callback, which are null or 0 before it arrives.
                intent.putExtra("id", mId);
                intent.putExtra("title", gsName);
                intent.putExtra("classname", mClassname);
                startActivity(intent);
                break;
            case R.id.iv_shopdetail_huidaodingbu:
                //停止正在滚动的效果
                svShopdetail.fling(0);
                //回到顶部
                svShopdetail.smoothScrollTo(0, 0);
                break;
            case R.id.iv_shopdetail_sc:
                //收藏
                Log.e(TAG, "onViewClicked: " + AppConstants.COMPANY_ID + mScenicid + "==code==" + code + "==timeStamp==" + timeStamp);
                // The collect call sends only the company id and spot id; its result toggles the
                // icon in onSuccessSetCollect.
                scenicDetailPredenter.setCollect(AppConstants.COMPANY_ID, mScenicid);

                break;
            case R.id.iv_shopdetail_share:
                //分享
                showPopUpWindow();

                break;
            case R.id.iv_shopdetail_vrstart:
                //开始vr
                if (!TextUtils.isEmpty(gsVrLink)) {
                    intent = new Intent(OldScenicDetailActivity.this, AdDetailActivity.class);
                    intent.putExtra("url", gsVrLink);
                    intent.putExtra("title", "VR实景");
                    intent.putExtra("type", "homef");
                    startActivity(intent);
                }

                break;

        }
    }

    /**
     * 判断手机是否安装了某个App
     *
     * @param context
     * @param packageName
     * @return
     */
    private boolean checkApkExist(Context context, String packageName) {
        // Returns false for a null or empty package name without asking the package manager.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // Getting the application info succeeds only when the package is known;
            // NameNotFoundException is taken to mean it is not installed.
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 跳转到高德地图
     *
     * @param lat
     * @param lon
     */
    private void goToGaode(String lat, String lon) {
        // Builds a route URI for a navigation app, with lat as the destination latitude, lon as
        // its longitude and gsName as its name.
        StringBuffer stringBuffer = new StringBuffer("androidamap://route?sourceApplication=").append("amap");
        stringBuffer.append("&dlat=").append(lat)
                .append("&dlon=").append(lon)
                .append("&dname=").append(gsName)
                .append("&dev=").append(0)
                .append("&t=").append(2);
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString()));
        // The package is set so only that app can handle the intent; startActivity throws if it is
        // missing, which is why the caller checks installation and catches exceptions.
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);

    }

    /**
     * 初始化WebView
     */
    private void setWebView() {
        WebSettings ws = mGLPanorama.getSettings();
        // JavaScript and DOM storage are turned on for the preview page; zoom is off and the wide
        // viewport with overview mode makes the page fit the view's width.
        ws.setSaveFormData(false);
        ws.setJavaScriptEnabled(true);
        ws.setBlockNetworkImage(false);
        ws.setSupportZoom(false);
        ws.setBuiltInZoomControls(false);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setDomStorageEnabled(true);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        String ua = ws.getUserAgentString();
        // The default user agent has its "Android" token replaced by a custom one, which pages
        // loaded here receive.
        ws.setUserAgentString(ua.replace("Android", "qkkcnandroid"));

        mGLPanorama.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        ws.setAllowFileAccessFromFileURLs(true);
        Log.e(TAG, "setWebView: " + mVrId + "==" + gsName + "==" + gsVrLink);
        // The preview page is a bundled asset, and file URLs loaded from it may read other file
        // URLs.
        mGLPanorama.loadUrl("file:///android_asset/vrpreview.html");
        // The bridge object is exposed to the page's scripts under the name "QkkAPI".
        mGLPanorama.addJavascriptInterface(new WebJavaScriptInterface(this, mGLPanorama), "QkkAPI");

        // vrUrl comes from the app's manifest metadata; its host decides which web pages may stay
        // in this WebView.
        final String vrUrl = MyUtils.getMetaValue(YouJiuJiangApplication.getContext(), "vrUrl");


        // The client receives vrUrl, the VR id and the "webview" tag; both overrides below send
        // every navigation through openPanoramaUrl.
        mGLPanorama.setWebViewClient(new ScenicDetailWebViewClient(this, vrUrl, String.valueOf(mVrId), "webview") {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e(TAG, "shouldOverrideUrlLoading: " + url);
                openPanoramaUrl(url, vrUrl);
                // Returning true stops the WebView from loading the URL by itself; openPanoramaUrl
                // decides where it goes.
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Log.e(TAG, "shouldOverrideUrlLoading: " + request.getUrl().toString());
                openPanoramaUrl(request.getUrl().toString(), vrUrl);

                return true;
            }


        });
    }

    /**
     * 全景页面内的地址在当前WebView中打开,其他地址交给系统处理
     */
    private void openPanoramaUrl(String url, String vrUrl) {
        // Allowed pages are loaded into this WebView directly; any other URL is passed to the
        // system.
        if (isPanoramaUrl(url, vrUrl)) {
            mGLPanorama.loadUrl(url);
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // The browsable category and a null component let the system pick a handler; if no app
            // can open the URL the exception is logged and nothing happens.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "openPanoramaUrl: " + e.toString());
        }
    }

    private boolean isPanoramaUrl(String url, String vrUrl) {
        // Empty or null URLs are never treated as panorama pages.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // A file URL is allowed only when its path is under the bundled assets folder and has no
        // ".." segment anywhere.
        if ("file".equalsIgnoreCase(scheme)) {
            String path = uri.getPath();
            return path != null && path.startsWith("/android_asset/") && !path.contains("..");
        }
        // Without vrUrl, or with a URL that has no host, no web page is allowed.
        if (TextUtils.isEmpty(vrUrl) || uri.getHost() == null) {
            return false;
        }
        Uri vrUri = Uri.parse(vrUrl);
        // A web URL is allowed when it uses http or https and its host equals vrUrl's host,
        // ignoring case; the path, port and vrUrl's own scheme are not compared.
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && uri.getHost().equalsIgnoreCase(vrUri.getHost());
    }

    /**
     * 分享内容
     */
    private void showShare(String platform) {
        // With a null platform no platform is preset for the share.
        OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(shareName);
        // 分享的图片
        if (!TextUtils.isEmpty(sharePicture)) {
            // The picture is set only when present, and is first passed through MyUtils.getAllUrl.
            oks.setImageUrl(MyUtils.getAllUrl(sharePicture));
        }

        // The same shareLink serves as title link, content URL and site URL, and shareName as both
        // title and comment.
        oks.setTitleUrl(shareLink);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(shareDescript);
        // url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl(shareLink);
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment(shareName);
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(shareLink);

        // 启动分享GUI
        oks.show(this);

    }

    /**
     * 分享弹窗
     */
    private void showPopUpWindow() {
        // A new popup is built on every share tap and stored in popWnd, so onDestroy can dismiss
        // only the latest one.
        View contentView = LayoutInflater.from(this).inflate(R.layout.share_layout, null);
        popWnd = new PopupWindow(this);
        popWnd.setContentView(contentView);
        popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置各个控件的点击响应
        View view = popWnd.getContentView();
        View wechat = view.findViewById(R.id.tv_share_wechat);
        wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
                // Each option resolves its ShareSDK platform name and passes it to showShare.
                showShare(weChat.getName());
                popWnd.dismiss();
            }
        });
        View pengyouquan = view.findViewById(R.id.tv_share_pengyouquan);
        pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform weChat = ShareSDK.getPlatform(WechatMoments.NAME);
                showShare(weChat.getName());
                popWnd.dismiss();

            }
        });

        View qzone = view.findViewById(R.id.tv_share_qzone);
        qzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform weChat = ShareSDK.getPlatform(QZone.NAME);
                showShare(weChat.getName());

            }
        });

        View qq = view.findViewById(R.id.tv_share_qq);
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform weChat = ShareSDK.getPlatform(QQ.NAME);
                showShare(weChat.getName());

            }
        });
        View tvSinaweibo = view.findViewById(R.id.tv_share_sinaweibo);
        tvSinaweibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform weChat = ShareSDK.getPlatform(SinaWeibo.NAME);
                showShare(weChat.getName());
                popWnd.dismiss();

            }
        });

        popWnd.setTouchable(true);
        popWnd.setFocusable(true);
        popWnd.setOutsideTouchable(true);
        // A background drawable is set so that outside touches reach the popup and can dismiss it.
        popWnd.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

        //设置背景半透明
        backgroundAlpha(0.6f);
        //关闭事件
        popWnd.setOnDismissListener(new poponDismissListener());
        popWnd.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch outside the popup dismisses it and is consumed; all other touches go on
                // normally.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popWnd.dismiss();

                    return true;
                }
                return false;
            }
        });
        // The popup is shown at the bottom of the window that holds the share icon.
        popWnd.showAtLocation((View) findViewById(R.id.iv_shopdetail_share), Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bitmap is recycled only when one exists and has not been recycled yet.
        if (null != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle(); //回收图片所占的内存
        }
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }

        // Popups and dialogs still open are dismissed here so none outlives the destroyed
        // activity's window.
        if (popWnd != null) {
            popWnd.dismiss();
        }
        if (popWnd1 != null) {
            popWnd1.dismiss();
        }

        if (popWndMap != null) {
            popWndMap.dismiss();
            popWndMap = null;
        }

        if (selfDialog != null) {
            selfDialog.dismiss();
            selfDialog = null;
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1) {
            for (int i = 0; i < permissions.length; i++) {
                int grantResult = grantResults[i];
            }
        }
    }

    /**
     * 选择地图
     */
    private void showMapPopUpWindow() {
        // Builds a popup offering two navigation apps and a cancel button, dimming the window the
        // same way as the share popup.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_map_type, null);
        popWndMap = new PopupWindow(this);
        popWndMap.setContentView(contentView);
        popWndMap.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWndMap.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置各个控件的点击响应
        View view = popWndMap.getContentView();

        TextView gaode = (TextView) view.findViewById(R.id.tv_map_gaode);
        TextView baidu = (TextView) view.findViewById(R.id.tv_map_baidu);

        TextView quxiao = (TextView) view.findViewById(R.id.tv_map_cancel);

        gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The first option checks that the app is installed before routing to it, and
                    // shows a toast otherwise.
                    boolean appInstall = checkApkExist(OldScenicDetailActivity.this, "com.autonavi.minimap");
                    if (appInstall) {//安装了高德地图才去高德地图导航
                        goToGaode(lat, lng);

                    } else {
                        Toast.makeText(OldScenicDetailActivity.this, "您还没有安装高德地图", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second option does its own installation check inside baiduGuide.
                baiduGuide();
            }
        });


        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popWndMap != null) {
                    popWndMap.dismiss();
                }
            }
        });
        popWndMap.setTouchable(true);
        popWndMap.setFocusable(true);
        popWndMap.setOutsideTouchable(true);
        popWndMap.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

        //设置背景半透明
        backgroundAlpha(0.6f);
        //关闭事件
        popWndMap.setOnDismissListener(new poponDismissListener());
        popWndMap.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popWndMap.dismiss();

                    return true;
                }
                return false;
            }
        });
        popWndMap.showAtLocation((View) findViewById(R.id.iv_shopdetail_ditu), Gravity.BOTTOM, 0, 0);
    }

    public void baiduGuide() {
        // Routing starts only when this map app's package is installed; otherwise a long toast is
        // shown.
        boolean b1 = checkApkExist(this, "com.baidu.BaiduMap");
        if (b1) {
            Intent intent;
            try {
                //调起百度地图进行导航
                intent = Intent.getIntent("intent://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + gsName + "&mode=" + mode + "&region=天津&src=" + getResources().getString(R.string.app_name) + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                startActivity(intent);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "您尚未安装百度地图", Toast.LENGTH_LONG).show();

        }


    }

    /**
     * Sets the alpha of this activity's whole window, from 0 to 1, and is used to dim it behind
     * popups.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Shared dismiss listener that returns the window to full opacity after any popup closes.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

    @Override
    public void finish() {
        super.finish();
        Log.e(TAG, "finish:ttttt ");
    }
}
