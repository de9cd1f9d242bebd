package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.StorePhoto;
import com.example.a13001.jiujiucomment.beans.StorePicture;

/**
 * Callbacks for the store menu screen: the store pictures and photos.
 */
public interface MenuCommandView extends View {

    /**
     * Store pictures and store photos come as two separate beans and callbacks.
     */
    void onSuccessGetStorePicture(StorePicture msg);

    void onSuccessGetStorePhoto(StorePhoto storePhoto);

    void onError(String msg);
}
