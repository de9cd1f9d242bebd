/*
 * Callbacks reporting the CommonResult of a login-out request, or an error message.
 */
package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.CommonResult;

public interface SettingView extends View {
    void onSuccessDoLoginOut(CommonResult result);

    void onError(String message);
}
