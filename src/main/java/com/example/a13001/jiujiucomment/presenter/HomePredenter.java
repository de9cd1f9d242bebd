/*
 * Fetches home data and a paged home list, and posts a statistics event, all for an attached
 * HomeView. Each call wraps a DataManager Observable that runs on the IO scheduler and is observed
 * on the Android main thread. onCreate has to run before any request, since it creates the
 * DataManager and the CompositeSubscription, and onStop unsubscribes everything added so far. Each
 * request caches its emitted value in its own field in onNext and passes it to the matching
 * HomeView callback in onCompleted. Errors reach onError with the exception text appended.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.HomeList;
import com.example.a13001.jiujiucomment.beans.YouHomeData;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.HomeView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class HomePredenter implements Presenter {
    private Context mContext;
    // view
    private HomeView mHomeView;
    // beans
    private YouHomeData mYouHomeData;
    /**
     * Each result field is written only by its own request, so the three requests never overwrite
     * each other's results. Two overlapping calls of the same request do share one field.
     */
    private HomeList mHomeList;
    private CommonResult mCommonResult;
    private DataManager manager;

    public HomePredenter(Context context) {
        mContext = context;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {
    }

    @Override
    public void onCreate() {
        // Nothing usable exists until this runs, because the constructor only stores the context.
        mCompositeSubscription = new CompositeSubscription();
        manager = new DataManager(mContext);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
        // The composite keeps every added request, including finished ones. Once it is
        // unsubscribed here, RxJava 1 cancels any later additions at once, so new requests need a
        // fresh onCreate.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(View v) {
        // The cast throws ClassCastException unless the view implements HomeView. Passing null
        // leaves success callbacks skipped by the null checks below.
        mHomeView = (HomeView) v;
    }


    /**
     * 数据回调处理流程
     */
//获取youhomedata数据
    public void getYouHomeData(String identifyName, String cacheTime, String type, String userId) {
        // All four strings are passed to DataManager unchanged. Callbacks arrive on the main
        // thread, so the view can update widgets directly.
        mCompositeSubscription.add(manager.getYouHomeData(identifyName, cacheTime, type, userId)
//                    执行在io线程
                .subscribeOn(Schedulers.io())
//数据显示在主线程
                .observeOn(AndroidSchedulers.mainThread())
//订阅
                .subscribe(new Observer<YouHomeData>() {
                    @Override
                    public void onCompleted() {
//                        真正绑定数据
                        if (mHomeView != null) {
                            // A stream that completes without emitting hands over the previous
                            // YouHomeData, or null before the first one.
                            mHomeView.onSuccessGetHomeData(mYouHomeData);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        mHomeView.onError("请求失败" + e.toString());
                    }
                    @Override
                    public void onNext(YouHomeData youHomeData) {
                        mYouHomeData = youHomeData;

                    }
                }));

    }

    public void getYouHomeDataList(String identifyName, String pageCount, String pageNum, String version, String type, String sortType, String token, String userId) {
        // The presenter keeps no paging state. Each completed page replaces mHomeList rather than
        // adding to it, so any accumulation across pages has to happen in the view.
        mCompositeSubscription.add(manager.getYouHomeDataList(identifyName, pageCount, pageNum, version, type, sortType, token, userId)
//                    执行在io线程
                .subscribeOn(Schedulers.io())
//数据显示在主线程
                .observeOn(AndroidSchedulers.mainThread())
//订阅
                .subscribe(new Observer<HomeList>() {
                    @Override
                    public void onCompleted() {
//                        真正绑定数据
                        if (mHomeView != null) {
                            mHomeView.onSuccessGetHomeDataList(mHomeList);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        mHomeView.onError("请求失败" + e.toString());
                    }
                    @Override
                    public void onNext(HomeList youHomeData) {
                       mHomeList = youHomeData;
                    }

                }));

    }

    /**
     * 解绑观察者
     */
    private CompositeSubscription mCompositeSubscription;

    /**
     * 上传统计
     */
    public void getAppTongji(String eventType, String mobImei, String version, String location, String activity, String userId, String cacheTime, String token) {
        // Failures here arrive through the same onError as the data loads, with only the exception
        // text to tell them apart.
        mCompositeSubscription.add(manager.getAppTongji(eventType, mobImei, version, location, activity, userId, cacheTime, token)
//                    执行在io线程
                .subscribeOn(Schedulers.io())
//数据显示在主线程
                .observeOn(AndroidSchedulers.mainThread())
//订阅
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
//                        真正绑定数据
                        if (mHomeView != null) {
                            // The view receives the server's CommonResult as is; this presenter
                            // does not inspect it.
                            mHomeView.onSuccessGetAppTongji(mCommonResult);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        mHomeView.onError("请求失败" + e.toString());
                    }
                    @Override
                    public void onNext(CommonResult youHomeData) {
                        mCommonResult = youHomeData;

                    }
                }));
    }
}
