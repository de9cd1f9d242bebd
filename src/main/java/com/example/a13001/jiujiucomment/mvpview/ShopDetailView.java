/*
 * Callbacks for a shop detail view: store details, its HomeArticle, evaluation list and coupon
 * detail, the results of collecting a store and obtaining a coupon, and the current LoginStatus;
 * errors arrive as a string.
 */
package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.CouponDeail;
import com.example.a13001.jiujiucomment.beans.HomeArticle;
import com.example.a13001.jiujiucomment.beans.LoginStatus;
import com.example.a13001.jiujiucomment.beans.ShopDetail;
import com.example.a13001.jiujiucomment.beans.ShopEvaluateList;

public interface ShopDetailView extends View {

    void onSuccessSetStoreCollect(CommonResult result);

    void onSuccessLoginStatus(LoginStatus loginStatus);

    void onSuccessGetHomeArticle(HomeArticle homeArticle);

    void onSuccessGetEvaluate(ShopEvaluateList evaList);

    void onSuccessGetCouPonDetail(CouponDeail couponDeail);

    void onSuccessGetStoreDetail(ShopDetail shopDetail);

    void onError(String string);

    /**
     * Separate from onSuccessGetCouPonDetail: it carries the CommonResult of obtaining a coupon,
     * not the coupon's details.
     */
    void onSuccessObtainCoupon(CommonResult result);
}
