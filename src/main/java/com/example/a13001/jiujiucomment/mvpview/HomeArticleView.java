package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.DetailGoods;

/**
 * Callbacks for the home article detail: the article, its collect state and the collect result.
 */
public interface HomeArticleView extends View {

    void onError(String message);

    void onSuccessDoCollect(CommonResult commonResult);

    void onSuccessGetArticleDetail(DetailGoods detailGoods);

    /**
     * Collect-state check, separate from onSuccessDoCollect, which reports a change.
     */
    void onSuccessIfCollect(CommonResult commonResult);
}
