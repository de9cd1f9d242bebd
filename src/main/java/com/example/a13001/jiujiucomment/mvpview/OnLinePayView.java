package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.Alipay;
import com.example.a13001.jiujiucomment.beans.CouponDeail;
import com.example.a13001.jiujiucomment.beans.WechatPay;

/**
 * Callbacks for the online payment screens: the coupon detail and the Alipay / WeChat payment
 * parameters.
 */
public interface OnLinePayView extends View {

    /**
     * Each channel has its own parameter bean: WechatPay here, Alipay below.
     */
    void onSuccessWechatPay(WechatPay wechatPay);

    void onSuccessAliPay(Alipay alipay);

    void onSuccessGetCouPonDetail(CouponDeail couponDeail);

    void onError(String des);
}
