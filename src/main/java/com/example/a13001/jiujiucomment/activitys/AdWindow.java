/*
 * Shows a web page from the launching Intent's `content_url` in a WebView, with `content_title` as
 * the heading. When the device is offline it loads a bundled 404 page instead. Pages linked from
 * the loaded page open inside the same WebView. The back key first steps back through the WebView
 * history and then leaves through `onBackPressed`, which opens MainActivity. `QuitWindows` and
 * `ClearCache` offer a separate exit that wipes the WebView cache and stored data first.
 */
package com.example.a13001.jiujiucomment.activitys;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.a13001.jiujiucomment.MainActivity;
import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.application.YouJiuJiangApplication;
import com.example.a13001.jiujiucomment.base.BaseActivity;
import com.example.a13001.jiujiucomment.utils.MyUtils;

import java.io.File;

public class AdWindow extends BaseActivity {


	private String ThisUrl;
	private String ThisTitle;
	/**
	 * Static reference to the most recently created instance, reassigned on each `onCreate`.
	 */
	public static AdWindow instance = null;
	private YouJiuJiangApplication model;
	private String qq_api_key;
	private String qq_api_secret;
	private String weixin_api_key;
	private String weixin_api_secret;
	private String sina_api_key;
	private String sina_api_secret;
/**
 * Comes from the `content_type` extra; AdActivity passes "admainwebview".
 */
private  String winType;
	private String sina_api_callback;

	@BindView(R.id.iv_title_back)
	ImageView ivTitleBack;
	@BindView(R.id.tv_title_center)
	TextView tvTitleCenter;
	@BindView(R.id.tv_title_right)
	TextView tvTitleRight;
	@BindView(R.id.rl_root)
	LinearLayout rlRoot;
	@BindView(R.id.activityRootView)
	LinearLayout activityRootView;
	@BindView(R.id.web_adinfo)
	WebView webAdinfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		instance = this;
		setContentView(R.layout.activity_adwindow);
		ButterKnife.bind(this);
		model = (YouJiuJiangApplication) getApplicationContext();
		ThisTitle =  getIntent().getStringExtra("content_title");
		ThisUrl = getIntent().getStringExtra("content_url");
		winType = getIntent().getStringExtra("content_type");
		tvTitleCenter.setText(ThisTitle);
		WebSettings webSettings = webAdinfo.getSettings();
		webSettings.setSaveFormData(false);
		webSettings.setJavaScriptEnabled(true);//支持js
		webSettings.setSupportZoom(false);//禁用掉webview的缩放功能
		webSettings.setBuiltInZoomControls(false);
		webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
		webSettings.setLoadWithOverviewMode(true);    // 缩放至屏幕的大小
		webSettings.setDomStorageEnabled(true);
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		webAdinfo.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		// On the offline branch no WebViewClient is installed, so only the bundled asset page is
		// loaded.
		if (!MyUtils.isNetworkAvailable(this)) {
			webAdinfo.loadUrl("file:///android_asset/404.html");
		}else {
			Log.e("ccc", "onCreate: " + ThisUrl);
			webAdinfo.loadUrl(ThisUrl);
			// Both overloads load the target URL into this WebView and return true, which keeps
			// link navigation inside the app. The WebResourceRequest form is used on API 21 and
			// later, and the String form on earlier releases.
			webAdinfo.setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
					webAdinfo.loadUrl(request.getUrl().toString());
					return true;
				}

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					webAdinfo.loadUrl(url);
					return true;
				}
			});
		}

	}
	/**
	 * Deletes the top-level entries of the app cache directory and then the directory itself, and
	 * removes the two WebView databases. It then clears this WebView's cache, history and form
	 * data and switches it to LOAD_NO_CACHE, so later loads bypass the cache.
	 */
	public void ClearCache()
	{
		final File cacheDir = getCacheDir();

		if (cacheDir != null && cacheDir.exists() && cacheDir.isDirectory()) {
			File[] files = cacheDir.listFiles();
			for (File f : files) {
				f.delete();
			}
			cacheDir.delete();
		}

		deleteDatabase("webview.db");
		deleteDatabase("webviewCache.db");

		webAdinfo.clearCache(true);
		webAdinfo.clearHistory();
		webAdinfo.clearFormData();
		// 设置 缓存模式
		webAdinfo.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
	}

	/**
	 * 点击返回
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is always consumed here with true. It goes back a page while the WebView
		// has history and otherwise calls `onBackPressed`. Other keys return false without passing
		// to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK)// 捕捉返回键
		{
			//点击返回上个网页
			if (webAdinfo.canGoBack()){
				webAdinfo.goBack();
			}else {
				onBackPressed(); // 关闭当前页面
			}
			return true;

		}
		return false;
	}
	public  void QuitWindows()
	{
		// Only the "admainwebview" type reopens MainActivity with CLEAR_TOP; every type still gets
		// the cache wipe and `finish`.
		if (winType.equals("admainwebview")) {
			Intent mian = new Intent(AdWindow.this, MainActivity.class);//根据需要冲内存中取出目标实例
			mian.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(mian);
		}
			ClearCache();
			finish();


	}
	@OnClick(R.id.iv_title_back)
	public void onViewClicked() {
		// The title back arrow skips the WebView history and leaves directly through
		// `onBackPressed`.
		onBackPressed();
	}

	@Override
	public void onBackPressed() {
		// After the superclass handling, MainActivity is started and this screen finishes, so
		// leaving by back always lands on the main screen.
		super.onBackPressed();
		Intent mian = new Intent(AdWindow.this, MainActivity.class);
		startActivity(mian);
		AdWindow.this.finish();

	}
}
