package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.TravelUser;

/**
 * Callbacks for the common traveller list: the list and the results of deleting and editing a
 * traveller.
 */
public interface CommonTravelView extends View {

    void onSuccessGetTravelList(TravelUser travelUser);

    void onSuccessDeleteTravel(CommonResult result);

    /**
     * Edit and delete return only a CommonResult, not the updated traveller list.
     */
    void onSuccessDoEditTravel(CommonResult result);

    void onError(String message);
}
