package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.Alipay;
import com.example.a13001.jiujiucomment.beans.CloaseAccount;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.MyCouponCount;
import com.example.a13001.jiujiucomment.beans.TravelUser;
import com.example.a13001.jiujiucomment.beans.WechatPay;

/**
 * Callbacks for the ticket reservation screen: virtual settlement, ticket order submission, cart
 * count, common travellers, coupon count and the payment parameters.
 */
public interface AffirmTicketOrderView extends View {

    /**
     * Ticket orders use the virtual settlement, under the same callback name as the order
     * confirmation screen.
     */
    void onSuccessDoCloaseAccountXuni(CloaseAccount closeAccount);

    void onSuccessDoCommitOrderTicket(CommonResult commonResult);

    void onSuccessUpdateShopCarNum(CommonResult commonResult);

    void onSuccessGetTravelList(TravelUser travelUser);

    void onSuccessGetMyCouponCount(MyCouponCount myCouponCount);

    void onSuccessWechatPay(WechatPay wechatPay);

    void onSuccessAliPay(Alipay alipay);

    /**
     * This is the only error callback, so failures of every request on this screen arrive here.
     */
    void onError(String tmp);
}
