/*
 * Callbacks delivering a loaded GoodsList content list, or an error message.
 */
package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.GoodsList;

public interface SevKillView extends View {
    void onError(String message);

    void onSuccessGetContentList(GoodsList goodsList);
}
