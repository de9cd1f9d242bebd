/*
 * QR-code scanner screen. It starts the live camera scan in onStart once both CAMERA and
 * READ_EXTERNAL_STORAGE are granted, and otherwise asks for them through EasyPermissions. The
 * camera is stopped in onStop and the scanner view released in onDestroy. A decoded result,
 * whether from the camera or from an image picked in the gallery, comes back through
 * onScanQRCodeSuccess, which shows it in a toast and vibrates. A bottom button toggles the
 * flashlight, tracking its state in ifSgd.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.example.a13001.jiujiucomment.MyView.GlideEngine;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class TyScanActivity extends OneBaseActivity implements QRCodeView.Delegate, EasyPermissions.PermissionCallbacks {
    private static final String TAG = "SaoMaActivity";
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
    @BindView(R.id.zxingview)
    ZXingView zxingview;
    @BindView(R.id.iv_saoma_sgd)
    ImageView ivSaomaSgd;
    @BindView(R.id.ll_saoma_sgd)
    LinearLayout llSaomaSgd;
    @BindView(R.id.ll_saoma_xiangce)
    LinearLayout llSaomaXiangce;
    private boolean ifSgd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tyscan);
        ButterKnife.bind(this);
        toolbarTitle.setText("扫一扫");
        toolbarRight.setVisibility(View.GONE);
        code = MyUtils.md5(MyUtils.getMetaValue(this, "safetyCode") + MyUtils.getTimeStamp());
        timeStamp = MyUtils.getTimeStamp();
        zxingview.setDelegate(this);
        // Limits decoding to the drawn scan box, so codes elsewhere in the camera frame are
        // ignored.
        zxingview.getScanBoxView().setOnlyDecodeScanBoxArea(true);
    }

    private String code;
    private String timeStamp;

    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;

    /**
     * EasyPermissions calls this annotated method again once every permission requested under code
     * 1 has been granted, so the else branch then starts the camera.
     */
    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQRCodePermissions() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机和散光灯的权限", REQUEST_CODE_QRCODE_PERMISSIONS, perms);
        } else {
            Log.e(TAG, "requestCodeQRCodePermissions:123 ");
            zxingview.setDelegate(this);
            zxingview.getScanBoxView().setOnlyDecodeScanBoxArea(true);
            zxingview.startCamera();
            zxingview.startSpotAndShowRect();
        }
    }

    /**
     * onStart runs each time the screen becomes visible again, for example after returning from
     * the gallery. The camera is therefore restarted here to match the stopCamera in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();

        requestCodeQRCodePermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the system result to EasyPermissions, which dispatches onPermissionsGranted or
        // onPermissionsDenied and re-runs the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onStop() {
        zxingview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        zxingview.onDestroy();
        super.onDestroy();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.e(TAG, "onScanQRCodeSuccess: " + result);
        // Concatenating with an empty string turns a null result into the text "null", so the
        // toast itself cannot fail on null.
        Toast.makeText(this, "" + result, Toast.LENGTH_SHORT).show();
        vibrate();
    }

    /**
     * 震动
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds.
        vibrator.vibrate(200);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = zxingview.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        // The contains checks keep the warning from being appended twice. For example, a tip "T"
        // becomes "T\n环境过暗，请打开闪光灯" when it gets dark, and cutting at the index of that suffix
        // restores "T" when it gets bright.
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                zxingview.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                zxingview.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }

    @OnClick({R.id.ll_saoma_sgd, R.id.ll_saoma_xiangce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_saoma_sgd:
                // ifSgd is true while the flashlight is on. Each tap swaps the icon, switches the
                // light and flips the flag, so all three stay in step.
                if (ifSgd) {
                    ivSaomaSgd.setImageResource(R.drawable.sgd_an);
                    zxingview.closeFlashlight();
                    ifSgd = !ifSgd;
                } else {
                    ivSaomaSgd.setImageResource(R.drawable.sgd_liang);
                    zxingview.openFlashlight();
                    ifSgd = !ifSgd;
                }
                break;
            // Opens the gallery for a single image with cropping off, and the picked result comes
            // back in onActivityResult.
            case R.id.ll_saoma_xiangce:
                //打开相册
                PictureSelector.create(TyScanActivity.this)
                        .openGallery(PictureMimeType.ofImage())//图片
                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .maxSelectNum(1)//最大图片选择数量
                        .isCamera(true)
                        .enableCrop(false)// 是否裁剪
                        .circleDimmedLayer(true)// 是否圆形裁剪
                        .forResult(PictureConfig.CHOOSE_REQUEST);

                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: " + requestCode + "=====" + resultCode);
        if (resultCode == RESULT_OK) {
            // Only a successful result with request code 188 is handled, and any other result is
            // ignored.
            if (requestCode == 188) {
                // Restarts spotting, and decodeQRCode then decodes the picked file, reporting
                // through the same delegate callbacks as the live camera.
                zxingview.startSpotAndShowRect();
                //图片
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                selectList.get(0).getCutPath();
                // Cropping is disabled, so the original path of the one selected image is the file
                // that gets decoded.
                String realPath = selectList.get(0).getPath();
                Log.e(TAG, "onActivityResult: " + realPath);
                zxingview.decodeQRCode(realPath);
            }
        }
    }

    /**
     * 请求相机，相册权限成功回调
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.e(TAG, "onPermissionsGranted: ");
        // Repeats the camera start-up from requestCodeQRCodePermissions for the case where the
        // permissions have just been granted.
        zxingview.setDelegate(this);
        zxingview.getScanBoxView().setOnlyDecodeScanBoxArea(true);
        zxingview.startCamera();
        zxingview.startSpotAndShowRect();
    }

    /**
     * 请求相机，相册权限失败回调
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void finish() {
        // Only adds a log line after the normal finish.
        super.finish();
        Log.e(TAG, "finish:ttttt ");
    }
}
