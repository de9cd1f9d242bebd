/*
 * Keeps a static map from name to Activity so other code can finish a screen it registered earlier
 * by name. An entry stays in the map until destoryActivity is called with that name.
 */
package com.example.a13001.jiujiucomment.utils;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * 按名字登记界面，之后可按名字关闭它（例如支付完成后关闭下单流程中的界面）。
 */
public class DestroyActivityUtil {

    private static final Map<String, Activity> destoryMap = new HashMap<>();

    /**
     * 登记界面；同名再次登记时替换旧的
     */
    public static void addDestoryActivityToMap(Activity activity, String activityName) {
        destoryMap.put(activityName, activity);
    }

    /**
     * 关闭并移除按这个名字登记的界面
     */
    public static void destoryActivity(String activityName) {
        // The entry is removed before finishing, so a second call with the same name finds
        // nothing. An unknown name, or an activity that is already finishing, does nothing.
        Activity activity = destoryMap.remove(activityName);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
