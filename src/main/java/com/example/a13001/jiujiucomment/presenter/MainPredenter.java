/*
 * Fetches the login status and the app configuration for the main screen and passes each result to
 * the attached MainView. DataManager supplies each request as an RxJava Observable. The request
 * runs on the IO scheduler, reports on the Android main thread, and its subscription goes into one
 * CompositeSubscription. onCreate must run before either request because it creates both the
 * DataManager and the composite, and onStop cancels whatever is still pending.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.AppConfig;
import com.example.a13001.jiujiucomment.beans.LoginStatus;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.MainView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MainPredenter implements Presenter{
    private Context mContext;
    private MainView mMainView;
    private LoginStatus mLoginStatus;
    private AppConfig mAppConfig;
    private CompositeSubscription mCompositeSubscription;
    private DataManager manager;

    public MainPredenter(Context mContext) {
        this.mContext = mContext;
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
    public void onStop() {
        // After unsubscribe, the RxJava composite stays closed, so a request added later is
        // cancelled at once unless onCreate runs again and builds a new composite.
        if(mCompositeSubscription.hasSubscriptions()){
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(View v) {
        // Until a view is attached, the null check in each onCompleted skips the success callback.
        mMainView = (MainView)v;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    public void getLoginStatus(String account,String  expire,String os,String SystemInformation){
        // onNext only caches the LoginStatus, and onCompleted hands that cached field to the view.
        // A stream that completes without emitting therefore delivers the previous value, or null
        // on the first call.
        mCompositeSubscription.add(manager.getLoginStatus(account, expire, os, SystemInformation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginStatus>() {
                    @Override
                    public void onCompleted() {
                        if(mMainView != null){
                            mMainView.onSuccessLoginStatus(mLoginStatus);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                        // The message is the fixed failure prefix followed by the exception's
                        // toString text.
                        mMainView.onError("请求失败"+throwable.toString());

                    }

                    @Override
                    public void onNext(LoginStatus loginStatus) {
                        mLoginStatus = loginStatus;
                    }
                }));
    }


    public void getAppConfig(String clientAppID,String appVersion){
        // Uses the same cache-then-complete flow as getLoginStatus, caching into mAppConfig and
        // reporting through onSuccessGetAppConfig.
        mCompositeSubscription.add(manager.getAppConfig(clientAppID, appVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppConfig>() {
                    @Override
                    public void onCompleted() {
                        if(mMainView != null){
                            mMainView.onSuccessGetAppConfig(mAppConfig);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mMainView.onError("请求失败" + throwable.toString());
                    }

                    @Override
                    public void onNext(AppConfig appConfig) {
                        mAppConfig = appConfig;
                    }
                }));
    }
}
