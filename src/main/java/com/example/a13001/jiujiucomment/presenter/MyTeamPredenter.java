/*
 * Requests team data through a DataManager and passes it to an attached MyTeamView. onCreate
 * creates the DataManager and CompositeSubscription and must precede getMyTeam. The request runs
 * on the IO scheduler, onNext caches the MyTeam, and onCompleted hands it to the view on the main
 * thread; onStop cancels the outstanding subscription.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.MyTeam;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.MyTeamView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyTeamPredenter implements Presenter {

    private DataManager manager;
    private CompositeSubscription mCompositeSubscription;
    private Context mContext;
    private MyTeamView mMyTeamView;
    /**
     * Holds the last emitted MyTeam until completion; if nothing was emitted, the view receives
     * the earlier value or null.
     */
    private MyTeam mMyTeam;

    public MyTeamPredenter(Context mContext) {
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
        if (mCompositeSubscription.hasSubscriptions()) {
            // After this runs, later additions to the same CompositeSubscription are unsubscribed
            // at once, so a new onCreate is needed before further requests.
            mCompositeSubscription.unsubscribe();
        }
    }
    @Override
    public void pause() {
    }
    @Override
    public void attachView(View view) {
        // Unchecked cast; any other View type throws a ClassCastException.
        mMyTeamView = (MyTeamView) view;
    }
    @Override
    public void attachIncomingIntent(Intent intent) {
    }

    /**
     * Sends only version, sign and timestamp, and reports the result through onSuccessGetMyTeam.
     */
    public void getMyTeam(String appVersion, String sign, String timestamp){
        mCompositeSubscription.add(manager.getMyTeam(appVersion,sign,timestamp)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Observer<MyTeam>() {
                   @Override
                   public void onCompleted() {
                       if (mMyTeamView != null) {
                           mMyTeamView.onSuccessGetMyTeam(mMyTeam);
                       }
                   }
                   @Override
                   public void onError(Throwable e) {
                       mMyTeamView.onError("请求失败"+e.toString());
                   }
                   @Override
                   public void onNext(MyTeam myTeam) {
                       mMyTeam = myTeam;
                   }
               }));
    }
}
