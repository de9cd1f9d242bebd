package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.Address;
import com.example.a13001.jiujiucomment.beans.Alipay;
import com.example.a13001.jiujiucomment.beans.CloaseAccount;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.MyCouponCount;
import com.example.a13001.jiujiucomment.beans.RefreshYunFei;
import com.example.a13001.jiujiucomment.beans.WechatPay;

/**
 * Callbacks for the order confirmation screen: settlement (goods and virtual goods), address, coupon
 * count, freight refresh, order submission and the Alipay / WeChat payment parameters.
 */
public interface AffirmOrderView extends View {

    /**
     * Settlement for physical goods. The Xuni callbacks below do the same steps for virtual goods.
     */
    void onSuccessDoCloaseAccount(CloaseAccount closeAccount);

    void onSuccessGetAddress(Address address);

    void onSuccessDoCommitOrder(CommonResult commonResult);

    void onSuccessGetMyCouponCount(MyCouponCount count);

    void onSuccessWechatPay(WechatPay wechatPay);

    void onSuccessAliPay(Alipay alipay);

    void onSuccessRefreshYunFei(RefreshYunFei refreshYunFei);

    /**
     * Virtual-goods counterpart of onSuccessDoCloaseAccount, with its own submission in
     * onSuccessDoCommitOrderXuni.
     */
    void onSuccessDoCloaseAccountXuni(CloaseAccount closeAccount);

    void onSuccessDoCommitOrderXuni(CommonResult commonResult);

    /**
     * This is the view's only error callback.
     */
    void onError(String onError);
}
