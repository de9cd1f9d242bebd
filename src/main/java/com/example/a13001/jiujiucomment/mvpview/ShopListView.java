/*
 * Callbacks for a store list view: nearby-store results, SmallShaixun and Shaixuan filter data, or
 * an error message.
 */
package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.NearByStoreList;
import com.example.a13001.jiujiucomment.beans.Shaixuan;
import com.example.a13001.jiujiucomment.beans.SmallShaixun;

public interface ShopListView extends View {

    void onError(String message);

    /**
     * Takes the same NearByStoreList type as onSuccessGetNearByStoreList; having a second method
     * lets the implementer tell the two requests apart.
     */
    void onSuccessGetNearByStoreListmap(NearByStoreList nearByStore);

    void onSuccessGetNearByStoreList(NearByStoreList nearByStore);

    void onSuccessGetSmallShaiXuan(SmallShaixun smallShaixun);

    void onSuccessGetShaiXuan(Shaixuan shaixuan);
}
