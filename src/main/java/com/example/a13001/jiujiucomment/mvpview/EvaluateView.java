package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.EvaluateList;
import com.example.a13001.jiujiucomment.beans.GoodsParameters;
import com.example.a13001.jiujiucomment.beans.ShopEvaluateList;

/**
 * Callbacks for the evaluation lists of goods and stores and their evaluation counts.
 */
public interface EvaluateView extends View {

    /**
     * Store evaluations arrive as a ShopEvaluateList, goods evaluations as an EvaluateList.
     */
    void onSuccessGetEvaluate(ShopEvaluateList list);

    /**
     * Evaluation counts arrive inside a GoodsParameters bean.
     */
    void onSuccessGetEvaluateNum(GoodsParameters parameters);

    void onSuccessGetGoodsEvaluate(EvaluateList list);

    void onError(String msg);
}
