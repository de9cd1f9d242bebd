/*
 * Screen where a user rates a store, writes a review and attaches up to nine pictures, then sends
 * it through GoEvaluatePredenter. onCreate binds the views and runs initData, which builds the
 * request signature, reads the store extras, sets up the picture grid and registers a receiver for
 * preview deletions. Pictures picked in the gallery come back through onActivityResult into
 * selectList. The commit button checks the text, then either submits at once or uploads each
 * picture, and onSuccessUpFile submits once the collected paths match selectList's count. The
 * commit handler and the view callbacks share buf, mListImage, content and level, so commit must
 * set them before any upload answers.
 */
package com.example.a13001.jiujiucomment.activitys;

import am.widget.drawableratingbar.DrawableRatingBar;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.MyView.FullyGridLayoutManager;
import com.example.a13001.jiujiucomment.MyView.GlideEngine;
import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.BaseActivity;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.UpFile;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.GoEvaluateView;
import com.example.a13001.jiujiucomment.presenter.GoEvaluatePredenter;
import com.example.a13001.jiujiucomment.ui.mine.adapters.GridImageAdapter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.ScreenUtils;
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

import rx.subscriptions.CompositeSubscription;

public class GoEvaluateActivity extends BaseActivity {
    private static final String TAG = "GoEvaluateActivity";


    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.recycler_goevaluate)
    RecyclerView recyclerGoevaluate;
    @BindView(R.id.rl_root)
    LinearLayout rlRoot;
    @BindView(R.id.drb_goevaluate_level)
    DrawableRatingBar drbGoevaluateLevel;
    @BindView(R.id.et_goevaluate_xinde)
    EditText etGoevaluateXinde;
    @BindView(R.id.tv_goevaluate_commit)
    TextView tvGoevaluateCommit;
    @BindView(R.id.ll_statusbar)
    LinearLayout llStatusbar;
    /**
     * Extras from the launching intent; mStorename becomes the title and mStoreId goes into the
     * submit call.
     */
    private String mStorename;
    private String mStorelable;
    private String mStoreimg;
    private int mStoreId;
    private DataManager manager;
    private CompositeSubscription mCompositeSubscription;

    private GridImageAdapter adapter;
    /**
     * Pictures currently picked; handed to the adapter in initData and replaced whole by
     * onActivityResult. Its size is the number of successful uploads needed before submitting.
     */
    private List<LocalMedia> selectList = new ArrayList<>();


    private UpFile mUpFile;
    /**
     * Server paths returned by successful uploads, in the order the answers arrive; cleared at
     * each commit that has pictures.
     */
    private List<String> mListImage = new ArrayList<>();

    private CommonResult mCommonResult;
    /**
     * Set once in initData: code is the MD5 of safetyCode followed by timeStamp, and both code and
     * timeStamp go with every upload and submit from this screen.
     */
    private String safetyCode;
    private String timeStamp;
    private String code;
    /**
     * Captured by the commit click and read again later by onSuccessUpFile when it submits.
     */
    private String content;
    private int level;
    /**
     * Sent as the activity id; nothing in this class assigns it beyond the empty default.
     */
    private String activityid = "";
    private ZProgressHUD zProgressHUD;
    /**
     * Built along with the activity; its view callbacks are attached in initData.
     */
    private GoEvaluatePredenter goEvaluatePredenter = new GoEvaluatePredenter(this);
    GoEvaluateView goEvaluateView = new GoEvaluateView() {
        @Override
        public void onSuccessGoEvaluate(CommonResult commitShopEvaluate) {
            Log.e(TAG, "onSuccessGoEvaluate: " + commitShopEvaluate.toString());
            if (zProgressHUD != null)
                zProgressHUD.dismiss();
            // A status above zero counts as success; on either branch the screen closes, and on
            // failure the server's message is shown first.
            int status1 = commitShopEvaluate.getStatus();
            if (status1 > 0) {
                Toast.makeText(GoEvaluateActivity.this, "评价成功", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                if (zProgressHUD != null)
                    zProgressHUD.dismiss();
                Toast.makeText(GoEvaluateActivity.this, commitShopEvaluate.getReturnMsg(), Toast.LENGTH_SHORT).show();
                finish();
            }
        }

        @Override
        public void onSuccessUpFile(UpFile upfile) {
            Log.e(TAG, "onSuccessUpFile: " + upfile.toString());

            int status = upfile.getStatus();
            // A failed upload status shows the HUD failure and submits nothing; paths already
            // collected stay in mListImage.
            if (status > 0) {
                mListImage.add(upfile.getData());
                Log.e(TAG, "onCompleted: " + mListImage.toString());
                // Submit the evaluation once every selected image has been uploaded
                if (mListImage.size() == selectList.size()) {
                    Log.e(TAG, "onViewClicked: " + mListImage.toString());
                    // Joins the paths with '|', e.g. a.jpg and b.jpg give "a.jpg|b.jpg|", and the
                    // substring below drops the trailing separator to give "a.jpg|b.jpg".
                    for (int i = 0; i < mListImage.size(); i++) {
                        buf.append(mListImage.get(i)).append("|");
                    }
                    // Guards the substring, which needs at least one character to strip.
                    if (buf.length() > 0) {
                        bufImage = buf.substring(0, buf.length() - 1);
                    }
                    Log.e(TAG, "onActivityResult: 图片--buf---》" + buf.toString());

                    Log.e(TAG, "onViewClicked: timeStamp==" + timeStamp + "==mStoreId==" +
                            mStoreId + "==content==" + content + "==level==" +
                            level + "==listImage.toString()==" + bufImage.toString()
                            + "===activityid===" + activityid);

                    goEvaluatePredenter.commitShopEvaluate(AppConstants.COMPANY_ID, code, timeStamp, mStoreId,
                            content, level, bufImage.toString(), activityid);

                }
            } else {
                if (zProgressHUD != null)
                    zProgressHUD.dismissWithFailure();
            }
        }

        @Override
        public void onError(String msg) {
            Log.e(TAG, "onError: " + msg);
            if (zProgressHUD != null)
                zProgressHUD.dismissWithFailure();
        }
    };

    /**
     * The picture library broadcasts the index of a picture deleted in its preview; this removes
     * it from selectList and from the grid.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "com.luck.picture.lib.action.delete_preview_position":
                    // 外部预览图删除按钮回调
                    Bundle extras = intent.getExtras();
                    int position = extras.getInt("position");
                    ToastUtils.s(context, "delete image index:" + position);
                    // Ignores an index past the grid's item count, so the remove call never runs
                    // out of range.
                    if (position < adapter.getItemCount()) {
                        selectList.remove(position);
                        adapter.notifyItemRemoved(position);
                    }
                    break;
            }
        }
    };
    /**
     * Opens the gallery for multi-select of one to nine images with the camera button shown and
     * compression on. It passes the current selectList so earlier picks stay checked, and the
     * result comes back to onActivityResult under CHOOSE_REQUEST.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter
            .onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // 进入相册 以下是例子：用不到的api可以不写
            PictureSelector.create(GoEvaluateActivity.this)
                    .openGallery(PictureMimeType.ofImage())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(R.style.picture_default_style)// 主题样式(不设置为默认样式) 也可参考demo values/styles下 例如：R.style.picture.white.style
                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                    .maxSelectNum(9)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                    .previewImage(true)// 是否可预览图片 true or false
                    .previewVideo(true)// 是否可预览视频 true or false
                    .enablePreviewAudio(true) // 是否可播放音频 true or false
                    .isCamera(true)// 是否显示拍照按钮 true or false
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .enableCrop(false)// 是否裁剪 true or false
                    .compress(true)// 是否压缩 true or false
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                    .isGif(false)// 是否显示gif图片 true or false
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                    .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .openClickSound(false)// 是否开启点击声音 true or false
                    .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                    .minimumCompressSize(100)// 小于多少kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        }
    };
    /**
     * Created fresh by each commit with pictures; onSuccessUpFile appends to it, so commit must
     * run before any upload answer. bufImage holds the joined result without the trailing
     * separator.
     */
    StringBuffer buf;
    private String bufImage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_evaluate);
        // Binding must come before ScreenUtils and initData, which both touch bound views.
        ButterKnife.bind(this);
        ScreenUtils.setStatusBarHeight(this, llStatusbar);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mCompositeSubscription is created in initData, which onCreate always runs.
        if (mCompositeSubscription.hasSubscriptions())
            mCompositeSubscription.unsubscribe();
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
        // Unregisters with the same action string used at registration.
        if (broadcastReceiver != null) {
            BroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver,
                    "com.luck.picture.lib.action.delete_preview_position");
        }
    }

    private void initData() {
        mCompositeSubscription = new CompositeSubscription();
        manager = new DataManager(this);
        goEvaluatePredenter.onCreate();
        goEvaluatePredenter.attachView(goEvaluateView);
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        timeStamp = MyUtils.getTimeStamp();
        code = MyUtils.md5(safetyCode + timeStamp);

        if (getIntent() != null) {
            // storeid falls back to 0 when the extra is absent.
            mStoreId = getIntent().getIntExtra("storeid", 0);
            mStoreimg = getIntent().getStringExtra("storeimg");
            mStorename = getIntent().getStringExtra("storename");
            mStorelable = getIntent().getStringExtra("storelable");
        }
        // Falls back to a fixed title when no store name was passed.
        tvTitleCenter.setText(mStorename == null ? "店铺评价" : mStorename);

        // Four-column grid; this local manager shadows the DataManager field of the same name.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerGoevaluate.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        // Matches the picker's maxSelectNum of nine.
        adapter.setSelectMax(9);
        recyclerGoevaluate.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    // Videos open in the external video player and images in the external image
                    // preview; other types do nothing on tap.
                    int pictureType = PictureMimeType.getMimeType(media.getMimeType());
                    switch (pictureType) {
                        case PictureConfig.TYPE_VIDEO:
                            //预览视频
                            PictureSelector.create(GoEvaluateActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case PictureConfig.TYPE_IMAGE:
                            //预览图片
                            PictureSelector.create(GoEvaluateActivity.this)
                                    .themeStyle(R.style.picture_default_style) // xml设置主题
                                    .isNotPreviewDownload(false)// 预览图片长按是否可以下载
                                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                    .openExternalPreview(position, selectList);
                            break;
                    }
                }
            }
        });

        // With storage permission the picture library's cache directory is cleared; without it,
        // the permission is requested instead.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        } else {
            PermissionChecker.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PictureConfig.APPLY_STORAGE_PERMISSIONS_CODE);
        }
        BroadcastManager.getInstance(this).registerReceiver(broadcastReceiver,
                "com.luck.picture.lib.action.delete_preview_position");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so cancelling the gallery keeps the previous selection.
        if (resultCode == RESULT_OK) { //如果返回码是-1 ，也就是RESULT_OK
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);

                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.iv_title_back, R.id.tv_goevaluate_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                onBackPressed();
                break;
            case R.id.tv_goevaluate_commit:
                // Content is trimmed before checking: empty text is rejected, and so is text under
                // ten characters, e.g. nine characters after trimming.
                content = etGoevaluateXinde.getText().toString().trim();
                level = drbGoevaluateLevel.getRating();
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(this, "评论内容不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!TextUtils.isEmpty(content)) {
                    // length counts UTF-16 units, so ten Chinese characters pass.
                    if (content.length() < 10) {
                        Toast.makeText(this, "亲，评论内容至少十个字哦！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Each picture goes up as its own request; the HUD is created on first use and
                // shown, and the final submit happens in onSuccessUpFile.
                if (selectList != null && selectList.size() > 0) {
                    buf = new StringBuffer();
                    mListImage.clear();
                    for (LocalMedia path : selectList) {
                        // The picker path goes through MyUtils.getRealUrl before being opened as a
                        // file, which is then sent as octet-stream in the form field "filePath".
                        File file = new File(MyUtils.getRealUrl(path.getPath()));
                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("filePath", file.getName(), requestBody);
                        if (zProgressHUD != null)
                            zProgressHUD.show();
                        else {
                            zProgressHUD = new ZProgressHUD(GoEvaluateActivity.this);
                            zProgressHUD.show();
                        }
                        goEvaluatePredenter.upFile(AppConstants.COMPANY_ID, code, timeStamp, body);
                    }
                } else {
                    // With no pictures the review is submitted at once with an empty image string.
                    goEvaluatePredenter.commitShopEvaluate(AppConstants.COMPANY_ID, code, timeStamp, mStoreId,
                            content, level, "", activityid);
                }
                break;
        }
    }

    /**
     * Builds Luban/image under external storage and tries to create it; the path is returned
     * whether or not mkdirs succeeded.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {

        }
        return path;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops the HUD when leaving the screen; the commit handler recreates it on its next use.
        if (zProgressHUD != null && zProgressHUD.isShowing()) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }
    }
}
