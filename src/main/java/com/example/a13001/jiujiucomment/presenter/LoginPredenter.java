/*
 * Handles the login screen's SMS and picture verification codes, map-based login, third-party
 * login, token auto-login and a statistics call. Each request goes through a LoginDataManager on
 * the IO scheduler and is delivered to an attached LoginView on the Android main thread. onCreate
 * must run first, because it builds the LoginDataManager and the CompositeSubscription every
 * request joins, and onStop cancels all of them. For each request, onNext stores the value and
 * onCompleted passes it to that request's own view callback. Any error arrives as one onError
 * message carrying the exception text.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.User;
import com.example.a13001.jiujiucomment.manager.LoginDataManager;
import com.example.a13001.jiujiucomment.mvpview.LoginView;
import com.example.a13001.jiujiucomment.mvpview.View;

import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LoginPredenter implements Presenter {
    private Context mContext;
    // view
    private LoginView mLoginView;

    /**
     * Requests here go through LoginDataManager, not DataManager.
     */
    private LoginDataManager manager;

    public LoginPredenter(Context context) {
        mContext = context;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {
    }

    @Override
    public void onCreate() {
        mCompositeSubscription = new CompositeSubscription();
        // A request method called before this fails on a null manager or composite.
        manager = new LoginDataManager(mContext);

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
        if (mCompositeSubscription.hasSubscriptions()) {
            // In RxJava 1 the composite stays unsubscribed afterwards and cancels new additions at
            // once. A login retried after onStop therefore does nothing until onCreate runs again.
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(View v) {
        // The cast throws ClassCastException for a view that does not implement LoginView.
        mLoginView = (LoginView) v;
    }

    //解绑观察者
    private CompositeSubscription mCompositeSubscription;

    /**
     * These fields are shared across requests. mUser serves doThirdLogin, doLogin and doAutoLogin.
     * mCommonResult serves the code and picture-code calls, so concurrent calls can
     * hand each other's result to the view.
     */
    private User mUser;
    private CommonResult mCommonResult;

    //获取验证码
    public void getLoginCode(String identifyName, String mobImei, String mobile, Map<String, String> map) {
        // The map is handed to LoginDataManager as given; this presenter does not read it.
        mCompositeSubscription.add(manager.getLoginCode(identifyName, mobImei, mobile, map)
//                    执行在io线程
                .subscribeOn(Schedulers.io())
//数据显示在主线程
                .observeOn(AndroidSchedulers.mainThread())
//订阅
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
//                        真正绑定数据
                        if (mLoginView != null) {
                            // If the stream completes without emitting, the view gets whatever
                            // mCommonResult last held, possibly from getPicCode, or null.
                            mLoginView.onSuccessGetLoginCode(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mLoginView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        mCommonResult = commonResult;
                    }
                }));

    }

    //第三方登录
    public void doThirdLogin(String identifyName, String mobImei, String userId, String wxUnionId, String qqUnoinId, String isbinding, String name,
                             String mobile, String pic, String sign, String date) {
        // All eleven strings are forwarded in the order received. Swapping two of them at a call
        // site still compiles but sends the wrong values.
        mCompositeSubscription.add(manager.doThirdLogin(identifyName, mobImei, userId, wxUnionId, qqUnoinId, isbinding, name, mobile, pic, sign, date)
//                    执行在io线程
                .subscribeOn(Schedulers.io())
//数据显示在主线程
                .observeOn(AndroidSchedulers.mainThread())
//订阅
                .subscribe(new Observer<User>() {
                    @Override
                    public void onCompleted() {
//                        真正绑定数据
                        if (mLoginView != null) {
                            // The third-party result has its own callback, so the view can tell it
                            // apart from onSuccessDoLogin even though both read mUser.
                            mLoginView.onSuccessDoThirdLogin(mUser);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mLoginView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(User user) {
                        mUser = user;
                    }
                }));

    }

    //登录接口
    public void doLogin(String identifyName, String mobImei, String cacheTime, Map<String, String> map) {
        // cacheTime and the map are forwarded unchanged. The resulting User replaces whatever an
        // earlier login call stored in mUser.
        mCompositeSubscription.add(manager.doLogin(identifyName, mobImei, cacheTime, map)
//                    执行在io线程
                .subscribeOn(Schedulers.io())
//数据显示在主线程
                .observeOn(AndroidSchedulers.mainThread())
//订阅
                .subscribe(new Observer<User>() {
                    @Override
                    public void onCompleted() {
//                        真正绑定数据
                        if (mLoginView != null) {
                            // Because onCompleted follows onNext on the main thread, mUser here is
                            // normally the value this request just emitted.
                            mLoginView.onSuccessDoLogin(mUser);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mLoginView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(User user) {
                        mUser = user;
                    }
                }));

    }

    //自动登陆
    public void doAutoLogin(String identifyName, String mobImei, String cacheTime, String token) {
        // This variant sends a token instead of a credential map and reports through
        // onSuccessDoAutoLogin.
        mCompositeSubscription.add(manager.doAutoLogin(identifyName, mobImei, cacheTime, token)
//                    执行在io线程
                .subscribeOn(Schedulers.io())
//数据显示在主线程
                .observeOn(AndroidSchedulers.mainThread())
//订阅
                .subscribe(new Observer<User>() {
                    @Override
                    public void onCompleted() {
//                        真正绑定数据
                        if (mLoginView != null) {
                            // If the stream completes without emitting, the view gets the last
                            // User from any of the three login calls, or null.
                            mLoginView.onSuccessDoAutoLogin(mUser);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mLoginView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(User user) {
                        mUser = user;
                    }
                }));

    }

    //获取图形验证码
    public void getPicCode(String identifyName, String version, String adid) {
        // The picture code result goes through mCommonResult, which the SMS code
        // call also writes.
        mCompositeSubscription.add(manager.getPicCode(identifyName, version, adid)
//                    执行在io线程
                .subscribeOn(Schedulers.io())
//数据显示在主线程
                .observeOn(AndroidSchedulers.mainThread())
//订阅
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
//                        真正绑定数据
                        if (mLoginView != null) {
                            // Errors from this call reach the same onError as the login calls,
                            // with only the exception text to identify the source.
                            mLoginView.onSuccessGetPicCode(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mLoginView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        mCommonResult = commonResult;
                    }
                }));

    }

    //登陆统计接口
    public void getAppTongji(String identifyName, String mobImei, String version, String location, String eventType, String userId, String modelId, String timestamp) {
        // The statistics result keeps its own result instead of mCommonResult and is reported
        // through its own callback.
        mCompositeSubscription.add(manager.getAppTongji(identifyName, mobImei, version, location, eventType, userId, modelId, timestamp)
//                    执行在io线程
                .subscribeOn(Schedulers.io())
//数据显示在主线程
                .observeOn(AndroidSchedulers.mainThread())
//订阅
                .subscribe(new Observer<CommonResult>() {
                    // A new anonymous Observer is built for each call, so every statistics request
                    // has its own field. It stays null if the stream completes without emitting.
                    private CommonResult mTongjiResult;

                    @Override
                    public void onCompleted() {
//                        真正绑定数据
                        if (mLoginView != null) {
                            mLoginView.onSuccessGetAppTongji(mTongjiResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed statistics call still reaches onError, so the view shows the
                        // failure message for it as it does for login failures.
                        mLoginView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        mTongjiResult = commonResult;
                    }
                }));
    }
}
