/*
 * Callbacks through which a presenter reports the outcome of cancelling or affirming an order, or
 * of loading order, ShouHou or goods-evaluation detail, each through its own method, with failures
 * sent as text to onError.
 */
package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.GoodsEvaluateDetail;
import com.example.a13001.jiujiucomment.beans.OrderDetail;
import com.example.a13001.jiujiucomment.beans.ShouHouDetail;

public interface OrderDetailView extends View {

    void onSuccessCancelOrder(CommonResult result);

    void onSuccessAffirmOrder(CommonResult result);

    void onSuccessGetOrderDetail(OrderDetail orderDetail);

    void onSuccessGetShouHouDetail(ShouHouDetail result);

    void onSuccessGetGoodsEvaluateDetail(GoodsEvaluateDetail result);

    void onError(String toString);

}
