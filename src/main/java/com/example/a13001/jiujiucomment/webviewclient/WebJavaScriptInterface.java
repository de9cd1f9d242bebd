/*
 * Exposes methods that JavaScript in a WebView page can call, and turns those calls into native
 * navigation, prompts and sharing. Each @JavascriptInterface method captures its string arguments
 * and posts the real work to a Handler. Depending on the call, that work moves the WebView back or
 * reloads it, finishes the hosting activity, starts detail, comment, login or web activities with
 * ids parsed from strings, shows toasts, or opens a popup. Both popups dim the activity window
 * through backgroundAlpha and restore it through poponDismissListener when they close. The context
 * must be an Activity, because several paths cast it.
 */
package com.example.a13001.jiujiucomment.webviewclient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.example.a13001.jiujiucomment.R;
import com.example.a13001.jiujiucomment.activitys.ArticleCommentActivity;
import com.example.a13001.jiujiucomment.activitys.GoodsDetailActivity;
import com.example.a13001.jiujiucomment.activitys.LoginActivity;
import com.example.a13001.jiujiucomment.activitys.OldScenicDetailActivity;
import com.example.a13001.jiujiucomment.activitys.ShopDetailActivity;
import com.example.a13001.jiujiucomment.utils.ToastUtil;
import com.example.a13001.jiujiucomment.webview.AdDetailActivity;

/**
 * Java与JavaScript交互
 */
public class WebJavaScriptInterface {

    /**
     * The WebView this bridge navigates back, reloads, and uses as the anchor for both popups.
     */
    private WebView thisWebview;


    /**
     * Used for intents, inflation and toasts, and cast to Activity in RunBack, showPopUpWindow and
     * backgroundAlpha. A non-Activity context therefore throws ClassCastException on those paths.
     */
    private Context context;
    /**
     * Bound to the looper of the thread that constructs this object. WebView delivers JavaScript
     * calls on a separate thread, so every bridge method posts here before touching views or
     * starting activities.
     */
    private Handler mHandler = new Handler();
    private long exitTime = 0;

    public WebJavaScriptInterface(Context context, WebView thisWebview) {

        this.context = context;
        this.thisWebview = thisWebview;

    }

    /**
     * 与js交互时用到的方法，在js里直接调用的
     */
    @android.webkit.JavascriptInterface
    public void RunBack() {

        // Runs on the handler's thread, because WebView history and Activity.finish must not be
        // called from the JavaScript bridge thread.
        mHandler.post(new Runnable() {
            public void run() {

                // If the page has history, step back one page; otherwise close the hosting
                // activity. A page-level back button then behaves like the system back key.
                if (thisWebview.canGoBack()) {
                    //网页中有返回键
                    thisWebview.goBack();

                } else {

                    //关闭当前页面
                    ((Activity) context).finish();

                }


            }

        });


    }

    /**
     * 与js交互时用到的方法，在js里直接调用的
     */
    @android.webkit.JavascriptInterface
    public void RunShare(final String title, final String content, final String images, final String linkUrl) {
        mHandler.post(new Runnable() {
            public void run() {

                // Logs the four values joined with no separator, so their boundaries cannot be
                // told apart in the log.
                Log.e("ggg", "run: "+title+content+images+linkUrl );

                // The popup takes images before content, so the arguments are reordered here to
                // match its signature.
                showPopUpWindow(title,images,content,linkUrl);

            }

        });
    }

    /**
     * 与js交互时用到的方法，在js里直接调用的
     */
    @android.webkit.JavascriptInterface
    public void OpenWin(final String title, final String linkUrl,final String type) {
        mHandler.post(new Runnable() {
            public void run() {
                Log.e("vvv", "run: "+type );
                // The JavaScript type argument is passed as the "hsp" extra, while the "type"
                // extra is always the fixed value "homef".
                Intent thisintent = new Intent((Context) context, AdDetailActivity.class);
                thisintent.putExtra("url", linkUrl);
                thisintent.putExtra("title",title);
                thisintent.putExtra("type", "homef");
                thisintent.putExtra("hsp", type);
                context.startActivity(thisintent);
            }

        });
    }

    /**
     * 与js交互时用到的方法，在js里直接调用的
     */
    @android.webkit.JavascriptInterface
    public void RunAlert(final String str, final String type) {
        mHandler.post(new Runnable() {
            public void run() {

                // The type is matched as a string, and only "1" to "4" do anything; any other
                // value is ignored. A null type throws NullPointerException in the string switch.
                switch (type) {

                    // "1" opens a centered popup with a confirm button instead of a toast.
                    case "1":

                        //弹窗提示
                        showTishiPopUpWindow(str);

                        break;

                    case "2":

                        //提示框提示
                        ToastUtil.showCenter1(context, str);

                        break;

                    case "3":

                        //顶部提示
                        ToastUtil.showTop(context, str);

                        break;

                    case "4":

                        //小提示
                        ToastUtil.showBottom(context, str);

                        break;

                }


            }

        });
    }

    /**
     * 与js交互时用到的方法，在js里直接调用的
     */
    @android.webkit.JavascriptInterface
    public void LoadComment(final String id) {
        mHandler.post(new Runnable() {
            public void run() {

                Intent intent = new Intent((Context) context, ArticleCommentActivity.class);
                // The id arrives as text and is parsed as decimal, e.g. "42" becomes 42. A null or
                // non-numeric id throws NumberFormatException inside the posted runnable.
                intent.putExtra("id", Integer.valueOf(id));
                context.startActivity(intent);

            }

        });
    }

    /**
     * 与js交互时用到的方法，在js里直接调用的
     */
    @android.webkit.JavascriptInterface
    public void RunStore(final String storeid) {
        mHandler.post(new Runnable() {
            public void run() {
                Intent intent = new Intent((Context) context, ShopDetailActivity.class);
                // Parsed the same way as the comment id; "17" becomes store id 17.
                intent.putExtra("storeid", Integer.valueOf(storeid));
                context.startActivity(intent);
            }

        });
    }

    /**
     * 与js交互时用到的方法，在js里直接调用的
     */
    @android.webkit.JavascriptInterface
    public void OpenContent(final String channelid, final String id) {
        mHandler.post(new Runnable() {
            public void run() {

                // Routes by channel id: "104" opens the scenic detail, while "105" and "115" both
                // open the goods detail with different "type" extras. Any other channel id does
                // nothing, and id is parsed only inside a matching case.
                switch (channelid) {
                    case "104":

                        //老景区
                        Intent intent = new Intent((Context) context, OldScenicDetailActivity.class);
                        intent.putExtra("scenicid", Integer.valueOf(id));
                        context.startActivity(intent);
                        break;
                    case "105":

                        Intent intent1 = new Intent((Context) context, GoodsDetailActivity.class);
                        intent1.putExtra("good_id", Integer.valueOf(id));
                        // Channel 105 tags the goods screen with type "a"; channel 115 below uses
                        // "促销秒杀" instead.
                        intent1.putExtra("type", "a");
                        context.startActivity(intent1);

                        break;

                    case "115":

                        //促销秒杀
                        Intent intent2 = new Intent((Context) context, GoodsDetailActivity.class);
                        intent2.putExtra("good_id", Integer.valueOf(id));
                        intent2.putExtra("type", "促销秒杀");
                        context.startActivity(intent2);

                        break;

                }


            }

        });
    }

    /**
     * 与js交互时用到的方法，在js里直接调用的
     */
    @android.webkit.JavascriptInterface
    public void RunLogin() {
        mHandler.post(new Runnable() {
            public void run() {

                Intent i=new Intent((Context) context,LoginActivity.class);
                // Tells the login screen it was opened for a login request.
                i.putExtra("type","login");
                context.startActivity(i);


            }

        });
    }

    /**
     * 与js交互时用到的方法，在js里直接调用的
     */
    @android.webkit.JavascriptInterface
    public void RunRefresh() {
        mHandler.post(new Runnable() {
            public void run() {


                //刷新
                thisWebview.reload();


            }

        });
    }





    /**
     * Builds a full-width share sheet at the bottom of the window. Each platform button resolves
     * its ShareSDK platform and hands its name plus the page's title, image, text and link to
     * showShare.
     */
    private void showPopUpWindow(final String title,final String images,final String content,final String linkUrl) {

        //加载popupWindow的布局文件
        View contentView = LayoutInflater.from(context).inflate(R.layout.share_layout, null);
        final PopupWindow popWnd = new PopupWindow(context);
        popWnd.setContentView(contentView);
        // 设置宽度
        popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置高度
        popWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        final View view1 = popWnd.getContentView();


        view1.findViewById(R.id.tv_share_wechat).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                final Platform mWx = ShareSDK.getPlatform(Wechat.NAME);

                showShare(mWx.getName(),title,images,content,linkUrl);


                // WeChat, Moments and Weibo close the sheet after starting the share; the QZone
                // and QQ handlers leave it open.
                popWnd.dismiss();
            }
        });

        view1.findViewById(R.id.tv_share_pengyouquan).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                final Platform mWx = ShareSDK.getPlatform(WechatMoments.NAME);

                showShare(mWx.getName(),title,images,content,linkUrl);


                popWnd.dismiss();
            }
        });

        view1.findViewById(R.id.tv_share_qzone).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                final Platform mWx = ShareSDK.getPlatform(QZone.NAME);

                showShare(mWx.getName(),title,images,content,linkUrl);
            }
        });

        view1.findViewById(R.id.tv_share_qq).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                final Platform mWx = ShareSDK.getPlatform(QQ.NAME);

                showShare(mWx.getName(),title,images,content,linkUrl);
            }
        });


        view1.findViewById(R.id.tv_share_sinaweibo).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                final Platform mWx = ShareSDK.getPlatform(SinaWeibo.NAME);

                showShare(mWx.getName(),title,images,content,linkUrl);
                popWnd.dismiss();

            }
        });


        // The popup is focusable and watches outside touches, and it gets an empty background
        // drawable. On older Android versions, PopupWindow only handles outside taps and the back
        // key when a background is set.
        popWnd.setTouchable(true);
        popWnd.setFocusable(true);
        popWnd.setOutsideTouchable(true);
        popWnd.setBackgroundDrawable(new BitmapDrawable(((Activity) context).getResources(), (Bitmap) null));

        // Dims the activity window to 60% before showing. The dismiss listener sets it back to 1.0
        // however the popup closes.
        backgroundAlpha(0.6f); // 通过改变透明度让屏幕显得暗一点
        popWnd.setOnDismissListener(new poponDismissListener()); // 恢复屏幕透明

        // Closes the sheet on a touch outside it and consumes that event, so the tap does not
        // reach the page behind.
        popWnd.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popWnd.dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });

        // Placed at the bottom of the window that holds the WebView, with zero offset.
        popWnd.showAtLocation(thisWebview, Gravity.BOTTOM,
                0, 0);

    }




    /**
     * The platform name from the clicked button restricts the share to that platform; a null name
     * skips setPlatform. The title is reused as comment and site name, and linkUrl as titleUrl,
     * url and siteUrl.
     */
    private void showShare(String platform, String title,String imageUrl,String content,String linkUrl) {
        final OnekeyShare oks = new OnekeyShare();
        if(platform != null){
            oks.setPlatform(platform);
        }
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
        oks.setTitle(title);
        // imageUrl is passed through exactly as the page supplied it.
        oks.setImageUrl(imageUrl);
        // titleUrl是标题的网络链接，仅在人人网，QQ空间使用
        oks.setTitleUrl(linkUrl);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(content);
        // url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl(linkUrl);

        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment(title);
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(title);
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(linkUrl);

        // 启动分享GUI
        oks.show(context);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 透明度具体值
     */
    public void backgroundAlpha(float bgAlpha) {
        // Window attributes are read, changed and written back. The new alpha only takes effect
        // once setAttributes is called. 0.6f and 0.8f dim the screen; 1f restores it.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow()
                .getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        ((Activity) context).getWindow().setAttributes(lp);

    }

    /**
     * 居中弹窗提示
     */

    private void showTishiPopUpWindow(String content) {
        //加载popupWindow的布局文件
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_pop_tishi, null);
        // A centered message box sized to its content. It is reached from RunAlert with type "1".
        final PopupWindow popWnd = new PopupWindow(context);
        popWnd.setContentView(contentView);
        // 设置宽度
        popWnd.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置高度
        popWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        final TextView tv_close = (TextView) contentView.findViewById(R.id.tv_popxuni_close);


        final TextView tv_content = (TextView) contentView.findViewById(R.id.tv_popxuni_content);
        // Null or empty content is shown as an empty message rather than failing.
        tv_content.setText(TextUtils.isEmpty(content) ? "" : content);

        tv_close.setText("确定");
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                popWnd.dismiss();




            }
        });


        popWnd.setTouchable(true);
        // Neither focusable nor outside-touchable, so taps outside pass through to the page below.
        // The 确定 button is what closes this popup.
        popWnd.setFocusable(false);
        popWnd.setOutsideTouchable(false);
        popWnd.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));

        // Dims less than the share sheet (0.8 against 0.6). The shared dismiss listener restores
        // full opacity.
        backgroundAlpha(0.8f); // 通过改变透明度让屏幕显得暗一点
        popWnd.setOnDismissListener(new poponDismissListener()); // 恢复屏幕透明

        popWnd.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popWnd.dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });

        // Centered in the window that contains the WebView.
        popWnd.showAtLocation(thisWebview, Gravity.CENTER, 0, 0);
    }

    /**
     * Removes every cookie from the process-wide CookieManager; no WebView cache is touched.
     * CookieSyncManager.createInstance is called first, because older Android versions require it
     * before CookieManager is used.
     */
    public void clearWebViewCache() {
        //清除所有cookie
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
    }

    /**
     * 弹窗关闭时恢复屏幕的背景透明度
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        /**
         * Shared by both popups: whichever path dismisses them, the window is reset to full
         * opacity (1f).
         */
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }


}
