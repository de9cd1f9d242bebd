/*
 * Holds process-wide state for the app: the running Application instance, a list of open
 * activities, the last known coordinates and the fields of one advertisement. onCreate stores
 * itself in a static field and starts JPush, so getContext and getInstance return that instance
 * once the process has started. Base activities register themselves through addActivity, and exit
 * or out later finish every registered activity.
 */
package com.example.a13001.jiujiucomment.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class YouJiuJiangApplication extends Application {

    /**
     * 全局Context，原理是因为Application类
     * 是应用最先运行的，所以在我们的代码调用任何
     * 方法前，Application类onCreate()初始化
     * 的幺application对象，从而获取到 context
     */

    public static String loginType = "";
    /**
     * Shared latitude and longitude, read and written directly as static fields; both stay 0.0
     * until something assigns them.
     */
    public static double qjLatitude;
    public static double qjLongitude;
    private static YouJiuJiangApplication application;
    /**
     * Activities are kept in the order they were added; finished activities are dropped from the
     * list when the next one is added.
     */
    private List<Activity> activityList = new LinkedList<Activity>();
    /**
     * The ad fields below keep one advertisement in memory only, so they go back to these defaults
     * whenever the process restarts.
     */
    private int strAdId = 0;
    private String strAdTtitle = "";
    private String strAdImages = "";
    private String strAdLink = "";
    private int strStatus = 0;
    private int strAdStatus = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before anything calls getContext, which returns this field.
        application = this;
        //开启极光推送
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
    }


    public static YouJiuJiangApplication getInstance() {
        if (null == application) {
            application = new YouJiuJiangApplication();
        }
        return application;
    }

    /**
     * Drops activities that are already finishing before appending, so closed screens do not pile
     * up in the list. The iterator's remove is used because removing through the list inside a
     * for-each loop would throw ConcurrentModificationException.
     */
    public void addActivity(Activity activity) {
        for (Iterator<Activity> it = activityList.iterator(); it.hasNext(); ) {
            if (it.next().isFinishing()) {
                it.remove();
            }
        }
        activityList.add(activity);
    }

    /**
     * Finishes each registered activity and then ends the process with status 0.
     */
    public void exit() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        System.exit(0);
    }

    /**
     * Finishes the same activities as exit but leaves the process running.
     */
    public void out() {
        for (Activity activity : activityList) {
            activity.finish();
        }
    }

    /**
     * 获取全局Context
     */
    public static Context getContext() {
        return application;
    }


    public void setAdId(int adId) {
        strAdId = adId;
    }

    public int getAdId() {
        return strAdId;
    }

    public void setAdTtitle(String adTtitle) {
        strAdTtitle = adTtitle;
    }

    public String getAdTtitle() {
        return strAdTtitle;
    }

    public void setAdImages(String adImages) {
        strAdImages = adImages;
    }

    public String getAdImages() {
        return strAdImages;
    }

    public void setAdLink(String adLink) {
        strAdLink = adLink;
    }

    public String getAdLink() {
        return strAdLink;
    }

    public void setStatus(int status) {
        strStatus = status;
    }

    public int getStatus() {
        return strStatus;
    }

    public void setAdStatus(int status) {
        strAdStatus = status;
    }

    public int getAdStatus() {
        return strAdStatus;
    }
}
