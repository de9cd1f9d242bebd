package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.User;

/**
 * Callbacks for login: SMS and picture codes, phone login, auto login and third-party login.
 */
public interface LoginView extends View {

    void onSuccessGetLoginCode(CommonResult commonResult);

    void onSuccessGetPicCode(CommonResult commonResult);

    void onSuccessGetAppTongji(CommonResult commonResult);

    void onSuccessDoLogin(User user);

    void onSuccessDoAutoLogin(User user);

    void onSuccessDoThirdLogin(User user);

    void onError(String msg);
}
