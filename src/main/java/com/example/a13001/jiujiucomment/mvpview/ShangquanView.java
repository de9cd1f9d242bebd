/*
 * Callbacks delivering a ShangQuanList and SearchLable data to the implementing view, with
 * failures passed as a message to onError.
 */
package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.SearchLable;
import com.example.a13001.jiujiucomment.beans.ShangQuanList;

public interface ShangquanView extends View {
    void onError(String message);

    void onSuccessGetShangQuanlist(ShangQuanList shangQuanList);

    void onSuccessGetSearchLable(SearchLable searchLable);
}
