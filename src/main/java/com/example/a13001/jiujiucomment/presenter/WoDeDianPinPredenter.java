/*
 * Loads a paged list of the user's reviews for a screen that implements WoDeDianPinView. onCreate
 * creates the CompositeSubscription and DataManager, so it must run before getWoDeDianPinList and
 * onStop. The request runs on the IO scheduler, and the stored result reaches the view on the main
 * thread when the stream completes.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.WoDeDianPin;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.View;
import com.example.a13001.jiujiucomment.mvpview.WoDeDianPinView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class WoDeDianPinPredenter implements Presenter {
    private CompositeSubscription mCompositeSubscription;
    private Context mContext;
    private DataManager manager;
    private WoDeDianPinView mWoDeDianPinView;
    private WoDeDianPin mWoDeDianPin;

    public WoDeDianPinPredenter(Context context){
        this.mContext = context;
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
        // Cancels a pending list request so it cannot reach the view after stop; a new onCreate is
        // needed before requesting again.
        if (mCompositeSubscription.hasSubscriptions()){
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(View v) {
        // Throws ClassCastException unless the view implements WoDeDianPinView.
        mWoDeDianPinView = (WoDeDianPinView) v;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }
    //我的点评列表
    public void getWoDeDianPinList(String id,String userId,String token,int page,int  type){
        // page and type go to the data source as given.
        mCompositeSubscription.add(manager.getWoDeDianPinList(id, userId, token, page, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WoDeDianPin>() {
                    @Override
                    public void onCompleted() {
                        if (mWoDeDianPinView!=null){
                            // Passes the item saved by onNext; if none was emitted, it passes the
                            // previous value, which is null at first.
                            mWoDeDianPinView.onSuccessGetWoDeDianPinList(mWoDeDianPin);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mWoDeDianPinView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(WoDeDianPin woDeDianPin) {
                        mWoDeDianPin = woDeDianPin;
                    }
                }));

    }
}
