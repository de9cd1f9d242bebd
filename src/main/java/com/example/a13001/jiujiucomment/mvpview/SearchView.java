/*
 * Callbacks delivering a SmallGoodsList search result or an error message to the view.
 */
package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.SmallGoodsList;

public interface SearchView extends View {


    void onError(String message);

    void onSuccessGetSmallGoodList(SmallGoodsList smallGoodsList);
}
