/*
 * Fetches user info and submits a password change with user id, password and mobile phone, both
 * through DataManager, and reports the results to a SafeCodeView. Requests run on the IO scheduler
 * and call back on the main thread. onNext stores the item, onCompleted hands it to the view, and
 * errors go to onError with the exception text. onCreate builds the DataManager and
 * CompositeSubscription and must come before either request, and onStop cancels both.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.UserInfo;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.SafeCodeView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SafeCodePredenter implements Presenter {
    private Context mContext;
    private CompositeSubscription mCompositeSubscription;
    private DataManager manager;
    private SafeCodeView mSafeCodeView;
    /**
     * Holds the latest getUserInfo reply. A stream that completes with no item hands the view the
     * previous value, or null.
     */
    private UserInfo mUser;
    private CommonResult mCommonResult;

    public SafeCodePredenter(Context context){
        mContext = context;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    @Override
    public void onCreate() {
        manager = new DataManager(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void onStop() {
        // An unsubscribed composite cancels anything added later, so requests after onStop need
        // onCreate to run again. With nothing ever added, the check leaves the composite usable.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(View view) {
        // The cast throws ClassCastException for a view that is not a SafeCodeView. A request that
        // completes before this call skips the success callback.
        mSafeCodeView = (SafeCodeView) view;
    }

    public void getUserInfo(String app_token,String get_param_key,String secret){
        Observable<UserInfo> observable = manager.getUserInfo(app_token,get_param_key,secret);
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserInfo>() {
                    @Override
                    public void onCompleted() {
                        if (mSafeCodeView!=null){
                            mSafeCodeView.onSuccessGetUserInfo(mUser);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSafeCodeView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        mUser = userInfo;
                    }
                });
        mCompositeSubscription.add(subscription);
    }

    public void doResetSafePwd(String user_id,String password,String get_param_key,String mobile_phone,String secret,String app_token){
        // Arguments reach DataManager in the order received, user_id first and app_token last, and
        // the reply is passed on through onSuccessDoResetSafepwd.
        Observable<CommonResult> observable = manager.doResetSafePwd(user_id,password,get_param_key,mobile_phone,secret,app_token);
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if (mSafeCodeView!=null){
                            mSafeCodeView.onSuccessDoResetSafepwd(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSafeCodeView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(CommonResult result) {
                        mCommonResult = result;
                    }
                });
        mCompositeSubscription.add(subscription);
    }
}
