/*
 * Requests a member's coupon list through a DataManager and passes the result to an attached
 * MyCouponView. onCreate must run first to build the DataManager and the CompositeSubscription.
 * getMyCouponList subscribes on the IO scheduler, caches the emitted MyCouponList in onNext and
 * hands it to the view in onCompleted on the main thread. onStop cancels whatever is still
 * outstanding.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.MyCouponList;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.MyCouponView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyCouponPredenter implements Presenter {

    private DataManager manager;
    private CompositeSubscription mCompositeSubscription;
    private Context mContext;
    private MyCouponView mMyCouponView;
    /**
     * Last list emitted; it is delivered on completion, so a stream that completes without
     * emitting hands the view the previous value, or null on the first call.
     */
    private MyCouponList mMyCouponList;
    public MyCouponPredenter(Context mContext) {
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
        // After this unsubscribe, anything later added to the same CompositeSubscription is
        // unsubscribed immediately, so requests after onStop need a fresh onCreate.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }
    @Override
    public void pause() {
    }
    @Override
    public void attachView(View view) {
        // Unchecked cast: a View of another type throws a ClassCastException here.
        mMyCouponView = (MyCouponView) view;
    }
    @Override
    public void attachIncomingIntent(Intent intent) {
    }

    /**
     * All thirteen filter values go to the DataManager in the same order; starNum and endNum are
     * passed as strings, tag and type as ints.
     */
    public void getMyCouponList(String appVersion, String sign, String timestamp, String memberId,String startTime,String endTime,String title,String keyword
            ,String starNum,String endNum,int tag,int type,String token){
        mCompositeSubscription.add(manager.getMyCouponList(appVersion,sign,timestamp,memberId,startTime,endTime,title,keyword,starNum,endNum,tag,type,token)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Observer<MyCouponList>() {
                   @Override
                   public void onCompleted() {
                       if (mMyCouponView != null) {
                           mMyCouponView.onSuccessGetMyCouponList(mMyCouponList);
                       }
                   }

                   @Override
                   public void onError(Throwable e) {
                       mMyCouponView.onError("请求失败"+e.toString());
                   }

                   @Override
                   public void onNext(MyCouponList myCouponList) {
                       mMyCouponList = myCouponList;
                   }
               }));
    }
}
