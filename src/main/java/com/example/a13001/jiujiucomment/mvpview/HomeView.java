package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.HomeList;
import com.example.a13001.jiujiucomment.beans.YouHomeData;

/**
 * Callbacks for the home tab: the home data, the home list and the app statistics result.
 */
public interface HomeView extends View {

    void onSuccessGetHomeData(YouHomeData youHomeData);

    void onSuccessGetHomeDataList(HomeList homeList);

    /**
     * The app statistics result is a CommonResult, unrelated to the home data beans.
     */
    void onSuccessGetAppTongji(CommonResult commonResult);

    void onError(String msg);
}
