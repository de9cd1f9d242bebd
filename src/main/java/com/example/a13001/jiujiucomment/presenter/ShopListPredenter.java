/*
 * Presenter for a shop-list screen. Each request method asks DataManager for an RxJava 1
 * Observable, subscribes to it on the io scheduler and observes it on the main thread. It adds the
 * subscription to a CompositeSubscription so that onStop can cancel it. onNext only caches the
 * latest item in a field, and onCompleted passes that cached item to the attached ShopListView, so
 * the view gets one callback per request. onCreate must run before any request because it builds
 * both the DataManager and the composite; attachView must also run first, or results are dropped.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.NearByStoreList;
import com.example.a13001.jiujiucomment.beans.Shaixuan;
import com.example.a13001.jiujiucomment.beans.SmallShaixun;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.ShopListView;
import com.example.a13001.jiujiucomment.mvpview.View;

import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ShopListPredenter implements Presenter {
    private Context mContext;
    private CompositeSubscription mCompositeSubscription;
    private DataManager manager;
    private ShopListView mShopListView;
    private NearByStoreList mNearByStoreList;
    private Shaixuan mShaixuan;
    private SmallShaixun mSmallShaixun;
    /**
     * Stores only the context; the DataManager is built later in onCreate, so a request made
     * before onCreate has a null manager to call.
     */
    public  ShopListPredenter(Context context){
        mContext = context;
    }
    @Override
    public void onCreate() {
        manager=new DataManager(mContext);
        mCompositeSubscription=new CompositeSubscription();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
        // In RxJava 1, unsubscribing a CompositeSubscription also makes it unsubscribe anything
        // added later at once, so requests after onStop get no callbacks until onCreate builds a
        // new composite.
        if (mCompositeSubscription.hasSubscriptions()){
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(View v) {
        // The cast throws ClassCastException if the view passed in is not a ShopListView.
        mShopListView = (ShopListView) v;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    /**
     * Every argument goes unchanged and in the same order to DataManager.getNearByStoreList;
     * pageNo, cityId and catId stay ints, while distance is passed as a String.
     */
    public void getNearByStoreList(String w, String a, String x, String gpscode, String token, String name, String distance,
                                   String orderKey, int pageNo, String longitude, String latitude, String sortType, int cityId, int catId){
        mCompositeSubscription.add(manager.getNearByStoreList(w,  a,  x,  gpscode,  token,  name,  distance,
                 orderKey,  pageNo,  longitude,  latitude,  sortType,  cityId,  catId)
         .subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(new Observer<NearByStoreList>() {
             @Override
             public void onCompleted() {
                 // The null check lets a request finish quietly when no view has been attached.
                 if (mShopListView != null) {
                     mShopListView.onSuccessGetNearByStoreList(mNearByStoreList);
                 }
             }

             @Override
             public void onError(Throwable e) {
                 // Sends a fixed failure message without the exception's details; onCompleted does
                 // not follow an error, so no result reaches the view.
                 mShopListView.onError("请求失败");
             }

             @Override
             public void onNext(NearByStoreList nearByStoreList) {
                 // Overwrites the shared field. If the Observable emits twice, only the second
                 // item reaches the view; if it emits nothing, onCompleted passes whatever an
                 // earlier request left here, possibly null.
                 mNearByStoreList=nearByStoreList;
             }
         }));
    }

    /**
     * Follows the same flow as getNearByStoreList, but the query travels as a map and the result
     * goes to onSuccessGetNearByStoreListmap. Both methods write mNearByStoreList, so each
     * completion reports the value last stored by either one.
     */
    public void getNearByStoreListMap(Map<String, String> map){
        mCompositeSubscription.add(manager.getNearByStoreListMap(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NearByStoreList>() {
                    @Override
                    public void onCompleted() {
                        if (mShopListView != null) {
                            mShopListView.onSuccessGetNearByStoreListmap(mNearByStoreList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mShopListView.onError("请求失败");
                    }

                    @Override
                    public void onNext(NearByStoreList nearByStoreList) {
                        mNearByStoreList=nearByStoreList;
                    }
                }));
    }
    /**
     * Fetches a Shaixuan for the given catId; the item is held in mShaixuan until completion.
     */
    public void getShaiXuanList(String w, String a, String x, String gpscode, String token, String catId){
        mCompositeSubscription.add(manager.getShaiXuanList(w,  a,  x,  gpscode,  token,  catId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Shaixuan>() {
                    @Override
                    public void onCompleted() {
                        if (mShopListView != null) {
                            mShopListView.onSuccessGetShaiXuan(mShaixuan);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mShopListView.onError("请求失败");
                    }

                    @Override
                    public void onNext(Shaixuan shaixuan) {
                        mShaixuan=shaixuan;

                    }
                }));
    }
    /**
     * Takes the same six arguments as getShaiXuanList, but calls getSmallShaiXuanList and reports
     * a SmallShaixun through its own field and callback.
     */
    public void getSmallShaiXuanList(String w, String a, String x, String gpscode, String token, String catId){
        mCompositeSubscription.add(manager.getSmallShaiXuanList(w,  a,  x,  gpscode,  token,  catId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SmallShaixun>() {
                    @Override
                    public void onCompleted() {
                        if (mShopListView != null) {
                            mShopListView.onSuccessGetSmallShaiXuan(mSmallShaixun);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mShopListView.onError("请求失败");
                    }

                    @Override
                    public void onNext(SmallShaixun SmallShaixun) {
                        mSmallShaixun=SmallShaixun;

                    }
                }));
    }

}
