/*
 * Holds the signed-in member's id, auto-login token, name, avatar and phone in the USER_INFO
 * preferences file. The single instance keeps no fields of its own. Every getter reads the file,
 * and saveUserInfo, doModifyFace and clearUserInfo write to it.
 */
package com.example.a13001.jiujiucomment.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.example.a13001.jiujiucomment.base.AppConstants;
import com.example.a13001.jiujiucomment.beans.User;

/**
 * 登录用户信息（会员 id、自动登录 token、名称、头像、手机），存在名为 AppConstants.USER_INFO 的
 * SharedPreferences 文件里。
 */
public class UserManage {

    /**
     * The token key is defined here, while the other keys come from AppConstants. All of them live
     * in the same file.
     */
    private static final String USER_TOKEN = "user_token";

    private static UserManage instance;

    private UserManage() {
    }

    /**
     * synchronized stops two threads from each creating an instance on first use.
     */
    public static synchronized UserManage getInstance() {
        if (instance == null) {
            instance = new UserManage();
        }
        return instance;
    }

    private SharedPreferences getSp(Context context) {
        return context.getApplicationContext().getSharedPreferences(AppConstants.USER_INFO, Context.MODE_PRIVATE);
    }

    /**
     * 登录成功后保存用户信息
     */
    public void saveUserInfo(Context context, User user) {
        // A null user leaves any saved data untouched.
        if (user == null) {
            return;
        }
        // apply saves in the background, but the getters already see the new values right after
        // this call.
        getSp(context).edit()
                .putInt(AppConstants.USER_ID, user.getMemberid())
                .putString(USER_TOKEN, user.getToken())
                .putString(AppConstants.USER_NAME, user.getMemberName())
                .putString(AppConstants.USER_FACE, user.getMemberFace())
                .putString(AppConstants.USER_MOBILE, user.getMobile())
                .apply();
    }

    /**
     * 是否保存过可用于自动登录的用户信息（会员 id 和 token 都有）
     */
    public boolean hasUserInfo(Context context) {
        SharedPreferences sp = getSp(context);
        // Both checks are needed. An id of 0, which is the default when nothing is saved, or a
        // missing or empty token means there is no usable login.
        return sp.getInt(AppConstants.USER_ID, 0) > 0 && !TextUtils.isEmpty(sp.getString(USER_TOKEN, ""));
    }

    public int getMemberId(Context context) {
        // Returns 0 when no user is saved. The String getters return an empty string in that case.
        return getSp(context).getInt(AppConstants.USER_ID, 0);
    }

    public String getToken(Context context) {
        return getSp(context).getString(USER_TOKEN, "");
    }

    public String getMemberName(Context context) {
        return getSp(context).getString(AppConstants.USER_NAME, "");
    }

    public String getMemberFace(Context context) {
        return getSp(context).getString(AppConstants.USER_FACE, "");
    }

    /**
     * 修改头像后更新保存的头像地址
     */
    public void doModifyFace(Context context, String face) {
        getSp(context).edit().putString(AppConstants.USER_FACE, face).apply();
    }

    /**
     * 退出登录或自动登录失败时清除
     */
    public void clearUserInfo(Context context) {
        // clear wipes every key in the USER_INFO file, not only the ones saveUserInfo wrote.
        getSp(context).edit().clear().apply();
    }
}
