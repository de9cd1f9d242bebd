package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.GoodsEvaluateDetail;
import com.example.a13001.jiujiucomment.beans.GoodsEvaluateList;

/**
 * Callbacks for the goods evaluation detail screen: the evaluation list and one evaluation's detail.
 */
public interface GoodsEvaluateView extends View {

    void onSuccessGetGoodsEvaluateList(GoodsEvaluateList goodsEvaluateList);

    /**
     * Detail of one evaluation, separate from the list in onSuccessGetGoodsEvaluateList.
     */
    void onSuccessGetGoodsEvaluateDetail(GoodsEvaluateDetail goodsEvaluateDetail);

    void onError(String code);
}
