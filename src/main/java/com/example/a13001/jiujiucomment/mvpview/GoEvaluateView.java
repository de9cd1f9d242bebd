package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.UpFile;

/**
 * Callbacks for writing an evaluation: the uploaded picture and the submit result.
 */
public interface GoEvaluateView extends View {

    void onSuccessGoEvaluate(CommonResult commitShopEvaluate);

    /**
     * Picture upload result, kept separate from the evaluation submit result.
     */
    void onSuccessUpFile(UpFile upfile);

    void onError(String msg);
}
