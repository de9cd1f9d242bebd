/*
 * Shows the signed-in member's avatar, nickname and gender and lets them be changed through a
 * presenter. Each request carries a timestamp and code, the MD5 of safetyCode followed by that
 * timestamp; both are recomputed in onResume and before an avatar upload. Replies arrive through
 * the userInfoView callbacks, each of which dismisses the progress HUD shown before the request.
 * An avatar is picked and cropped with PictureSelector, comes back under request code 188, and is
 * sent as Base64, followed by a fresh profile load. Gender is chosen in a three-item picker whose
 * selected index is sent as memberSex.
 */
package com.example.a13001.jiujiucomment.ui.mine;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.a13001.jiujiucomment.MyView.GlideEngine;
import com.example.a13001.jiujiucomment.MyView.ZprogressHud.ZProgressHUD;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.UserInfo;
import com.example.a13001.jiujiucomment.mvpview.UserInfoView;
import com.example.a13001.jiujiucomment.presenter.UserInfoPredenter;
import com.example.a13001.jiujiucomment.utils.GlideUtils;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.ToastUtil;
import com.example.a13001.jiujiucomment.utils.UserManage;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 修改个人资料页面
 */
public class ModifyInfoActivity extends OneBaseActivity {

    private static final String TAG = "ModifyInfoActivity";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_right_two)
    ImageView toolbarRightTwo;
    @BindView(R.id.qmuiiv_modify_headimg)
    QMUIRadiusImageView2 qmuiivModifyHeadimg;
    @BindView(R.id.tv_modify_name)
    TextView tvModifyName;
    @BindView(R.id.ll_modify_name)
    LinearLayout llModifyName;
    @BindView(R.id.tv_modify_gender)
    TextView tvModifyGender;
    @BindView(R.id.ll_modify_gender)
    LinearLayout llModifyGender;

    /**
     * Built together with the activity object; initData calls onCreate and attachView on it before
     * the first getUserInfo from onResume.
     */
    private UserInfoPredenter userInfoPredenter = new UserInfoPredenter(this);
    /**
     * Signature sent with each request: MD5 of safetyCode + timeStamp, so this field and timeStamp
     * are replaced together.
     */
    private String code;
    private String timeStamp;
    /**
     * Read once in initData through MyUtils.getMetaValue and reused for every signature.
     */
    private String safetyCode;
    private ZProgressHUD zProgressHUD;
    /**
     * Last nickname received from the server; passed to SettingNameActivity as its starting value.
     */
    private String nickName;
    private OptionsPickerView pvOptions;
    /**
     * Picker labels. The position of each label is its sex code, so 保密, 男 and 女 sit at 0, 1 and 2
     * to match the switch in onSuccessUserInfo.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    /**
     * Sex code chosen in the picker, held as the string of the selected index; null until
     * onOptionsSelect has run.
     */
    private String mGender;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_info);
        ButterKnife.bind(this);
        initData();
        initCustomOptionPicker();
    }


    private void initData() {
        toolbarTitle.setText("个人资料");
        toolbarRight.setVisibility(View.GONE);
        // The signature made here is replaced in onResume, which runs after onCreate and before
        // any request is sent.
        safetyCode = MyUtils.getMetaValue(this, "safetyCode");
        timeStamp = MyUtils.getTimeStamp();
        code = MyUtils.md5(safetyCode + timeStamp);
        userInfoPredenter.onCreate();
        // The anonymous userInfoView field is already set here, because field initializers run
        // before onCreate.
        userInfoPredenter.attachView(userInfoView);

        zProgressHUD = new ZProgressHUD(this);
    }

    UserInfoView userInfoView = new UserInfoView() {

        @Override
        public void onSuccessUserInfo(UserInfo userInfo) {
            Log.e(TAG, "onSuccessUserInfo: " + userInfo.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            int status = userInfo.getStatus();
            // A status of 1 fills in the avatar, name and gender; a status of 0 or below only
            // shows returnMsg in a toast.
            if (status > 0) {
                try {
                    RequestOptions options2 = new RequestOptions()
                            .centerCrop()
                            .placeholder(R.color.ee)
                            .error(R.color.ee)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                    // The stored image path is turned into a full URL by MyUtils.getAllUrl before
                    // loading. The raw value is what gets kept in UserManage.
                    GlideUtils.setNetImage33(ModifyInfoActivity.this, MyUtils.getAllUrl(userInfo.getMemberImg()), qmuiivModifyHeadimg, options2);
                    UserManage.getInstance().doModifyFace(ModifyInfoActivity.this, userInfo.getMemberImg());
                    nickName = userInfo.getNickName();
                    tvModifyName.setText(userInfo.getNickName()!=null? userInfo.getNickName():"");
                    String sex = userInfo.getSex();
                    // An empty sex, or any value other than 0, 1 or 2, leaves the gender text as
                    // it was.
                    if (!TextUtils.isEmpty(sex)){
                        switch (sex){
                            case "0":
                                tvModifyGender.setText("保密");
                                break;

                            case "1":
                                tvModifyGender.setText("男");
                                break;

                            case "2":
                                tvModifyGender.setText("女");
                                break;
                        }
                    }

                } catch (Exception e) {
                }
            } else {
                Toast.makeText(ModifyInfoActivity.this, "" + userInfo.getReturnMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onSuccessModifyUserInfo(CommonResult commonResult) {
            Log.e(TAG, "onSuccessModifyUserInfo: " + commonResult.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            commonResult.getStatus();
            // The server's message is shown for any status, success or not.
            ToastUtil.showCenter1(ModifyInfoActivity.this, "" + commonResult.getReturnMsg());
        }

        @Override
        public void onSuccessModifyHeadImg(CommonResult commonResult) {
            Log.e(TAG, "onSuccessModifyHeadImg: " + commonResult.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
            int status = commonResult.getStatus();
            if (status > 0) {
                // The new face value is saved under user_face, then the whole profile is fetched
                // again so the avatar view and UserManage take the server's copy. The fetch reuses
                // the code and timestamp made for the upload.
                MyUtils.putSpuString("user_face", commonResult.getFace());
                userInfoPredenter.getUserInfo(AppConstants.COMPANY_ID, code, timeStamp);
            } else {
                Toast.makeText(ModifyInfoActivity.this, "" + commonResult.getReturnMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(String throwable) {
            // Only the HUD is closed; no message reaches the user.
            Log.e(TAG, "onError: " + throwable.toString());
            if (zProgressHUD != null) {
                zProgressHUD.dismiss();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the front, so a nickname changed in
        // SettingNameActivity shows up on return.
        getUserInfo();
    }

    private void getUserInfo() {
        // A fresh timestamp and signature are made for every profile load.
        timeStamp = MyUtils.getTimeStamp();
        code = MyUtils.md5(safetyCode + timeStamp);
        userInfoPredenter.getUserInfo(AppConstants.COMPANY_ID, code, timeStamp);
    }

    @OnClick({R.id.iv_back, R.id.qmuiiv_modify_headimg,R.id.ll_modify_name,R.id.ll_modify_gender})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.qmuiiv_modify_headimg:
                // The 188 passed to forResult must match the request code checked in
                // onActivityResult. Single selection with a 1:1 crop means one cropped image comes
                // back.
                PictureSelector.create(ModifyInfoActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_default_style)
                        .isWeChatStyle(false)// 是否开启微信图片选择风格
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//旋转方向
                        .isOriginalImageControl(true)//是否启动原图功能
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .enableCrop(true)// 是否裁剪
                        .compress(true)// 是否压缩
                        .compressQuality(80)
                        .synOrAsy(true)//同步false或异步true 压缩
                        .withAspectRatio(1, 1)// 裁剪比例
                        .hideBottomControls(false)// 是否隐藏uCrop工具栏
                        .isGif(false)// 是否显示gif图片
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .circleDimmedLayer(true)// 是否圆形裁剪
                        .showCropFrame(true)// 是否显示裁剪矩形边框
                        .showCropGrid(true)// 是否显示裁剪矩形网格
                        .cutOutQuality(90)// 裁剪输出质量
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(188);//结果回调onActivityResult code
                break;
            case R.id.ll_modify_name:
                Intent intent1 = new Intent(this, SettingNameActivity.class);
                // The extra key is spelled nikename, and it is added only when a nickname is
                // known.
                if (!TextUtils.isEmpty(nickName)){
                    intent1.putExtra("nikename",nickName);
                }
                startActivity(intent1);
                break;

            case R.id.ll_modify_gender:
                // Opens the gender picker; it stays up until its own finish or cancel button is
                // pressed.
                if (pvOptions!=null){
                    pvOptions.show();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188){ //上传头像
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                // With minSelectNum and maxSelectNum both 1, the list holds one entry. getCutPath
                // is the cropped file, which is shown and uploaded, while getPath is only logged.
                String realPath = localMedias.get(0).getCutPath();
                String path = localMedias.get(0).getPath();
                Glide.with(this).load(realPath).into(qmuiivModifyHeadimg);
                Log.e(TAG, "onActivityResult:=== base64"+MyUtils.imageToBase64(realPath));
                Log.e(TAG, "onActivityResult:===path1== "+path);

                // The cropped image is sent as a Base64 string rather than as a file.
                String base64 = MyUtils.imageToBase64(realPath);

                // A new timestamp and signature are made just before the upload.
                timeStamp = MyUtils.getTimeStamp();
                code = MyUtils.md5(safetyCode+timeStamp);
                // The HUD is recreated if it was cleared, so the spinner appears before the upload
                // in both branches.
                if (zProgressHUD!=null){
                    zProgressHUD.show();
                }else {
                    zProgressHUD = new ZProgressHUD(this);
                    zProgressHUD.show();
                }
                userInfoPredenter.modifyHeadImg(AppConstants.COMPANY_ID,code,timeStamp,base64);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        Log.e(TAG, "finish:ttttt " );
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The HUD is dismissed and dropped here. Handlers that show it again create a new one when
        // the field is null.
        if (zProgressHUD != null) {
            zProgressHUD.dismiss();
            zProgressHUD = null;
        }

    }


    /**
     * 选择性别
     */
    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局
        // The order here fixes the sex codes: index 0, 1 and 2 become memberSex 0, 1 and 2.
        options1Items.add("保密");
        options1Items.add("男");
        options1Items.add("女");

        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mGender = String.valueOf(options1);
                String tx = options1Items.get(options1);
                tvModifyGender.setText(tx);
            }
        })

                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData must come first: it fires onOptionsSelect, which sets
                                // mGender and the label, so the params below carry the new choice.
                                // For example, picking 男 gives index 1, memberSex is sent as "1",
                                // and onSuccessUserInfo maps "1" back to 男.
                                pvOptions.returnData();
                                pvOptions.dismiss();
                                Map<String,String> params = new HashMap<>();
                                // The input entry names the field being changed, and its value
                                // goes under that same key.
                                params.put("input", "memberSex");
                                params.put("memberSex", mGender);
                                if (zProgressHUD != null) {
                                    zProgressHUD.show();
                                } else {
                                    zProgressHUD = new ZProgressHUD(ModifyInfoActivity.this);
                                    zProgressHUD.show();
                                }
                                // The code and timeStamp last computed, in onResume or before an
                                // avatar upload, are reused here rather than renewed.
                                userInfoPredenter.modifyUserInfo(AppConstants.COMPANY_ID, code, timeStamp, params);
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.dismiss();
                            }
                        });

                    }
                })
                .setLineSpacingMultiplier(2.0f)
                .isDialog(false)
                .setOutSideCancelable(false)
                .build();
        // Loads the three labels as a single-level list, so only options1 carries a meaningful
        // index.
        pvOptions.setPicker(options1Items);
    }
}
