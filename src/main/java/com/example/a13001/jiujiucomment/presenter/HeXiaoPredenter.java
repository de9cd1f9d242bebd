/*
 * Issues the coupon HeXiao action and the HeXiao record query and reports them to an attached
 * HeXiaoView. onCreate must run before either request, because it creates the
 * CompositeSubscription and DataManager. Each request runs on the IO scheduler, caches its result
 * in onNext and hands it to the view in onCompleted on the main thread. Errors go to onError with
 * the fixed failure prefix plus the exception text, and onStop cancels outstanding requests.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.HeXiaoJiLu;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.HeXiaoView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class HeXiaoPredenter implements Presenter {
    private CompositeSubscription mCompositeSubscription;

    private DataManager manager;

    private Context mContext;
    private HeXiaoView mHeXiaoView;
    /**
     * Holds doCouponHeXiao's latest reply; getHeXiaoList uses its own mHeXiaoJiLu field, so the
     * two calls do not share state.
     */
    private CommonResult mCommonResult;
    private HeXiaoJiLu mHeXiaoJiLu;


    public HeXiaoPredenter(Context context) {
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
    public void pause() {

    }

    @Override
    public void onStop() {
        // Skipped if nothing was added; once unsubscribed, the composite cancels any later add at
        // once until onCreate replaces it.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(View view) {
        // Casts unchecked; a non-HeXiaoView argument throws ClassCastException.
        this.mHeXiaoView = (HeXiaoView) view;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    /**
     * Forwards six strings, including couponCode and pageIndex, in order and reports the
     * CommonResult through onSuccessDoCouponHeXiao.
     */
    public void doCouponHeXiao(String token, String token1, String addTime, String deleteState, String couponCode, String pageIndex) {
        mCompositeSubscription.add(manager.doCouponHeXiao(token,token1,addTime,deleteState,couponCode,pageIndex).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if (mHeXiaoView != null) {
                            mHeXiaoView.onSuccessDoCouponHeXiao(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mHeXiaoView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        mCommonResult=commonResult;
                    }
                }));
    }

    /**
     * Fetches HeXiaoJiLu records with five string arguments and delivers them via
     * onSuccessGetGeXiaoList; a source that completes without an item passes the previous record
     * set, or null on the first call.
     */
    public void getHeXiaoList(String token, String flag, String noticeClose, String keywordType, String memberId) {
        mCompositeSubscription.add(manager.getHeXiaoList(token,flag,noticeClose,keywordType,memberId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HeXiaoJiLu>() {
                    @Override
                    public void onCompleted() {
                        if (mHeXiaoView != null) {
                            mHeXiaoView.onSuccessGetGeXiaoList(mHeXiaoJiLu);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mHeXiaoView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(HeXiaoJiLu heXiaoJiLu) {
                        mHeXiaoJiLu=heXiaoJiLu;
                    }
                }));
    }
}
