/*
 * Turns address list, delete, set-default and edit requests into DataManager observables, runs
 * them on the RxJava io scheduler and delivers their results to an AdressManagerView on the
 * Android main thread. Each request stores its onNext value in a field and hands it to the view
 * only in onCompleted, while onError sends a message instead. Calls must go in the order
 * constructor, onCreate (which builds the DataManager and the subscription set), attachView, then
 * requests. onStop unsubscribes everything still pending.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.Address;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.AdressManagerView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AdressManagerPredenter implements Presenter {

    /**
     * Kept only so onCreate can build the DataManager.
     */
    private Context mContext;
    private AdressManagerView mAdressManagerView;
    /**
     * Holds every request subscription so onStop can cancel them together; it and manager stay
     * null until onCreate runs, so a request method called earlier throws NullPointerException.
     */
    private CompositeSubscription mCompositeSubscription;
    private DataManager manager;
    /**
     * Last Address emitted by getAdressList, read in onCompleted; it keeps its value between
     * calls.
     */
    private Address mAddress;
    /**
     * Shared by deleteAddress, setDefaultAddress and editAddress: each onNext overwrites it and
     * the matching onCompleted reads it.
     */
    private CommonResult mCommonResult;


    public AdressManagerPredenter(Context context) {
        mContext = context;
    }

    @Override
    public void onCreate() {
        mCompositeSubscription = new CompositeSubscription();
        manager = new DataManager(mContext);

    }

    @Override
    public void onStart() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void onStop() {
        // An unsubscribed CompositeSubscription unsubscribes anything added to it later at once,
        // so requests made after onStop are cancelled unless onCreate builds a new set.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(View v) {
        // Throws ClassCastException if the given view does not implement AdressManagerView.
        mAdressManagerView = (AdressManagerView) v;

    }

    public void getAdressList(String userId, String token, String sign, String timestamp, int type, int uiState, String keyWord) {
        // Work runs on Schedulers.io and the callbacks on the main thread, so the view is only
        // touched from the UI thread.
        Subscription subscription = manager.getAddressList(userId, token, sign, timestamp, type, uiState, keyWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Address>() {
                    @Override
                    public void onCompleted() {
                        // The result reaches the view only on completion; a stream that completes
                        // without emitting leaves mAddress at its previous value, null on the
                        // first call.
                        if (mAdressManagerView != null) {
                            mAdressManagerView.onSuccess(mAddress);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message is a fixed prefix followed by the exception's toString,
                        // which holds its class name and message.
                        mAdressManagerView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(Address address) {

                        mAddress = address;
                    }
                });
        // Registering the subscription lets onStop cancel it while the request is still running.
        mCompositeSubscription.add(subscription);


    }


    public void deleteAddress(String userId, String token, String sign, String addressId) {
        Subscription subscription = manager.deleteAddress(userId, token, sign, addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        // Passes the value onNext stored in mCommonResult, with the same
                        // completion-only delivery as getAdressList.
                        if (mAdressManagerView != null) {
                            mAdressManagerView.onSuccessDeleteAddress(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mAdressManagerView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(CommonResult result) {
                        mCommonResult = result;
                    }
                });
        mCompositeSubscription.add(subscription);
    }

    /**
     * Same pipeline as deleteAddress; only the DataManager call and the success callback differ.
     */
    public void setDefaultAddress(String userId, String token, String sign, String addressId) {
        Subscription subscription = manager.setDefaultAddress(userId, token, sign, addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if (mAdressManagerView != null) {
                            mAdressManagerView.onSuccessSetDefaultAddress(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mAdressManagerView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(CommonResult result) {
                        mCommonResult = result;
                    }
                });
        mCompositeSubscription.add(subscription);

    }

    /**
     * All fields, including the int type and isDefault, are forwarded unchanged to
     * DataManager.editAddress.
     */
    public void editAddress(String userId, String token, String id, int type, String addressName, String mobile, String province, String city, String district, String street, String line, int isDefault) {

        Subscription subscription = manager.editAddress(userId, token, id, type, addressName, mobile, province, city, district, street, line, isDefault)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if (mAdressManagerView != null) {
                            mAdressManagerView.onSuccessDoEditAddress(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mAdressManagerView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(CommonResult result) {
                        mCommonResult = result;
                    }
                });
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }
}
