package com.example.a13001.jiujiucomment.mvpview;

import com.example.a13001.jiujiucomment.beans.Address;
import com.example.a13001.jiujiucomment.beans.CommonResult;

/**
 * Callbacks for the address management screen: the address list and the results of deleting,
 * editing and setting the default address.
 */
public interface AdressManagerView extends View {

    /**
     * onSuccess delivers the address list. The other results are a CommonResult whose status the
     * screen checks itself.
     */
    void onSuccess(Address address);

    void onSuccessDeleteAddress(CommonResult result);

    void onSuccessSetDefaultAddress(CommonResult result);

    void onSuccessDoEditAddress(CommonResult result);

    void onError(String message);
}
