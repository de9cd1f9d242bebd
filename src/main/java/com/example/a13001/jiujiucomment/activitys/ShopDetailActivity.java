/*
 * Shows one store's detail page. The store id comes from the launching intent, and a presenter
 * fetches the store detail, its reviews, its article list and coupon details; each result comes
 * back through the anonymous shopDetailView field, which fills the bound views and the list-backed
 * adapters. The store-detail response drives the rest: it stores the coordinates, share data,
 * phone number, VR link and area and group ids that the map, share, dial and article actions later
 * read, and it starts both the panorama download in ImageTask and the first article page. Lists
 * are emptied in onResume and on pull-to-refresh before refetching, because every response appends
 * with addAll. Each popup dims the window to 0.6 alpha, and poponDismissListener restores full
 * opacity when it closes.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import com.blankj.utilcode.util.PhoneUtils;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.ItemDecoration.SimpleDividerItemDecoration;
import com.example.a13001.jiujiucomment.MyView.CircleImageView;
import com.example.a13001.jiujiucomment.MyView.MyListView;
import com.example.a13001.jiujiucomment.MyView.SelfDialog;
import com.example.a13001.jiujiucomment.MyView.SpacesItemDecoration;
import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.adapters.HomeCouponRvAdapter;
import com.example.a13001.jiujiucomment.adapters.ShopDetailCouponGvAdapter;
import com.example.a13001.jiujiucomment.adapters.ShopDetailEvaluateRvAdapter;
import com.example.a13001.jiujiucomment.adapters.ShopDetailMlvAdapter;
import com.example.a13001.jiujiucomment.adapters.ShopDetailPuBuRvAdapter;
import com.example.a13001.jiujiucomment.application.YouJiuJiangApplication;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.BaseActivity;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.CouponDeail;
import com.example.a13001.jiujiucomment.beans.HomeArticle;
import com.example.a13001.jiujiucomment.beans.LoginStatus;
import com.example.a13001.jiujiucomment.beans.ShopDetail;
import com.example.a13001.jiujiucomment.beans.ShopEvaluateList;
import com.example.a13001.jiujiucomment.event.AttentionSuccessEvent;
import com.example.a13001.jiujiucomment.mvpview.ShopDetailView;
import com.example.a13001.jiujiucomment.presenter.ShopDetailPredenter;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.ScreenUtils;
import com.example.a13001.jiujiucomment.utils.ToastUtil;
import com.example.a13001.jiujiucomment.webview.AdDetailActivity;
import com.example.a13001.jiujiucomment.webview.HomeArticleDetailActivity;
import com.google.vr.sdk.widgets.pano.VrPanoramaEventListener;
import com.google.vr.sdk.widgets.pano.VrPanoramaView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//商家详情页面
public class ShopDetailActivity extends BaseActivity {

    private static final String TAG = "ShopDetailActivity";
    @BindView(R.id.mGLPanorama)
    VrPanoramaView mGLPanorama;
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.iv_shopdetail_back)
    ImageView ivShopdetailBack;
    @BindView(R.id.iv_shopdetail_sc)
    ImageView ivShopdetailSc;
    @BindView(R.id.iv_shopdetail_share)
    ImageView ivShopdetailShare;
    @BindView(R.id.tv_shopdetail_shopname)
    TextView tvShopdetailShopname;
    @BindView(R.id.iv_shopdetail_ditu)
    ImageView ivShopdetailDitu;
    @BindView(R.id.tv_shopdetail_spingfen)
    TextView tvShopdetailSpingfen;
    @BindView(R.id.tv_shopdetail_shangjiajieshao)
    TextView tvShopdetailShangjiajieshao;
    @BindView(R.id.tv_shopdetail_kouweifen)
    TextView tvShopdetailKouweifen;
    @BindView(R.id.tv_shopdetail_hjfen)
    TextView tvShopdetailHjfen;
    @BindView(R.id.tv_shopdetail_fuwufen)
    TextView tvShopdetailFuwufen;
    @BindView(R.id.mgv_shopdetail_coupon)
    MyListView mgvShopdetailCoupon;
    @BindView(R.id.tv_shopdetail_address)
    TextView tvShopdetailAddress;
    @BindView(R.id.tv_shopdetail_type)
    TextView tvShopdetailType;
    @BindView(R.id.tv_shopdetail_addressdetail)
    TextView tvShopdetailAddressdetail;
    @BindView(R.id.iv_shopdetail_vrstart)
    ImageView ivShopdetailVrstart;
    @BindView(R.id.tagflow_shopdetail)
    TagFlowLayout tagflowShopdetail;
    @BindView(R.id.tv_shopdetail_shangjiayinxiang)
    TextView tvShopdetailShangjiayinxiang;
    @BindView(R.id.iv_shopdetail_phone)
    ImageView ivShopdetailPhone;
    @BindView(R.id.sv_shopdetail)
    NestedScrollView svShopdetail;
    @BindView(R.id.srfl_shopdetail)
    SmartRefreshLayout srflShopdetail;
    @BindView(R.id.tv_jvli)
    TextView tvJvli;
    @BindView(R.id.tv_shopdetail_xiedianpin)
    TextView tvShopdetailXiedianpin;
    @BindView(R.id.ll_youhuiquan)
    LinearLayout llYouhuiquan;
    @BindView(R.id.ll_shopdetail_xiedianpin)
    LinearLayout llShopdetailXiedianpin;
    @BindView(R.id.rv_dianpin)
    RecyclerView rvDianpin;
    @BindView(R.id.ll_shopdetail_pingjia)
    LinearLayout llShopdetailPingjia;
    @BindView(R.id.tv_moredinapin)
    TextView tvMoredinapin;
    @BindView(R.id.ll_statusbar)
    LinearLayout llStatusbar;
    @BindView(R.id.rl_shopdetail_top)
    LinearLayout rlShopdetailTop;
    @BindView(R.id.tv_shopdetail_shangjiaxiangce)
    TextView tvShopdetailShangjiaxiangce;
    @BindView(R.id.mlv_picture)
    MyListView mlvPicture;
    @BindView(R.id.rv_pubuliu)
    RecyclerView rvPubuliu;
    @BindView(R.id.rl_shopdetail_huiding)
    RelativeLayout rlShopdetailHuiding;
    @BindView(R.id.tv_rmtj_title)
    TextView tvRmtjTitle;

    /**
     * Created when the activity is constructed. shopDetailView, declared further down, is also a
     * field initializer, so both objects already exist by the time initData attaches the view to
     * the presenter.
     */
    private ShopDetailPredenter shopDetailPredenter = new ShopDetailPredenter(this);
    //商家id
    private int mStoreid;
    /**
     * Adapter for the horizontal row of article categories in rvCoupon; clicking one of its items
     * changes the article filter and reloads the first page.
     */
    private HomeCouponRvAdapter mHomeCouponRvAdapter;
    /**
     * Article categories from the store detail. Position 0 is selected after each load, and a
     * category whose classid is 0 switches the article query to elite mode.
     */
    private List<ShopDetail.ClassArticleBean> mListTitle;
    /**
     * Full coupon list from the last store detail; at most four of its items are copied into
     * mListCoupon for display.
     */
    private List<ShopDetail.CouponListBean> couponList;
    /**
     * Review rows shown in rvDianpin. onSuccessGetEvaluate appends to it, so it must be cleared
     * before each new request.
     */
    private List<ShopEvaluateList.ListBean> mListDianPin;
    private ShopDetailEvaluateRvAdapter mShopDetailEvaluateRvAdapter;
    /**
     * Coupons actually shown in mgvShopdetailCoupon; a tap reads the aid of the item at the tapped
     * position.
     */
    private List<ShopDetail.CouponListBean> mListCoupon;
    private ShopDetailCouponGvAdapter mAdapterCoupon;
    /**
     * Store photos shown in mlvPicture, appended from the photo list inside the store detail.
     */
    private List<ShopDetail.PhotoListBean.ListBeanX> mListPicture;
    private ShopDetailMlvAdapter mAdapterPicture;
    /**
     * Loading indicator shown from onCreate until the first store-detail response or an error
     * arrives.
     */
    private ZProgressHUD zProgressHUD;
    //经度
    private String mLongitude;
    //纬度
    private String mLatitude;
    /**
     * Page number for the review request; it starts at 1 and refresh resets it to 1.
     */
    private int pageindex = 1;
    /**
     * Page number for the article list. It is reset to 1 when the category changes or a store
     * detail arrives, and load-more increments it.
     */
    private int pageindex1 = 1;


    private String level = "";//评价维度
    private String order = "1";//排序方式
    /**
     * Together with mEliteId this forms the article filter: either elite "1" with an empty class,
     * or elite "0" with the selected category id as text.
     */
    private String mClassId = "";
    private String mEliteId = "";
    /**
     * Articles shown in rvPubuliu; load-more compares its size with mCountArticle to decide
     * whether more pages exist.
     */
    private List<HomeArticle.ListBean> mListPuBu;
    private ShopDetailPuBuRvAdapter mAdapterPuBu;
    private SelfDialog selfDialog;
    /**
     * Each popup is rebuilt every time it opens and kept in its field, so onBackPressed and
     * onDestroy can dismiss whichever is still showing.
     */
    private PopupWindow popWnd1;
    private PopupWindow popWnd;
    private PopupWindow popWndMap;
    //定位模式
    private String mode = "walking";
    /**
     * Store image and name from the store detail. They are passed on to the review screen, and
     * gsName is the destination name in both map requests.
     */
    private String gsPic;
    private String gsName;
    /**
     * gsPic1, gsName1, gsHours, atitle, the two validity times and qzjContent are filled by the
     * coupon-detail response and read only when the free-claim popup is built.
     */
    private String gsPic1;
    private String gsName1;
    private String gsLable;
    private String gsLabel;
    private String gsHours;
    private String atitle;
    private String astartTime;
    private String aoverTime;
    private String qzjContent;
    /**
     * Share title, text, picture and link come from the store detail; until it arrives they are
     * null when passed to OnekeyShare or the VR page.
     */
    private String shareName;
    private String shareDescript;
    private String sharePicture;

    private String shareLink;
    /**
     * Stacking-rule text derived from couponSygz. A value other than 1, 2 or 3 leaves whatever
     * text the previous coupon produced.
     */
    private String guize;
    /**
     * Store id from the detail response, handed to the photo adapter through setId.
     */
    private int gsId;

    /**
     * Aid of the coupon whose detail was loaded last; it is sent to PayActivity after a successful
     * claim.
     */
    private int mAid;
    private String couponSyxz;
    private String couponSyfw;
    private String gsAddress;
    /**
     * Custom VR page link. The VR button opens it only when the link is non-empty.
     */
    private String gsVrLink;
    /**
     * Contact number used by the dial dialog; when it is empty, a toast is shown instead of
     * dialing.
     */
    private String gsLxtell;
    /**
     * Review switch from the store detail. A value of 0 makes the write-review action show a toast
     * instead of opening the review screen.
     */
    private int gsComment;
    /**
     * Store coordinates as strings from the store detail, used as the map destination and as the
     * location in the article query.
     */
    private String lng;
    private String lat;
    /**
     * Total article count from the last article response; load-more stops once mListPuBu holds
     * that many items.
     */
    private int mCountArticle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_detail);
        // Views must be bound before the status bar sizing and initData, which both use bound
        // fields.
        ButterKnife.bind(this);

        ScreenUtils.setStatusBarHeight(this, llStatusbar);
        // initData has to run before setData and initListener, because it creates the lists and
        // adapters that those two methods attach and listen to.
        initData();
        zProgressHUD = new ZProgressHUD(this);
        zProgressHUD.setMessage("加载中");
        // The indicator stays visible until onSuccessGetStoreDetail or onError dismisses it.
        zProgressHUD.show();
        setData();
        initListener();
        // No request is made here. onResume follows onCreate in the lifecycle and issues the first
        // getData.
        setRefresh();


    }

    /**
     * Sets up pull-to-refresh, which reloads the store detail, and load-more, which pages the
     * article list. setEnableLoadMore(false) switches load-more off, so its listener only runs if
     * that flag is turned on again.
     */
    private void setRefresh() {
        srflShopdetail.setRefreshHeader(new ClassicsHeader(this));
        srflShopdetail.setRefreshFooter(new ClassicsFooter(this));
        srflShopdetail.setEnableLoadMoreWhenContentNotFull(false);
        srflShopdetail.setEnableLoadMore(false);
        srflShopdetail.setNoMoreData(false);
        srflShopdetail.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The review page is reset here, but only the store detail is requested again
                // below.
                pageindex = 1;
                // The photo, category and coupon lists are cleared and their adapters notified
                // first, because the store-detail response appends with addAll; without this, rows
                // would appear twice after a refresh.
                if (mListPicture != null) {
                    mListPicture.clear();
                    mAdapterPicture.notifyDataSetChanged();
                }
                if (mListTitle != null) {
                    mListTitle.clear();
                    mHomeCouponRvAdapter.notifyDataSetChanged();
                }

                if (mListCoupon != null) {
                    mListCoupon.clear();
                    mAdapterCoupon.notifyDataSetChanged();
                }

                // The article list is cleared as well, since the new store-detail response
                // requests the first article page again.
                if (mListPuBu != null) {
                    mListPuBu.clear();
                }
                // Only the store detail is refetched; its success in turn refills categories,
                // coupons and photos and requests the first article page.
                shopDetailPredenter.getStoreDetail(AppConstants.COMPANY_ID, code, timeStamp, mStoreid, mLongitude, mLatitude);

                // The header animation ends after a 2000 ms delay, whether or not the response has
                // arrived.
                refreshLayout.finishRefresh(2000);
                refreshLayout.setNoMoreData(false);
            }
        });
        srflShopdetail.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {


                // Example: with a count of 30 and 30 items loaded, the footer shows no more data.
                // With a count of 45 and 30 items, pageindex1 goes from 1 to 2 and the next page
                // is requested with the current filters.
                if (mListPuBu != null && mListPuBu.size() == mCountArticle) {
                    srflShopdetail.finishLoadMoreWithNoMoreData();


                } else {

                    pageindex1 = pageindex1 + 1;
                    // The request reuses the code and timeStamp computed once in initData, along
                    // with the area, group and coordinates set by the store detail.
                    shopDetailPredenter.getHomeArticle(AppConstants.COMPANY_ID, code, timeStamp, "天津市", String.valueOf(quanId), mGroupId, mClassId, mEliteId, lng, lat, 30, pageindex1);
                    refreshLayout.finishLoadMore(2000);
                }


            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: shopdetail");
        // Resumes the panorama rendering that onPause stopped.
        if (mGLPanorama != null) {
            mGLPanorama.resumeRendering();

        }
        // Every list is emptied before getData, because both responses and the article request
        // that follows them append. Returning from another screen therefore rebuilds the page
        // instead of duplicating rows.
        if (mListDianPin != null) {
            mListDianPin.clear();
        }
        if (mListCoupon != null) {
            mListCoupon.clear();
        }
        if (mListPicture != null) {
            mListPicture.clear();
        }

        if (mListTitle != null) {
            mListTitle.clear();
        }
        if (mListPuBu != null) {
            mListPuBu.clear();
        }
        getData();
    }

    private void initData() {

        // mStoreid is 0 when the intent carries no "storeid" extra.
        if (getIntent() != null) {
            mStoreid = getIntent().getIntExtra("storeid", 0);


        }

        Log.e(TAG, "initData: " + mStoreid + "ggg");
        // The user's position is read from static coordinates on the application class and
        // converted to strings for the store-detail request.
        mLongitude = String.valueOf(YouJiuJiangApplication.qjLongitude) != null ? String.valueOf(YouJiuJiangApplication.qjLongitude) : "0";
        mLatitude = String.valueOf(YouJiuJiangApplication.qjLatitude) != null ? String.valueOf(YouJiuJiangApplication.qjLatitude) : "0";
        // Shared Glide options: centre crop, a colour placeholder and error image, high priority
        // and no disk cache.
        options = new RequestOptions().centerCrop().placeholder(R.color.ee).error(R.color.ee).priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        // The panorama follows touch drags, and its fullscreen, info and stereo-mode buttons are
        // hidden.
        mGLPanorama.setTouchTrackingEnabled(true);
        mGLPanorama.setFullscreenButtonEnabled(false);
        mGLPanorama.setInfoButtonEnabled(false);
        mGLPanorama.setStereoModeButtonEnabled(false);



        // The category row scrolls horizontally, with SpacesItemDecoration(36) between items.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCoupon.setLayoutManager(layoutManager);
        rvCoupon.addItemDecoration(new SpacesItemDecoration(36));
        //商家详情文章分类
        mListTitle = new ArrayList<>();
        mHomeCouponRvAdapter = new HomeCouponRvAdapter(this, mListTitle);
        rvCoupon.setAdapter(mHomeCouponRvAdapter);

        // Reviews are listed vertically with a custom drawable divider between rows.
        SimpleDividerItemDecoration mSimpleDividerItemDecoration = new SimpleDividerItemDecoration(
                this, ContextCompat.getDrawable(this,
                R.drawable.custom_divider1), LinearLayoutManager.VERTICAL);
        rvDianpin.addItemDecoration(mSimpleDividerItemDecoration);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvDianpin.setLayoutManager(layoutManager2);

        //校验
        safetyCode = MyUtils.getMetaValue(ShopDetailActivity.this, "safetyCode");
        // The timestamp is taken once here, and code is the md5 of safetyCode plus that timestamp.
        // Every presenter request made by this activity reuses this same pair.
        timeStamp = MyUtils.getTimeStamp();
        code = MyUtils.md5(safetyCode + timeStamp);

        // The presenter is started and then given shopDetailView, which receives every response
        // and error listed at the end of the class.
        shopDetailPredenter.onCreate();
        shopDetailPredenter.attachView(shopDetailView);
        //优惠券数据集合
        mListCoupon = new ArrayList<>();
        // The coupon adapter is created here but attached to its list view in setData.
        mAdapterCoupon = new ShopDetailCouponGvAdapter(this, mListCoupon);

        mListDianPin = new ArrayList<>();
        // The review adapter is attached to rvDianpin in setData.
        mShopDetailEvaluateRvAdapter = new ShopDetailEvaluateRvAdapter(this, mListDianPin);
        // Articles are laid out in a horizontal row.
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvPubuliu.setLayoutManager(layoutManager3);

        mListPuBu = new ArrayList<>();
        mAdapterPuBu = new ShopDetailPuBuRvAdapter(this, mListPuBu);
        rvPubuliu.setAdapter(mAdapterPuBu);

        //商家图片
        mListPicture = new ArrayList<>();
        // The photo adapter is bound immediately. Its store id arrives later via setId in the
        // store-detail callback.
        mAdapterPicture = new ShopDetailMlvAdapter(this, mListPicture);
        mlvPicture.setAdapter(mAdapterPicture);
    }

    /**
     * Requests the first review page and the store detail. The article list is requested later,
     * from inside onSuccessGetStoreDetail.
     */
    private void getData() {

        // level and order supply the review filter and sort; pageindex gives the page.
        shopDetailPredenter.getShopEvaluateList(AppConstants.COMPANY_ID, mStoreid, "", level, order, 3, pageindex, "app");
        shopDetailPredenter.getStoreDetail(AppConstants.COMPANY_ID, code, timeStamp, mStoreid, mLongitude, mLatitude);


    }

    /**
     * Attaches the review and coupon adapters created in initData.
     */
    private void setData() {
        //评论
        rvDianpin.setAdapter(mShopDetailEvaluateRvAdapter);

        //优惠券
        mgvShopdetailCoupon.setAdapter(mAdapterCoupon);


    }

    private void initListener() {


        // A category tap highlights that category and reloads the article list for it, starting
        // again at page 1.
        mHomeCouponRvAdapter.setOnItemClickListener(new HomeCouponRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int position) {

                mHomeCouponRvAdapter.setSelectedIndex(position);

                // Example: classid 0 gives mEliteId "1" and an empty mClassId, while classid 12
                // gives mEliteId "0" and mClassId "12".
                int classid = mListTitle.get(position).getClassid();
                if (classid == 0) {
                    mEliteId = "1";
                    mClassId = "";

                } else {
                    mEliteId = "0";
                    mClassId = classid + "";
                }
                // The page and list are reset so that the new category's first page replaces,
                // rather than extends, the old results.
                pageindex1 = 1;
                if (mListPuBu != null) {
                    mListPuBu.clear();
                }

                Log.e(TAG, "onClick:quanId== " + String.valueOf(quanId)
                        + "==mClassId==" + mClassId + "==mEliteId==" + mEliteId);
                shopDetailPredenter.getHomeArticle(AppConstants.COMPANY_ID, code, timeStamp, "天津市", String.valueOf(quanId), mGroupId, mClassId, mEliteId, lng, lat, 30, pageindex1);

                //推荐适配器

                mAdapterPuBu.notifyDataSetChanged();
            }
        });

        // Tapping a coupon only requests its detail; the claim popup opens from
        // onSuccessGetCouPonDetail once that detail arrives.
        mgvShopdetailCoupon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                //获取优惠券详情
                shopDetailPredenter.getCouponDetail(AppConstants.COMPANY_ID, code, timeStamp, mListCoupon.get(position).getAid(), "app");


            }
        });


        // Reacts to scrolling by recolouring the top bar and showing or hiding the back-to-top
        // button; the direction and bottom checks only log.
        svShopdetail.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > oldScrollY) {
                    Log.i(TAG, "Scroll DOWN");
                }
                if (scrollY < oldScrollY) {
                    Log.i(TAG, "Scroll UP");
                }

                // The top bar turns to R.color.logo once the scroll offset passes the bar's own
                // height, and back to R.color.whitebg above it.
                if (scrollY > rlShopdetailTop.getHeight()) {

                    rlShopdetailTop.setBackgroundColor(getResources().getColor(R.color.logo));

                } else {
                    rlShopdetailTop.setBackgroundColor(getResources().getColor(R.color.whitebg));

                }

                // The bottom is reached when scrollY equals the child's height minus the viewport
                // height, for example 3000 - 1800 = 1200.
                if (scrollY == (view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight())) {
                    Log.i(TAG, "BOTTOM SCROLL");
                }
                Rect scrollBounds = new Rect();
                svShopdetail.getHitRect(scrollBounds);
                rlShopdetailTop.getLocalVisibleRect(scrollBounds);
                // Example: on a 1920 px screen the back-to-top button appears once scrollY exceeds
                // 640 and disappears again at or below 640.
                if (scrollY > com.blankj.utilcode.util.ScreenUtils.getScreenHeight() / 3) {

                    rlShopdetailHuiding.setVisibility(View.VISIBLE);
                } else {
                    rlShopdetailHuiding.setVisibility(View.GONE);
                }

            }
        });

        // Opens the tapped article, passing its id and title.
        mAdapterPuBu.setOnItemClickListener(new ShopDetailPuBuRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int position) {
                // Any exception here, such as a position past the end of a list that has just been
                // cleared, is logged instead of crashing the page.
                try {
                    Intent intent = new Intent(ShopDetailActivity.this, HomeArticleDetailActivity.class);
                    intent.putExtra("id", mListPuBu.get(position).getId());
                    intent.putExtra("title", mListPuBu.get(position).getTitle());
                    startActivity(intent);
                } catch (Exception e) {
                    Log.e(TAG, "onClick: " + e.toString());
                }
            }

        });
    }

    @OnClick({R.id.iv_shopdetail_back, R.id.iv_shopdetail_sc, R.id.iv_shopdetail_share,
            R.id.iv_shopdetail_vrstart, R.id.iv_shopdetail_ditu, R.id.tv_jvli, R.id.iv_shopdetail_phone
            , R.id.ll_shopdetail_xiedianpin, R.id.ll_youhuiquan, R.id.tv_moredinapin, R.id.iv_shopdetail_huidaodingbu})
    public void onViewClicked(View view) {
        // The ids listed in @OnClick route here; both tv_jvli and iv_shopdetail_ditu fall through
        // to the map chooser.
        switch (view.getId()) {
            case R.id.iv_shopdetail_huidaodingbu:
                svShopdetail.fling(0);//停止惯性滑动
                svShopdetail.smoothScrollTo(0, 0);//滚动至顶部
                break;
            case R.id.iv_shopdetail_back:
                onBackPressed();
                break;

            case R.id.iv_shopdetail_vrstart:

                // Nothing happens when gsVrLink is null or empty, as it is before the store detail
                // arrives; otherwise the VR page also receives the share data.
                if (!TextUtils.isEmpty(gsVrLink)) {
                    Intent intent = new Intent(this, AdDetailActivity.class);
                    intent.putExtra("url", gsVrLink);
                    intent.putExtra("title", "VR实景");
                    intent.putExtra("imageUrl", sharePicture);
                    intent.putExtra("shopname", shareName);
                    intent.putExtra("couponShare", shareDescript);
                    intent.putExtra("type", "goodsdetail");
                    startActivity(intent);

                }


                break;
            case R.id.iv_shopdetail_phone:

                // A new dialog is built on every tap and kept in selfDialog so onDestroy can
                // dismiss it.
                selfDialog = new SelfDialog(this);
                selfDialog.setTitle("是否联系商家？");
                selfDialog.setYesOnclickListener("拨号", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        // The stored number is handed to PhoneUtils.dial; with no number, a toast
                        // is shown instead.
                        if (!TextUtils.isEmpty(gsLxtell)) {
                            PhoneUtils.dial(gsLxtell);
                        } else {
                            Toast.makeText(ShopDetailActivity.this, "该商家暂无联系方式", Toast.LENGTH_SHORT).show();

                        }
                    }
                });
                selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        selfDialog.dismiss();
                    }
                });
                // Opacity is restored on any dismissal, whichever button closes the dialog.
                selfDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                        backgroundAlpha(1f);

                    }
                });
                // The window is dimmed before the dialog is shown; the dismiss listener above
                // undoes this.
                backgroundAlpha(0.6f);
                selfDialog.show();


                break;
            case R.id.ll_shopdetail_xiedianpin:
                // Writing a review first checks login; onSuccessLoginStatus decides between the
                // login screen, the review screen and a toast.
                shopDetailPredenter.getLoginStatus(AppConstants.COMPANY_ID, code, timeStamp, "app");
                break;
            case R.id.ll_youhuiquan:
                // The coupon list screen and the review list screen both receive only the store
                // id.
                startActivity(new Intent(this, ShopCouponListActivity.class).putExtra("storeid", mStoreid));
                break;
            case R.id.tv_moredinapin:
                startActivity(new Intent(this, EvaluateActivity.class).putExtra("storeid", mStoreid));
                break;
            case R.id.iv_shopdetail_sc:
                Log.e(TAG, "onViewClicked: " + AppConstants.COMPANY_ID + mStoreid + "==code==" + code + "==timeStamp==" + timeStamp);
                // Toggles the collected state; onSuccessSetStoreCollect sets the icon from the
                // server's reply.
                shopDetailPredenter.setStoreCollect(AppConstants.COMPANY_ID, mStoreid);
                break;
            case R.id.iv_shopdetail_share:
                showPopUpWindow();


                break;
            case R.id.tv_jvli:
            case R.id.iv_shopdetail_ditu:
                showMapPopUpWindow();

                break;


            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The default handling runs first, then any popup that is still open is dismissed and its
        // reference dropped.
        super.onBackPressed();

        if (popWnd1 != null) {
            popWnd1.dismiss();
            popWnd1 = null;
        }
        if (popWnd != null) {
            popWnd.dismiss();
            popWnd = null;
        }
        if (popWndMap != null) {
            popWndMap.dismiss();
            popWndMap = null;
        }
    }


    //检查项目是否安装
    private boolean checkApkExist(Context context, String packageName) {
        // A null or empty package name counts as not installed.
        if (null == packageName || "".equals(packageName))
            return false;
        try {
            // getApplicationInfo throws NameNotFoundException for a package that is not installed,
            // and that exception is turned into false.
            context.getPackageManager()
                    .getApplicationInfo(packageName,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Builds a route URI with dlat and dlon from the arguments and dname from gsName. The caller
     * passes lat first, then lng.
     */
    private void goToGaode(String endLatitue, String endLongitude) {

        StringBuffer stringBuffer = new StringBuffer("androidamap://route?sourceApplication=")
                .append("amap");
        stringBuffer.append("&dlat=")
                .append(endLatitue)
                .append("&dlon=")
                .append(endLongitude)
                .append("&dname=")
                .append(gsName)
                .append("&dev=")
                .append(0)
                .append("&t=")
                .append(2);
        // setPackage limits the VIEW intent to that one app, so the caller checks with
        // checkApkExist before calling.
        Intent intent = new Intent("android.intent.action.VIEW",
                Uri.parse(stringBuffer.toString()));
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);
    }

    private void showShare(String name) {
        OnekeyShare oks = new OnekeyShare();
        //指定分享的平台，如果为null，则会调用九宫格的平台列表界面，
        // 传一个platform名称，则发起对应平台的授权或分享流程
        if (name != null) {
            oks.setPlatform(name);
        }
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(shareName);

        // The image is set only when sharePicture is non-empty, and it is expanded to a full URL
        // with MyUtils.getAllUrl.
        if (!TextUtils.isEmpty(sharePicture)) {
            oks.setImageUrl(MyUtils.getAllUrl(sharePicture));
        }
        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl(shareLink);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(shareDescript);
        //url在微信、微博，Facebook等平台中使用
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
     * 分享弹出窗口
     */
    private void showPopUpWindow() {


        // A fresh popup is inflated on every share tap, replacing the reference held in popWnd.
        View menuView = LayoutInflater.from(this).inflate(R.layout.share_layout, null);

        popWnd = new PopupWindow(this);
        popWnd.setContentView(menuView);

        int Width = ViewGroup.LayoutParams.MATCH_PARENT;
        int Height = ViewGroup.LayoutParams.WRAP_CONTENT;

        popWnd.setWidth(Width);
        popWnd.setHeight(Height);

        View contentView = popWnd.getContentView();
        // Each entry looks up its platform through ShareSDK.getPlatform and passes that platform's
        // name to showShare, which shares directly to that platform.
        contentView.findViewById(R.id.tv_share_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                showShare(wechat.getName());
                popWnd.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_share_pengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform circle = ShareSDK.getPlatform(WechatMoments.NAME);
                showShare(circle.getName());
                popWnd.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_share_qzone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform qzone = ShareSDK.getPlatform(QZone.NAME);
                showShare(qzone.getName());
            }
        });
        contentView.findViewById(R.id.tv_share_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Platform qqShare = ShareSDK.getPlatform(QQ.NAME);
                showShare(qqShare.getName());
            }
        });
        contentView.findViewById(R.id.tv_share_sinaweibo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
                showShare(sina.getName());


                popWnd.dismiss();
            }
        });
        // Focusable and outside-touchable let the popup take input and react to taps outside it; a
        // non-null background drawable is also supplied.
        popWnd.setTouchable(true);
        popWnd.setFocusable(true);
        popWnd.setOutsideTouchable(true);
        popWnd.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        //设置pop关闭监听，用于改变背景透明度
        backgroundAlpha(0.6f);
        popWnd.setOnDismissListener(new poponDismissListener());

        // An ACTION_OUTSIDE touch dismisses the popup and is consumed; every other event returns
        // false and is handled normally.
        popWnd.setTouchInterceptor(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popWnd.dismiss();
                    return true;
                }
                return false;
            }
        });
        // showAtLocation uses the share icon only for its window; the popup sits at the bottom of
        // the screen.
        popWnd.showAtLocation((View) findViewById(R.id.iv_shopdetail_share), Gravity.BOTTOM, 0, 0);


    }


    /**
     * 免费领取弹窗
     */
    private void showMianFeilqPopUpWindow(int aid) {


        // Builds the free-claim popup from the coupon fields set by onSuccessGetCouPonDetail; aid
        // identifies the coupon to claim.
        View menuView = LayoutInflater.from(this).inflate(R.layout.item_pop_mianfeilq, null);

        popWnd1 = new PopupWindow(this);
        popWnd1.setContentView(menuView);

        com.blankj.utilcode.util.ScreenUtils.getScreenHeight();
        int Width = ViewGroup.LayoutParams.MATCH_PARENT;
        int Height = ViewGroup.LayoutParams.WRAP_CONTENT;
        popWnd1.setWidth(Width);
        popWnd1.setHeight(Height);
        View contentView = popWnd1.getContentView();

        contentView.findViewById(R.id.iv_poplijilq_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popWnd1.dismiss();
            }
        });

        TextView tvShopname = contentView.findViewById(R.id.tv_popljlq_shopname);

        TextView tvdafen = contentView.findViewById(R.id.tv_popljlq_dafen);

        TextView tvcontent = contentView.findViewById(R.id.tv_popljlq_content);

        TextView tvyouxiaoqi = contentView.findViewById(R.id.tv_popljlq_youxiaoqi);

        TextView tvmanjian = contentView.findViewById(R.id.tv_popljlq_manjian);

        TextView tvpaichi = contentView.findViewById(R.id.tv_popljlq_paichi);

        //免费领取
        TextView tvMianfeilingqu = contentView.findViewById(R.id.tv_popljlq_mianfeilq);
        TextView tv_popljlqMoney = contentView.findViewById(R.id.tv_popljlq_money);
        TextView tv_popljlqGuize3 = contentView.findViewById(R.id.tv_popljlq_guize3);
        TextView tv_poplijlqLabel = contentView.findViewById(R.id.tv_popljlq_label);

        TextView tv_huodpngjieshao = contentView.findViewById(R.id.tv_huodpngjieshao);
        TextView tv_popljlqJieshao = contentView.findViewById(R.id.tv_popljlq_jieshao);
        CircleImageView ivShoplogo = contentView.findViewById(R.id.iv_popljlq_shoplogo);
        TextView tvPopljlqLijigoumai = contentView.findViewById(R.id.tv_popljlq_lijigoumai);
        LinearLayout ll_popljlqLijigoumai = contentView.findViewById(R.id.ll_popljlq_lijigoumai);
        // The buy row is hidden and the free-claim button is shown, so this popup always offers
        // the claim action.
        ll_popljlqLijigoumai.setVisibility(View.GONE);
        tvMianfeilingqu.setVisibility(View.VISIBLE);

        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.ee).error(R.color.ee).priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        // The logo comes from the coupon's store picture, gsPic1, not from the page's gsPic.
        GlideUtils.setNetImage33(ShopDetailActivity.this, MyUtils.getAllUrl(gsPic1), ivShoplogo, options);


        tvShopname.setText(gsName1 != null ? gsName1 : "");

        tvdafen.setText(gsHours != null ? "营业时间：" + gsHours : "");

        tvcontent.setText(atitle != null ? atitle : "");

        // The label line uses gsLable from the store detail, not gsLabel from the coupon detail.
        tv_poplijlqLabel.setText(gsLable != null ? "标签：" + gsLable : "");

        tvyouxiaoqi.setText("有效期：" + astartTime + "至" + aoverTime);
        // The three rule lines keep fixed numbers. For example, if only couponSyfw is non-empty,
        // the single visible line reads "3、" followed by that text.
        if (!TextUtils.isEmpty(guize)) {
            tvmanjian.setVisibility(View.VISIBLE);
            tvmanjian.setText("1、" + guize);
        } else {
            tvmanjian.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(couponSyxz)) {
            tvpaichi.setVisibility(View.VISIBLE);
            tvpaichi.setText("2、" + couponSyxz);

        } else {
            tvpaichi.setVisibility(View.GONE);

        }

        if (!TextUtils.isEmpty(couponSyfw)) {
            tv_popljlqGuize3.setVisibility(View.VISIBLE);
            tv_popljlqGuize3.setText("3、" + couponSyfw);
        } else {
            tv_popljlqGuize3.setVisibility(View.GONE);

        }

        // The introduction and its heading are shown or hidden together.
        if (!TextUtils.isEmpty(qzjContent)) {
            tv_popljlqJieshao.setVisibility(View.VISIBLE);
            tv_huodpngjieshao.setVisibility(View.VISIBLE);
            tv_popljlqJieshao.setText(qzjContent);
        } else {
            tv_popljlqJieshao.setVisibility(View.GONE);
            tv_huodpngjieshao.setVisibility(View.GONE);

        }

        //点击立即购买
        tvPopljlqLijigoumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(ShopDetailActivity.this, PayActivity.class);
                startActivity(intent);

            }
        });


        tvMianfeilingqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Claims the coupon with the aid passed into this method; onSuccessObtainCoupon
                // handles the reply.
                shopDetailPredenter.obTainCoupon(AppConstants.COMPANY_ID, code, timeStamp, aid);
            }
        });
        popWnd1.setTouchable(true);
        popWnd1.setFocusable(true);
        popWnd1.setOutsideTouchable(true);
        popWnd1.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        //设置pop关闭监听，用于改变背景透明度
        backgroundAlpha(0.6f);
        popWnd1.setOnDismissListener(new poponDismissListener());

        popWnd1.setTouchInterceptor(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popWnd1.dismiss();
                    return true;
                }
                return false;
            }
        });
        // Anchored to the share icon's window and shown at the bottom of the screen, like the
        // share popup.
        popWnd1.showAtLocation((View) findViewById(R.id.iv_shopdetail_share), Gravity.BOTTOM, 0, 0);


    }


    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling with true interrupts the download thread, and a cancelled AsyncTask does not
        // run onPostExecute, so no bitmap is loaded into the view after the page stops.
        if (imageTask != null) {
            imageTask.cancel(true);
            imageTask = null;

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mGLPanorama != null) {
            // Releases the panorama view's rendering resources.
            mGLPanorama.shutdown();
        }
        if (imageTask != null && !imageTask.isCancelled()) {
            imageTask.cancel(true);
            imageTask = null;
        }
        // Frees the last decoded panorama bitmap, which is held in the bitmap field.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();

        }
        // Dismissed with no failure state, then dropped so the callbacks' null checks skip it.
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }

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

    //弹窗消失时恢复背景的透明度
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {

            // Undoes the 0.6 dimming; the share, claim and map popups all use this same listener.
            backgroundAlpha(1f);
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mGLPanorama != null) {
            // Rendering is paused here and resumed in onResume.
            mGLPanorama.pauseRendering();
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                for (int i = 0; i < permissions.length; i++) {
                    int grantResult = grantResults[i];
                }

                break;
            default:
                break;

        }
    }

    /**
     * 显示地图选择弹窗
     */

    private void showMapPopUpWindow() {


        // Map chooser popup, rebuilt on every tap of the distance text or the map image.
        View menuView = LayoutInflater.from(this).inflate(R.layout.pop_map_type, null);

        popWndMap = new PopupWindow(this);
        popWndMap.setContentView(menuView);

        int Width = ViewGroup.LayoutParams.MATCH_PARENT;
        int Height = ViewGroup.LayoutParams.WRAP_CONTENT;

        popWndMap.setWidth(Width);
        popWndMap.setHeight(Height);
        View contentView = popWndMap.getContentView();

        TextView tv_mapGaode = contentView.findViewById(R.id.tv_map_gaode);

        TextView tv_mapBaidu = contentView.findViewById(R.id.tv_map_baidu);
        TextView tv_mapCancel = contentView.findViewById(R.id.tv_map_cancel);
        tv_mapGaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                try {
                    // The app's presence is checked before goToGaode, because that intent is
                    // restricted to one package; any exception thrown while launching is printed.
                    boolean gaode = checkApkExist(ShopDetailActivity.this, "com.autonavi.minimap");
                    if (gaode) {
                        goToGaode(lat, lng);
                    } else {

                        Toast.makeText(ShopDetailActivity.this, "您还没有安装高德地图", Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        });


        tv_mapBaidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // baiduGuide does its own install check and shows its own toast.
                baiduGuide();
            }
        });
        tv_mapCancel.setOnClickListener(new View.OnClickListener() {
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
        //设置pop关闭监听，用于改变背景透明度
        backgroundAlpha(0.6f);
        popWndMap.setOnDismissListener(new poponDismissListener());

        popWndMap.setTouchInterceptor(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popWndMap.dismiss();
                    return true;
                }
                return false;
            }
        });
        // Anchored to the map icon's window and shown at the bottom of the screen.
        popWndMap.showAtLocation((View) findViewById(R.id.iv_shopdetail_ditu), Gravity.BOTTOM, 0, 0);


    }

    /**
     * 百度地图导航
     */
    public void baiduGuide() {

        // Opens route guidance in the map app with package com.baidu.BaiduMap, or shows a long
        // toast when that app is not installed.
        boolean baiduMap = checkApkExist(this, "com.baidu.BaiduMap");

        if (baiduMap) {
            try {
                // Intent.getIntent parses an intent: URI whose fragment names the scheme and
                // target package; the destination is lat,lng with gsName as its label, and mode is
                // appended to the mode parameter.
                Intent intent = Intent.getIntent(
                        "intent://map/direction?" +
                                "destination=latlng:" + lat + "," + lng + "|name:" + gsName +
                                "&mode=d" + mode + "&region=天津" +
                                "&src=" + getResources().getString(R.string.app_name) +
                                "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                startActivity(intent); //启动调用
            } catch (URISyntaxException e) {
                // A malformed URI is only printed, so the tap has no visible effect.
                e.printStackTrace();

            }
        } else {
            Toast.makeText(this, "您尚未安装百度地图", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole activity window, which is how the popups and the dial
        // dialog dim the page behind them.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        // Writing the params back with setAttributes is needed for the new alpha to take effect.
        getWindow().setAttributes(lp);
    }

    @Override
    public void finish() {
        super.finish();
        Log.e(TAG, "finish:ttttt ");
    }

    /**
     * Last panorama decoded by ImageTask; written from the background thread and recycled in
     * onDestroy.
     */
    private Bitmap bitmap;
    /**
     * Each store-detail success starts a new task and overwrites this reference, so onStop and
     * onDestroy can cancel only the latest one.
     */
    private ImageTask imageTask;

    //下载全景图并加载到VR控件
    private class ImageTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... strings) {

            try {

                // strings[0] is the full image URL built by MyUtils.getAllUrl from the store's VR
                // picture path.
                String urls = strings[0];
                URL url = new URL(urls);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                // The connect timeout is 10 seconds.
                conn.setConnectTimeout(10000);
                InputStream inputStream = conn.getInputStream();
                //将流变成bitMap  本地是 file网络是 stream

                bitmap = BitmapFactory.decodeStream(inputStream);
                return bitmap;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // With a null bitmap, nothing is loaded and the panorama keeps its previous content.
            if (bitmap != null) {


                VrPanoramaView.Options options = new VrPanoramaView.Options();
                // TYPE_MONO treats the bitmap as one panorama image rather than an over-under
                // stereo pair.
                options.inputType = VrPanoramaView.Options.TYPE_MONO;
                //  VR全景事件处理监听
                VrPanoramaEventListener eventListener = new VrPanoramaEventListener() {
                    @Override
                    public void onClick() {
                        super.onClick();
                    }

                    @Override
                    public void onLoadError(String errorMessage) {
                        super.onLoadError(errorMessage);
                        Log.e(TAG, "onLoadError: ");
                    }

                    @Override
                    public void onLoadSuccess() {
                        super.onLoadSuccess();
                    }


                };
                // The listener only logs load errors; clicks and successful loads just call the
                // default behaviour.
                mGLPanorama.setEventListener(eventListener);
                // Load the bitmap.
                mGLPanorama.loadImageFromBitmap(bitmap, options);
            }
        }
    }

    /**
     * Read from app metadata in initData and combined with timeStamp to form code.
     */
    private String safetyCode;
    private RequestOptions options;
    private String timeStamp;
    private String code;
    /**
     * Area id from the store detail; it is sent as text in every article request.
     */
    private int quanId;
    //商家详情 获取mGroupId
    private String mGroupId = "";


    /**
     * Receives every presenter response for this page. Each success callback checks the status
     * first, and onError covers failed requests.
     */
    ShopDetailView shopDetailView = new ShopDetailView() {
        @Override
        public void onSuccessObtainCoupon(CommonResult commonResult) {
            Log.e(TAG, "onSuccessObtainCoupon: " + commonResult.toString());

            // A positive status shows a success toast, closes the claim popup and opens
            // PayActivity with mAid; otherwise the server's message is shown.
            if (commonResult.getStatus() > 0) {

                ToastUtil.showCenter1(ShopDetailActivity.this, "优惠券领取成功");
                if (popWnd1 != null) {
                    popWnd1.dismiss();

                }
                startActivity(new Intent(ShopDetailActivity.this, PayActivity.class).putExtra("aid", mAid));

            } else {
                ToastUtil.showCenter1(ShopDetailActivity.this, commonResult.getReturnMsg());

            }

        }

        @Override
        public void onSuccessGetEvaluate(ShopEvaluateList shopEvaluateList) {

            Log.e(TAG, "onSuccessGetEvaluate: " + shopEvaluateList.toString());


            // A positive status shows the review section and appends the rows; any other status
            // hides the section.
            if (shopEvaluateList.getStatus() > 0) {

                llShopdetailPingjia.setVisibility(View.VISIBLE);
                mListDianPin.addAll(shopEvaluateList.getList());
                mShopDetailEvaluateRvAdapter.notifyDataSetChanged();
                shopEvaluateList.getCount();
            } else {

                llShopdetailPingjia.setVisibility(View.GONE);
                mShopDetailEvaluateRvAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onSuccessGetStoreDetail(ShopDetail shopDetail) {

            Log.e(TAG, "onSuccessGetStoreDetail: " + shopDetail.toString());

            // The indicator is dismissed on any store-detail reply, whether or not its status is
            // positive.
            if (zProgressHUD != null) {

                zProgressHUD.dismiss();
            }
            // A status of 0 or below leaves the page as it is, without changing any fields or
            // lists.
            if (shopDetail.getStatus() > 0) {

                gsPic = shopDetail.getGsPic();
                gsName = shopDetail.getGsName();


                tvShopdetailShopname.setText(gsName != null ? gsName : "");
                gsId = shopDetail.getGsId();
                mAdapterPicture.setId(gsId);
                String gsIntro = shopDetail.getGsIntro();
                tvShopdetailShangjiajieshao.setText(gsIntro != null ? gsIntro : "");

                String gpsPicture = shopDetail.getGpsPicture();

                // The map preview is loaded with rounded corners of radius 26 px and no disk
                // cache.
                RequestOptions requestOptions = new RequestOptions().transform(new RoundedCorners(26)).centerCrop().
                        placeholder(R.color.ee).error(R.color.ee).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.NONE);
                GlideUtils.setNetImage33(ShopDetailActivity.this, gpsPicture, ivShopdetailDitu, requestOptions);

                int gsStart = shopDetail.getGsStart();
                // Star counts 1 to 5 are shown as "1.0" through "5.0"; any other value, such as 0,
                // leaves the text unchanged.
                switch (gsStart) {
                    case 1:

                        tvShopdetailSpingfen.setText("1.0");
                        break;
                    case 2:
                        tvShopdetailSpingfen.setText("2.0");

                        break;
                    case 3:
                        tvShopdetailSpingfen.setText("3.0");

                        break;
                    case 4:
                        tvShopdetailSpingfen.setText("4.0");

                        break;
                    case 5:
                        tvShopdetailSpingfen.setText("5.0");

                        break;
                    default:
                        break;
                }

                shopDetail.getGsMoney();

                //口味、环境、服务评分
                String gsFen1 = shopDetail.getGsFen1();
                String gsFen2 = shopDetail.getGsFen2();
                String gsFen3 = shopDetail.getGsFen3();

                // A null or "0" score blanks its line; for example, "4.5" is shown as "口味:4.5".
                tvShopdetailKouweifen.setText(gsFen1 == null || "0".equals(gsFen1) ? "" : "口味:" + gsFen1);
                tvShopdetailHjfen.setText(gsFen2 == null || "0".equals(gsFen2) ? "" : "环境:" + gsFen2);
                tvShopdetailFuwufen.setText(gsFen3 == null || "0".equals(gsFen3) ? "" : "服务:" + gsFen3);

                tvShopdetailAddress.setText(shopDetail.getQuanName() != null ? shopDetail.getQuanName() : "");
                gsLable = shopDetail.getGsLabel();

                tvShopdetailType.setText(gsLable != null ? gsLable : "");
                gsAddress = shopDetail.getGsAddress();

                tvShopdetailAddressdetail.setText(gsAddress != null ? gsAddress : "");
                String gsVr = shopDetail.getGsVr();

                //获取自定义vr 地址
                gsVrLink = shopDetail.getGsVrLink();

                // Downloads the panorama image asynchronously; onPostExecute loads it into
                // mGLPanorama.
                imageTask = new ImageTask();

                imageTask.execute(MyUtils.getAllUrl(gsVr));

                shopDetail.getGsHours();
                gsLxtell = shopDetail.getGsLxtell();

                String gsImpress = shopDetail.getGsImpress();
                // Impressions are a comma-separated string, and each piece becomes one tag, so
                // "a,b,c" gives three tags; a null or empty value hides the tag flow and its
                // heading.
                if (!TextUtils.isEmpty(gsImpress)) {


                    List<String> asList = Arrays.asList(gsImpress.split(","));
                    Log.e(TAG, "initData: " + asList.toString());

                    if (asList != null && asList.size() > 0) {

                        tagflowShopdetail.setAdapter(new TagAdapter<String>(asList) {
                            @Override
                            public View getView(FlowLayout parent, int position, String tag) {
                                TextView tv = (TextView) LayoutInflater.from(ShopDetailActivity.this).inflate(R.layout.tv1, tagflowShopdetail, false);
                                tv.setText(tag);
                                return tv;
                            }
                        });
                    }

                } else {

                    tagflowShopdetail.setVisibility(View.GONE);
                    tvShopdetailShangjiayinxiang.setVisibility(View.GONE);
                }


                shopDetail.getGsMap();

                //距离
                double gps = shopDetail.getGPS();
                double aDouble;
                // Values below 1 are shown in metres, so 0.35 becomes 350. Values of 1 or more are
                // shown in km, and anything above 98 after formatting, such as 98.5 or 120, is
                // shown as "99+km".
                if (gps < 1) {
                    aDouble = MyUtils.formatDouble2(gps * 1000);

                    tvJvli.setText("距您" + aDouble + "m");

                } else {
                    aDouble = MyUtils.formatDouble2(gps);

                    if (aDouble > 98) {

                        tvJvli.setText("距您" + 99 + "+km");
                    } else {

                        tvJvli.setText("距您" + aDouble + "km");
                    }

                }

                // A collect status of 1 shows the filled icon; any other value shows the empty
                // icon.
                if (shopDetail.getCollectStatus() == 1) {

                    ivShopdetailSc.setImageResource(R.drawable.sc_check);
                } else {
                    ivShopdetailSc.setImageResource(R.drawable.sc_uncheck);
                }

                //评论
                gsComment = shopDetail.getGsComment();
                /**展示优惠券*/
                couponList = shopDetail.getCouponList();

                // A non-null list shows the section. Up to four coupons are copied as they are; a
                // list of 6 shows only indexes 0 to 3.
                if (couponList != null) {

                    mgvShopdetailCoupon.setVisibility(View.VISIBLE);
                    llYouhuiquan.setVisibility(View.VISIBLE);
                    if (couponList.size() <= 4) {

                        mListCoupon.addAll(couponList);
                        mAdapterCoupon.notifyDataSetChanged();
                    } else {

                        //展示四张
                        for (int i = 0; i < 4; i++) {
                            mListCoupon.add(couponList.get(i));
                        }

                        mAdapterCoupon.notifyDataSetChanged();

                    }
                } else {

                    mgvShopdetailCoupon.setVisibility(View.GONE);
                    llYouhuiquan.setVisibility(View.GONE);
                    mAdapterCoupon.notifyDataSetChanged();
                }


                /**商家图片*/

                if (shopDetail.getPhotoList().getStatus() > 0) {
                    // A positive photo-list status shows the album heading and appends the photos.
                    tvShopdetailShangjiaxiangce.setVisibility(View.VISIBLE);
                    mListPicture.addAll(shopDetail.getPhotoList().getList());
                    mAdapterPicture.notifyDataSetChanged();




                } else {
                    tvShopdetailShangjiaxiangce.setVisibility(View.GONE);
                    mAdapterPicture.notifyDataSetChanged();
                }

                /**文章分类*/

                if (shopDetail.getClassArticle() != null && shopDetail.getClassArticle().size() > 0) {

                    // Categories are appended and the first one is highlighted, which matches the
                    // elite filter set below.
                    mListTitle.addAll(shopDetail.getClassArticle());
                    mHomeCouponRvAdapter.notifyDataSetChanged();
                    mHomeCouponRvAdapter.setSelectedIndex(0);
                } else {
                    mHomeCouponRvAdapter.notifyDataSetChanged();
                    mHomeCouponRvAdapter.setSelectedIndex(0);

                }
                /**文章信息*/

                quanId = shopDetail.getQuanId();
                // Group id and coordinates are stored here because load-more and category taps
                // reuse them in later article requests.
                int groupId = shopDetail.getGroupId();
                mGroupId = String.valueOf(groupId);
                lat = shopDetail.getLat();
                lng = shopDetail.getLng();

                // The default filter is elite "1" with no class at page 1, the same as tapping a
                // category whose classid is 0.
                mEliteId = "1";
                mClassId = "";
                pageindex1 = 1;
                Log.e(TAG, "onSuccessGetStoreDetail: " + "quanId==" + String.valueOf(quanId) + "mGroupId==" + mGroupId + ",==mClassId==" + mClassId + ",==mEliteId==" + mEliteId);


                // The article list is requested only from here and from user actions, so articles
                // never load before a store detail has arrived.
                shopDetailPredenter.getHomeArticle(AppConstants.COMPANY_ID, code, timeStamp, "天津市", String.valueOf(quanId), mGroupId, mClassId, mEliteId, lng, lat, 30, pageindex1);


                // Share data is stored last and is used later by the share popup and the VR page.
                shareName = shopDetail.getShareName();
                shareDescript = shopDetail.getShareDescript();
                sharePicture = shopDetail.getSharePicture();

                shareLink = shopDetail.getShareLink();


            }
        }

        @Override
        public void onSuccessSetStoreCollect(CommonResult commonResult) {

            Log.e(TAG, "onSuccessSetStoreCollect: " + commonResult.toString());
            // The attention event is posted before the status is checked, so every reply posts it.
            EventBus.getDefault().post(new AttentionSuccessEvent("关注"));
            int status = commonResult.getStatus();
            if ((status > 0)) {
                String returnMsg = commonResult.getReturnMsg();
                Toast.makeText(ShopDetailActivity.this, returnMsg + "", Toast.LENGTH_SHORT).show();
                // The icon is chosen by comparing the returned message with a fixed text; any
                // other success message shows the empty icon.
                if ("收藏成功".equals(returnMsg)) {

                    ivShopdetailSc.setImageResource(R.drawable.sc_check);
                } else {
                    ivShopdetailSc.setImageResource(R.drawable.sc_uncheck);
                }
            } else if ((status == -1)) {

                // A status of -1 opens the login screen; other non-positive statuses do nothing.
                Intent intent = new Intent(ShopDetailActivity.this, LoginActivity.class);
                intent.putExtra("type", "login");
                startActivity(intent);

            }
        }

        @Override
        public void onSuccessLoginStatus(LoginStatus loginStatus) {
            Log.e(TAG, "onSuccessLoginStatus: " + loginStatus.toString());
            // A logged-in user with reviews enabled (gsComment not 0) opens the review screen with
            // the store's id, image, name and label; otherwise a toast is shown. A user who is not
            // logged in is sent to the login screen.
            if ((loginStatus.getStatus() > 0)) {

                if (gsComment == 0) {

                    Toast.makeText(ShopDetailActivity.this, "评论未开启", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(ShopDetailActivity.this, GoEvaluateActivity.class);
                    intent.putExtra("storeid", mStoreid);
                    intent.putExtra("storeimg", gsPic);
                    intent.putExtra("storename", gsName);
                    intent.putExtra("storelable", gsLable);

                    startActivity(intent);
                }


            } else {

                Intent intent = new Intent(ShopDetailActivity.this, LoginActivity.class);
                intent.putExtra("type", "login");
                startActivity(intent);
            }
        }

        @Override
        public void onSuccessGetHomeArticle(HomeArticle homeArticle) {

            Log.e(TAG, "onSuccessGetHomeArticle: " + homeArticle.toString());
            int status = homeArticle.getStatus();
            // The total count is updated even when the status is not positive.
            mCountArticle = homeArticle.getCount();
            if (status > 0) {

                // A positive status shows the heading and category row and appends the page;
                // otherwise both are hidden and the list keeps its current items.
                tvRmtjTitle.setVisibility(View.VISIBLE);
                rvCoupon.setVisibility(View.VISIBLE);
                mListPuBu.addAll(homeArticle.getList());
                mAdapterPuBu.notifyDataSetChanged();
            } else {

                rvCoupon.setVisibility(View.GONE);
                tvRmtjTitle.setVisibility(View.GONE);
                mAdapterPuBu.notifyDataSetChanged();
            }
        }

        @Override
        //优惠券弹出框
        public void onSuccessGetCouPonDetail(CouponDeail couponDeail) {

            Log.e(TAG, "onSuccessGetCouPonDetail: " + couponDeail.toString());
            // A positive status copies the coupon fields used by showMianFeilqPopUpWindow and then
            // opens that popup.
            if (couponDeail.getStatus() > 0) {
                mAid = couponDeail.getAid();
                gsPic1 = couponDeail.getStoreInfo().getGsPic();
                gsName1 = couponDeail.getStoreInfo().getGsName();
                gsHours = couponDeail.getStoreInfo().getGsHours();
                gsLabel = couponDeail.getStoreInfo().getGsLabel();
                atitle = couponDeail.getAtitle();
                couponSyxz = couponDeail.getCouponSyxz();

                couponSyfw = couponDeail.getCouponSyfw();
                astartTime = couponDeail.getAstartTime();
                aoverTime = couponDeail.getAoverTime();
                qzjContent = couponDeail.getQzjContent();

                int couponSygz = couponDeail.getCouponSygz();
                // Example: couponSygz 2 sets guize to the non-stackable text, which the popup
                // prints as rule "1、".
                if (couponSygz == 1) {
                    guize = "可叠加使用";

                } else if (couponSygz == 2) {
                    guize = "不可叠加使用";

                } else if (couponSygz == 3) {
                    guize = "可叠加通用代金券使用";

                }
                int aid = couponDeail.getAid();

                showMianFeilqPopUpWindow(aid);


            }
        }

        @Override
        public void onError(String s) {

            Log.e(TAG, "onError: " + s);
            // The failure state replaces the loading indicator; the reference is kept, so a later
            // store-detail success calls dismiss on it.
            if (zProgressHUD != null) {
                zProgressHUD.dismissWithFailure();
            }
        }
    };


}
