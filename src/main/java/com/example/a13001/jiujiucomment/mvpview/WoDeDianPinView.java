/*
 * Callbacks delivering a loaded WoDeDianPin list, or an error message, to the view.
 */
package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.WoDeDianPin;

public interface WoDeDianPinView extends  View {


    void onSuccessGetWoDeDianPinList(WoDeDianPin title);

    void onError(String toString);
}
