/*
 * Fetches user info and performs a sign-in through a DataManager, reporting each result to an
 * attached MyView. Both requests share one pattern: subscribe on the IO scheduler, observe on the
 * main thread, cache the emitted bean in onNext and pass it to the view in onCompleted. onCreate
 * must be called before either request, since it creates the DataManager and the
 * CompositeSubscription; onStop unsubscribes everything collected.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.SignIn;
import com.example.a13001.jiujiucomment.beans.UserInfo;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.MyView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyPredenter implements Presenter {

    /**
     * Null until onCreate; both request methods dereference it.
     */
    private DataManager Manager;
    private CompositeSubscription mCompositeSubscription;
    private Context mContext;
    private MyView mMyView;
    private UserInfo mUser;
    private SignIn mSignIn;
    private CommonResult mCommonResult;

    public MyPredenter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onCreate() {
        Manager = new DataManager(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
        // Once unsubscribed, this CompositeSubscription unsubscribes anything later added to it
        // straight away, so requests after onStop deliver nothing until onCreate runs again.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(View view) {
        // Unchecked cast; until it runs, completed results are cached but not delivered.
        mMyView = (MyView) view;

    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }
    /**
     * 获取用户信息
     *
     */
    public void getUserInfo(String appVersion, String sign, String timestamp){
        // Only version, sign and timestamp are sent; unlike the list requests in the other
        // presenters, no member id or token is passed.
        mCompositeSubscription.add(Manager.getUserInfo(appVersion,sign,timestamp)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Observer<UserInfo>() {
                   @Override
                   public void onCompleted() {
                       // Completion, not onNext, triggers delivery, so the view gets the last
                       // UserInfo emitted, or null if none was.
                       if (mMyView != null) {
                           mMyView.onSuccessUserInfo(mUser);
                       }
                   }

                   @Override
                   public void onError(Throwable e) {
                       mMyView.onError("请求失败"+e.toString());
                   }

                   @Override
                   public void onNext(UserInfo getUserInfo) {
                       mUser = getUserInfo;
                   }
               }));
    }

    /**
     * 签到
     *
     */
    public void doSignIn(String appVersion, String sign, String timestamp){
        // Same flow as getUserInfo, caching a SignIn and reporting it through onSuccessDoSignIn.
        mCompositeSubscription.add(Manager.doSignIn(appVersion,sign,timestamp)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Observer<SignIn>() {
                   @Override
                   public void onCompleted() {
                       if (mMyView != null) {
                           mMyView.onSuccessDoSignIn(mSignIn);
                       }
                   }

                   @Override
                   public void onError(Throwable e) {
                       // The error text is only the fixed prefix; the exception itself is not
                       // included.
                       mMyView.onError("请求失败" );
                   }

                   @Override
                   public void onNext(SignIn signIn) {
                       mSignIn = signIn;
                   }
               }));
    }

}
