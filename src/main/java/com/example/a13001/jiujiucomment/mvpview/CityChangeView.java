package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.CityChange;

/**
 * Callbacks for the city picker: the city list.
 */
public interface CityChangeView extends View {

    /**
     * The whole city list arrives in one callback; there is no paging.
     */
    void onSuccessGetCityList(CityChange cityChange);

    void onError(String message);
}
