/*
 * Callbacks delivering a HaoHai list and a HaoHaiTitle to the implementing view, or an error
 * message.
 */
package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.HaoHai;
import com.example.a13001.jiujiucomment.beans.HaoHaiTitle;

public interface VrView extends View {

    void onError(String msg);

    void onSuccessGetHaoHaiList(HaoHai vrlist);

    void onSuccessGetHaoHaiTitle(HaoHaiTitle haoHaiTitle);
}
