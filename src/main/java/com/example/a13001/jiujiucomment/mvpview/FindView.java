package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.FindFenlei;
import com.example.a13001.jiujiucomment.beans.GoodsList;

/**
 * Callbacks for the find/recommend lists: category list, content list and the collect state and
 * result.
 */
public interface FindView extends View {

    void onSuccessGetContentList(GoodsList goodsList);

    void onSuccessGetFindFenlei(FindFenlei findFenlei);

    void onSuccessDoCollect(CommonResult commonResult);

    /**
     * Collect-state check. onSuccessDoCollect reports an actual change; both carry a CommonResult.
     */
    void onSuccessIfCollect(CommonResult commonResult);

    void onError(String errorString);
}
