/*
 * Stores and reads single values in the share_data preferences file. The typed SharedPreferences
 * call is chosen from the runtime type of the value on put, or of the default on get. Calls
 * without a Context, or with a null one, use the application Context, so every call reaches the
 * same file.
 */
package com.example.a13001.jiujiucomment.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.a13001.jiujiucomment.application.YouJiuJiangApplication;

/**
 * SharedPreferences 读写：值的类型由传入的值（put）或默认值（get）决定。不带 Context 的方法用
 * Application 的 Context，所有方法读写同一个文件。
 */
public class SPUtils {

    /**
     * 保存在手机里面的文件名
     */
    public static final String FILE_NAME = "share_data";

    private static SharedPreferences getSp(Context context) {
        // A null context falls back to the application Context instead of failing.
        Context c = context != null ? context : YouJiuJiangApplication.getContext();
        return c.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object object) {
        put(YouJiuJiangApplication.getContext(), key, object);
    }

    /**
     * 按值的类型保存（String、Integer、Boolean、Float、Long，其余存 toString）
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getSp(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object == null) {
            editor.remove(key);
        } else {
            // Any other type is saved as its text. For example a Double 1.5 becomes the String
            // "1.5", which must later be read with a String default.
            editor.putString(key, object.toString());
        }
        // apply returns at once and writes to disk in the background. The new value is already
        // visible to the next get.
        editor.apply();
    }

    public static Object get(String key, Object defaultObject) {
        return get(YouJiuJiangApplication.getContext(), key, defaultObject);
    }

    /**
     * 按默认值的类型读取；存的类型不同时返回默认值
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getSp(context);
        // The stored type must match the default's type. A value saved with put(key, 5) is an int,
        // so get(key, 5L) throws ClassCastException inside getLong and the default 5L is returned.
        // Callers cast the Object result to the default's type.
        try {
            if (defaultObject instanceof String) {
                return sp.getString(key, (String) defaultObject);
            } else if (defaultObject instanceof Integer) {
                return sp.getInt(key, (Integer) defaultObject);
            } else if (defaultObject instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultObject);
            } else if (defaultObject instanceof Float) {
                return sp.getFloat(key, (Float) defaultObject);
            } else if (defaultObject instanceof Long) {
                return sp.getLong(key, (Long) defaultObject);
            }
        } catch (ClassCastException e) {
            return defaultObject;
        }
        // A null default, or one of any other type such as Double, returns the default without
        // reading the file.
        return defaultObject;
    }

    /**
     * 移除某个 key 的值
     */
    public static void remove(Context context, String key) {
        getSp(context).edit().remove(key).apply();
    }
}
