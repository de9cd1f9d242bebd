/*
 * Shows the html text passed in the "detail" extra in a web view with JavaScript turned off, hides
 * the bottom bar, and closes on an iv_guanbi click. The web view is destroyed after
 * super.onDestroy().
 */
package com.example.a13001.jiujiucomment.activitys;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.base.BaseActivity;

/**
 * 门票购票须知(预订页面查看,extra "detail" 为购票须知的 html)
 */
public class WindowTicketDetailActivity extends BaseActivity {

    @BindView(R.id.iv_guanbi)
    ImageView ivGuanbi;
    @BindView(R.id.wv_ticdetail)
    WebView wvTicdetail;
    @BindView(R.id.ll_ticdetail_bottom)
    LinearLayout llTicdetailBottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_window_ticketdetail);
        ButterKnife.bind(this);
        // Stays empty when there is no intent or no extra. An empty string loads a blank page
        // instead of passing null to the web view.
        String detail = "";
        if (getIntent() != null && getIntent().getStringExtra("detail") != null) {
            detail = getIntent().getStringExtra("detail");
        }
        //已在预订页面,不再显示预订按钮
        llTicdetailBottom.setVisibility(View.GONE);
        WebSettings setting = wvTicdetail.getSettings();
        setting.setJavaScriptEnabled(false);
        // Wide viewport together with overview mode lays the html out at its declared width and
        // zooms out to fit the screen.
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        // A null base URL makes the page load with about:blank as its base.
        wvTicdetail.loadDataWithBaseURL(null, detail, "text/html", "utf-8", null);
    }

    @OnClick(R.id.iv_guanbi)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the web view's resources once the activity is gone.
        wvTicdetail.destroy();
    }
}
