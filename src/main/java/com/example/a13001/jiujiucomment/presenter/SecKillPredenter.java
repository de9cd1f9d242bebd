/*
 * Fetches a content list of goods through DataManager and reports it to an attached SevKillView.
 * The request runs on the io scheduler, with callbacks delivered on the Android main thread;
 * onNext stores the emitted GoodsList and onCompleted forwards it. onCreate must be called before
 * getContentList or onStop, which otherwise find null fields. attachView should come before
 * results arrive, since onCompleted skips a null view.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.GoodsList;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.SevKillView;
import com.example.a13001.jiujiucomment.mvpview.View;

import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SecKillPredenter implements Presenter {
    private Context mContext;
    private DataManager manager;
    private SevKillView mSevKillView;
    private CompositeSubscription mCompositeSubscription;
    private GoodsList mGoodsList;

    public SecKillPredenter(Context context) {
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
        mSevKillView = (SevKillView) view;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }


    public void getContentList(Map<String, String> params) {
        // The params map is passed to DataManager as is. The subscription is kept in the composite
        // so onStop can cancel it before a callback reaches a stopped view.
        mCompositeSubscription.add(manager.getContentList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoodsList>() {
                    @Override
                    public void onCompleted() {
                        if (mSevKillView != null) {
                            mSevKillView.onSuccessGetContentList(mGoodsList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                            // After onError the Rx contract rules out onCompleted, so the view
                            // gets only this message, made of a fixed prefix and e.toString().
                            mSevKillView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(GoodsList goodsList) {
                        mGoodsList = goodsList;
                    }
                }));
    }


}
