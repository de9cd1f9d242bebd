package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.HeXiaoJiLu;

/**
 * Callbacks for the write-off (scan) screen: the coupon write-off result and the write-off records.
 */
public interface HeXiaoView extends View {

    /**
     * Write-off result as a CommonResult; its status tells whether the coupon was written off.
     */
    void onSuccessDoCouponHeXiao(CommonResult commonresult);

    void onSuccessGetGeXiaoList(HeXiaoJiLu heXiaoJiLu);

    void onError(String result);
}
