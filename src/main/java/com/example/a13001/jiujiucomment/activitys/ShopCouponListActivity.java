/*
 * Shows a store's coupons in a list and lets the user claim one for free from a bottom popup.
 * onCreate reads the store id and signs requests with an MD5 of the safety code plus a timestamp.
 * It then attaches the anonymous ShopDetailView callback to the presenter and asks for the store
 * detail, whose coupon list fills mListCoupon, the same list the adapter holds. Tapping a row
 * requests that coupon's detail; its callback copies the fields into activity fields and only then
 * builds the popup from them. Claiming calls obTainCoupon, whose result closes the popup and shows
 * a toast.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.MyView.CircleImageView;
import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.adapters.ShopDetailCouponGvAdapter;
import com.example.a13001.jiujiucomment.application.YouJiuJiangApplication;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.CouponDeail;
import com.example.a13001.jiujiucomment.beans.HomeArticle;
import com.example.a13001.jiujiucomment.beans.LoginStatus;
import com.example.a13001.jiujiucomment.beans.ShopDetail;
import com.example.a13001.jiujiucomment.beans.ShopEvaluateList;
import com.example.a13001.jiujiucomment.mvpview.ShopDetailView;
import com.example.a13001.jiujiucomment.presenter.ShopDetailPredenter;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.ToastUtil;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 1.优惠券列表
 * 2.点击弹出券详情
 * 3.券详情处理
 * 4.调接口
 */
public class ShopCouponListActivity extends OneBaseActivity {

    @BindView(R.id.lv_shopcouponlist)
    ListView lvShopcouponlist;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_right_two)
    ImageView toolbarRightTwo;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Created in getData and reused by the row click handler, which makes a new one if this is
     * null; cleared only in onDestroy.
     */
    private ZProgressHUD zProgressHUD;
    /**
     * Built with this activity during field setup, but it only gets its callback in initData via
     * attachView, by which time shopDetailView below has been initialized.
     */
    private ShopDetailPredenter shopDetailPredenter = new ShopDetailPredenter(this);
    /**
     * Request signature pair, computed once in initData and sent unchanged with every presenter
     * call this screen makes.
     */
    private String code;
    private String timeStamp;
    /**
     * Rule, scope and label strings filled by onSuccessGetCouPonDetail and read by
     * showMianFeilqPopUpWindow; they keep the last tapped coupon's values.
     */
    private String gsLabel;
    private String guize;
    private String couponSyxz;
    private String couponSyfw;
    private String safetyCode;
    private int mStoreid;
    private String mLongitude;
    private String mLatitude;
    /**
     * Shared with mAdapterCoupon, so rows change only after notifyDataSetChanged, and a row
     * position indexes straight into it in the click handler.
     */
    private List<ShopDetail.CouponListBean> mListCoupon;
    private ShopDetailCouponGvAdapter mAdapterCoupon;
    /**
     * A new popup replaces this on each coupon detail response; it is dismissed by its close
     * button, an outside touch, a claim result or onDestroy.
     */
    private PopupWindow popWnd1;
    /**
     * Coupon and store fields below are filled by onSuccessGetCouPonDetail and read when the popup
     * is built.
     */
    private String qzjContent;
    private int mAid;
    private String gsName1;
    private String gsHours;
    private String atitle;
    private String astartTime;
    private String aoverTime;
    private int gsComment;
    private String gsLable;
    private String gsPic1;
    private String gsAddress;
    private String gsLxtell;
    private String sharePicture;
    private String shareLink;
    private String shareDescript;
    private String shareName;
    private String gsVrLink;
    private RequestOptions options;
    private String gsPic;
    private String gsName;
    private int pageindex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_coupon_list);
        ButterKnife.bind(this);
        // initData must run first: it sets the store id, coordinates, code and timeStamp and
        // attaches the callback that getData's request reports to.
        initData();
        getData();
    }

    private void getData() {
        zProgressHUD= new ZProgressHUD(this);
        zProgressHUD.show(); //显示
        shopDetailPredenter.getStoreDetail(AppConstants.COMPANY_ID, code, timeStamp, mStoreid, mLongitude, mLatitude);
    }

    private void initData() {
        if (getIntent() != null) {
            // A missing extra gives store id 0.
            mStoreid = getIntent().getIntExtra("storeid", 0);
        }
        mLongitude = String.valueOf(YouJiuJiangApplication.qjLongitude) != null ? (String.valueOf(YouJiuJiangApplication.qjLongitude)) : "0";
        mLatitude = String.valueOf(YouJiuJiangApplication.qjLatitude) != null ? (String.valueOf(YouJiuJiangApplication.qjLatitude)) : "0";
        shopDetailPredenter.onCreate();
        shopDetailPredenter.attachView(shopDetailView);
        toolbarTitle.setText("店铺优惠券");
        toolbarRight.setVisibility(View.GONE);
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        timeStamp = MyUtils.getTimeStamp();
        // Signature is the MD5 of the manifest safetyCode followed by the timestamp; the same pair
        // is reused for the coupon detail and claim requests.
        code = MyUtils.md5(safetyCode + timeStamp);
        mListCoupon = new ArrayList<>();
        mAdapterCoupon = new ShopDetailCouponGvAdapter(this, mListCoupon);
        //设置适配器
        lvShopcouponlist.setAdapter(mAdapterCoupon);
        lvShopcouponlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reuses the existing HUD if there is one, otherwise makes one, before asking for
                // the tapped coupon's detail.
                if (zProgressHUD != null) {
                    zProgressHUD.show(); //显示
                } else {
                    zProgressHUD = new ZProgressHUD(ShopCouponListActivity.this);
                    zProgressHUD.show(); //显示
                }
                // position indexes mListCoupon directly, which holds because the adapter was built
                // on this same list instance.
                shopDetailPredenter.getCouponDetail(AppConstants.COMPANY_ID, code, timeStamp, mListCoupon.get(position).getAid(), "app");
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
        if (popWnd1 != null) {
            popWnd1.dismiss();
            popWnd1 = null;
        }

    }


    @OnClick({ R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void showMianFeilqPopUpWindow(final int aid) {
        // Inflated with no parent, so the popup's size comes from setWidth and setHeight below:
        // full width, content height.
        View view = LayoutInflater.from(ShopCouponListActivity.this).inflate(R.layout.item_pop_mianfeilq, null);
        popWnd1 = new PopupWindow(this);
        popWnd1.setContentView(view);
        popWnd1.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popWnd1.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);//自适应
        View popwndView = popWnd1.getContentView();
        //关闭按钮
        popwndView.findViewById(R.id.iv_poplijilq_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWnd1.dismiss();
            }
        });
        TextView tvShopName = popwndView.findViewById(R.id.tv_popljlq_shopname);
        TextView tvDafen = popwndView.findViewById(R.id.tv_popljlq_dafen);
        TextView tvContent = popwndView.findViewById(R.id.tv_popljlq_content);
        TextView tvYouxiaoqi = popwndView.findViewById(R.id.tv_popljlq_youxiaoqi);
        TextView tvManjian = popwndView.findViewById(R.id.tv_popljlq_manjian);
        TextView tvPaichi = popwndView.findViewById(R.id.tv_popljlq_paichi);
        TextView tvMianfeilq = popwndView.findViewById(R.id.tv_popljlq_mianfeilq);
        TextView tvMoney = popwndView.findViewById(R.id.tv_popljlq_money);
        TextView tvGuize = popwndView.findViewById(R.id.tv_popljlq_guize3);
        TextView tvLabel = popwndView.findViewById(R.id.tv_popljlq_label);
        TextView tvJieshao = popwndView.findViewById(R.id.tv_popljlq_jieshao);
        TextView tvHuodongJieshao = popwndView.findViewById(R.id.tv_huodpngjieshao);
        CircleImageView ivShopLogo = popwndView.findViewById(R.id.iv_popljlq_shoplogo);
        TextView tvLijigoumai = popwndView.findViewById(R.id.tv_popljlq_lijigoumai);
        LinearLayout llLijigoumai = popwndView.findViewById(R.id.ll_popljlq_lijigoumai);
        // Only the free-claim button is offered here; the purchase row is hidden.
        llLijigoumai.setVisibility(View.GONE);
        tvMianfeilq.setVisibility(View.VISIBLE);
        // Disk caching is off for the store logo, so each popup loads it again.
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        GlideUtils.setNetImage33(this, MyUtils.getAllUrl(gsPic1), ivShopLogo, options);
        tvShopName.setText(gsName1 == null ? "" : gsName1);
        // A null value gives an empty line, not the prefix alone.
        tvDafen.setText(gsHours != null ? ("营业时间：" + gsHours) : "");
        tvContent.setText(atitle == null ? "" : atitle);
        tvLabel.setText(gsLabel != null ? ("标签：" + gsLabel) : "");
        tvYouxiaoqi.setText("有效期：" + astartTime + "至" + aoverTime);
        // Each of the three rule lines appears only when its text is non-empty; for example guize
        // "可叠加使用" shows as "1、可叠加使用".
        if (!TextUtils.isEmpty(guize)) {
            tvManjian.setVisibility(View.VISIBLE);
            tvManjian.setText("1、" + guize);
        } else {
            tvManjian.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(couponSyxz)) {
            tvPaichi.setVisibility(View.VISIBLE);
            tvPaichi.setText("2、" + couponSyxz);
        } else {
            tvPaichi.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(couponSyfw)) {
            tvGuize.setVisibility(View.VISIBLE);
            tvGuize.setText("3、" + couponSyfw);
        } else {
            tvGuize.setVisibility(View.GONE);
        }
        // The intro text and its heading are shown or hidden together.
        if (!TextUtils.isEmpty(qzjContent)) {
            tvJieshao.setVisibility(View.VISIBLE);
            tvHuodongJieshao.setVisibility(View.VISIBLE);
            tvJieshao.setText(qzjContent);
        } else {
            tvJieshao.setVisibility(View.GONE);
            tvHuodongJieshao.setVisibility(View.GONE);
        }
        tvLijigoumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShopCouponListActivity.this, PayActivity.class);
                ShopCouponListActivity.this.startActivity(intent);
            }
        });
        tvMianfeilq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // aid is the coupon id handed in from the detail response; the result comes back
                // in onSuccessObtainCoupon.
                shopDetailPredenter.obTainCoupon(AppConstants.COMPANY_ID,code,timeStamp,aid);
            }
        });
        //设置SelectPicPopupWindow弹出窗体可点击
        popWnd1.setTouchable(true);
        // Focusable lets the popup receive the back key, which dismisses it.
        popWnd1.setFocusable(true);
        popWnd1.setOutsideTouchable(true);
        // PopupWindow needs a background drawable before it reacts to outside touches on older
        // platform versions, so an empty one is set.
        popWnd1.setBackgroundDrawable(new BitmapDrawable(this.getResources(), (Bitmap) null));
        // Dims the whole activity window to 60% while the popup is up; poponDismissListener
        // restores it on every dismissal path.
        backgroundAlpha(0.6f);   //0.0-1.0
        popWnd1.setOnDismissListener(new poponDismissListener());
        //点击窗体外部时关闭
        popWnd1.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popWnd1.dismiss();
                    return true;
                }
                return false;
            }
        });
        // iv_back only supplies the window token; Gravity.BOTTOM with zero offsets pins the popup
        // to the bottom of the screen.
        popWnd1.showAtLocation((View) findViewById(R.id.iv_back), Gravity.BOTTOM, 0, 0);
    }

    //使得背景变暗
    public void backgroundAlpha(float bgAlpha) {
        // Setting alpha on the window attributes fades the entire activity window, not only its
        // content view.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    //监听popupwindow取消
    class poponDismissListener implements PopupWindow.OnDismissListener {

        /**
         * Runs on any dismissal, including the one in onDestroy, and undoes the 0.6 dimming.
         */
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

    private static final String TAG = "ShopCouponListActivity";

    /**
     * Presenter callbacks; the login, collect, article and evaluate ones are left empty because
     * this screen makes none of those requests.
     */
    ShopDetailView shopDetailView = new ShopDetailView() {
        @Override
        public void onSuccessLoginStatus(LoginStatus loginStatus) {

        }

        @Override
        public void onSuccessSetStoreCollect(CommonResult result) {

        }

        @Override
        public void onSuccessGetHomeArticle(HomeArticle homeArticle) {

        }

        @Override
        public void onSuccessGetEvaluate(ShopEvaluateList evaluateList) {

        }

        @Override
        public void onSuccessObtainCoupon(CommonResult commonResult) {
            Log.e(TAG, "onSuccessObtainCoupon: " + commonResult.toString());
            // The popup closes before the toast whether or not the claim succeeded.
            if (popWnd1!=null) {
                popWnd1.dismiss();
            }
            // A positive status means claimed; otherwise the server's own message is shown.
            if (commonResult.getStatus()>0) {
                ToastUtil.showCenter1(ShopCouponListActivity.this,"领取成功！");
            }else {
                ToastUtil.showCenter1(ShopCouponListActivity.this,commonResult.getReturnMsg());
            }
        }

        @Override
        public void onSuccessGetStoreDetail(ShopDetail storeDetailInfo) {
            Log.e(TAG, "onSuccessGetStoreDetail: " + storeDetailInfo.toString());
            // HUD is hidden before the status check, so a non-positive status ends with no
            // message.
            if (zProgressHUD!=null) {
                zProgressHUD.dismiss();
            }
            if (storeDetailInfo.getStatus()>0) {
                List<ShopDetail.CouponListBean> couponListBeans = storeDetailInfo.getCouponList();
                if (couponListBeans!=null) {
                    // Appends; this request is made once per onCreate, so the list starts empty.
                    mListCoupon.addAll(couponListBeans);
                    mAdapterCoupon.notifyDataSetChanged();
                }
                else {
                    mAdapterCoupon.notifyDataSetChanged();
                }
            }

        }

        @Override
        public void onSuccessGetCouPonDetail(CouponDeail couponDeail) {
            if (zProgressHUD!=null) {
                zProgressHUD.dismiss();
            }
            Log.e(TAG, "onSuccessGetCouPonDetail: " + couponDeail.toString());
            if (couponDeail.getStatus() > 0) {
                // Any exception here, such as getStoreInfo() returning null, is logged and no
                // popup opens, while fields copied before it keep their new values.
                try {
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
                    //优惠券使用规则
                    int couponSygz = couponDeail.getCouponSygz();
                    if (couponSygz == 1) {
                        guize = "可叠加使用";
                    } else if (couponSygz == 2) {
                        guize = "不可叠加使用";
                    } else if (couponSygz == 3) {
                        guize = "可叠加通用代金券使用";
                    }
                    // The popup reads the fields set just above, so it has to be built after them.
                    showMianFeilqPopUpWindow(couponDeail.getAid());
                }catch (Exception e){
                    Log.e(TAG, "onSuccessGetCouPonDetail: "+e.getMessage() );

                }
            }

        }

        @Override
        public void onError(String error) {
            Log.e(TAG, "onError: " + error);
            if (zProgressHUD!=null) {
                // Shared by every request; it logs and ends the HUD with its failure display,
                // leaving any open popup as it is.
                zProgressHUD.dismissWithFailure();
            }
        }
    };
}
