package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.Order;

/**
 * Callbacks for the integral order list: the orders and the confirm-receipt result.
 */
public interface IntegralOrderListView extends View {

    /**
     * Integral orders use the ordinary Order bean.
     */
    void onSuccessGetIntegralOrderList(Order order);

    void onSuccessAffirmOrder(CommonResult commonResult);

    void onError(String msg);
}
