package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.AddressOrderId;
import com.example.a13001.jiujiucomment.beans.AfterSale;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.ShouHouDetail;
import com.example.a13001.jiujiucomment.beans.UpFile;

/**
 * Callbacks for the after-sale screens: apply result, after-sale list, order address, uploaded file
 * and after-sale detail.
 */
public interface ApplyAfterSaleView extends View {

    void onSuccessGetAfterSaleList(AfterSale afterSale);

    void onSuccessGetAddressOrderId(AddressOrderId addressOrderId);

    void onSuccessUpFile(UpFile upFile);

    void onSuccessGetShouHouDetail(ShouHouDetail shouHouDetail);

    /**
     * Result of the after-sale application. The screen checks status and returnMsg, because the
     * converter does not.
     */
    void onSuccess(CommonResult bean);

    void onError(String result);
}
