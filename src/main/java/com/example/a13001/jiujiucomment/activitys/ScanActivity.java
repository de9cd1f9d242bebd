/*
 * Runs a camera QR scanner with a flashlight toggle and decoding of gallery images. onStart
 * requests camera and storage permission. Once permission is granted, either at once or through
 * the EasyPermissions callbacks, the ZXing view starts the camera and spotting; onStop and
 * onDestroy release it. Each decoded text is toasted and, when non-empty, opened as the url extra
 * of AdDetailActivity, followed by a short vibration. A HeXiaoPredenter is created and attached on
 * creation, and its coupon callback finishes the screen on a positive status.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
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

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.example.a13001.jiujiucomment.MyView.GlideEngine;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.HeXiaoJiLu;
import com.example.a13001.jiujiucomment.mvpview.HeXiaoView;
import com.example.a13001.jiujiucomment.presenter.HeXiaoPredenter;
import com.example.a13001.jiujiucomment.utils.MyUtils;
import com.example.a13001.jiujiucomment.utils.ToastUtil;
import com.example.a13001.jiujiucomment.webview.AdDetailActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ScanActivity extends OneBaseActivity implements QRCodeView.Delegate, EasyPermissions.PermissionCallbacks {
    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;
    private static final String TAG = "SaoMaActivity";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.toolbar_right_two)
    ImageView toolbarRightTwo;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.iv_saoma_sgd)
    ImageView ivSaomaSgd;
    @BindView(R.id.ll_saoma_sgd)
    LinearLayout llSaomaSgd;
    @BindView(R.id.ll_saoma_xiangce)
    LinearLayout llSaomaXiangce;
    @BindView(R.id.zxingview)
    ZXingView zxingview;
    /**
     * Flashlight state: true means on. Each tap on the flashlight row flips it and swaps the icon.
     */
    private boolean ifSgd = false;
    private String code;
    private String timeStamp;

    HeXiaoPredenter heXiaoPredenter = new HeXiaoPredenter(ScanActivity.this);
    /**
     * Presenter callbacks, linked by attachView in onCreate.
     */
    HeXiaoView heXiaoView = new HeXiaoView() {
        @Override
        public void onSuccessDoCouponHeXiao(CommonResult commonresult) {
            Log.e(TAG, "onSuccessDoCouponHeXiao: " + commonresult.toString());
            // Both branches toast returnMsg; only a positive status also closes the screen.
            if (commonresult.getStatus() > 0) {
                Toast.makeText(ScanActivity.this, "" + commonresult.getReturnMsg(), Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(ScanActivity.this, "" + commonresult.getReturnMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onSuccessGetGeXiaoList(HeXiaoJiLu heXiaoJiLu) {

        }

        @Override
        public void onError(String result) {
            Log.e(TAG, "onError: " + result.toString());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        ButterKnife.bind(this);
        toolbarTitle.setText("扫码识别");
        toolbarRight.setVisibility(View.GONE);
        code = MyUtils.md5(MyUtils.getMetaValue(ScanActivity.this, "safetyCode") + MyUtils.getTimeStamp());
        timeStamp = MyUtils.getTimeStamp();
        heXiaoPredenter.onCreate();
        heXiaoPredenter.attachView(heXiaoView);
        //zx 摄像头扫描框功能
        zxingview.setDelegate(this);
        zxingview.getScanBoxView().setOnlyDecodeScanBoxArea(true);

    }

    /**
     * Runs on every return to the foreground, so the camera restarts after onStop has stopped it.
     */
    protected void onStart() {
        //开始二维码扫描
        super.onStart();
        //开启摄像头及预览
        requestCodeQRCodePermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passing results to EasyPermissions is what triggers
        // onPermissionsGranted/onPermissionsDenied and the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, ScanActivity.this);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * If both permissions are already held, scanning starts right away. Otherwise the user is
     * prompted with a rationale, and after a grant the annotation calls this method again.
     */
    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQRCodePermissions() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机和散光灯的权限", REQUEST_CODE_QRCODE_PERMISSIONS, perms);
        } else {
            Log.e(TAG, "requestCodeQRCodePermissions:123 ");
            //开启摄像头及扫描
            zxingview.setDelegate(this);
            zxingview.getScanBoxView().setOnlyDecodeScanBoxArea(true);
            zxingview.startCamera();
            //开启摄像头预览扫码识别
            zxingview.startSpotAndShowRect();
        }
    }

    @Override
    protected void onStop() {
        // Releases the camera whenever the screen is hidden; onStart reacquires it.
        zxingview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        zxingview.onDestroy();
        super.onDestroy();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.e(TAG, "onScanQRCodeSuccess: " + result);
        Toast.makeText(this, "" + result, Toast.LENGTH_SHORT).show();
        // An empty result shows a rescan prompt instead of opening a page; the vibration below
        // happens in both cases.
        if (!TextUtils.isEmpty(result)) {
            Intent i = new Intent(ScanActivity.this, AdDetailActivity.class);
            i.putExtra("url", result);
            startActivity(i);
        } else {
            ToastUtil.showCenter(ScanActivity.this, "请重新扫描");
        }
        vibrate();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 ms.
        vibrator.vibrate(200);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = zxingview.getScanBoxView().getTipText();
        // The hint is appended once and later cut off at its first occurrence. For example, tip
        // "Scan" in the dark becomes "Scan" plus the hint, and in bright light returns to "Scan".
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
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
        // Camera failures are only logged.
        Log.e(TAG, "打开相机出错");
    }

    @OnClick({R.id.ll_saoma_sgd, R.id.ll_saoma_xiangce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_saoma_sgd:
                if (ifSgd == true) {
                    ivSaomaSgd.setImageResource(R.drawable.sgd_an);
                    zxingview.closeFlashlight();
                    ifSgd = !ifSgd;
                } else if (ifSgd == false) {
                    ivSaomaSgd.setImageResource(R.drawable.sgd_liang);
                    zxingview.openFlashlight();
                    ifSgd = !ifSgd;
                }
                break;

            // Opens the gallery for a single image, with an in-picker camera option and no
            // cropping; the pick returns to onActivityResult under request code 188.
            case R.id.ll_saoma_xiangce:
                //选择图片启动识别
                PictureSelector.create(ScanActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .isCamera(true)
                        .enableCrop(false)
                        .circleDimmedLayer(true)
                        .forResult(188);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: " + requestCode + "=====" + resultCode);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                // Spotting restarts before the file is decoded; the result arrives in
                // onScanQRCodeSuccess, the same path as a camera scan.
                zxingview.startSpotAndShowRect();
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                String cutPath = selectList.get(0).getCutPath();
                // maxSelectNum(1) makes entry 0 the only pick, and cropping is off, so the
                // original path is the file to decode.
                String path = selectList.get(0).getPath();
                Log.e(TAG, "onActivityResult: " + path);
                //识别第一张图片中的二维码
                zxingview.decodeQRCode(path);
            }
        }
    }

    //授权成功后的回调
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Repeats the startup steps of requestCodeQRCodePermissions' granted branch once the user
        // allows access.
        Log.e(TAG, "onPermissionsGranted: ");
        //开启摄像头及扫描
        zxingview.setDelegate(this);
        zxingview.getScanBoxView().setOnlyDecodeScanBoxArea(true);
        zxingview.startCamera();
        //开启摄像头预览扫码识别
        zxingview.startSpotAndShowRect();
    }

    //拒绝权限回调
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

}
