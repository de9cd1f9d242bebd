/*
 * Shows a QR code for the link built from the value MyUtils.getMetaValue returns for "shareUrl",
 * then "/s/" and the bonusid extra, drawn as a black bitmap 200dp across. The back icon closes the
 * screen.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.OneBaseActivity;
import com.example.a13001.jiujiucomment.utils.MyUtils;

/**
 * 我的推广二维码：把分销推广链接（shareUrl + "/s/" + bonusid）生成二维码，别人扫码后成为下级会员。
 */
public class ErWeiMaActivity extends OneBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;

    private int mBonusId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_er_wei_ma);
        ButterKnife.bind(this);
        toolbarTitle.setText("我的二维码");
        if (getIntent() != null) {
            // Defaults to 0 when the extra is missing, giving a link ending in "/s/0".
            mBonusId = getIntent().getIntExtra("bonusid", 0);
        }
        String baseUrl = MyUtils.getMetaValue(this, "shareUrl");
        // The size is 200dp converted to pixels, so the bitmap scales with screen density; at
        // density 2 it is 400 pixels across.
        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(baseUrl + "/s/" + mBonusId,
                BGAQRCodeUtil.dp2px(this, 200), Color.parseColor("#000000"));
        // If encoding returns null, the image view keeps whatever the layout gave it.
        if (bitmap != null) {
            ivErweima.setImageBitmap(bitmap);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        onBackPressed();
    }
}
