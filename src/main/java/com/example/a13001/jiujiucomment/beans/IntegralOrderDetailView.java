/*
 * Callbacks a View implements to receive an IntegerOrderDetail, a CommonResult, or an error
 * string.
 */
package com.example.a13001.jiujiucomment.beans;

import com.example.a13001.jiujiucomment.mvpview.View;

public interface IntegralOrderDetailView extends View {
    void onSuccessGetIntegralOrderDetail(IntegerOrderDetail detail);
    void onSuccessAffirmOrder(CommonResult order);
    void onError(String errorString);
}
