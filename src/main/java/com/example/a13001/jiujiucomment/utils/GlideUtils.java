/*
 * Wraps Glide image loads behind the canLoad guard. The guard skips a null context, a null view,
 * and an Activity that is finishing or destroyed. Both setNetImage variants pass through that
 * guard before building the request.
 */
package com.example.a13001.jiujiucomment.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载网络图片的封装。界面已销毁时不再发起请求（Glide 会因此抛异常）。
 */
public class GlideUtils {

    private static boolean canLoad(Context context, ImageView imageView) {
        if (context == null || imageView == null) {
            return false;
        }
        // Only an Activity is checked for lifecycle. An application or other non-Activity context
        // always passes.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    /**
     * 按默认方式加载
     */
    public static void setNetImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 按传入的 RequestOptions（占位图、缓存、变换等）加载
     */
    public static void setNetImage33(Context context, String url, ImageView imageView, RequestOptions options) {
        if (!canLoad(context, imageView)) {
            return;
        }
        // A null options argument falls back to default RequestOptions, so the call then loads
        // like setNetImage.
        if (options == null) {
            options = new RequestOptions();
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
