/*
 * Declares what the goods detail screen's implementer must handle: fifteen success callbacks, each
 * receiving one result bean for a separate request, plus onError with a text. The interface fixes
 * no order among them, so an implementation must cope with results arriving in any order.
 */
package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.AnswerList;
import com.example.a13001.jiujiucomment.beans.BuyMember;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.DetailGoods;
import com.example.a13001.jiujiucomment.beans.EvaluateList;
import com.example.a13001.jiujiucomment.beans.GoodsParameters;
import com.example.a13001.jiujiucomment.beans.IntegerCanshu;
import com.example.a13001.jiujiucomment.beans.LoginStatus;
import com.example.a13001.jiujiucomment.beans.PiceInfo;
import com.example.a13001.jiujiucomment.beans.Result;
import com.example.a13001.jiujiucomment.beans.SeckillCanSHu;
import com.example.a13001.jiujiucomment.beans.ShopCarGoods;
import com.example.a13001.jiujiucomment.beans.SmallGoodsList;
import com.example.a13001.jiujiucomment.beans.StoresImpleinfo;

/**
 * Callbacks for the goods detail screen: detail, parameters, cart, collect, store, seckill and
 * integral parameters, evaluations, comments, buyers, price info, share key and related goods.
 */
public interface GoodsDetailView extends View {

    /**
     * The unsuffixed onSuccess is the one that receives GoodsParameters; every other result has
     * its own named callback.
     */
    void onSuccess(GoodsParameters goodsParameters);

    void onSuccessGetShopCarGoods(ShopCarGoods goods);

    void onSuccessGoodsDetail(DetailGoods detailGoods);

    void onSuccessLoginStatus(LoginStatus loginStatus);

    /**
     * Adding to the cart reports a Result bean, whereas collect and share key report CommonResult.
     */
    void onSuccessAddShopCar(Result result);

    void onSuccessSetCollect(CommonResult commonResult);

    void onSuccessGetStoresImpleinfo(StoresImpleinfo storesImpleinfo);

    void onSuccessGetSeckillCanshu(SeckillCanSHu seckillCanSHu);

    void onSuccessGetIntegerCanshu(IntegerCanshu canshu);

    void onSuccessGetGoodsEvaluate(EvaluateList evaluateList);

    void onSuccessGetCommentList(AnswerList answerList);

    void onSuccessGetShopBuyer(BuyMember buyMember);

    void onSuccessGetPiceInfo(PiceInfo piceInfo);

    void onSuccessGetShareKey(CommonResult commonResult);

    void onSuccessGetSmallGoodsList(SmallGoodsList smallGoodsList);

    /**
     * Only a String arrives, so nothing in the signature says which of the requests failed.
     */
    void onError(String error);
}
