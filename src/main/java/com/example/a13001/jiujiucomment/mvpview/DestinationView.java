package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.Destination;
import com.example.a13001.jiujiucomment.beans.GoodsList;

/**
 * Callbacks for the destination tab: the destination page data and its content list.
 */
public interface DestinationView extends View {

    void onSuccessGetDestination(Destination destination);

    /**
     * The content list uses GoodsList, the same bean as the find lists.
     */
    void onSuccessGetContentList(GoodsList list);

    void onError(String error);
}
