/*
 * Callbacks delivering loaded UserInfo, the CommonResult of a safepwd reset, or an error message
 * to the implementing view.
 */
package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.UserInfo;

public interface SafeCodeView extends View {

    void onError(String message);

    void onSuccessGetUserInfo(UserInfo userInfo);

    void onSuccessDoResetSafepwd(CommonResult result);
}
