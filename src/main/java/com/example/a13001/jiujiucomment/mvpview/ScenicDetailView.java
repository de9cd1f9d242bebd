/*
 * Callbacks for a scenic detail view: it receives the ScenicDetail, a SmallGoodsList, the
 * CommonResult of setting a collect, or error text through onError.
 */
package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.ScenicDetail;
import com.example.a13001.jiujiucomment.beans.SmallGoodsList;

public interface ScenicDetailView extends View {

    void onSuccessGetSmallGoodsList(SmallGoodsList smallGoodsList);

    void onSuccessGetScenicDetail(ScenicDetail detail);

    void onError(String toString);

    void onSuccessSetCollect(CommonResult result);
}
