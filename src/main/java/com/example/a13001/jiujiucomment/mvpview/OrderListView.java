/*
 * Callbacks for an order list: one method per request outcome (list load, cancel, affirm, WuLiu
 * express lookup), with failures passed as a message string to onError.
 */
package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.Order;
import com.example.a13001.jiujiucomment.beans.WuLiu;

public interface OrderListView extends View {

    void onError(String message);

    void onGetOrderList(Order order);

    void onSuccessCancelOrder(CommonResult result);


    void onSuccessAffirmOrder(CommonResult result);


    void onSuccessGetExpress(WuLiu wuLiu);
}
