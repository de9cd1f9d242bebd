/*
 * Sends a logout request for a user token and reports the server's CommonResult to an attached
 * SettingView. doLoginOut subscribes on the io scheduler and observes on the main thread, so the
 * view is called on the UI thread. onNext stores the response in mCommonResult and onCompleted
 * hands it over, while onError reports a message instead.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.SettingView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SettingPredenter implements Presenter {
    private Context mContext;
    private DataManager manager;
    private CompositeSubscription mCompositeSubscription;
    private SettingView mSettingView;
    private CommonResult mCommonResult;

    public SettingPredenter(Context context) {
        mContext = context;
    }

    @Override
    public void onCreate() {
        // Both objects are created here rather than in the constructor, so onCreate must precede
        // doLoginOut and onStop. The Context kept from the constructor is what DataManager
        // receives.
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
        mSettingView = (SettingView) view;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }


    public void doLoginOut(String userToken) {
        mCompositeSubscription.add(manager.doLoginOut(userToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if (mSettingView != null) {
                            mSettingView.onSuccessDoLoginOut(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSettingView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        // If several values were emitted, only the last one would reach
                        // onSuccessDoLoginOut, since each write replaces the previous one.
                        mCommonResult = commonResult;
                    }
                }));
    }
}
