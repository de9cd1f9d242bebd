package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.AppConfig;
import com.example.a13001.jiujiucomment.beans.LoginStatus;

/**
 * Callbacks for the main screen: the app config and the login status.
 */
public interface MainView extends View {

    /**
     * The app config arrives apart from the login status.
     */
    void onSuccessGetAppConfig(AppConfig appConfig);

    void onSuccessLoginStatus(LoginStatus loginStatus);

    void onError(String error);
}
