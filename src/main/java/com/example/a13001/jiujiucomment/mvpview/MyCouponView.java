/*
 * View contract that receives either the loaded coupon list or an error message.
 */
package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.MyCouponList;

/**
 * Callbacks for the coupon list.
 */
public interface MyCouponView extends View {

    void onSuccessGetMyCouponList(MyCouponList myCouponList);

    void onError(String message);
}
