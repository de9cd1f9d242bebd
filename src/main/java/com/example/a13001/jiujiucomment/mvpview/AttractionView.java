package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.AttractionHome;
import com.example.a13001.jiujiucomment.beans.SmallGoodsList;

/**
 * Callbacks for the attraction list screen: the home data of the attraction channel and the scenic
 * spot list.
 */
public interface AttractionView extends View {

    /**
     * Scenic spots arrive as a SmallGoodsList, the same bean the goods detail screen uses.
     */
    void onSuccessGetScenicList(SmallGoodsList smallGoodsList);

    void onSuccessGetAttractionHomeData(AttractionHome attractionHome);

    void onError(String error);
}
