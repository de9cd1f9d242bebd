/*
 * Callbacks delivering a loaded ShopCenter, or an error message, to the view.
 */
package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.ShopCenter;

public interface ShopHomeView  extends  View {

    void onError(String toString);

    void onSuccessGetShopCenter(ShopCenter shopCenter);
}
