/*
 * Shared callbacks for a view that adds comments, loads ShareContent and checks LoginStatus; each
 * outcome has its own method and failures go to onError as text.
 */
package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.LoginStatus;
import com.example.a13001.jiujiucomment.beans.ShareContent;

public interface TongYongView extends View {

    void onError(String message);

    void onSuccessDoCommentAdd(CommonResult commonResult);

    void onSuccessGetShareContent(ShareContent shareContent);

    void onSuccessLoginStatus(LoginStatus loginStatus);
}
