package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.CommonResult;

/**
 * Callbacks for binding a phone number: the SMS code request and the bind result.
 */
public interface BindPhoneView extends View {

    /**
     * Reports only the code request; binding is a separate call with its own result.
     */
    void onSuccessGetCode(CommonResult commonResult);

    void onSuccessBindPhone(CommonResult commonResult);

    void onError(String s);
}
