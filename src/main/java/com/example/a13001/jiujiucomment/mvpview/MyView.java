package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.SignIn;
import com.example.a13001.jiujiucomment.beans.UserInfo;

/**
 * Callbacks for the mine tab: user info and the sign-in result.
 */
public interface MyView extends View {

    void onError(String error);

    void onSuccessUserInfo(UserInfo userInfo);

    /**
     * The sign-in result has its own SignIn bean rather than a CommonResult.
     */
    void onSuccessDoSignIn(SignIn signIn);
}
