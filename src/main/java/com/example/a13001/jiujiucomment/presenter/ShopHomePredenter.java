/*
 * Fetches the shop center data for a user, city and device and reports it to an attached
 * ShopHomeView. onCreate builds the subscription container and the DataManager, which
 * getShopCenter and onStop both need. attachView casts the given view to ShopHomeView, so passing
 * any other View type throws ClassCastException. The request runs on the io scheduler, and its
 * result travels from onNext through mShopCenter to the view in onCompleted.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.ShopCenter;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.ShopHomeView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ShopHomePredenter implements Presenter {
    private Context mContext;
    private ShopHomeView mShopHomeView;
    private DataManager manager;
    private CompositeSubscription mCompositeSubscription;
    private ShopCenter mShopCenter;

    public ShopHomePredenter(Context context) {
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
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }

    }

    @Override
    public void attachView(View view) {
        mShopHomeView = (ShopHomeView) view;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    public void getShopCenter(String uid, String token, String cityId, String deviceId) {
        mCompositeSubscription.add(manager.getShopCenter(uid, token, cityId, deviceId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopCenter>() {
                    @Override
                    public void onCompleted() {
                        if (mShopHomeView != null) {
                            mShopHomeView.onSuccessGetShopCenter(mShopCenter);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error text joins the fixed prefix, e.toString(), a literal marker,
                        // e.getCause() and e.getMessage(). String concatenation turns a null cause
                        // or message into the text null rather than failing.
                        mShopHomeView.onError("请求失败"+e.toString()+"fffff"+e.getCause()+e.getMessage());
                    }

                    @Override
                    public void onNext(ShopCenter shopCenter) {
                        // If the stream emits more than once, each value replaces the last and
                        // only the final one is shown.
                        mShopCenter = shopCenter;
                    }
                }));
    }


}
