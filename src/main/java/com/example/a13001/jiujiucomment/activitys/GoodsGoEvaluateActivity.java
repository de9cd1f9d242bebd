/*
 * Shows a purchased item (image, price, quantity, name and property text taken from the launching
 * Intent), collects a star rating, a label, review text and up to nine pictures, and sends the
 * review to the server through DataManager. Pictures are picked and previewed with
 * PictureSelector. The selection lives in selectList, which the grid adapter and the
 * preview-delete receiver also work on. On submit each selected picture is uploaded on its own,
 * and the upload callbacks gather the returned values in mListImage; once there is one per
 * selected picture, they join them with "|" and call commitEvaluate. Without pictures
 * commitEvaluate is called at once with an empty image string.
 */
package com.example.a13001.jiujiucomment.activitys;

import am.widget.drawableratingbar.DrawableRatingBar;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.MyView.FullyGridLayoutManager;
import com.example.a13001.jiujiucomment.MyView.GlideEngine;
import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.UpFile;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.ui.mine.adapters.GridImageAdapter;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Function:商品评价
 */

public class GoodsGoEvaluateActivity extends OneBaseActivity {
    @BindView(R.id.recycler_goevaluate)
    RecyclerView recyclerGoevaluate;
    @BindView(R.id.drb_goevaluate_level)
    DrawableRatingBar drbGoevaluateLevel;
    @BindView(R.id.et_goevaluate_lable)
    EditText etGoevaluateLable;
    @BindView(R.id.et_goevaluate_xinde)
    EditText etGoevaluateXinde;
    @BindView(R.id.tv_goevaluate_commit)
    TextView tvGoevaluateCommit;
    @BindView(R.id.iv_goevaluate_logo)
    ImageView ivGoevaluateLogo;
    @BindView(R.id.tv_goevaluate_price)
    TextView tvGoevaluatePrice;
    @BindView(R.id.iv_goevaluate_number)
    TextView ivGoevaluateNumber;
    @BindView(R.id.tv_goevaluate_goodsname)
    TextView tvGoevaluateGoodsname;
    @BindView(R.id.iv_goevaluate_guige)
    TextView ivGoevaluateGuige;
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
    private GridImageAdapter adapter;
    /**
     * The grid adapter holds this same list object until onActivityResult replaces the field with
     * a new list and hands that one to the adapter, so removals made here show up in the grid.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private DataManager manager;
    private static final String TAG = "GoodsGoEvaluateActivity";
    /**
     * Holds every upload and commit subscription so onDestroy can cancel them together; it is
     * created in initData, and onDestroy relies on that having run.
     */
    private CompositeSubscription mCompositeSubscription;
    private UpFile mUpFile;
    /**
     * Created lazily on the first submit that has pictures and reused after that; a submit without
     * pictures never creates it, which is why every use is null-checked.
     */
    private ZProgressHUD zProgressHUD;
    /**
     * Written by commitEvaluate's onNext and read in its onCompleted.
     */
    private CommonResult mCommonResult;
    private String code, timeStamp;
    /**
     * Filled from Intent extras in initData; each is 0 when its extra is absent.
     */
    private int mCartId, mCommodityId, mNumber;
    private Double mPrice;
    private String mCartimg, mProperty, mGoodsName;
    /**
     * Server values returned by the successful uploads of the current submit, in the order their
     * callbacks arrive; cleared at the start of each submit.
     */
    private List<String> mListImage = new ArrayList<>();
    private List<String> mListImg = new ArrayList<>();
    /**
     * Recreated at each submit with pictures and filled by the upload callback that completes the
     * set.
     */
    StringBuffer buf;
    /**
     * Joined image string handed to commitEvaluate, for example "a|b|c".
     */
    private String bufImage;


    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:

                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodsgo_evaluate);
        // Binding must come before initData, which writes into the bound views.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any upload or commit still running so their callbacks no longer run against this
        // finished activity.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
        if (null != zProgressHUD) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
        // Pairs with the registration at the end of initData; the action string must match it
        // exactly.
        BroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");

    }

    private void initData() {
        // The subscription container and the DataManager must exist before any submit, so they are
        // created first.
        mCompositeSubscription = new CompositeSubscription();
        manager = new DataManager(this);
        // code is the MD5 of the "safetyCode" meta-data value followed by a timestamp; code and
        // timeStamp are computed once here and sent with every request this screen makes.
        code = MyUtils.md5(MyUtils.getMetaValue(this, "safetyCode") + MyUtils.getTimeStamp());
        timeStamp = MyUtils.getTimeStamp();
        //商品评价--
        toolbarTitle.setText("商品评价");
        toolbarRight.setVisibility(View.GONE);
        //接受传递过来的数据

        if (getIntent() != null) {
            // Missing int extras default to 0 and the price to 0.00; missing string extras stay
            // null and are passed to the views as they are.
            mCartId = getIntent().getIntExtra("cartid", 0);
            mCommodityId = getIntent().getIntExtra("commodityId", 0);
            mNumber = getIntent().getIntExtra("number", 0);
            mPrice = getIntent().getDoubleExtra("price", 0.00);
            mCartimg = getIntent().getStringExtra("cartimg");
            mProperty = getIntent().getStringExtra("property");
            mGoodsName = getIntent().getStringExtra("name");
        }


        // Center-cropped, with the same colour shown while loading and on error, and both source
        // and transformed images kept in the disk cache.
        RequestOptions myOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.ee)
                .error(R.color.ee)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideUtils.setNetImage33(this, MyUtils.getAllUrl(mCartimg), ivGoevaluateLogo, myOptions);
        // The price is printed through Double's toString, so a price of 12.5 shows as "价格：¥12.5".
        tvGoevaluatePrice.setText("价格：¥" + mPrice);
        ivGoevaluateNumber.setText("数量x" + mNumber);
        tvGoevaluateGoodsname.setText(mGoodsName);
        ivGoevaluateGuige.setText(mProperty);
        //多张图片----
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerGoevaluate.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        // The cap of nine matches maxSelectNum in the gallery picker.
        adapter.setSelectMax(9);
        recyclerGoevaluate.setAdapter(adapter);
        // Tapping a thumbnail previews it. An image opens the external preview over the whole
        // selection, starting at that index; a video plays from its path; any other mime type does
        // nothing.
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // position is used as an index into selectList directly.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    int pictureType = PictureMimeType.getMimeType(media.getMimeType());
                    switch (pictureType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(GoodsGoEvaluateActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .isNotPreviewDownload(false)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(position, selectList);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(GoodsGoEvaluateActivity.this).externalPictureVideo(media.getPath());
                            break;

                    }
                }
            }
        });

        // 有存储权限时清理缓存，包括裁剪、压缩后的图片，否则申请权限
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        // Receives deletions made in the external preview; it is unregistered in onDestroy.
        BroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
    }

    /**
     * Removes a picture that was deleted in the preview. The list and the adapter are updated
     * together so the grid drops only that cell.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.luck.picture.lib.action.delete_preview_position":
                    // 外部预览删除按钮回调
                    int position = intent.getExtras().getInt("position");
                    ToastUtils.s(context, "delete image index:" + position);
                    // Removes nothing when the position is not below the adapter's item count.
                    if (position < adapter.getItemCount()) {
                        selectList.remove(position);
                        adapter.notifyItemRemoved(position);
                    }
                    break;
            }
        }
    };
    /**
     * Opens the gallery for images only, allowing at least one and at most nine, four per row,
     * with camera and compression on and cropping off. The current selection is passed in so
     * earlier picks open already selected, and the result returns to onActivityResult under
     * CHOOSE_REQUEST.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(GoodsGoEvaluateActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(9)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .previewVideo(true)
                    .enablePreviewAudio(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .enableCrop(false)
                    .compress(true)
                    .synOrAsy(true)
                    .glideOverride(160, 160)
                    .hideBottomControls(false)
                    .isGif(false)
                    .freeStyleCropEnabled(true)
                    .circleDimmedLayer(false)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .openClickSound(false)
                    .selectionMedia(selectList)
                    .minimumCompressSize(100)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };


    /**
     * 向服务器提交评价
     */
    public void commitEvaluate(String companyId, String Code, String timestamp, int cartid, int commodityId, String commodityComment, int commodityLevel, String commodityLabel, String commodityImages) {
        // The request runs on the io scheduler and its callbacks run on the main thread. onNext
        // only stores the result. onCompleted shows a success toast and closes the screen when the
        // status is above 0. onError logs the error and dismisses the HUD.
        mCompositeSubscription.add(manager.commitEvaluate(companyId, Code, timestamp, cartid, commodityId, commodityComment, commodityLevel, commodityLabel, commodityImages)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if (null != zProgressHUD) {
                            zProgressHUD.dismiss();
                        }
                        Log.e(TAG, "onCompleted: " + mCommonResult.toString());
                        // A status of 0 or below leaves the form filled in, so the user can submit
                        // again.
                        if (mCommonResult.getStatus() > 0) {
                            Toast.makeText(GoodsGoEvaluateActivity.this, "评价成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: " + "请求失败" + e.toString());
                        if (null != zProgressHUD) {
                            zProgressHUD.dismiss();
                        }
                    }

                    @Override
                    public void onNext(CommonResult mResult) {
                        if (null != zProgressHUD) {
                            zProgressHUD.dismiss();
                        }
                        mCommonResult = mResult;
                    }


                })
        );
    }


    /**
     * 请求服务图片上傳，全部上传完成后提交评价
     */
    public void upFile(String companyId, String code, String timeStamp, MultipartBody.Part file, String
            commodityComment, String commodityLabel, int commodityLevel) {
        // Uploads one picture. Callbacks are delivered on the main thread, so mListImage and buf
        // are changed there one callback at a time, even when several uploads are in flight.
        mCompositeSubscription.add(manager.upFile(companyId, code, timeStamp, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpFile>() {
                    private UpFile mUpFile;

                    @Override
                    public void onCompleted() {
                        // mUpFile belongs to this observer, so with uploads running side by side
                        // the data read here is the result of this upload.
                        Log.e(TAG, "onCompleted: " + mUpFile.toString());
                        // A status of 0 or below ends with the failure HUD. The list then can
                        // never reach the selection size, so no review is committed for this
                        // submit.
                        if (mUpFile.getStatus() > 0) {
                            //图片上传成功
                            mListImage.add(mUpFile.getData());
                            Log.e(TAG, "onCompleted: " + mListImage.toString());
                            // Only the callback that brings the count up to the number of selected
                            // pictures builds the image string and commits. With three pictures
                            // whose uploads return a, b and c, buf becomes "a|b|c|". The order is
                            // the order of completion, which need not match the order of
                            // selection.
                            if (mListImage.size() == selectList.size()) {
                                Log.e(TAG, "onViewClicked: " + mListImage.toString());
                                //评价加图片
                                for (int i = 0; i < mListImage.size(); i++) {
                                    buf.append(mListImage.get(i)).append("|");
                                }
                                // Cuts the trailing bar, so "a|b|c|" becomes "a|b|c".
                                if (buf.length() > 0) {
                                    bufImage = buf.substring(0, buf.length() - 1);

                                }
                                Log.e(TAG, "onActivityResult: 图片--buf---》" + bufImage.toString());
                                // Here code is upFile's parameter, while the timestamp is read
                                // from the activity field past the parameter of the same name; at
                                // the only call site both carry the same values.
                                commitEvaluate(AppConstants.COMPANY_ID, code, GoodsGoEvaluateActivity.this.timeStamp, mCartId, mCommodityId, commodityComment, commodityLevel, commodityLabel, bufImage.toString());
                            }
                        } else if (null != zProgressHUD) {
                            zProgressHUD.dismissWithFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: " + "请求失败" + e.toString());
                        // An upload that errors also leaves the count short, so no review is
                        // committed.
                        if (null != zProgressHUD) {
                            zProgressHUD.dismissWithFailure();
                        }
                    }

                    @Override
                    public void onNext(UpFile upFile) {
                        // Keeps the single response for onCompleted.
                        mUpFile = upFile;
                    }


                })
        );
    }

    @OnClick({R.id.iv_back, R.id.tv_goevaluate_commit})
    public void onViewClicked(View view) {


        // Both bound views route here and are told apart by id.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_goevaluate_commit:
                //--提交评价---
                String commodityComment = etGoevaluateXinde.getText().toString().trim();
                String commodityLabel = etGoevaluateLable.getText().toString().trim();
                int commodityLevel = drbGoevaluateLevel.getRating();
                if (TextUtils.isEmpty(commodityComment)) {
                    Toast.makeText(GoodsGoEvaluateActivity.this, "评论内容不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(commodityLabel)) {
                    Toast.makeText(GoodsGoEvaluateActivity.this, "标签不能为空", Toast.LENGTH_SHORT).show();

                } else {
                    //---图片的上传----
                    if (selectList != null && selectList.size() > 0) {
                        // Starts a fresh round, so values from an earlier submit are not counted
                        // toward this one.
                        buf = new StringBuffer();
                        mListImage.clear();

                        for (LocalMedia item : selectList) {

                            // Each picture is sent as the multipart field "filePath", typed as
                            // generic binary data and carrying the file's own name.
                            File file = new File(MyUtils.getRealUrl(item.getPath()));
                            RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                            MultipartBody.Part part = MultipartBody.Part.createFormData("filePath", file.getName(), requestBody);
                            /**
                             * 请求服务器
                             */
                            if (null != zProgressHUD) {
                                zProgressHUD.show();
                            } else {
                                zProgressHUD = new ZProgressHUD(GoodsGoEvaluateActivity.this);
                                zProgressHUD.show();
                            }

                            // Each call starts its own request at once, without waiting for the
                            // previous upload, so the uploads may run at the same time.
                            upFile(AppConstants.COMPANY_ID, code, timeStamp, part, commodityComment, commodityLabel, commodityLevel);
                        }

                    } else {
                        //商品评论
                        commitEvaluate(AppConstants.COMPANY_ID, code, timeStamp, mCartId, mCommodityId, commodityComment, commodityLevel, commodityLabel, "");
                    }
                }
                break;
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return is handled, and within it only the picker's request code;
        // cancels and other codes are ignored.
        switch (resultCode) {
            case RESULT_OK:

                // 图片、视频、音频选择结果回调
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        // The picker returns a new list object that replaces the field. The
                        // adapter is given the new list and fully refreshed, and the receiver and
                        // submit code read the field, so they follow the new list too.
                        selectList = PictureSelector.obtainMultipleResult(data);
                        for (LocalMedia media : selectList) {

                        }
                        adapter.setList(selectList);
                        adapter.notifyDataSetChanged();
                        break;
                }
                break;
            default:
        }
    }


    /**
     * Builds a "Luban/image/" path under external storage, creates the folders if they are
     * missing, and returns the path with a trailing slash.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        file.mkdirs();
        return path;
    }


}
