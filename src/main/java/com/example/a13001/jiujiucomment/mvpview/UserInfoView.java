/*
 * Callbacks delivering loaded UserInfo, the CommonResult of modifying user info or the head image,
 * or an error message.
 */
package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.UserInfo;

public interface UserInfoView extends View {

    void onSuccessUserInfo(UserInfo result);

    void onSuccessModifyUserInfo(CommonResult result);

    void onSuccessModifyHeadImg(CommonResult result);

    void onError(String message);
}
