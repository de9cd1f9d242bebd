package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.CodeGoodsList;
import com.example.a13001.jiujiucomment.beans.CodeInfo;
import com.example.a13001.jiujiucomment.beans.CommonResult;

/**
 * Callbacks for the distribution (promotion) screens: picture and phone codes, promotion info, goods
 * lists, the sales qualification request and the share key.
 */
public interface DestributionView extends View {

    void onSuccessGetShareKey(CommonResult result);

    void onSuccessAddSalesQua(CommonResult result);

    void onSuccessGetCodeInfo(CodeInfo result);

    void onSuccessGetCodeGoodsList(CodeGoodsList codeGoodsList);

    /**
     * Phone and picture codes come back as a CommonResult, and the screen reads its status itself.
     */
    void onSuccessGetBonusPhoneCode(CommonResult result);

    void onSuccessGetPicCode(CommonResult result);

    void onError(String error);

    /**
     * Participating goods use the same CodeGoodsList bean as onSuccessGetCodeGoodsList.
     */
    void onSuccessGetCanyuGoodsList(CodeGoodsList codeGoodsList);
}
