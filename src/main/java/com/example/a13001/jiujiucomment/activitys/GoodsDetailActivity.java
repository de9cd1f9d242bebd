/*
 * Shows one product's detail page. The launching Intent supplies the product id and a mode string.
 * Setup builds the list adapters and then sends a batch of presenter requests. Their replies
 * arrive in goodsDetailView and fill the banner, prices, store card, reviews, Q&A, recent buyers
 * and recommendation lists. Buy and cart buttons first request the login status; the reply,
 * together with clickType, picks the next popup or login screen, and the type field later decides
 * which order screen follows a successful addShopCar. Further popups handle spec choice, sharing
 * through ShareSDK, a promotion poster with a QR code built on a background task, and an info
 * note; each dims the window until it is dismissed.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.iwgang.countdownview.CountdownView;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.ItemDecoration.SimpleDividerItemDecoration;
import com.example.a13001.jiujiucomment.MainActivity;
import com.example.a13001.jiujiucomment.MyView.MyListView;
import com.example.a13001.jiujiucomment.MyView.SpacesItemDecoration;
import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.adapters.GoodsDetailEvaluateRvAdapter;
import com.example.a13001.jiujiucomment.adapters.GoodsDetailHRvAdapter;
import com.example.a13001.jiujiucomment.adapters.GoodsDetailHeadImageRvAdapter;
import com.example.a13001.jiujiucomment.adapters.GoodsDetailWenWenRvAdapter;
import com.example.a13001.jiujiucomment.adapters.YouWanJIanYiAdapter;
import com.example.a13001.jiujiucomment.base.BaseActivity;
import com.example.a13001.jiujiucomment.beans.AnswerList;
import com.example.a13001.jiujiucomment.beans.BuyMember;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.DetailGoods;
import com.example.a13001.jiujiucomment.beans.EvaluateList;
import com.example.a13001.jiujiucomment.beans.GoodsParameters;
import com.example.a13001.jiujiucomment.beans.IntegerCanshu;
import com.example.a13001.jiujiucomment.beans.LoginStatus;
import com.example.a13001.jiujiucomment.beans.PiceInfo;
import com.example.a13001.jiujiucomment.beans.Result;
import com.example.a13001.jiujiucomment.beans.SeckillCanSHu;
import com.example.a13001.jiujiucomment.beans.ShopCarGoods;
import com.example.a13001.jiujiucomment.beans.SmallGoodsList;
import com.example.a13001.jiujiucomment.beans.StoresImpleinfo;
import com.example.a13001.jiujiucomment.event.AddShopCarEvent;
import com.example.a13001.jiujiucomment.mvpview.GoodsDetailView;
import com.example.a13001.jiujiucomment.presenter.GoodsDetailPredenter;
import com.example.a13001.jiujiucomment.utils.DestroyActivityUtil;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.NetWorkImageHolderView1;
import com.example.a13001.jiujiucomment.utils.SPUtils;
import com.example.a13001.jiujiucomment.utils.ToastUtil;
import com.example.a13001.jiujiucomment.webview.AdDetailActivity;
import com.example.a13001.jiujiucomment.webviewclient.TuWenWebViewClient;
import com.example.a13001.jiujiucomment.webviewclient.WebJavaScriptInterface;
import com.qmuiteam.qmui.util.QMUIDrawableHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static com.example.a13001.jiujiucomment.base.AppConstants.COMPANY_ID;

/**
 * Keeps page state in fields that the presenter callbacks write and that click, popup and
 * activity-result handlers read later, so the order in which replies arrive decides what those
 * handlers see. The class is also the banner's item-click listener.
 */
public class GoodsDetailActivity extends BaseActivity implements OnItemClickListener {

    /**
     * Hidden when the reply's shop type is 1 and shown otherwise. A tap opens showXuniPopUpWindow,
     * whose text comes from the getPiceInfo reply.
     */
    @BindView(R.id.tv_goods_xuni)
    TextView tvGoodsXuni;
    @BindView(R.id.iv_gooddetail_back)
    ImageView ivGooddetailBack;
    @BindView(R.id.iv_gooddetail_share)
    ImageView ivGooddetailShare;
    @BindView(R.id.cb_goodsdetail)
    ConvenientBanner cbGoodsdetail;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    /**
     * Rewritten by whichever parameter reply arrives (normal, flash-sale or points) and again on
     * every spec tag tap in the spec popup, so it shows the most recent spec's price.
     */
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_priceold)
    TextView tvGoodsPriceold;
    @BindView(R.id.tv_goods_xiaoshounum)
    TextView tvGoodsXiaoshounum;
    /**
     * Shown only when the product's shop bonus and the stored bonusid are both above zero; a tap
     * opens the promotion poster, fetching the share key first if none is held yet.
     */
    @BindView(R.id.ll_tuiguang)
    LinearLayout llTuiguang;
    /**
     * Normal products show this spec row; the flash-sale and points flows hide it and show the
     * quantity row llChooseNum instead.
     */
    @BindView(R.id.ll_choose_params)
    LinearLayout llChooseParams;
    @BindView(R.id.ll_choose_num)
    LinearLayout llChooseNum;
    @BindView(R.id.ll_gooddetail_wenwen)
    LinearLayout llGooddetailQueandans;
    @BindView(R.id.ll_gooddetail_evaluate)
    LinearLayout llGooddetailEvaluate;
    @BindView(R.id.ll_goodsdetail_shopinfo)
    LinearLayout llGoodsdetailShopinfo;
    @BindView(R.id.ll_zuijingoumai)
    LinearLayout llZuijingoumai;
    /**
     * Loads a local asset page rather than the product content directly; it is paused, resumed,
     * reloaded and destroyed alongside the activity.
     */
    @BindView(R.id.wv_detail)
    WebView wvDetail;
    @BindView(R.id.ll_youwanjianyi)
    LinearLayout llYouwanjianyi;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.ll_count)
    LinearLayout llCount;
    @BindView(R.id.iv_moregoumai)
    ImageView ivMoregoumai;
    /**
     * Tapping this bar is the main purchase action handled in onViewClicked; initData makes it
     * visible in every mode.
     */
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.iv_shopcar)
    ImageView ivShopcar;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_shopcar_num)
    TextView tvShopcarNum;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_add_shopcar)
    TextView tvAddShopcar;
    /**
     * Its text also serves as state: onSuccess sets it to "我要购买" when the bonus condition holds,
     * and the ll_one tap compares against that text to choose the popup mode.
     */
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.rv_goodsdetail_dianpin)
    RecyclerView rvGoodsdetaildianpin;
    @BindView(R.id.rv_headimage)
    RecyclerView rvHead;
    @BindView(R.id.mlv_ywjy)
    MyListView mlvYwjy;
    @BindView(R.id.tv_choosed)
    TextView tvChoosed;
    @BindView(R.id.rl_wenwen)
    RelativeLayout rlWenwen;
    @BindView(R.id.tv_wenwen_num)
    TextView tvWenwenNum;
    @BindView(R.id.rv_goodsdetail_wenwen)
    RecyclerView rvWenWen;
    @BindView(R.id.iv_itemshoplist_logo)
    ImageView ivItemshoplistLogo;
    @BindView(R.id.tv_itemshoplist_title)
    TextView tvItemshoplistTitle;
    @BindView(R.id.iv_itemshoplist_starnum)
    ImageView ivItemshoplistStarnum;
    @BindView(R.id.tv_itemxdz_dafen)
    TextView tvItemxdzDafen;
    @BindView(R.id.tv_itemshoplist_dianpinshu)
    TextView tvItemshoplistDianpinshu;
    @BindView(R.id.tv_itemshoplist_lable)
    TextView tvItemshoplistLable;
    @BindView(R.id.tv_goodsdetail_tiwenti)
    TextView tvGoodsdetailTiwenti;
    @BindView(R.id.iv_goodsdetail_jian)
    ImageView ivGoodsdetailJian;
    /**
     * Quantity for the points and flash-sale flows. The minus and plus taps clamp it between the
     * min-buy and max-buy limits, and purchase paths parse it as an int, so it must hold digits.
     */
    @BindView(R.id.tv_goodsdetail_num)
    TextView tvGoodsdetailNum;
    @BindView(R.id.tv_goodsdetail_text1)
    TextView tvGoodsdetailText1;
    @BindView(R.id.iv_goodsdetail_jia)
    ImageView ivGoodsdetailJia;
    /**
     * Started with the remaining flash-sale time only while the sale has not ended; otherwise
     * hidden.
     */
    @BindView(R.id.countdownview)
    CountdownView countdownview;
    @BindView(R.id.tv_itemseckill_state)
    TextView tvItemseckillState;
    @BindView(R.id.tv_tuiguang_fmoney)
    TextView tvTuiguangFmoney;
    @BindView(R.id.tv_tuiguang_money)
    TextView tvTuiguangMoney;
    @BindView(R.id.rv_home_h)
    RecyclerView rvHomeH;
    /**
     * All network work goes through this presenter; its replies come back through goodsDetailView,
     * which initData attaches before getData sends the first request.
     */
    private GoodsDetailPredenter goodsDetailPredenter = new GoodsDetailPredenter(this);
    /**
     * Read from the "good_id" extra and 0 when absent; used in every request and in the share and
     * QR links.
     */
    private int mGoodId;
    /**
     * First-level attribute names (shop_attribute_xh) in server order, rebuilt each time the spec
     * popup opens; its indexes match the tags in mTfTitle1.
     */
    private List<String> mListTitle;
    private ZProgressHUD zProgressHUD;
    private GoodsDetailHeadImageRvAdapter mAdapterHeadImg;
    /**
     * Each list below is created in initData before any request is sent, and the matching reply
     * appends to it, so a second reply adds to what is already shown.
     */
    private List<BuyMember.ListBean> mListHeadimg;
    private List<EvaluateList.ListBean> mListDianPin;
    private GoodsDetailEvaluateRvAdapter mGoodsDetailEvaluateRvAdapter;
    private List<AnswerList.ListBean> mListWenwen;
    private GoodsDetailWenWenRvAdapter mGoodsDetailWenWenRvAdapter;
    private List<SmallGoodsList.ListBean> mListH;
    private GoodsDetailHRvAdapter mAdapterH;
    private List<DetailGoods.ListBean> mListYw;
    private YouWanJIanYiAdapter mAdapterYw;
    /**
     * Holds whichever popup was built last, either the spec popup or the share popup; both
     * builders overwrite it, and onDestroy dismisses it.
     */
    private PopupWindow popWnd;
    /**
     * Holds the info popup or the promotion poster; showtgPopUpWindow reuses an existing instance
     * while showXuniPopUpWindow always makes a new one.
     */
    private PopupWindow popWnd1;
    /**
     * 1 after a positive login-status reply and 0 after a negative one; it starts at 0 until the
     * first reply, which getData requests.
     */
    private int ifLogin;
    /**
     * Names the button that triggered the latest getLoginStatus call so onSuccessLoginStatus can
     * continue that action. A value matching none of its cases, such as "" at startup or the spec
     * popup commit's value, only updates ifLogin.
     */
    private String clickType = "";
    private Button mBtnCommit;
    /**
     * Selected first-level index and spec index, copied from the popup tag layouts before building
     * an order; together they pick the shop_attribute_hh sent to addShopCar. Both start at 0.
     */
    private int mPosition1;
    private int mPosition2;
    private TagFlowLayout mTfTitle1;
    /**
     * Set by the flash-sale and points replies and 0 when no such reply has arrived; the minus and
     * plus taps on tvGoodsdetailNum read them.
     */
    private int shop_attribute_max_buy;
    private int shop_attribute_min_buy;
    /**
     * code is the md5 of safetyCode followed by timestamp, computed once in initData; the same
     * code and timestamp pair signs every request for the life of this activity.
     */
    private String safetyCode;
    private String timestamp;
    private String code;
    private TagFlowLayout mTfTitle2;
    private GoodsParameters.ShopAttributeBean shopAttributeBean;
    /**
     * Current and original prices as Doubles, taken from the latest parameter reply or spec tap;
     * the promotion poster prints both and subtracts one from the other. Double.valueOf throws
     * NumberFormatException on a non-numeric price string.
     */
    private Double price;
    private Double price21;
    /**
     * Image for the spec popup header; replaced when a first-level tag with its own picture is
     * tapped, and the popup falls back to mLogoImage when it is empty.
     */
    private String shop_attribute_smallpic;
    /**
     * Quantity view inside the spec popup; onActivityResult also reads it after login, so it
     * refers to the popup built last.
     */
    private TextView mTvNum;
    /**
     * Only onSuccessGetSeckillCanshu writes this field; the other replies keep their shop type in
     * a local variable, so outside that reply it stays 0 and the ll_one tap opens popup mode "3".
     */
    private int shop_type;
    private String mGoodsName;
    /**
     * Launch mode from the "type" extra: "积分兑换" selects the points flow and "促销秒杀" the flash-sale
     * flow; any other value, including null, selects the normal goods flow.
     */
    private String mType;
    private int mClass_id;
    private GoodsParameters mGoodsParameters;
    private int mShopBonus;
    /**
     * mStoreId and storeId receive the same value from the detail reply; mStoreId drives the store
     * card and its tap, storeId goes into the buy-now order Intent.
     */
    private String mStoreId;
    private String storeId;
    private String text1;
    /**
     * Title and body of the info popup, stored from the getPiceInfo reply; the popup shows empty
     * text if it opens before that reply.
     */
    private String fragmentName;
    private String fragmentText;
    /**
     * Product id as a string, handed to TuWenWebViewClient when the detail page is set up.
     */
    private String mContent = null;
    private int mPosition = 0;
    /**
     * Chooses what onSuccessAddShopCar does on status 10: 0 add to cart, 1 buy now, 2 points
     * order, 3 flash-sale order. The starting -1 matches none, so a success arriving before any
     * purchase path sets it shows nothing.
     */
    private int type = -1;
    private String classifyid = "";
    private String elite = "";
    private String hot = "";
    private String xinpin = "";
    private String cuxiao = "";
    private String order = "";
    private String specialid = "";
    private String price1 = "";
    private String price2 = "";
    private String keyword = "";
    private String excludeid = "";
    /**
     * Passed as the level argument of getEvaluateList in getData.
     */
    private String level = "1";
    /**
     * Latest generated QR bitmap, written by ErweimaTask and the handler; a long press on the
     * poster's QR image decodes it.
     */
    private Bitmap mBitmap;
    private ImageView mIvErweima;
    private String mLogoImage;
    /**
     * Kept so onDestroy can cancel a QR encode still running.
     */
    private ErweimaTask erweimaTask;
    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread
     * building the activity; a message with what 1 carries a QR bitmap to show in mIvErweima.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                mBitmap = (Bitmap) msg.obj;
                mIvErweima.setImageBitmap(mBitmap);

            }
        }
    };
    /**
     * Base address read from the "shareUrl" manifest meta-data; every share link and the QR link
     * are built from it.
     */
    private String mBaseurl;
    /**
     * Read from SPUtils with a default of "0"; the bonus checks parse it with Integer.valueOf, so
     * a stored non-numeric value throws there.
     */
    private String bonusid;
    /**
     * Empty until a getSharekey reply succeeds; while empty, a tap on llTuiguang requests it again
     * instead of opening the poster.
     */
    private String mShareKey;
    /**
     * "1" makes showShare use the promotion link built from bonusid and mShareKey; "0" uses the
     * plain content page. The share icon sets "0", the poster's share button sets "1".
     */
    private String tag = "0";
    private DecimalFormat df;

    /**
     * True only when the share-key request came from a tap on llTuiguang, so its reply opens the
     * poster or the login screen; the startup request in getData leaves it false and only stores
     * the key.
     */
    private boolean tgFlag = false;
    private String mTitle;
    private String mBonusMoney;
    private String mCommisionMoney;
    /**
     * Receives every presenter reply; each method handles one request type and updates the views
     * and fields that the click handlers later read.
     */
    private GoodsDetailView goodsDetailView = new GoodsDetailView() {
        @Override
        public void onSuccess(GoodsParameters goodsParameters) {
            Log.e("GoodsDetailActivity", "onSuccessgoodsParameters: " + goodsParameters.toString());
            mGoodsParameters = goodsParameters;
            if (goodsParameters.getStatus()>0){
                // Example: attribute xh "Red" and spec gg "XL" give "已选：RedXL", with no separator,
                // unlike the spec tag tap, which inserts spaces.
                tvChoosed.setText("已选：" + goodsParameters.getShop_attribute().get(0).getShop_attribute_xh()
                        + goodsParameters.getShop_attribute().get(0).getShop_attribute_data().get(0).getShop_attribute_gg());
                tvGoodsXiaoshounum.setText("销量：" + goodsParameters.getSales());
                shop_attribute_smallpic = goodsParameters.getShop_attribute().get(0).getShop_attribute_smallpic();
                String mPrice = goodsParameters.getShop_attribute().get(0).getShop_attribute_data().get(0).getShop_attribute_price();
                String mPrice2 = goodsParameters.getShop_attribute().get(0).getShop_attribute_data().get(0).getShop_attribute_price2();
                price = Double.valueOf(mPrice);
                price21 = Double.valueOf(mPrice2);
                tvGoodsPrice.setText("¥" + mPrice);
                tvGoodsPriceold.setText("¥" + mPrice2);
                // setFlags replaces every paint flag with strike-through alone rather than adding
                // it to the existing ones.
                tvGoodsPriceold.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                if (goodsParameters.getCollection() > 0) {
                    ivCollect.setImageResource(R.drawable.img_gooddetail_lover);
                } else {
                    ivCollect.setImageResource(R.drawable.img_gooddetail_love);
                }
                // A local variable that shadows the shop_type field, so this reply does not change
                // what the ll_one tap reads.
                int shop_type = goodsParameters.getShop_type();
                if (shop_type == 1) {
                    tvGoodsXuni.setVisibility(View.GONE);
                } else {
                    tvGoodsXuni.setVisibility(View.VISIBLE);
                }
                mShopBonus = goodsParameters.getShop_bonus();
                // Example: shop bonus 5 and a stored bonusid of "12" show the promotion row and
                // set the pay text to "我要购买"; a bonusid of "0" hides the row and sets "立即购买".
                if (mShopBonus > 0&& Integer.valueOf(bonusid) > 0) {
                    tvTuiguangFmoney.setVisibility(View.VISIBLE);
                    llTuiguang.setVisibility(View.VISIBLE);
                    tvPay.setText("我要购买");
                } else {
                    llTuiguang.setVisibility(View.GONE);
                    tvTuiguangFmoney.setVisibility(View.GONE);
                    tvPay.setText("立即购买");
                }
                // Bonus and commission amounts come from the same first spec; a spec tap in the
                // popup later replaces them with the chosen spec's values.
                mBonusMoney = goodsParameters.getShop_attribute().get(0).getShop_attribute_data().get(0).getShop_attribute_bonus();
                tvTuiguangFmoney.setText("返¥" + mBonusMoney);
                mCommisionMoney = goodsParameters.getShop_attribute().get(0).getShop_attribute_data().get(0).getShop_attribute_commission();
                tvTuiguangMoney.setText("赚¥" + mCommisionMoney);
            }
        }

        @Override
        public void onSuccessGetShopCarGoods(ShopCarGoods goods) {
            Log.e("GoodsDetailActivity", "onSuccessGetShopCarGoods: " + goods.toString());
            if (goods.getStatus() > 0) {
                tvShopcarNum.setText(goods.getSum() + "");
            }
        }

        @Override
        public void onSuccessGoodsDetail(DetailGoods detailGoods) {
            Log.e("GoodsDetailActivity", "onSuccessGoodsDetail: " + detailGoods.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }

            List<String> cbList = new ArrayList<>();
            if (detailGoods.getStatus() > 0) {
                storeId = detailGoods.getContent().get(0).getStoreId();
                Log.e("GoodsDetailActivity", "onSuccessGoodsDetail:storeId== " + storeId);
                classifyid = String.valueOf(detailGoods.getContent().get(0).getClassid());
                mLogoImage = detailGoods.getContent().get(0).getImages();
                text1 = detailGoods.getContent().get(0).getText1();
                if (TextUtils.isEmpty(text1)) {
                    tvGoodsdetailText1.setVisibility(View.GONE);
                } else {
                    tvGoodsdetailText1.setVisibility(View.VISIBLE);
                    tvGoodsdetailText1.setText(text1);
                }
                // Example: "a.jpg,b.jpg" becomes two banner pages, each passed through
                // MyUtils.getAllUrl; a value without a comma becomes one page.
                String imagesAll = detailGoods.getContent().get(0).getImagesAll();
                if (imagesAll.contains(",")) {
                    String[] split = imagesAll.split(",");
                    for (int i = 0; i < split.length; i++) {
                        cbList.add(MyUtils.getAllUrl(split[i]));
                    }
                } else {
                    cbList.add(MyUtils.getAllUrl(imagesAll));
                }
                Log.e("GoodsDetailActivity", "onNext: " + cbList.toString());
                setConvenientBannerNetWorkShopHome(cbList);
                // A null title is shown as empty text, but mTitle below keeps the raw value for
                // the poster.
                mGoodsName = detailGoods.getContent().get(0).getTitle() != null ? detailGoods.getContent().get(0).getTitle() : "";
                tvGoodsName.setText(mGoodsName);
                mTitle = detailGoods.getContent().get(0).getTitle();
                // In points mode the price line shows the content price as points, overriding any
                // price already written by a parameter reply.
                if ("积分兑换".equals(mType)) {
                    tvGoodsPrice.setText("积分：" + detailGoods.getContent().get(0).getPrice());
                }
                mStoreId = detailGoods.getContent().get(0).getStoreId();
                // The store card and its info request depend on a non-empty store id; the card's
                // tap handler parses this id as an int.
                if (!TextUtils.isEmpty(mStoreId)) {
                    llGoodsdetailShopinfo.setVisibility(View.VISIBLE);
                    goodsDetailPredenter.getStoresImpleinfo(COMPANY_ID, code, timestamp, mStoreId);
                } else {
                    llGoodsdetailShopinfo.setVisibility(View.GONE);
                }
                mContent = String.valueOf(detailGoods.getContent().get(0).getId());
                String wb = detailGoods.getContent().get(0).getContent();
                // Runs on every detail reply, configuring the WebView and loading the local page
                // again with this product id.
                setWebView(mContent);

                List<DetailGoods.ListBean> listBeans = detailGoods.getList();
                // Recommended goods are appended to mListYw; an empty or null list hides the whole
                // section.
                if (listBeans != null && listBeans.size() > 0) {
                    llYouwanjianyi.setVisibility(View.VISIBLE);
                    mListYw.addAll(listBeans);
                    mAdapterYw.notifyDataSetChanged();
                } else {
                    llYouwanjianyi.setVisibility(View.GONE);
                }
                // Only content whose channel id equals 126 shows the horizontal list; it is
                // cleared first so the new reply replaces earlier entries.
                if (detailGoods.getContent().get(0).getChannelid() == 126) {
                    rvHomeH.setVisibility(View.VISIBLE);
                    if (mListH != null) {
                        mListH.clear();
                    }
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("companyid", COMPANY_ID);
                    // Two channel ids joined with "|" in one parameter, with this product's id as
                    // text2.
                    map.put("channelid", "104" + "|" + "114");
                    map.put("text2", String.valueOf(mGoodId));
                    map.put("from", "app");
                    goodsDetailPredenter.getSmallGoodsList(map);
                } else {
                    rvHomeH.setVisibility(View.GONE);
                }

                // channelProperty sets the layout independently of mType: 2 gives the flash-sale
                // layout and requests its parameters, 10 gives the points layout and price, any
                // other value gives the normal spec layout. A flash-sale product opened in
                // flash-sale mode therefore requests its parameters twice.
                int channelProperty = detailGoods.getContent().get(0).getChannelProperty();
                if (channelProperty == 2) {
                    llChooseParams.setVisibility(View.GONE);
                    llChooseNum.setVisibility(View.VISIBLE);
                    tvAddShopcar.setVisibility(View.GONE);
                    llCount.setVisibility(View.VISIBLE);
                    tvPay.setText("开始抢购");
                    goodsDetailPredenter.getSeckillCnshu(COMPANY_ID, String.valueOf(mGoodId));
                } else if (channelProperty == 10) {
                    llChooseParams.setVisibility(View.GONE);
                    llChooseNum.setVisibility(View.VISIBLE);
                    tvAddShopcar.setVisibility(View.GONE);
                    tvPay.setText("立即兑换");
                    llCount.setVisibility(View.GONE);
                    tvGoodsPrice.setText("积分：" + detailGoods.getContent().get(0).getPrice());
                } else {
                    llChooseParams.setVisibility(View.VISIBLE);
                    llChooseNum.setVisibility(View.GONE);
                    tvAddShopcar.setVisibility(View.GONE);
                    tvPay.setText("立即购买");
                    llCount.setVisibility(View.GONE);
                }
            } else {
                Toast.makeText(GoodsDetailActivity.this, "商品详情获取失败", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onSuccessLoginStatus(LoginStatus loginStatus) {
            Log.e("GoodsDetailActivity", "onSuccessLoginStatus: " + loginStatus.toString());
            if (loginStatus.getStatus() > 0) {
                ifLogin = 1;
                switch (clickType) {
                    case "立即购买":
                        // Uses the quantity from tvGoodsdetailNum and no spec code;
                        // Integer.valueOf throws on non-digit text.
                        if ("积分兑换".equals(mType)) {//积分兑换
                            type = 2;
                            String trim = tvGoodsdetailNum.getText().toString().trim();
                            goodsDetailPredenter.addShopCar(COMPANY_ID, mGoodId, "", Integer.valueOf(trim), 1, "app");
                        } else if ("促销秒杀".equals(mType)) {//立即抢购
                            type = 3;
                            String trim = tvGoodsdetailNum.getText().toString().trim();
                            goodsDetailPredenter.addShopCar(COMPANY_ID, mGoodId, "", Integer.valueOf(trim), 1, "app");
                        } else {
                            try {
                                showPopUpWindow("3");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    case "加入购物车":
                        showPopUpWindow("2");
                        break;
                }
            } else {
                ifLogin = 0;
                switch (clickType) {
                    case "立即购买":
                        startActivityForResult(new Intent(GoodsDetailActivity.this, LoginActivity.class).putExtra("type", "login"), 1);
                        break;
                    case "加入购物车":
                        startActivityForResult(new Intent(GoodsDetailActivity.this, LoginActivity.class).putExtra("type", "login"), 2);
                        break;
                }
            }
        }

        @Override
        public void onSuccessAddShopCar(Result result) {
            Log.e("GoodsDetailActivity", "onSuccessAddShopCar: " + result.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            //刷新购物车数量
            goodsDetailPredenter.getShopCarGoods(COMPANY_ID, "app");
            switch (result.getStatus()) {
                case -1://发生意外错误
                    Toast.makeText(GoodsDetailActivity.this, "加入购物车失败，发生意外错误", Toast.LENGTH_SHORT).show();
                    break;
                case 0://会员未登录
                    Toast.makeText(GoodsDetailActivity.this, "加入购物车失败，会员未登录 ", Toast.LENGTH_SHORT).show();
                    break;
                case 1://商品已下架
                    Toast.makeText(GoodsDetailActivity.this, " 加入购物车失败，商品已下架  ", Toast.LENGTH_SHORT).show();
                    break;
                case 2://超出购买数量
                    Toast.makeText(GoodsDetailActivity.this, " 加入购物车失败，超出购买数量 ", Toast.LENGTH_SHORT).show();
                    break;
                case 3://超出库存数量
                    Toast.makeText(GoodsDetailActivity.this, "加入购物车失败，超出库存数量", Toast.LENGTH_SHORT).show();
                    break;
                case 4://积分不足
                    Toast.makeText(GoodsDetailActivity.this, "加入购物车失败，积分不足", Toast.LENGTH_SHORT).show();
                    break;
                // On success the type field picks the follow-up: 0 closes the popup, toasts and
                // posts AddShopCarEvent; 1 closes the popup and opens AffirmOrderActivity with
                // cart id, shop type and store id; 2 opens AffirmIntegralOrderActivity; 3 opens
                // AffirmOrderActivity without a store id.
                case 10:
                    if (type == 0) {//加入购物车
                        Toast.makeText(GoodsDetailActivity.this, "加入购物车成功", Toast.LENGTH_SHORT).show();
                        if (popWnd != null) {
                            popWnd.dismiss();
                        }
                        EventBus.getDefault().post(new AddShopCarEvent("成功"));
                    } else if (type == 1) {//立即购买
                        if (popWnd != null) {
                            popWnd.dismiss();
                        }
                        Log.e("GoodsDetailActivity", "onSuccessAddShopCar:== " + result.getCartId() + "==" + result.getShopType());
                        startActivity(new Intent(GoodsDetailActivity.this, AffirmOrderActivity.class)
                                .putExtra("cartId", result.getCartId())
                                .putExtra("shoptype", result.getShopType())
                                .putExtra("storeid", storeId));
                    } else if (type == 2) {//积分兑换
                        startActivity(new Intent(GoodsDetailActivity.this, AffirmIntegralOrderActivity.class)
                                .putExtra("cartId", result.getCartId()));
                    } else if (type == 3) {//促销秒杀
                        Log.e("GoodsDetailActivity", "onSuccessAddShopCar:== " + result.getCartId() + "==" + result.getShopType());
                        startActivity(new Intent(GoodsDetailActivity.this, AffirmOrderActivity.class)
                                .putExtra("cartId", result.getCartId())
                                .putExtra("shoptype", result.getShopType()));
                    }
                    break;
            }
        }

        @Override
        public void onSuccessSetCollect(CommonResult commonResult) {
            Log.e("GoodsDetailActivity", "onSuccessSetCollect: " + commonResult.toString());
            switch (commonResult.getStatus()) {
                case -2:
                    Toast.makeText(GoodsDetailActivity.this, "参数ID不正确", Toast.LENGTH_SHORT).show();
                    break;
                case -1://未登录
                    Intent intent = new Intent(GoodsDetailActivity.this, LoginActivity.class);
                    intent.putExtra("type", "login");
                    startActivity(intent);
                    break;
                case 1:
                    ivCollect.setImageResource(R.drawable.img_gooddetail_lover);
                    break;
                case 2:
                    ivCollect.setImageResource(R.drawable.img_gooddetail_love);
                    break;
            }
        }

        @Override
        public void onSuccessGetStoresImpleinfo(StoresImpleinfo storesImpleinfo) {
            Log.e("GoodsDetailActivity", "onSuccessGetStoresImpleinfo: " + storesImpleinfo.toString());
            if (storesImpleinfo.getStatus() > 0) {
                RequestOptions imageOptions = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.ee)
                        .error(R.color.ee)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                if (ivItemshoplistLogo != null) {
                    GlideUtils.setNetImage33(GoodsDetailActivity.this, MyUtils.getAllUrl(storesImpleinfo.getContent().getGsPic()), ivItemshoplistLogo, imageOptions);
                }
                tvItemshoplistTitle.setText(storesImpleinfo.getContent().getGsName() != null ? storesImpleinfo.getContent().getGsName() : "");
                tvItemshoplistTitle.setText(storesImpleinfo.getContent().getGsName() != null ? storesImpleinfo.getContent().getGsName() : "");
                switch (storesImpleinfo.getContent().getGsStart()) {
                    case 1:
                        ivItemshoplistStarnum.setImageResource(R.mipmap.icon_onexing);
                        tvItemxdzDafen.setText("1.0");
                        break;
                    case 2:
                        ivItemshoplistStarnum.setImageResource(R.mipmap.icon_twoxing);
                        tvItemxdzDafen.setText("2.0");
                        break;
                    case 3:
                        ivItemshoplistStarnum.setImageResource(R.mipmap.icon_threexing);
                        tvItemxdzDafen.setText("3.0");
                        break;
                    case 4:
                        ivItemshoplistStarnum.setImageResource(R.mipmap.icon_fourxing);
                        tvItemxdzDafen.setText("4.0");
                        break;
                    case 5:
                        ivItemshoplistStarnum.setImageResource(R.mipmap.icon_fivexing);
                        tvItemxdzDafen.setText("5.0");
                        break;
                }
                tvItemshoplistLable.setText(storesImpleinfo.getContent().getGsLabel() != null ? storesImpleinfo.getContent().getGsLabel() : "");
            }
        }

        @Override
        public void onSuccessGetSeckillCanshu(SeckillCanSHu seckillCanSHu) {
            Log.e("GoodsDetailActivity", "onSuccessGetSeckillCanshu: " + seckillCanSHu.toString());
            if (seckillCanSHu.getStatus() > 0) {
                price = Double.valueOf(seckillCanSHu.getShop_attribute().getShop_attribute_price());
                price21 = Double.valueOf(seckillCanSHu.getShop_attribute().getShop_attribute_price2());
                tvGoodsPrice.setText("¥" + String.valueOf(price));
                tvGoodsPriceold.setText("¥" + String.valueOf(price21));
                tvGoodsPriceold.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                int saleNum = seckillCanSHu.getSales();
                tvGoodsXiaoshounum.setText("销量：" + saleNum);
                if (seckillCanSHu.getCollection() > 0) {
                    ivCollect.setImageResource(R.drawable.img_gooddetail_lover);
                } else {
                    ivCollect.setImageResource(R.drawable.img_gooddetail_love);
                }
                // Seeds the quantity with the minimum purchase. Example: min 3 shows "3" and the
                // minus button stops at 3; min 0 shows "1".
                shop_attribute_min_buy = seckillCanSHu.getShop_attribute().getShop_attribute_min_buy();
                if (shop_attribute_min_buy > 0) {
                    tvGoodsdetailNum.setText(shop_attribute_min_buy + "");
                } else {
                    tvGoodsdetailNum.setText("1");
                }
                shop_attribute_max_buy = seckillCanSHu.getShop_attribute().getShop_attribute_max_buy();
                shop_type = seckillCanSHu.getShop_type();
                if (shop_type == 1) {
                    tvGoodsXuni.setVisibility(View.GONE);
                } else {
                    tvGoodsXuni.setVisibility(View.VISIBLE);
                }
                // If compare_date returns 1 for the end time against now, the sale is running and
                // the countdown starts from the remaining time given by getSeckilltime; any other
                // result marks it ended. If either date string is empty, neither branch runs.
                String shop_attribute_overTime = seckillCanSHu.getShop_attribute().getShop_attribute_overTime();
                String currentDate = MyUtils.getCurrentDate();
                if (!TextUtils.isEmpty(shop_attribute_overTime) && !TextUtils.isEmpty(currentDate)) {
                    if (1 == MyUtils.compare_date(shop_attribute_overTime, currentDate)) {
                        llOne.setVisibility(View.VISIBLE);
                        tvPay.setText("开始抢购");
                        tvPay.setBackgroundColor(getResources().getColor(R.color.logo));
                        tvItemseckillState.setText("距离结束：");
                        countdownview.setVisibility(View.VISIBLE);
                        countdownview.start(MyUtils.getSeckilltime(shop_attribute_overTime));
                        for (int i = 0; i < 1000; i++) {
                            countdownview.updateShow(i);
                        }
                    } else {
                        llOne.setVisibility(View.VISIBLE);
                        tvPay.setText("活动结束");
                        tvPay.setBackgroundColor(getResources().getColor(R.color.logo));
                        tvItemseckillState.setText("活动已经结束");
                        countdownview.setVisibility(View.GONE);
                    }
                }
                mShopBonus = seckillCanSHu.getShop_bonus();
                // Same bonus rule as onSuccess, but this reply leaves the pay button text alone.
                if (mShopBonus > 0&& Integer.valueOf(bonusid) > 0) {
                    llTuiguang.setVisibility(View.VISIBLE);
                    tvTuiguangFmoney.setVisibility(View.VISIBLE);
                } else {
                    llTuiguang.setVisibility(View.GONE);
                    tvTuiguangFmoney.setVisibility(View.GONE);
                }
                mBonusMoney = seckillCanSHu.getShop_attribute().getShop_attribute_bonus();
                tvTuiguangFmoney.setText("返¥" + mBonusMoney);
                mCommisionMoney = seckillCanSHu.getShop_attribute().getShop_attribute_commission();
                tvTuiguangMoney.setText("赚¥" + mCommisionMoney);
            }
        }

        @Override
        public void onSuccessGetIntegerCanshu(IntegerCanshu canshu) {
            Log.e("GoodsDetailActivity", "onSuccessGetIntegerCanshu: " + canshu.toString());
            if (canshu.getStatus() > 0) {
                String shop_attribute_price = canshu.getShop_attribute().getShop_attribute_price();
                String shop_attribute_price2 = canshu.getShop_attribute().getShop_attribute_price2();
                tvGoodsPrice.setText("积分：" + shop_attribute_price);
                tvGoodsPriceold.setText("¥" + shop_attribute_price2);
                tvGoodsPriceold.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                int shop_type = canshu.getShop_type();
                if (shop_type == 1) {
                    tvGoodsXuni.setVisibility(View.GONE);
                } else {
                    tvGoodsXuni.setVisibility(View.VISIBLE);
                }
                int shop_attribute_stock = canshu.getShop_attribute().getShop_attribute_stock();
                tvGoodsXiaoshounum.setText("库存：" + shop_attribute_stock);
                shop_attribute_max_buy = canshu.getShop_attribute().getShop_attribute_max_buy();
                if (canshu.getCollection() > 0) {
                    ivCollect.setImageResource(R.drawable.img_gooddetail_lover);
                } else {
                    ivCollect.setImageResource(R.drawable.img_gooddetail_love);
                }
            }
        }

        @Override
        public void onSuccessGetGoodsEvaluate(EvaluateList evaluateList) {
            Log.e("GoodsDetailActivity", "onSuccessGetGoodsEvaluate: " + evaluateList.toString());
            if (evaluateList.getStatus() > 0) {
                rvGoodsdetaildianpin.setVisibility(View.VISIBLE);
                mListDianPin.addAll(evaluateList.getList());
                mGoodsDetailEvaluateRvAdapter.notifyDataSetChanged();
            } else {
                rvGoodsdetaildianpin.setVisibility(View.GONE);
                mGoodsDetailEvaluateRvAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onSuccessGetCommentList(AnswerList answerList) {
            Log.e("GoodsDetailActivity", "onSuccessGetCommentList: " + answerList.toString());
            if (answerList.getStatus() > 0) {
                rvWenWen.setVisibility(View.VISIBLE);
                tvWenwenNum.setVisibility(View.VISIBLE);
                // Example: a reply with 3 entries shows "(3)".
                tvWenwenNum.setText("(" + answerList.getList().size() + ")");
                mListWenwen.addAll(answerList.getList());
                mGoodsDetailWenWenRvAdapter.notifyDataSetChanged();
            } else {
                rvWenWen.setVisibility(View.GONE);
                tvWenwenNum.setVisibility(View.GONE);
                mGoodsDetailWenWenRvAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onSuccessGetShopBuyer(BuyMember buyMember) {
            Log.e("GoodsDetailActivity", "onSuccessGetShopBuyer: " + buyMember.toString());
            if (buyMember.getStatus() > 0) {
                llZuijingoumai.setVisibility(View.VISIBLE);
                mListHeadimg.addAll(buyMember.getList());
                mAdapterHeadImg.notifyDataSetChanged();
            } else {
                llZuijingoumai.setVisibility(View.GONE);
                mAdapterHeadImg.notifyDataSetChanged();
            }
        }

        @Override
        public void onSuccessGetPiceInfo(PiceInfo piceInfo) {
            Log.e("GoodsDetailActivity", "onSuccessGetPiceInfo: " + piceInfo.toString());
            if (piceInfo.getStatus() > 0) {
                fragmentName = piceInfo.getFragmentName();
                fragmentText = piceInfo.getFragmentText();
            }
        }

        @Override
        public void onSuccessGetShareKey(CommonResult commonResult) {
            Log.e("GoodsDetailActivity", "onSuccessGetShareKey: " + commonResult.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            if (commonResult.getStatus() > 0) {
                mShareKey = commonResult.getContent();
                if (tgFlag) {
                    showtgPopUpWindow();
                }
            } else {
                if (commonResult.getErrcode() == 1002) {
                    if (tgFlag) {
                        Intent intent = new Intent(GoodsDetailActivity.this, LoginActivity.class);
                        intent.putExtra("type", "login");
                        startActivity(intent);
                    }
                } else {
                    ToastUtil.showCenter1(GoodsDetailActivity.this, commonResult.getReturnMsg());
                }
            }
        }

        @Override
        public void onSuccessGetSmallGoodsList(SmallGoodsList smallGoodsList) {
            Log.e("GoodsDetailActivity", "onSuccessGetSmallGoodsList: " + smallGoodsList.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            if (smallGoodsList.getStatus() > 0) {
                mListH.addAll(smallGoodsList.getList());
                mAdapterH.notifyDataSetChanged();
            } else {
                mAdapterH.notifyDataSetChanged();
            }
        }

        @Override
        public void onError(String error) {
            Log.e("GoodsDetailActivity", "onSuccessAddShopCar: " + error);
            if (zProgressHUD != null) {
                zProgressHUD.dismissWithFailure();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newgoods_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        DestroyActivityUtil.addDestoryActivityToMap(this, "pay1");
        initData();
        zProgressHUD = new ZProgressHUD(this);
        zProgressHUD.show();
        getData();
        Log.e("GoodsDetailActivity", "onCreate: " + mGoodId + "==" + classifyid);

        // Must run after initData, which creates mAdapterH. Repeating the call sets the same
        // listeners again, and each setter keeps only the latest listener.
        initListener();
        initListener();
    }

    /**
     * The store card tap parses mStoreId with Integer.valueOf, so it relies on the card being
     * visible only when a store id was received. A tap on a horizontal item opens another copy of
     * this screen with type "a", which falls into the normal goods flow.
     */
    private void initListener() {
        llGoodsdetailShopinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GoodsDetailActivity.this, ShopDetailActivity.class);
                intent.putExtra("storeid", Integer.valueOf(mStoreId));
                startActivity(intent);
            }
        });

        mAdapterH.setOnItemClickListener(new GoodsDetailHRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(GoodsDetailActivity.this, GoodsDetailActivity.class);
                intent.putExtra("good_id", mListH.get(position).getId());
                intent.putExtra("type", "a");
                startActivity(intent);
            }
        });
    }

    /**
     * Enables JavaScript and DOM storage, disables zoom, fits the page to the screen width, then
     * loads the bundled details.html. The WebView client receives the app name and the product id
     * string.
     */
    private void setWebView(String mContent) {
        WebSettings webSettings = wvDetail.getSettings();
        webSettings.setSaveFormData(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Example: a user agent containing "Android 10" becomes one containing "qkkcnandroid 10".
        webSettings.setUserAgentString(webSettings
                .getUserAgentString().replace("Android", "qkkcnandroid"));
        // Exposes a WebJavaScriptInterface to page scripts under the name "QkkAPI".
        wvDetail.addJavascriptInterface(new WebJavaScriptInterface(
                this, wvDetail), "QkkAPI");
        wvDetail.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        if (Build.VERSION.SDK_INT >= 21) {
            wvDetail.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        wvDetail.loadUrl("file:///android_asset/details.html");
        String app_name = getResources().getString(R.string.app_name);
        // Every non-empty link the page tries to open goes to AdDetailActivity with the product's
        // name and image. Returning true keeps the WebView on its own page.
        wvDetail.setWebViewClient(new TuWenWebViewClient(this, app_name, mContent) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("GoodsDetailActivity", "shouldOverrideUrlLoading: " + url);
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(GoodsDetailActivity.this, AdDetailActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", "VR实景");
                    intent.putExtra("imageUrl", mLogoImage);
                    intent.putExtra("shopname", mGoodsName);
                    intent.putExtra("type", "goodsdetail");
                    startActivity(intent);
                }

                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (!TextUtils.isEmpty(request.getUrl().toString())) {
                    Intent intent = new Intent(GoodsDetailActivity.this, AdDetailActivity.class);
                    intent.putExtra("url", request.getUrl().toString());
                    intent.putExtra("title", "VR实景");
                    intent.putExtra("imageUrl", mLogoImage);
                    intent.putExtra("shopname", mGoodsName);
                    intent.putExtra("type", "goodsdetail");
                    startActivity(intent);
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView mWebView, SslErrorHandler handler, SslError error) {
                // 证书无效时拒绝加载
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e("GoodsDetailActivity", "onPageFinished: ");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("GoodsDetailActivity", "onResume: ");
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
        }
        if (wvDetail != null) {
            wvDetail.onResume();
            wvDetail.resumeTimers();
            wvDetail.reload();
        }

    }

    /**
     * Reads configuration and Intent extras, sets the layout for the launch mode, attaches the
     * presenter, computes the request signature and builds every list with its adapter. getData
     * and initListener depend on all of this being done first.
     */
    private void initData() {
        mBaseurl = MyUtils.getMetaValue(this, "shareUrl");
        // Read before any reply arrives, because the bonus checks in the parameter replies parse
        // it.
        bonusid = (String) SPUtils.get("bonusid", "0");
        if (getIntent() != null) {
            mGoodId = getIntent().getIntExtra("good_id", 0);
            mClass_id = getIntent().getIntExtra("class_id", 0);
            mType = getIntent().getStringExtra("type");
        }
        Log.e("GoodsDetailActivity", "initData: " + mType);
        // Sets the first layout from the Intent mode; the detail reply's channelProperty can
        // change it again later.
        if ("积分兑换".equals(mType)) {
            llOne.setVisibility(View.VISIBLE);
            llChooseParams.setVisibility(View.GONE);
            llChooseNum.setVisibility(View.VISIBLE);
            tvAddShopcar.setVisibility(View.GONE);
            llCount.setVisibility(View.GONE);
            tvPay.setText("立即兑换");
        } else if ("促销秒杀".equals(mType)) {
            llChooseParams.setVisibility(View.GONE);
            llChooseNum.setVisibility(View.VISIBLE);
            tvAddShopcar.setVisibility(View.GONE);
            llCount.setVisibility(View.VISIBLE);
            llOne.setVisibility(View.VISIBLE);
            tvPay.setText("立即抢购");
        } else {
            llOne.setVisibility(View.VISIBLE);
            llCount.setVisibility(View.GONE);
            llChooseParams.setVisibility(View.VISIBLE);
            llChooseNum.setVisibility(View.GONE);
            tvAddShopcar.setVisibility(View.GONE);
        }
        Log.e("GoodsDetailActivity", "onCreate: " + mGoodId);
        goodsDetailPredenter.onCreate();
        goodsDetailPredenter.attachView(goodsDetailView);
        // The safety code is read from manifest meta-data and combined with the timestamp once;
        // the result is reused for all signed requests.
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        timestamp = MyUtils.getTimeStamp();
        code = MyUtils.md5(safetyCode + timestamp);
        excludeid = String.valueOf(mGoodId);
        LinearLayoutManager layoutManager = new LinearLayoutManager(GoodsDetailActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//水平
        rvHead.setLayoutManager(layoutManager);
        mListHeadimg = new ArrayList<>();
        mAdapterHeadImg = new GoodsDetailHeadImageRvAdapter(GoodsDetailActivity.this, mListHeadimg);
        rvHead.setAdapter(mAdapterHeadImg);
        // Divider drawn between review rows, using custom_divider1.
        SimpleDividerItemDecoration spaces = new SimpleDividerItemDecoration(this,
                ContextCompat.getDrawable(this, R.drawable.custom_divider1), 1);
        rvGoodsdetaildianpin.addItemDecoration(spaces);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(GoodsDetailActivity.this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);//垂直
        rvGoodsdetaildianpin.setLayoutManager(layoutManager1);
        mListDianPin = new ArrayList<>();
        mGoodsDetailEvaluateRvAdapter = new GoodsDetailEvaluateRvAdapter(GoodsDetailActivity.this, mListDianPin);
        rvGoodsdetaildianpin.setAdapter(mGoodsDetailEvaluateRvAdapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(GoodsDetailActivity.this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);//垂直
        rvWenWen.setLayoutManager(layoutManager2);
        mListWenwen = new ArrayList<>();
        mGoodsDetailWenWenRvAdapter = new GoodsDetailWenWenRvAdapter(GoodsDetailActivity.this, mListWenwen);
        rvWenWen.setAdapter(mGoodsDetailWenWenRvAdapter);
        // Tapping any Q&A row opens the full Q&A screen for this product rather than the tapped
        // entry.
        mGoodsDetailWenWenRvAdapter.setOnItemClickListener(new GoodsDetailWenWenRvAdapter.onItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(GoodsDetailActivity.this, QuestionAndAnswerActivity.class);
                intent.putExtra("goodid", mGoodId);
                intent.putExtra("goodname", mGoodsName);
                startActivity(intent);
            }
        });

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(GoodsDetailActivity.this);
        layoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);//水平
        rvHomeH.setLayoutManager(layoutManager3);
        // Applies SpacesItemDecoration with 10 to space the horizontal goods items.
        rvHomeH.addItemDecoration(new SpacesItemDecoration(10));
        mListH = new ArrayList<>();
        mAdapterH = new GoodsDetailHRvAdapter(GoodsDetailActivity.this, mListH);
        rvHomeH.setAdapter(mAdapterH);

        mListYw = new ArrayList<>();
        mAdapterYw = new YouWanJIanYiAdapter(this, mListYw);
        mlvYwjy.setAdapter(mAdapterYw);
        // Tapping the Q&A header does the same as tapping a row.
        rlWenwen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GoodsDetailActivity.this, QuestionAndAnswerActivity.class);
                intent.putExtra("goodid", mGoodId);
                intent.putExtra("goodname", mGoodsName);
                startActivity(intent);
            }
        });
    }

    /**
     * Sends every startup request. The login-status request runs with clickType "", so its reply
     * only records ifLogin. The parameter request depends on the mode: flash sale, points or
     * normal. The share-key request runs with tgFlag false, so its reply only stores the key.
     */
    private void getData() {
        goodsDetailPredenter.getLoginStatus(COMPANY_ID, code, timestamp, "app");
        goodsDetailPredenter.getGoodDetail(COMPANY_ID, mGoodId);
        if ("促销秒杀".equals(mType)) {
            goodsDetailPredenter.getSeckillCnshu(COMPANY_ID, String.valueOf(mGoodId));
        } else if ("积分兑换".equals(mType)) {
            goodsDetailPredenter.getIntegerCanshu(COMPANY_ID, String.valueOf(mGoodId));
        } else {
            goodsDetailPredenter.getGoodsParameters(COMPANY_ID, mGoodId);
        }
        // The review request uses level "1" with the arguments "", 2 and 1.
        goodsDetailPredenter.getEvaluateList(COMPANY_ID, mGoodId, level, "", 2, 1, "app");
        // The Q&A request passes 100000000 where the refresh in getSter passes 2, with the other
        // arguments the same.
        goodsDetailPredenter.getCommentList(COMPANY_ID, String.valueOf(mGoodId), "", "", 100000000, 1, "app");
        goodsDetailPredenter.getShopBuyer(COMPANY_ID, code, timestamp, String.valueOf(mGoodId));
        goodsDetailPredenter.getPiceInfo(COMPANY_ID, "", "xnspym");
        goodsDetailPredenter.getSharekey(COMPANY_ID, code, timestamp, String.valueOf(mGoodId));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
        if (popWnd != null) {
            popWnd.dismiss();
            popWnd = null;
        }
        if (popWnd1 != null) {
            popWnd1.dismiss();
            popWnd1 = null;
        }

        if (erweimaTask != null) {
            erweimaTask.cancel(true);
        }
        if (wvDetail != null) {
            wvDetail.destroy();
        }
    }

    /**
     * Receives every String posted on EventBus on the main thread and toasts it. Only "提问成功" also
     * clears the Q&A list and refetches it, so the new question appears.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSter(String text) {
        Toast.makeText(this, "" + text, Toast.LENGTH_SHORT).show();
        if ("提问成功".equals(text)) {
            if (mListWenwen != null) {
                mListWenwen.clear();
            }
            goodsDetailPredenter.getCommentList(COMPANY_ID, String.valueOf(mGoodId), "", "", 2, 1, "app");
        }
    }

    @OnClick({R.id.ll_gooddetail_wenwen, R.id.ll_one
            , R.id.ll_choose_params, R.id.ll_gooddetail_evaluate, R.id.tv_pay
            , R.id.ll_collect, R.id.tv_add_shopcar, R.id.ll_service, R.id.ll_tuiguang
            , R.id.tv_goods_xuni, R.id.ll_zuijingoumai, R.id.iv_goodsdetail_jian
            , R.id.iv_goodsdetail_jia, R.id.iv_gooddetail_back, R.id.iv_gooddetail_share, R.id.tv_goodsdetail_tiwenti})
    public void onViewClicked(View view) {
        // One handler for all the views listed in @OnClick; view ids outside these cases do
        // nothing.
        switch (view.getId()) {
            // The buy bar acts on ifLogin from the last status reply, with no new request. When
            // signed in, points and flash sale go straight to addShopCar; in the normal flow, pay
            // text "我要购买" with shop_type 1 opens popup mode "1" and any other case opens mode "3".
            // When signed out it opens login with request code 1.
            case R.id.ll_one:
                if (zProgressHUD != null) {
                    zProgressHUD.show();
                } else {
                    zProgressHUD = new ZProgressHUD(this);
                    zProgressHUD.show();
                }
                if (ifLogin > 0) {
                    if ("积分兑换".equals(mType)) {//积分兑换
                        type = 2;
                        String trim = tvGoodsdetailNum.getText().toString().trim();
                        goodsDetailPredenter.addShopCar(COMPANY_ID, mGoodId, "", Integer.valueOf(trim), 1, "app");
                    } else if ("促销秒杀".equals(mType)) {//立即抢购
                        type = 3;
                        String trim = tvGoodsdetailNum.getText().toString().trim();
                        goodsDetailPredenter.addShopCar(COMPANY_ID, mGoodId, "", Integer.valueOf(trim), 1, "app");
                    } else {
                        if ("我要购买".equals(tvPay.getText().toString().trim())) {
                            if (shop_type == 1) {
                                showPopUpWindow("1");
                            } else {
                                showPopUpWindow("3");
                            }
                        } else {
                            showPopUpWindow("3");
                        }
                    }
                } else {
                    startActivityForResult(new Intent(GoodsDetailActivity.this, LoginActivity.class).putExtra("type", "login"), 1);
                }
                break;
            case R.id.ll_gooddetail_wenwen:
                Intent intent = new Intent(GoodsDetailActivity.this, QuestionAndAnswerActivity.class);
                intent.putExtra("goodid", mGoodId);
                intent.putExtra("goodname", mGoodsName);
                startActivity(intent);
                break;
            case R.id.ll_gooddetail_evaluate:
                startActivity(new Intent(GoodsDetailActivity.this, GoodsEvaluateActivity.class).putExtra("goodid", mGoodId));
                break;
            // Opens the spec popup with both the add and buy buttons, without checking login
            // first.
            case R.id.ll_choose_params:
                showPopUpWindow("1");
                break;
            case R.id.ll_collect:
                goodsDetailPredenter.setCollect(COMPANY_ID, mGoodId);
                break;
            // Records the action and asks for the login status; onSuccessLoginStatus continues
            // from there.
            case R.id.tv_add_shopcar:
                clickType = "加入购物车";
                goodsDetailPredenter.getLoginStatus(COMPANY_ID, code, timestamp, "app");
                break;
            case R.id.ll_service:
                startActivity(new Intent(GoodsDetailActivity.this, MainActivity.class).putExtra("type", "shopcar"));
                break;
            case R.id.tv_pay:
                clickType = "立即购买";
                goodsDetailPredenter.getLoginStatus(COMPANY_ID, code, timestamp, "app");
                break;
            // Without a share key, shows the HUD and requests one with tgFlag set so the reply
            // opens the poster; otherwise opens it at once.
            case R.id.ll_tuiguang:
                if (TextUtils.isEmpty(mShareKey)) {
                    tgFlag = true;
                    if (zProgressHUD != null) {
                        zProgressHUD.show();
                    } else {
                        zProgressHUD = new ZProgressHUD(this);
                        zProgressHUD.show();
                    }
                    goodsDetailPredenter.getSharekey(COMPANY_ID, code, timestamp, String.valueOf(mGoodId));
                } else {
                    tgFlag = false;
                    showtgPopUpWindow();
                }
                break;
            case R.id.tv_goods_xuni:
                showXuniPopUpWindow();
                break;
            case R.id.ll_zuijingoumai:
                Intent intent1 = new Intent(GoodsDetailActivity.this, ZuiJinGouMainActivity.class);
                intent1.putExtra("goodsid", mGoodId);
                startActivity(intent1);
                break;
            // The lower bound is the minimum purchase when it is above 0, and 1 otherwise.
            // Example: min 3 and quantity "5" gives "4", and at "3" nothing changes.
            case R.id.iv_goodsdetail_jian:
                int sub = Integer.parseInt(tvGoodsdetailNum.getText().toString().trim());
                if (shop_attribute_min_buy > 0) {
                    if (sub == shop_attribute_min_buy) {
                        return;
                    }
                } else {
                    if (sub == 1) {
                        return;
                    }
                }
                sub--;
                tvGoodsdetailNum.setText("" + sub);
                break;
            // The limit applies on an exact match with shop_attribute_max_buy. Example: max 5 and
            // quantity 4 gives 5; a further tap toasts "最多购买5件" and keeps 5.
            case R.id.iv_goodsdetail_jia:
                int add = Integer.parseInt(tvGoodsdetailNum.getText().toString().trim());
                if (add == shop_attribute_max_buy) {
                    ToastUtil.showCenter1(GoodsDetailActivity.this, "最多购买" + shop_attribute_max_buy + "件");
                    return;
                }
                add++;
                tvGoodsdetailNum.setText("" + add);
                break;
            case R.id.iv_gooddetail_back:
                onBackPressed();
                break;
            // Share from the toolbar uses the plain content-page links.
            case R.id.iv_gooddetail_share:
                tag = "0";
                showPopUpWindow();
                break;
            case R.id.tv_goodsdetail_tiwenti:
                Intent intent2 = new Intent(GoodsDetailActivity.this, GoodsTiwenActivity.class);
                intent2.putExtra("goodsId", mGoodId);
                startActivity(intent2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 11) {//登录成功
            switch (requestCode) {
                case 1://立即购买
                    if ("积分兑换".equals(mType)) {//积分兑换
                        type = 2;
                        String trim = tvGoodsdetailNum.getText().toString().trim();
                        goodsDetailPredenter.addShopCar(COMPANY_ID, mGoodId, "", Integer.valueOf(trim), 1, "app");
                    } else if ("促销秒杀".equals(mType)) {//立即抢购
                        type = 3;
                        String trim = tvGoodsdetailNum.getText().toString().trim();
                        goodsDetailPredenter.addShopCar(COMPANY_ID, mGoodId, "", Integer.valueOf(trim), 1, "app");
                    } else {
                        // The normal buy-now path uses mPosition1 and mPosition2 as last stored
                        // and a quantity of 1, and needs mGoodsParameters to have arrived.
                        type = 1;
                        Log.e("GoodsDetailActivity", "onViewClicked: " + mPosition1 + "==>" + mPosition2);
                        String shop_attribute_hh = mGoodsParameters.getShop_attribute().get(mPosition1).getShop_attribute_data().get(mPosition2).getShop_attribute_hh();
                        goodsDetailPredenter.addShopCar(COMPANY_ID, mGoodId, shop_attribute_hh, 1, 1, "app");
                    }
                    break;
                case 2://加入购物车
                    showPopUpWindow("2");
                    break;
                case 3:
                    type = 0;
                    // The loops keep the last index in each tag layout's selected set; an empty
                    // set leaves the previous index. mTfTitle1 and mTfTitle2 belong to the spec
                    // popup built last.
                    for (Integer clickItem : mTfTitle1.getSelectedList()) {
                        mPosition1 = clickItem;
                    }
                    for (Integer clickItem : mTfTitle2.getSelectedList()) {
                        mPosition2 = clickItem;
                    }
                    Log.e("GoodsDetailActivity", "onClick: " + mPosition2 + "------" + mPosition1);
                    String shop_attribute_hh = mGoodsParameters.getShop_attribute().get(mPosition1).getShop_attribute_data().get(mPosition2).getShop_attribute_hh();
                    String trim = mTvNum.getText().toString().trim();
                    Log.e("GoodsDetailActivity", "onClick: " + mPosition2 + "------" + mPosition1 + shop_attribute_hh);
                    Log.e("GoodsDetailActivity", "onClick: " + COMPANY_ID + String.valueOf(mGoodId) + shop_attribute_hh + trim + "30" + "app");
                    goodsDetailPredenter.addShopCar(COMPANY_ID, mGoodId, shop_attribute_hh, Integer.parseInt(trim), 3, "app");
                    break;
                case 4:
                    type = 0;
                    for (Integer clickItem : mTfTitle1.getSelectedList()) {
                        mPosition1 = clickItem;
                    }
                    for (Integer clickItem : mTfTitle2.getSelectedList()) {
                        mPosition2 = clickItem;
                    }
                    Log.e("GoodsDetailActivity", "onClick: " + mPosition2 + "------" + mPosition1);
                    String shop_attribute_hh1 = mGoodsParameters.getShop_attribute().get(mPosition1).getShop_attribute_data().get(mPosition2).getShop_attribute_hh();
                    String trim1 = mTvNum.getText().toString().trim();
                    Log.e("GoodsDetailActivity", "onClick: " + mPosition2 + "------" + mPosition1 + shop_attribute_hh1);
                    Log.e("GoodsDetailActivity", "onClick: " + COMPANY_ID + String.valueOf(mGoodId) + shop_attribute_hh1 + trim1 + "30" + "app");
                    goodsDetailPredenter.addShopCar(COMPANY_ID, mGoodId, shop_attribute_hh1, Integer.parseInt(trim1), 3, "app");
                    break;
                case 5:
                    type = 1;
                    for (Integer clickItem : mTfTitle1.getSelectedList()) {
                        mPosition1 = clickItem;
                    }
                    for (Integer clickItem : mTfTitle2.getSelectedList()) {
                        mPosition2 = clickItem;
                    }
                    String shop_attribute_hh2 = mGoodsParameters.getShop_attribute().get(mPosition1).getShop_attribute_data().get(mPosition2).getShop_attribute_hh();
                    String trim2 = mTvNum.getText().toString().trim();
                    goodsDetailPredenter.addShopCar(COMPANY_ID, mGoodId, shop_attribute_hh2, Integer.parseInt(trim2), 1, "app");
                    break;
            }
        }
    }

    //1显示加入购物车和立即购买按钮 2确定按钮加入购物车 3确定按钮立即购买
    private void showPopUpWindow(String mode) {
        // Builds a new spec popup on each call. mode "1" shows the add and buy buttons, "2" a
        // commit that adds to the cart, and "3" a commit that buys. The HUD is dismissed because
        // the ll_one path shows it before opening this popup.
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.item_pop_parameters, null);
        // Replaces popWnd, so the old popup object is no longer held here.
        popWnd = new PopupWindow(GoodsDetailActivity.this);
        popWnd.setContentView(view);
        popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popWnd.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ImageView mIvClose = view.findViewById(R.id.iv_popgoodsdetail_close);
        LinearLayout mLlTitle1 = view.findViewById(R.id.ll_title1);
        LinearLayout mLlTitle2 = view.findViewById(R.id.ll_title2);
        TextView mTvTitle1 = view.findViewById(R.id.tv_title1);
        TextView mTvTitle2 = view.findViewById(R.id.tv_title2);
        mTfTitle1 = view.findViewById(R.id.tf_lvpop);
        mTfTitle2 = view.findViewById(R.id.tf_lvpop_two);
        ImageView mIvLogo = view.findViewById(R.id.iv_popgoodsdetail_image);
        TextView mTvPrice = view.findViewById(R.id.tv_popgoodsdetail_price);
        TextView mRealPrice = view.findViewById(R.id.tv_poppara_realprice);
        TextView tvPopName = view.findViewById(R.id.tv_poppara_goodsname);
        TextView mTvKuCun = view.findViewById(R.id.tv_popgoodsdetail_kucun);
        ImageView mIvSub = view.findViewById(R.id.iv_popgoodsdetail_sub);
        ImageView mIvAdd = view.findViewById(R.id.iv_popgoodsdetail_add);
        mTvNum = view.findViewById(R.id.tv_popgoodsdetail_num);
        mBtnCommit = view.findViewById(R.id.btn_popgoodsdetail_commit);
        LinearLayout mLlPopgoodsdetailCommit = view.findViewById(R.id.ll_popgoodsdetail_commit);
        TextView tvPopgoodsdetailAddshopcar = view.findViewById(R.id.tv_popgoodsdetail_addshopcar);
        TextView tvPopgoodsdetailBuy = view.findViewById(R.id.tv_popgoodsdetail_buy);
        tvPopName.setText(mGoodsName);
        mRealPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWnd.dismiss();
            }
        });
        // Kept in a one-element final array so the first-level tag listener can reuse the same
        // options when it swaps the picture.
        final RequestOptions[] imageOptions = {new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)};
        // Uses the selected attribute's picture when there is one, otherwise the product's main
        // image.
        if (!TextUtils.isEmpty(shop_attribute_smallpic)) {
            GlideUtils.setNetImage33(this, MyUtils.getAllUrl(shop_attribute_smallpic), mIvLogo, imageOptions[0]);
        } else {
            GlideUtils.setNetImage33(this, MyUtils.getAllUrl(mLogoImage), mIvLogo, imageOptions[0]);
        }
        if (mGoodsParameters != null) {
            mTvPrice.setText(mGoodsParameters.getShop_attribute().get(0).getShop_attribute_data().get(0).getShop_attribute_price() + "");
        }
        if (mGoodsParameters != null) {
            if (mGoodsParameters.getStatus() > 0) {
                // Captured by both tag listeners: each first-level tap refills it with that
                // attribute's specs, and a spec tap indexes it by position, so spec taps read the
                // specs of the last first-level tag tapped.
                List<GoodsParameters.ShopAttributeBean.ShopAttributeDataBean> attrList = new ArrayList<>();
                String shop_title1 = mGoodsParameters.getShop_title1();
                String shop_title2 = mGoodsParameters.getShop_title2();
                tvGoodsXiaoshounum.setText("销量：" + mGoodsParameters.getSales());
                // Starts with the first spec's stock; the plus button and the stock check in the
                // commit handlers both read this text.
                mTvKuCun.setText(mGoodsParameters.getShop_attribute().get(0).getShop_attribute_data().get(0).getShop_attribute_stock() + "");
                //二级的第一条
                mRealPrice.setText("¥" + mGoodsParameters.getShop_attribute().get(0).getShop_attribute_data().get(0).getShop_attribute_price2() + "");
                mTvPrice.setText(mGoodsParameters.getShop_attribute().get(0).getShop_attribute_data().get(0).getShop_attribute_price() + "");
                tvGoodsPrice.setText("¥" + mGoodsParameters.getShop_attribute().get(0).getShop_attribute_data().get(0).getShop_attribute_price() + "");
                String price2 = mGoodsParameters.getShop_attribute().get(0).getShop_attribute_data().get(0).getShop_attribute_price2() + "";
                tvGoodsPriceold.setText("¥" + price2);
                tvGoodsPriceold.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                price = Double.valueOf(mGoodsParameters.getShop_attribute().get(0).getShop_attribute_data().get(0).getShop_attribute_price());
                price21 = Double.valueOf(mGoodsParameters.getShop_attribute().get(0).getShop_attribute_data().get(0).getShop_attribute_price2());
                // When shop_title1 is empty, the first row is hidden and no adapter is set. The
                // automatic tap below then finds no child, attrList stays empty, and the popup
                // keeps the first spec's prices.
                if (TextUtils.isEmpty(shop_title1)) {//只有一个属性值
                    mLlTitle1.setVisibility(View.GONE);
                } else {
                    mListTitle = new ArrayList<>();
                    mLlTitle1.setVisibility(View.VISIBLE);
                    mTvTitle1.setText(shop_title1);
                    for (int i = 0; i < mGoodsParameters.getShop_attribute().size(); i++) {
                        mListTitle.add(mGoodsParameters.getShop_attribute().get(i).getShop_attribute_xh());
                    }
                    Log.e("GoodsDetailActivity", "showPopUpWindow: " + mListTitle.toString());
                    mTfTitle1.setAdapter(new TagAdapter<String>(mListTitle) {
                        @Override
                        public View getView(FlowLayout parent, int position, String titles) {
                            TextView tv = (TextView) LayoutInflater.from(GoodsDetailActivity.this)
                                    .inflate(R.layout.tv, mTfTitle1, false);
                            tv.setText(titles);
                            return tv;
                        }
                    });
                    // A first-level tap swaps the picture and records mPosition. With a second
                    // title, it refills attrList, rebuilds the spec tags and taps the first one.
                    // Without it, it applies that attribute's spec values directly.
                    mTfTitle1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            shop_attribute_smallpic = mGoodsParameters.getShop_attribute().get(position).getShop_attribute_smallpic();
                            if (!TextUtils.isEmpty(shop_attribute_smallpic)) {
                                GlideUtils.setNetImage33(GoodsDetailActivity.this, MyUtils.getAllUrl(shop_attribute_smallpic), mIvLogo, imageOptions[0]);
                            }
                            mPosition = position;
                            if (!TextUtils.isEmpty(shop_title2)) {
                                mLlTitle2.setVisibility(View.VISIBLE);
                                mTvTitle2.setText(shop_title2);
                                Log.e("GoodsDetailActivity", "showPopUpWindow: " + position);
                                if (attrList != null) {
                                    attrList.clear();
                                }
                                attrList.addAll(mGoodsParameters.getShop_attribute().get(position).getShop_attribute_data());
                                shopAttributeBean = mGoodsParameters.getShop_attribute().get(position);
                                mTfTitle2.setAdapter(new TagAdapter<GoodsParameters.ShopAttributeBean.ShopAttributeDataBean>(attrList) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, GoodsParameters.ShopAttributeBean.ShopAttributeDataBean s) {
                                        TextView tv = (TextView) LayoutInflater.from(GoodsDetailActivity.this)
                                                .inflate(R.layout.tv, mTfTitle2, false);
                                        tv.setText(s.getShop_attribute_gg());
                                        return tv;
                                    }
                                });

                                // Taps the first spec tag so its stock and prices are shown
                                // through the spec listener and it becomes the selected spec.
                                if (mTfTitle2.getChildAt(0) != null) {
                                    mTfTitle2.getChildAt(0).performClick();
                                }
                                // Example: attribute "Red" and first spec "XL" give "已选：RedXL".
                                tvChoosed.setText("已选：" + mListTitle.get(mPosition) + attrList.get(0).getShop_attribute_gg());
                            } else {
                                mLlTitle2.setVisibility(View.GONE);
                                // Each pass overwrites the same views, so the values of the
                                // attribute's last spec remain. Example: with two specs, the
                                // second spec's stock and prices are shown.
                                for (int i = 0; i < mGoodsParameters.getShop_attribute().get(position).getShop_attribute_data().size(); i++) {
                                    mTvKuCun.setText(mGoodsParameters.getShop_attribute().get(position).getShop_attribute_data().get(i).getShop_attribute_stock() + "");
                                    mRealPrice.setText("¥" + mGoodsParameters.getShop_attribute().get(position).getShop_attribute_data().get(i).getShop_attribute_price2() + "");
                                    mTvPrice.setText(mGoodsParameters.getShop_attribute().get(position).getShop_attribute_data().get(i).getShop_attribute_price() + "");
                                    tvGoodsPrice.setText("¥" + mGoodsParameters.getShop_attribute().get(position).getShop_attribute_data().get(i).getShop_attribute_price() + "");
                                    String price1 = mGoodsParameters.getShop_attribute().get(position).getShop_attribute_data().get(i).getShop_attribute_price2() + "";
                                    tvGoodsPriceold.setText("¥" + price1);
                                    tvGoodsPriceold.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                    tvGoodsXiaoshounum.setText("销量：" + mGoodsParameters.getSales());
                                    price = Double.valueOf(mGoodsParameters.getShop_attribute().get(position).getShop_attribute_data().get(i).getShop_attribute_price());
                                    price21 = Double.valueOf(mGoodsParameters.getShop_attribute().get(position).getShop_attribute_data().get(i).getShop_attribute_price2());

                                    mBonusMoney = mGoodsParameters.getShop_attribute().get(position).getShop_attribute_data().get(i).getShop_attribute_bonus();
                                    tvTuiguangFmoney.setText("返¥" + mBonusMoney);
                                    mCommisionMoney = mGoodsParameters.getShop_attribute().get(position).getShop_attribute_data().get(i).getShop_attribute_commission();
                                    tvTuiguangMoney.setText("赚¥" + mCommisionMoney);
                                }

                                tvChoosed.setText("已选：" + mListTitle.get(mPosition));
                            }
                            return false;
                        }
                    });
                }
                // Set even when no first-level row exists; a spec tap shows that spec's stock,
                // prices, bonus and commission and updates the chosen text.
                mTfTitle2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        Log.e("GoodsDetailActivity", "onTagClick: " +mPosition);
                        Log.e("GoodsDetailActivity", "onTagClick: ");
                        mTvKuCun.setText(attrList.get(position).getShop_attribute_stock() + "");
                        mRealPrice.setText("¥" + attrList.get(position).getShop_attribute_price2() + "");
                        mTvPrice.setText(attrList.get(position).getShop_attribute_price() + "");
                        String price1 = attrList.get(position).getShop_attribute_price2() + "";
                        tvGoodsPrice.setText("¥" + attrList.get(position).getShop_attribute_price() + "");
                        tvGoodsPriceold.setText("¥" + price1);
                        tvGoodsPriceold.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        price = Double.valueOf(attrList.get(position).getShop_attribute_price());
                        price21 = Double.valueOf(price1);
                        tvGoodsXiaoshounum.setText("销量：" + mGoodsParameters.getSales());
                        // Example: "Red" and "XL" give "已选：Red   XL" with three spaces.
                        tvChoosed.setText("已选：" + mListTitle.get(mPosition) + "   " + attrList.get(position).getShop_attribute_gg());

                        mBonusMoney = attrList.get(position).getShop_attribute_bonus();
                        mCommisionMoney = attrList.get(position).getShop_attribute_commission();
                        tvTuiguangMoney.setText("赚¥" + mCommisionMoney);
                        tvTuiguangFmoney.setText("返¥" + mBonusMoney);

                        return false;
                    }
                });

            } else {
                Toast.makeText(this, "数据获取失败", Toast.LENGTH_SHORT).show();
            }
        }
        // Taps the first first-level tag after the listeners are in place, so opening the popup
        // selects index 0 and fills its specs.
        if (mTfTitle1.getChildAt(0) != null) {
            mTfTitle1.getChildAt(0).performClick();
        }
        mBtnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the login status, but decides with the ifLogin already held; the
                // clickType set here matches no case in onSuccessLoginStatus. It adds to the cart
                // only when the shown stock parses above 0, with 3 as the last addShopCar
                // argument.
                if ("2".equals(mode)) {
                    clickType = "规格加入购物车";
                    goodsDetailPredenter.getLoginStatus(COMPANY_ID, code, timestamp, "app");
                    if (ifLogin == 1) {
                        type = 0;
                        for (Integer clickItem : mTfTitle1.getSelectedList()) {
                            mPosition1 = clickItem;
                        }
                        for (Integer clickItem : mTfTitle2.getSelectedList()) {
                            mPosition2 = clickItem;
                        }
                        Log.e("GoodsDetailActivity", "onClick: " + mPosition2 + "------" + mPosition1);
                        String shop_attribute_hh = mGoodsParameters.getShop_attribute().get(mPosition1).getShop_attribute_data().get(mPosition2).getShop_attribute_hh();
                        String trim = mTvNum.getText().toString().trim();
                        Log.e("GoodsDetailActivity", "onClick: " + mPosition2 + "------" + mPosition1 + shop_attribute_hh);
                        Log.e("GoodsDetailActivity", "onClick: " + COMPANY_ID + String.valueOf(mGoodId) + shop_attribute_hh + trim + "30" + "app");
                        if (MyUtils.getIntFromString(mTvKuCun.getText().toString().trim()) > 0) {
                            goodsDetailPredenter.addShopCar(COMPANY_ID, mGoodId, shop_attribute_hh, Integer.parseInt(trim), 3, "app");
                        } else {
                            ToastUtil.showCenter1(GoodsDetailActivity.this, "库存不足");
                        }
                    } else {
                        // Request code 3 makes onActivityResult add the selected spec to the cart
                        // after login.
                        startActivityForResult(new Intent(GoodsDetailActivity.this, LoginActivity.class).putExtra("type", "login"), 3);
                    }
                } else if ("3".equals(mode)) {
                    type = 1;
                    for (Integer clickItem : mTfTitle1.getSelectedList()) {
                        mPosition1 = clickItem;
                    }
                    for (Integer clickItem : mTfTitle2.getSelectedList()) {
                        mPosition2 = clickItem;
                    }
                    String shop_attribute_hh = mGoodsParameters.getShop_attribute().get(mPosition1).getShop_attribute_data().get(mPosition2).getShop_attribute_hh();
                    String trim = mTvNum.getText().toString().trim();
                    Log.e("GoodsDetailActivity", "onClick: 123" + mGoodId + shop_attribute_hh + Integer.parseInt(trim));
                    if (MyUtils.getIntFromString(mTvKuCun.getText().toString().trim()) > 0) {
                        goodsDetailPredenter.addShopCar(COMPANY_ID, mGoodId, shop_attribute_hh, Integer.parseInt(trim), 1, "app");
                    } else {
                        ToastUtil.showCenter1(GoodsDetailActivity.this, "库存不足");
                    }
                }
            }
        });

        // Same add-to-cart step as the mode "2" commit but without the stock check; signed out, it
        // opens login with request code 4.
        tvPopgoodsdetailAddshopcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsDetailPredenter.getLoginStatus(COMPANY_ID, code, timestamp, "app");
                if (ifLogin == 1) {
                    type = 0;
                    for (Integer clickItem : mTfTitle1.getSelectedList()) {
                        mPosition1 = clickItem;
                    }
                    for (Integer clickItem : mTfTitle2.getSelectedList()) {
                        mPosition2 = clickItem;
                    }
                    Log.e("GoodsDetailActivity", "onClick: " + mPosition2 + "------" + mPosition1);
                    String shop_attribute_hh = mGoodsParameters.getShop_attribute().get(mPosition1).getShop_attribute_data().get(mPosition2).getShop_attribute_hh();
                    String trim = mTvNum.getText().toString().trim();
                    Log.e("GoodsDetailActivity", "onClick: " + mPosition2 + "------" + mPosition1 + shop_attribute_hh);
                    Log.e("GoodsDetailActivity", "onClick: " + COMPANY_ID + String.valueOf(mGoodId) + shop_attribute_hh + trim + "30" + "app");
                    goodsDetailPredenter.addShopCar(COMPANY_ID, mGoodId, shop_attribute_hh, Integer.parseInt(trim), 3, "app");
                } else {
                    startActivityForResult(new Intent(GoodsDetailActivity.this, LoginActivity.class).putExtra("type", "login"), 4);
                }
            }
        });
        // Buy step of the two-button bar; signed out, it opens login with request code 5.
        tvPopgoodsdetailBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsDetailPredenter.getLoginStatus(COMPANY_ID, code, timestamp, "app");
                if (ifLogin == 1) {
                    type = 1;
                    for (Integer clickItem : mTfTitle1.getSelectedList()) {
                        mPosition1 = clickItem;
                    }
                    for (Integer clickItem : mTfTitle2.getSelectedList()) {
                        mPosition2 = clickItem;
                    }
                    String shop_attribute_hh = mGoodsParameters.getShop_attribute().get(mPosition1).getShop_attribute_data().get(mPosition2).getShop_attribute_hh();
                    String trim = mTvNum.getText().toString().trim();
                    goodsDetailPredenter.addShopCar(COMPANY_ID, mGoodId, shop_attribute_hh, Integer.parseInt(trim), 1, "app");
                } else {
                    startActivityForResult(new Intent(GoodsDetailActivity.this, LoginActivity.class).putExtra("type", "login"), 5);
                }
            }
        });

        // Lower bound 1 in the popup; the min-buy limit used on the main page does not apply here.
        mIvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt(mTvNum.getText().toString().trim());
                if (num == 1) {
                    return;
                }
                num--;
                mTvNum.setText("" + num);
            }
        });
        // The upper bound is the stock shown in the popup, parsed with Integer.valueOf. Example:
        // stock "2" lets the count go from 1 to 2 and then stop.
        mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt(mTvNum.getText().toString().trim());
                String trim = mTvKuCun.getText().toString().trim();
                int i = Integer.valueOf(trim).intValue();
                if (num >= i) {
                    return;
                }
                num++;
                mTvNum.setText("" + num);
            }
        });

        // Mode "1" shows the two-button bar; modes "2" and "3" show the single commit button,
        // whose handler above acts by mode. Any other value keeps the layout's default visibility.
        switch (mode) {
            case "1":
                mLlPopgoodsdetailCommit.setVisibility(View.VISIBLE);
                mBtnCommit.setVisibility(View.GONE);
                break;
            case "2":
                mLlPopgoodsdetailCommit.setVisibility(View.GONE);
                mBtnCommit.setVisibility(View.VISIBLE);
                break;
            case "3":
                mLlPopgoodsdetailCommit.setVisibility(View.GONE);
                mBtnCommit.setVisibility(View.VISIBLE);
                break;
        }


        // Focusable and outside-touchable with an empty bitmap background. The touch interceptor
        // dismisses on an outside touch, and the dismiss listener undoes the window dimming
        // applied below.
        popWnd.setTouchable(true);
        popWnd.setFocusable(true);
        popWnd.setOutsideTouchable(true);
        BitmapDrawable drawable = new BitmapDrawable(getResources(), (Bitmap) null);
        popWnd.setBackgroundDrawable(drawable);
        // 透明背景
        backgroundAlpha(0.8f);
        // 设置popWnd隐藏时
        poponDismissListener popupWindowListener = new poponDismissListener();
        popWnd.setOnDismissListener(popupWindowListener);
        // popWnd被关闭事件.
        popWnd.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popWnd.dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });
        // 从底部显示
        popWnd.showAtLocation((View) findViewById(R.id.tv_add_shopcar),
                Gravity.BOTTOM, 0, 0);
    }

    /**
     * Builds a new centred note popup in popWnd1 with the title and text from the getPiceInfo
     * reply; both are empty if that reply has not arrived.
     */
    private void showXuniPopUpWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.item_pop_xuni, null);
        popWnd1 = new PopupWindow(GoodsDetailActivity.this);
        popWnd1.setContentView(view);
        popWnd1.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popWnd1.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popWnd1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        TextView mTvClose = view.findViewById(R.id.tv_popxuni_close);
        TextView mTvContent = view.findViewById(R.id.tv_popxuni_content);
        TextView mTvTitle = view.findViewById(R.id.tv_popxuni_title);
        mTvTitle.setText(!TextUtils.isEmpty(fragmentName) ? fragmentName : "");
        mTvContent.setText(!TextUtils.isEmpty(fragmentText) ? fragmentText : "");
        mTvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWnd1.dismiss();
            }
        });

        popWnd1.setTouchable(true);
        popWnd1.setFocusable(true);
        popWnd1.setOutsideTouchable(true);
        BitmapDrawable drawable = new BitmapDrawable(getResources(), (Bitmap) null);
        popWnd1.setBackgroundDrawable(drawable);
        // 透明背景
        backgroundAlpha(0.8f);
        // 设置popWnd隐藏时
        poponDismissListener popupWindowListener = new poponDismissListener();
        popWnd1.setOnDismissListener(popupWindowListener);
        // popWnd被关闭事件.
        popWnd1.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popWnd1.dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });
        // 居中显示
        popWnd1.showAtLocation((View) findViewById(R.id.tv_goods_xuni),
                Gravity.CENTER, 0, 0);
    }

    /**
     * Builds the promotion poster in popWnd1: picture, title, prices, saving, a QR code generated
     * in the background, a share button and a save button that saves the poster as an image.
     */
    private void showtgPopUpWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.item_pop_tuiguang, null);
        if (popWnd1 == null) {
            popWnd1 = new PopupWindow(GoodsDetailActivity.this);
        }
        popWnd1.setContentView(view);
        popWnd1.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popWnd1.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tv_priceold = view.findViewById(R.id.tv_priceold);
        TextView price = view.findViewById(R.id.tv_price);
        TextView tv_title = view.findViewById(R.id.tv_content);
        TextView mTvShare = view.findViewById(R.id.tv_share);
        TextView mTvJieshen = view.findViewById(R.id.tv_jieshen);
        // Unboxes both Doubles, so a parameter reply must have set them first. Example: 99.0 and
        // 79.0 give "省:¥20.0"; double subtraction can also print long fractions such as
        // 0.30000000000000004.
        mTvJieshen.setText("省:¥" + (price21 - GoodsDetailActivity.this.price));
        mTvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the poster and opens the share popup with tag "1", so the links carry
                // bonusid and the share key.
                popWnd1.dismiss();
                tag = "1";
                showPopUpWindow();
            }
        });

        tv_title.setText(mTitle);
        LinearLayout mLlView = view.findViewById(R.id.ll_view);
        TextView tv_save = view.findViewById(R.id.tv_save);
        QMUIRadiusImageView2 imageView = (QMUIRadiusImageView2) view.findViewById(R.id.iv_pic);
        // This picture skips Glide's disk cache, unlike the other images on the page.
        RequestOptions imageOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        GlideUtils.setNetImage33(this, MyUtils.getAllUrl(mLogoImage), imageView, imageOptions);
        price.setText("¥" + GoodsDetailActivity.this.price);
        tv_priceold.setText("¥" + GoodsDetailActivity.this.price21);
        tv_priceold.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        mIvErweima = view.findViewById(R.id.iv_pic_erweima);
        //生成二维码
        erweimaTask = new ErweimaTask();
        // Example: with bonusid "12" and product 42 the encoded text is
        // <base>/s/12?link=<base>/content/42.aspx, where <base> is mBaseurl.
        erweimaTask.execute(mBaseurl + "/s/" + bonusid + "?link=" + mBaseurl + "/content/" + mGoodId + ".aspx");
        //长按识别二维码
        mIvErweima.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                decode(mBitmap, "识别失败");
                return false;
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           // Renders the whole ll_view layout, including the QR
                                           // image, into one bitmap before saving it.
                                           Bitmap bitmap = QMUIDrawableHelper.createBitmapFromView(mLlView);
                                           MyUtils.savePicture(GoodsDetailActivity.this, bitmap, "aaa");
                                           ToastUtil.showCenter1(GoodsDetailActivity.this, "图片已保存到相册！");
                                           popWnd1.dismiss();
                                       }
                                   }
        );

        popWnd1.setTouchable(true);
        popWnd1.setFocusable(true);
        popWnd1.setOutsideTouchable(true);
        BitmapDrawable drawable = new BitmapDrawable(getResources(), (Bitmap) null);
        popWnd1.setBackgroundDrawable(drawable);
        // 透明背景
        backgroundAlpha(0.8f);
        // 设置popWnd隐藏时
        poponDismissListener popupWindowListener = new poponDismissListener();
        popWnd1.setOnDismissListener(popupWindowListener);
        // popWnd被关闭事件.
        popWnd1.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popWnd1.dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });
        // 居中显示
        popWnd1.showAtLocation((View) findViewById(R.id.ll_tuiguang),
                Gravity.CENTER, 0, 0);
    }

    /**
     * 事先生成二维码
     */
    private class ErweimaTask extends AsyncTask<String, Void, Bitmap> {
        /**
         * Encodes the link into an 80 dp black QR bitmap off the main thread.
         */
        @Override
        protected Bitmap doInBackground(String... params) {
            return QRCodeEncoder.syncEncodeQRCode(params[0], BGAQRCodeUtil.dp2px(GoodsDetailActivity.this, 80), Color.parseColor("#000000"));
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            mBitmap = bitmap;
            if (bitmap != null) {
                Message message = new Message();
                message.what = 1;
                message.obj = mBitmap;
                handler.sendMessage(message);
                mIvErweima.setImageBitmap(bitmap);
            } else {
                Toast.makeText(GoodsDetailActivity.this, "生成二维码失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 窗口隐藏的时候调用.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        /**
         * Runs for every popup on this page and resets the window alpha to 1 so the dimming ends.
         */
        @Override
        public void onDismiss() {
            // 隐藏的时候调用,设置背景透明度
            backgroundAlpha(1f);
        }
    }

    /**
     * 让背景变暗
     */
    public void backgroundAlpha(float f) {
        // Sets the alpha of the whole activity window: 1f is fully opaque, and the popups use 0.8f
        // or 0.6f while open.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }

    /**
     * Builds the share sheet in popWnd. Each button passes its ShareSDK platform name to
     * showShare; the WeChat, Moments and Weibo buttons close the sheet, while the QZone and QQ
     * buttons leave it open.
     */
    private void showPopUpWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.share_layout, null);
        popWnd = new PopupWindow(this);
        popWnd.setContentView(view);
        popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        final View contentView = popWnd.getContentView();
        contentView.findViewById(R.id.tv_share_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform platform = ShareSDK.getPlatform(Wechat.NAME);
                showShare(platform.getName());
                popWnd.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_share_pengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
                showShare(platform.getName());
                popWnd.dismiss();
            }
        });

        contentView.findViewById(R.id.tv_share_qzone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform platform = ShareSDK.getPlatform(QZone.NAME);
                showShare(platform.getName());
            }
        });

        contentView.findViewById(R.id.tv_share_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform platform = ShareSDK.getPlatform(QQ.NAME);
                showShare(platform.getName());
            }
        });
        contentView.findViewById(R.id.tv_share_sinaweibo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                showShare(platform.getName());
                popWnd.dismiss();
            }
        });

        popWnd.setTouchable(true);
        popWnd.setFocusable(true);
        popWnd.setOutsideTouchable(true);
        BitmapDrawable drawable = new BitmapDrawable(getResources(), (Bitmap) null);
        popWnd.setBackgroundDrawable(drawable);
        // 透明背景
        backgroundAlpha(0.6f);
        // 设置popWnd隐藏时
        poponDismissListener popupWindowListener = new poponDismissListener();
        popWnd.setOnDismissListener(popupWindowListener);
        // popWnd被关闭事件.
        popWnd.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popWnd.dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });
        // 从底部显示
        popWnd.showAtLocation((View) findViewById(R.id.iv_gooddetail_share),
                Gravity.BOTTOM, 0, 0);
    }


    /**
     * Fills OnekeyShare with the product name, image and text1. The tag field picks the link for
     * the title, body and site: "1" gives <base>/mobile/s/<bonusid>/<shareKey>, otherwise
     * <base>/content/<goodId>.aspx.
     */
    private void showShare(String platformName) {
        OnekeyShare oks = new OnekeyShare();
        if (platformName != null) {
            oks.setPlatform(platformName);
        }
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(mGoodsName);
        Log.e("GoodsDetailActivity", "showShare: " + MyUtils.getAllUrl(mLogoImage));
        oks.setImageUrl(MyUtils.getAllUrl(mLogoImage));
        if ("1".equals(tag)) {
            Log.e("GoodsDetailActivity", "showShare: " + mBaseurl + "/mobile/s/" + bonusid + "/" + mShareKey);
            oks.setTitleUrl(mBaseurl + "/mobile/s/" + bonusid + "/" + mShareKey);
        } else {
            oks.setTitleUrl(mBaseurl + "/content/" + mGoodId + ".aspx");
        }
        oks.setText(text1);
        if ("1".equals(tag)) {
            oks.setUrl(mBaseurl + "/mobile/s/" + bonusid + "/" + mShareKey);
        } else {
            oks.setUrl(mBaseurl + "/content/" + mGoodId + ".aspx");
        }
        // comment是我对这条分享的评论
        oks.setComment(mGoodsName);
        // site是分享此内容的网站名称
        oks.setSite(getString(R.string.app_name));
        if ("1".equals(tag)) {
            oks.setSiteUrl(mBaseurl + "/mobile/s/" + bonusid + "/" + mShareKey);
        } else {
            oks.setSiteUrl(mBaseurl + "/content/" + mGoodId + ".aspx");
        }
        // 启动分享GUI
        oks.show(this);
    }

    /**
     * Decodes the bitmap on a background thread and toasts the decoded text on the main thread, or
     * the given message when the result is empty.
     */
    private void decode(final Bitmap bitmap, final String defaultErrorMsg) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                // 解析二维码
                return QRCodeDecoder.syncDecodeQRCode(bitmap);
            }

            @Override
            protected void onPostExecute(String result) {
                if (TextUtils.isEmpty(result)) {
                    Toast.makeText(GoodsDetailActivity.this, defaultErrorMsg, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(GoodsDetailActivity.this, result, Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }

    /**
     * Each banner page uses NetWorkImageHolderView1 on item_localimage, with a centred two-state
     * dot indicator. Pages turn automatically every 4000 ms.
     */
    public void setConvenientBannerNetWorkShopHome(List<String> list) {
        cbGoodsdetail.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new NetWorkImageHolderView1(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_localimage;
            }
        }, list)
                .setPageIndicator(new int[]{R.drawable.shape_point_unselect, R.drawable.shape_point_select})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(this)
                .startTurning(4000);
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (wvDetail != null) {
            wvDetail.onPause();
        }
    }

    @Override
    public void finish() {
        super.finish();
        Log.e("GoodsDetailActivity", "finish:ttttt ");
    }

}
