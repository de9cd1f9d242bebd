/*
 * Lets the user file an after-sale request for one ordered item and sends it through the
 * presenter. onCreate reads the item and order details from the launching Intent. It uses
 * mOrdersType, mOrdersRefund and mType to decide which request types and form sections are shown,
 * then asks the presenter for the order's receipt address. Photos chosen with PictureSelector go
 * into selectList. On commit, an mOrdersType 1 request with photos uploads each file first;
 * onSuccessUpFile collects the returned paths and submits once all have arrived, while other cases
 * submit at once. The region list for the address picker is downloaded the first time it is
 * needed, parsed into three nested lists and shown through mHandler.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.MyView.FullyGridLayoutManager;
import com.example.a13001.jiujiucomment.MyView.GlideEngine;
import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.AddressBean;
import com.example.a13001.jiujiucomment.beans.AddressOrderId;
import com.example.a13001.jiujiucomment.beans.AfterSale;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.ShouHouDetail;
import com.example.a13001.jiujiucomment.beans.UpFile;
import com.example.a13001.jiujiucomment.mvpview.ApplyAfterSaleView;
import com.example.a13001.jiujiucomment.presenter.ApplyAfterSalePredenter;
import com.example.a13001.jiujiucomment.ui.mine.adapters.GridImageAdapter;
import com.example.a13001.jiujiucomment.utils.DestroyActivityUtil;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.ToastUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastAction;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * The form fields, photo list and upload results are held in instance fields and shared between
 * the click handler and the presenter callbacks in applyAfterSaleView.
 */
public class ApplyAfterSaleActivity extends OneBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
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
    @BindView(R.id.iv_applyaftersale_goodsimage)
    ImageView ivApplyaftersaleGoodsimage;
    @BindView(R.id.tv_applyaftersale_goodsprice)
    TextView tvApplyaftersaleGoodsprice;
    @BindView(R.id.tv_applyaftersale_goodsnum)
    TextView tvApplyaftersaleGoodsnum;
    @BindView(R.id.tv_applyaftersale_goodsname)
    TextView tvApplyaftersaleGoodsname;
    @BindView(R.id.tv_applyaftersale_goodsdescribe)
    TextView tvApplyaftersaleGoodsdescribe;
    @BindView(R.id.tv_applyaftersale_orderid)
    TextView tvApplyaftersaleOrderid;
    //退货
    @BindView(R.id.rb_applyaftersale_tuihuo)
    RadioButton rbApplyaftersaleTuihuo;
    //换货
    @BindView(R.id.rb_applyaftersale_huanhuo)
    RadioButton rbApplyaftersaleHuanhuo;
    //维修
    @BindView(R.id.rb_applyaftersale_weixiu)
    RadioButton rbApplyaftersaleWeixiu;
    @BindView(R.id.rg_applyaftersale_tuihuo)
    RadioGroup rgApplyaftersaleTuihuo;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.iv_applyaftersale_jian)
    ImageView ivApplyaftersaleJian;
    @BindView(R.id.iv_applyaftersale_num)
    TextView ivApplyaftersaleNum;
    @BindView(R.id.iv_applyaftersale_jia)
    ImageView ivApplyaftersaleJia;
    @BindView(R.id.et_applyaftersale_question)
    EditText etApplyaftersaleQuestion;
    @BindView(R.id.recycler_aftersale)
    RecyclerView recyclerAftersale;
    @BindView(R.id.tv_applyaftersale_commit)
    TextView tvApplyaftersaleCommit;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_addressdetail)
    EditText etAddressdetail;
    @BindView(R.id.ll_fujianxinxi)
    LinearLayout llFujianxinxi;
    @BindView(R.id.ll_lianxidizhi)
    LinearLayout llLianxidizhi;
    @BindView(R.id.tv_diqu)
    TextView tvDiqu;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    /**
     * Photos currently picked. It is replaced as a whole in onActivityResult, shrunk by the
     * preview-delete receiver, and its size tells onSuccessUpFile how many uploads to wait for.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    private GridImageAdapter adapter;
    private int addressDefault = 0;
    /**
     * Read only when mOrdersType is 1: 1 shows return only, 2 shows return and exchange, and any
     * other value, including the default 0, shows all three options.
     */
    private int mOrdersRefund;
    /**
     * A value of 1 selects the full form with photos and contact address. Any other value gives
     * either the refund-only "more" layout or a bare layout with just the question field.
     */
    private int mOrdersType;
    private ZProgressHUD zProgressHUD;
    //提供售后的商品id
    private int mCartId;
    private int mCommodityId;
    private int mNumber;
    private String mCartimg;
    private String mProperty;
    private String mGoodsName;
    private String mErweima;
    private String mType;
    private String mOrdernumber;
    /**
     * Created when the field is initialised, but initData must call onCreate and attachView on it
     * before any request is made.
     */
    private ApplyAfterSalePredenter applyAfterSalePredenter = new ApplyAfterSalePredenter(this);
    /**
     * Server paths returned by the uploads, in the order the responses arrive. Each commit clears
     * it so paths from an earlier attempt are not counted again.
     */
    private List<String> mListImage = new ArrayList<>();
    /**
     * 1 = return, 2 = exchange, 3 = repair. The default of 1 matches the return button that
     * onCreate checks before the listener is attached.
     */
    private int repairstype = 1;
    /**
     * repairsnumber through Receiptaddress are read from the form on each commit and reused by
     * onSuccessUpFile when the delayed submission happens.
     */
    private int repairsnumber;
    private String repairscontent;
    private String repairsname;
    private String repairsphone;
    private String Receiptaddress;
    /**
     * Request signature built in initData. This code and the timeStamp below go with every
     * presenter call this screen makes.
     */
    private String code;
    /**
     * Collects the uploaded paths joined with '|'. It is recreated on each commit that has photos.
     */
    private StringBuffer buf;
    private String timeStamp;
    private String substringImage;
    /**
     * Order id taken from the Intent. It is sent to the presenter as a decimal string.
     */
    private int orderid;
    private String repairsimages;
    private OptionsPickerView pvOptions;
    /**
     * URL of the region data, read from manifest meta-data and fetched in initJsonData.
     */
    private String mAddressUrl;
    /**
     * Picker data indexed [province][city][district]. options1Items, options2Items and
     * options3Items hold the names cut at the first '|'; they feed the picker and the region text.
     * options2Items22 and options3Items33 keep the city and district names whole.
     */
    private List<AddressBean.ListBeanXX> options1Items = new ArrayList<>();
    private List<AddressBean.ListBeanXX> options1Items11 = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items22 = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items33 = new ArrayList<>();
    private static final String TAG = "ApplyAfterSaleActivity";
    /**
     * Message codes for mHandler: start the download, download parsed, download failed.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    private boolean isLoaded = false;
    /**
     * Worker that starts the region download. It is non-null while a download is in progress or
     * finished, which stops a second one from starting. It is set back to null on error so a later
     * tap can retry.
     */
    private Thread thread;
    /**
     * Last picker selection. The names ending in 1 come from the lists that keep the whole names.
     */
    private String mArea;
    private String mArea1;
    private String mCity;
    private String mCity1;
    private String mProvince;
    private String mProvince1;
    /**
     * Set to "1" when a tap on the region row starts the download, so MSG_LOAD_SUCCESS knows to
     * open the picker.
     */
    private String flag;
    private String countyCode;
    private String provinceCode;
    private String cityCode;
    private String streetCode;
    /**
     * Builds the form in layers. It binds the views and sets up the presenter and photo grid,
     * reads the item data from the Intent, chooses the visible sections, fills in the item
     * summary, then requests the receipt address for prefilling.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_after_sale);
        // Views must be bound before initData, because initData writes to the toolbar and the
        // RecyclerView.
        ButterKnife.bind(this);
        initData();
        // Extras that are missing keep the defaults given here: 0 for numbers and null for
        // strings.
        if (getIntent() != null) {
            mCartId = getIntent().getIntExtra("cartid", 0);
            mCommodityId = getIntent().getIntExtra("commodityId", 0);
            mNumber = getIntent().getIntExtra("number", 0);
            orderid = getIntent().getIntExtra("orderid", 0);
            mPrice = getIntent().getDoubleExtra("price", 0);
            mCartimg = getIntent().getStringExtra("cartimg");
            mProperty = getIntent().getStringExtra("property");
            mGoodsName = getIntent().getStringExtra("name");
            mErweima = getIntent().getStringExtra("erweima");
            mType = getIntent().getStringExtra("type");
            mOrdernumber = getIntent().getStringExtra("ordernumber");
            mOrdersRefund = getIntent().getIntExtra("ordersRefund", 0);
            mOrdersType = getIntent().getIntExtra("ordersType", 0);

        }
        Log.e(TAG, "onCreate:mOrdersRefund====" + " " + mOrdersRefund);
        /**
         * 积分 票的类型判断商品提供的售後服務
         */
        if (mOrdersType == 1) {
            llFujianxinxi.setVisibility(View.VISIBLE);
            llLianxidizhi.setVisibility(View.VISIBLE);
            //积分
            rbApplyaftersaleTuihuo.setText("退货");
            rbApplyaftersaleTuihuo.setChecked(true);
            if (mOrdersRefund == 1) {
                //只显示退货
                rbApplyaftersaleTuihuo.setVisibility(View.VISIBLE);
                rbApplyaftersaleHuanhuo.setVisibility(View.GONE);
                rbApplyaftersaleWeixiu.setVisibility(View.GONE);
            } else if (mOrdersRefund == 2) {
                //退货   换货
                rbApplyaftersaleTuihuo.setVisibility(View.VISIBLE);
                rbApplyaftersaleHuanhuo.setVisibility(View.VISIBLE);
                rbApplyaftersaleWeixiu.setVisibility(View.GONE);
            } else {
                rbApplyaftersaleTuihuo.setVisibility(View.VISIBLE);
                rbApplyaftersaleHuanhuo.setVisibility(View.VISIBLE);
                rbApplyaftersaleWeixiu.setVisibility(View.VISIBLE);

            }

        } else {
            // "more" switches to a refund-only form. The first button is relabelled as refund and
            // the photo and address sections are hidden.
            if ("more".equals(mType)) {
                llOne.setVisibility(View.VISIBLE);
                rbApplyaftersaleTuihuo.setText("退款");
                rbApplyaftersaleTuihuo.setVisibility(View.VISIBLE);
                rbApplyaftersaleHuanhuo.setVisibility(View.GONE);
                rbApplyaftersaleWeixiu.setVisibility(View.GONE);
                llLianxidizhi.setVisibility(View.GONE);
                llFujianxinxi.setVisibility(View.GONE);
                rbApplyaftersaleTuihuo.setChecked(true);

                // The count starts at the full purchased quantity. Commit parses this text with
                // Integer.parseInt, so it must stay a plain integer.
                ivApplyaftersaleNum.setText("" + mNumber);

            } else {
                llOne.setVisibility(View.GONE);
                llLianxidizhi.setVisibility(View.GONE);
                llFujianxinxi.setVisibility(View.GONE);

            }
        }





        // Centre-cropped thumbnail with a colour placeholder and error image, cached on disk in
        // every form Glide supports.
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideUtils.setNetImage33(this,MyUtils.getAllUrl(mCartimg),ivApplyaftersaleGoodsimage,options);
        // mPrice comes from the "price" double extra, so a missing extra shows 0.0.
        tvApplyaftersaleGoodsprice.setText("价格：" + "¥" + mPrice);
        tvApplyaftersaleGoodsnum.setText("数量x" + mNumber);
        tvApplyaftersaleGoodsname.setText(mGoodsName);
        tvApplyaftersaleGoodsdescribe.setText(mProperty);
        tvApplyaftersaleOrderid.setText("订单号：" + mOrdernumber);
        Log.e(TAG, "onCreate: " + AppConstants.COMPANY_ID + "==code==" + code + "==timeStamp==" + timeStamp + "==id==" + orderid + "==cartid==" + mCartId + "==shangp==" + mCommodityId);
        // The reply arrives in onSuccessGetAddressOrderId and prefills the name, phone, region and
        // detail address fields.
        applyAfterSalePredenter.getAddressOrderId(AppConstants.COMPANY_ID, code, timeStamp, orderid + "");
        // The listener is attached after onCreate has checked the default button, so that
        // setChecked call does not go through it. repairstype keeps its initial 1.
        initListener();
    }

    /**
     * Keeps repairstype in step with the selected radio button. onSuccessUpFile reads the checked
     * state again before it submits.
     */
    private void initListener() {
        rgApplyaftersaleTuihuo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    //退货
                    case R.id.rb_applyaftersale_tuihuo:
                        repairstype = 1;
                        break;
                    //换货
                    case R.id.rb_applyaftersale_huanhuo:
                        repairstype = 2;
                        break;
                    //维修
                    case R.id.rb_applyaftersale_weixiu:
                        repairstype = 3;
                        break;
                }
            }
        });
    }

    /**
     * Runs before the Intent extras are read; none of the steps here depend on them.
     */
    private void initData() {
        mAddressUrl = MyUtils.getMetaValue(this, "addressUrl");
        // The presenter must be started and given its view before the address request in onCreate,
        // or results have nowhere to go.
        applyAfterSalePredenter.onCreate();
        applyAfterSalePredenter.attachView(applyAfterSaleView);
        // The signature is the MD5 of the manifest "safetyCode" value followed by a timestamp.
        code = MyUtils.md5(MyUtils.getMetaValue(this, "safetyCode") + MyUtils.getTimeStamp());
        timeStamp = MyUtils.getTimeStamp();
        toolbarTitle.setText("商品售后");
        toolbarRight.setVisibility(View.GONE);
        // Photo grid with four columns. It allows up to 9 items, the same limit the picker uses.
        FullyGridLayoutManager instance = new FullyGridLayoutManager(this, 4, FullyGridLayoutManager.VERTICAL, false);
        recyclerAftersale.setLayoutManager(instance);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(9);
        recyclerAftersale.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards against an empty list before indexing, since a tap can arrive when no
                // photo is selected.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String mimeType = media.getMimeType();
                    // Converts the stored MIME type to the library's image or video constant,
                    // which chooses between the image preview and the video player.
                    int mediaType = PictureMimeType.getMimeType(mimeType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(ApplyAfterSaleActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .isNotPreviewDownload(false)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position, selectList);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(ApplyAfterSaleActivity.this).externalPictureVideo(media.getPath());
                            break;
                    }
                }
            }
        });
        // With storage permission the picker's cache folder is cleared. Without it, permission is
        // requested under request code 1.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        // Listens for deletions made in the external preview. The receiver is removed again in
        // onDestroy.
        BroadcastManager.getInstance(this).registerReceiver(broadcastReceiver,
                BroadcastAction.ACTION_DELETE_PREVIEW_POSITION);

    }

    /**
     * delete img_path
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case BroadcastAction.ACTION_DELETE_PREVIEW_POSITION:
                    // 外部预览删除按钮回调
                    int position = intent.getExtras().getInt(PictureConfig.EXTRA_PREVIEW_DELETE_POSITION);
                    ToastUtils.s(context, "delete image index:" + position);
                    // The index is checked against the adapter's count before removing, so a stale
                    // index does not cause an out-of-range removal.
                    if (position < adapter.getItemCount()) {
                        selectList.remove(position);
                        adapter.notifyItemRemoved(position);
                    }
                    break;
            }
        }
    };

    /**
     * Opens the image-only gallery with up to 9 picks and compression, starting from the current
     * selection. The result comes back under request code 188.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(ApplyAfterSaleActivity.this)
                    .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .theme(R.style.picture_default_style)// 主题样式设置 具体参考 values/styles   用法：R.style.picture.white.style
                    .maxSelectNum(9)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选PictureConfig.MULTIPLE or PictureConfig.SINGLE
                    .previewImage(true)// 是否可预览图片
                    .previewVideo(true)// 是否可预览视频
                    .enablePreviewAudio(true) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .enableCrop(false)// 是否裁剪
                    .compress(true)// 是否压缩  true or false
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .openClickSound(false)// 是否开启点击声音
                    .selectionMedia(selectList)// 是否传入已选图片
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(188);//结果回调onActivityResult code

        }
    };

    /**
     * Handles only a successful result with code 188. The returned list replaces selectList and is
     * pushed into the adapter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获取选择器返回的数据
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia localMedia : selectList) {
                    Log.e("图片--111---》", localMedia.getPath());
                }
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();

            }
        }

    }


    /**
     * Presenter callbacks. They dismiss or fail the progress HUD and drive what happens after each
     * network result.
     */
    ApplyAfterSaleView applyAfterSaleView = new ApplyAfterSaleView() {
        @Override
        public void onSuccess(CommonResult cn) {
            Log.e(TAG, "onSuccess: " + cn.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            if (cn.getStatus() > 0) {
                ApplyAfterSaleActivity.this.finish();
                EventBus.getDefault().post("提交售后成功");
                DestroyActivityUtil.destoryActivity("hexiao");
                ToastUtil.showCenter1(ApplyAfterSaleActivity.this, "售后服务提交成功！");

            }
        }

        @Override
        public void onSuccessGetAfterSaleList(AfterSale afterSale) {

        }

        @Override
        public void onSuccessGetAddressOrderId(AddressOrderId orderId) {
            Log.e(TAG, "onSuccessGetAddressOrderId: " + orderId.toString());
            if (orderId.getStatus() > 0) {
                etName.setText(orderId.getReceiptName() != null ? orderId.getReceiptName() : "");
                etPhone.setText(orderId.getReceiptPhone() != null ? orderId.getReceiptPhone() : "");
                tvDiqu.setText(orderId.getAddressProvince() + orderId.getAddressCity() + orderId.getAddressArea());
                etAddressdetail.setText(orderId.getAddressXX() != null ? orderId.getAddressXX() : "");

            }
        }

        @Override
        public void onSuccessGetShouHouDetail(ShouHouDetail sd) {

        }

        @Override
        public void onSuccessUpFile(UpFile up) {
            Log.e(TAG, "onSuccessUpFile: " + up.toString());
            if (up.getStatus() > 0) {
                mListImage.add(up.getData());
                Log.e(TAG, "onCompleted: " + mListImage.toString());
                if (mListImage.size() == selectList.size()) {
                    Log.e(TAG, "onViewClicked: " + mListImage.toString());
                    for (int i = 0; i < mListImage.size(); i++) {
                        buf.append(mListImage.get(i)).append("|");
                    }
                    // The length check keeps substring from running on an empty buffer, which
                    // would end at -1.
                    if (buf.length() > 0) {
                        substringImage = buf.substring(0, (buf.length() - 1));
                    }
                    Log.e(TAG, "onActivityResult: 图片--buf---》" + substringImage);
                    // Derives the type from whichever radio button is checked, overriding whatever
                    // the listener last stored.
                    if (rbApplyaftersaleTuihuo.isChecked()) {
                        repairstype = 1;
                    }
                    if (rbApplyaftersaleHuanhuo.isChecked()) {
                        repairstype = 2;
                    }
                    if (rbApplyaftersaleWeixiu.isChecked()) {
                        repairstype = 3;
                    }
                    Log.e(TAG, "onActivityResult: 图片--buf---》" + "repairstype===" + repairstype);
                    Log.e(TAG, "onActivityResult: 图片--buf---》" + "mCartId===" + mCartId + "==mCommodityId==" + mCommodityId + "==orderid==" + orderid);
                    // Uses the form values captured at commit time, with the joined image paths
                    // and an empty final argument.
                    applyAfterSalePredenter.commitShouHou(AppConstants.COMPANY_ID, code, timeStamp, mCartId, mCommodityId, orderid + "", repairstype, repairsnumber, repairscontent, substringImage, repairsname, repairsphone, Receiptaddress,"");
                }
            }
        }

        @Override
        public void onError(String error) {
            Log.e(TAG, "onError: " + error);

            if (zProgressHUD != null) {
                zProgressHUD.dismissWithFailure();
            }
        }
    };

    /**
     * Coordinates the region download with the UI: it starts the worker thread and reacts to its
     * outcome.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // Because thread is only cleared on error, repeated taps during a download do
                    // not start another one.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                // The picker opens only when a tap asked for it.
                case MSG_LOAD_SUCCESS:
                    if (zProgressHUD != null) {
                        zProgressHUD.dismiss();
                    }
                    if ("1".equals(flag)) {
                        showPickerView();
                    }
                    // Once isLoaded is set, later taps on this screen skip the download and show
                    // the picker straight away using the option lists already filled.
                    isLoaded = true;
                    break;

                // On failure only the HUD is dismissed. isLoaded stays false, so the next tap on
                // the region row starts the download again.
                case MSG_LOAD_FAILED:
                    if (zProgressHUD != null) {
                        zProgressHUD.dismiss();
                    }
                    break;
            }
        }
    };

    /**
     * Handles back, the count buttons, the region row and commit.
     */
    @OnClick({R.id.iv_back, R.id.tv_applyaftersale_commit, R.id.ll_address, R.id.iv_applyaftersale_jia, R.id.iv_applyaftersale_jian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_applyaftersale_jian:
                // The count changes only when mOrdersType is 1 and never goes below 1.
                if (mOrdersType == 1) {
                    int anInt = Integer.parseInt(ivApplyaftersaleNum.getText().toString().trim());
                    if (anInt == 1) {
                        return;
                    }
                    anInt = anInt - 1;
                    ivApplyaftersaleNum.setText(anInt + "");
                }

                break;
            case R.id.iv_applyaftersale_jia:
                if (mOrdersType == 1) {
                    int anInt = Integer.parseInt(ivApplyaftersaleNum.getText().toString().trim());
                    // The upper limit is the purchased quantity. With mNumber 3 and the text at
                    // "3", a plus tap does nothing.
                    if (anInt == mNumber) {
                        return;
                    }
                    anInt = anInt + 1;
                    ivApplyaftersaleNum.setText(anInt + "");
                }

                break;
            case R.id.ll_address:
                // Hides the keyboard first so it does not cover the picker.
                KeyboardUtils.hideSoftInput(this);
                if (isLoaded) {
                    //选择所在地区
                    showPickerView();
                } else {
                    flag = "1";
                    // A new HUD is created for each download attempt, and MSG_LOAD_SUCCESS or
                    // MSG_LOAD_FAILED dismisses it.
                    zProgressHUD = new ZProgressHUD(this);
                    zProgressHUD.show();
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA);

                }
                break;
            case R.id.tv_applyaftersale_commit:
                // The form is read before validation. A count that is not an integer throws here.
                repairsnumber = Integer.parseInt(ivApplyaftersaleNum.getText().toString().trim());
                repairscontent = etApplyaftersaleQuestion.getText().toString().trim();
                repairsname = etName.getText().toString().trim();
                repairsphone = etPhone.getText().toString().trim();
                String string = tvDiqu.getText().toString().trim();
                String addressdetail = etAddressdetail.getText().toString().trim();
                // Region and detail are joined without a separator. For example, region "ABC" with
                // detail "Road 5" becomes "ABCRoad 5".
                Receiptaddress = string.concat(addressdetail);
                // The question text is required for every order type. Nothing is sent without it.
                if (TextUtils.isEmpty(repairscontent)) {
                    ToastUtil.showCenter1(this, "请输入问题描述");
                    return;
                }

                Log.e(TAG, "onViewClicked: " + selectList.toString());
                // Only mOrdersType 1 sends photos. With photos present, submission waits for every
                // upload to be answered.
                if (mOrdersType == 1) {
                    if (selectList != null && selectList.size() > 0) {

                        // A fresh buffer and an empty path list keep the paths from a previous
                        // attempt out of this submission.
                        buf = new StringBuffer();
                        mListImage.clear();
                        for (LocalMedia localMedia : selectList) {
                            // The picker path is resolved to a real file path, which is then sent
                            // as an octet-stream form part named "filePath".
                            String realUrl = MyUtils.getRealUrl(localMedia.getPath());
                            Log.e(TAG, "onViewClicked: realUrl==" + realUrl);
                            File file = new File(realUrl);
                            RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                            MultipartBody.Part filePart = MultipartBody.Part.createFormData("filePath", file.getName(), body);
                            if (zProgressHUD != null) {
                                zProgressHUD.show();
                            } else {
                                zProgressHUD = new ZProgressHUD(this);
                                zProgressHUD.show();
                            }
                            // One upload per photo, all started without waiting for each other.
                            // Each reply is handled by onSuccessUpFile.
                            applyAfterSalePredenter.upFile(AppConstants.COMPANY_ID, code, timeStamp, filePart);
                        }
                    } else {
                        // With no photos the request goes straight out with an empty image field
                        // and no HUD.
                        applyAfterSalePredenter.commitShouHou(AppConstants.COMPANY_ID, code, timeStamp, mCartId, mCommodityId, orderid + "", repairstype, repairsnumber, repairscontent, "", repairsname, repairsphone, Receiptaddress,"");
                    }

                } else {

                    // The refund form always submits type 1 and passes the "erweima" extra as the
                    // final argument.
                    if ("more".equals(mType)) {
                        if (zProgressHUD != null) {
                            zProgressHUD.show();
                        } else {
                            zProgressHUD = new ZProgressHUD(this);
                            zProgressHUD.show();
                        }
                        repairstype=1;
                        //退款
                        Log.e(TAG, "onViewClicked: mErweima===" + mErweima);
                        applyAfterSalePredenter.commitShouHou(AppConstants.COMPANY_ID, code, timeStamp, mCartId, mCommodityId, orderid + "", repairstype, repairsnumber, repairscontent, "", repairsname, repairsphone, Receiptaddress, mErweima);

                    } else {
                        if (zProgressHUD != null) {
                            zProgressHUD.show();
                        } else {
                            zProgressHUD = new ZProgressHUD(this);
                            zProgressHUD.show();
                        }
                        Log.e(TAG, "onViewClicked:mErweima== " + mErweima);
                        // The bare form sends fixed type 1, count 1 and empty contact fields; only
                        // the question text and "erweima" vary.
                        applyAfterSalePredenter.commitShouHou(AppConstants.COMPANY_ID, code, timeStamp, mCartId, mCommodityId, orderid + "", 1, 1, repairscontent, "", "", "", "", mErweima);

                    }
                }


                break;
        }
    }

    /**
     * Builds a folder path under external storage and creates it if needed. The path is returned
     * whether or not mkdirs created anything, since mkdirs also returns false when the folder
     * already exists.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {

        }
        return path;
    }

    /**
     * Builds a three-column picker over options1Items, options2Items and options3Items each time
     * it is called. On confirm, the chosen names are written to tvDiqu.
     */
    private void showPickerView() {// 弹出选择器

        Log.e(TAG, "onResponse:123456 " + options1Items11.toString());
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = "";
                // Each level is read only when its list is non-empty. Indexes come straight from
                // the picker, which was built from the same lists.
                if (options1Items.size() > 0) {
                    AddressBean.ListBeanXX opt1 = options1Items.get(options1);
                    tx = opt1.getPickerViewText();
                }
                String tx1 = "";
                if (options1Items11.size() > 0) {
                    AddressBean.ListBeanXX opt1 = options1Items11.get(options1);
                    tx1 = opt1.getPickerViewText();
                }

                String opt2tx = "";
                if (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0) {
                    opt2tx = options2Items.get(options1).get(options2);
                }

                String opt2tx1 = "";
                if (options2Items22.size() > 0
                        && options2Items22.get(options1).size() > 0) {
                    opt2tx1 = options2Items22.get(options1).get(options2);
                }
                // A city without districts holds a single "" entry, so opt3tx becomes "" and the
                // text reads province plus city.
                String opt3tx = "";
                if (options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0) {
                    opt3tx = options3Items.get(options1).get(options2).get(options3);
                }
                String opt3tx1 = "";
                if (options2Items22.size() > 0
                        && options3Items33.get(options1).size() > 0
                        && options3Items33.get(options1).get(options2).size() > 0) {
                    opt3tx1 = options3Items33.get(options1).get(options2).get(options3);
                }

                mProvince = tx == null ? "" : tx;
                mProvince1 = tx1;
                mCity = opt2tx == null ? "" : opt2tx;
                mCity1 = opt2tx1;
                mArea = opt3tx == null ? "" : opt3tx;
                mArea1 = opt3tx1;
                // The short names, cut at '|', are what the user sees. The whole-name variants are
                // stored in the fields with 1 in their names.
                String s = tx + opt2tx + opt3tx;
                tvDiqu.setText(s);
                Log.e(TAG, "onOptionsSelect:opt1tx1== " + tx1);

            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)

                .build();

        // The picker is given the short-name lists, so the displayed choices match the text
        // written into tvDiqu.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Item price from the "price" extra. It is used only for the summary line.
     */
    private double mPrice;

    /**
     * Removes the preview-delete receiver registered in initData and dismisses any HUD still
     * showing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver,
                BroadcastAction.ACTION_DELETE_PREVIEW_POSITION);
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }

    /**
     * Downloads the region JSON from mAddressUrl and fills the picker lists. The result is
     * reported to mHandler as MSG_LOAD_SUCCESS or MSG_LOAD_FAILED.
     */
    private void initJsonData() {


        OkHttpUtils.get().url(mAddressUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e);
                        // Clearing thread lets the next tap start a new download after a failure.
                        thread = null;
                        mHandler.sendEmptyMessage(MSG_LOAD_FAILED);

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        // Gson maps the reply into AddressBean, whose list nests provinces, then
                        // cities, then districts, each with a name.
                        AddressBean bean = new Gson().fromJson(response, AddressBean.class);
                        List<AddressBean.ListBeanXX> list = bean.getList();
                        options1Items11.addAll(list);
                        Log.e(TAG, "onResponse: " + options1Items11.toString());
                        // Each name keeps only the text before its first '|'; the escape is needed
                        // because split takes a regex. "Name|123" becomes "Name", and a name with
                        // no '|' is kept whole.
                        for (int i = 0; i < list.size(); i++) {
                            String name = list.get(i).getName();
                            String[] split1 = name.split("\\|");
                            list.get(i).setName(split1[0]);
                        }
                        options1Items.addAll(list);
                        for (int i = 0; i < options1Items.size(); i++) {
                            ArrayList<String> province = new ArrayList<>();//存储城市
                            ArrayList<String> province22 = new ArrayList<>();//存储城市
                            ArrayList<ArrayList<String>> city = new ArrayList<>();//存储区县
                            ArrayList<ArrayList<String>> city22 = new ArrayList<>();//存储区县
                            // For each province this builds two city-name lists (short and whole)
                            // and two district lists per city, all kept at the same indexes.
                            for (int j = 0; j < options1Items.get(i).getList().size(); j++) {
                                String name1 = options1Items.get(i).getList().get(j).getName();
                                String[] split = name1.split("\\|");
                                province.add(split[0]);
                                province22.add(name1);
                                ArrayList<String> cityArea = new ArrayList<>();
                                ArrayList<String> cityArea1 = new ArrayList<>();
                                // A city with a null or empty district list gets one "" entry, so
                                // the third picker column still has an index 0 to select.
                                if (options1Items.get(i).getList().get(j).getList() == null
                                        || options1Items.get(i).getList().get(j).getList().size() == 0) {
                                    cityArea.add("");//当前城市无区县数据
                                    cityArea1.add("");//当前城市无区县数据
                                } else {
                                    for (int k = 0; k < options1Items.get(i).getList().get(j).getList().size(); k++) {//遍历该城市对应的所有区县数据
                                        String name2 = options1Items.get(i).getList().get(j).getList().get(k).getName();
                                        String[] split2 = name2.split("\\|");
                                        cityArea.add(split2[0]);//添加该城市所有区县数据
                                        cityArea1.add(name2);//添加该城市所有区县数据
                                    }
                                }
                                city.add(cityArea);//添加该省所有地区数据
                                city22.add(cityArea1);//添加该省所有地区数据
                            }
                            // The lists for province i are added at index i, keeping
                            // options1Items, options2Items and options3Items aligned for the
                            // picker.
                            options2Items.add(province);
                            options2Items22.add(province22);

                            options3Items.add(city);
                            options3Items33.add(city22);
                        }
                        // Posted only after every level is filled, so the picker never opens on
                        // partly built lists.
                        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
                    }

                });

    }


}
