/*
 * Fetches payment data for two pay channels and a coupon's detail through a DataManager, reporting
 * each to an attached OnLinePayView. The three request methods share one flow: subscribe on the IO
 * scheduler, observe on the main thread, cache the emitted bean in its own field in onNext, and
 * hand that field to the view in onCompleted. onCreate must run before any request, since it
 * builds the DataManager and the CompositeSubscription; onStop unsubscribes all outstanding
 * requests together.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.Alipay;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.CouponDeail;
import com.example.a13001.jiujiucomment.beans.WechatPay;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.OnLinePayView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OnLinePayPredenter implements Presenter {

    /**
     * Null until onCreate; every request method dereferences it.
     */
    private DataManager manager;
    private CompositeSubscription mCompositeSubscription;
    private Context mContext;
    private OnLinePayView mOnLinePayView;
    private CouponDeail mCouponDeail;
    private Alipay mAlipay;
    private WechatPay mWechatPay;
    private CommonResult mCommonResult;
    public OnLinePayPredenter(Context mContext) {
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
            // Once unsubscribed, this CompositeSubscription cancels anything later added to it
            // immediately, so requests after onStop need onCreate to run again.
            mCompositeSubscription.unsubscribe();
        }
    }
    @Override
    public void pause() {
    }
    @Override
    public void attachView(View view) {
        // Unchecked cast; until it runs, completed results stay cached but the view is skipped.
        mOnLinePayView = (OnLinePayView) view;
    }
    @Override
    public void attachIncomingIntent(Intent intent) {
    }

    /**
     * id is passed as a String here, whereas getCouponDetail takes an int id; the emitted
     * WechatPay is reported through onSuccessWechatPay.
     */
    public void wechatPay(String appVersion, String sign, String timestamp,String memberId,String id){
        mCompositeSubscription.add(manager.wechatPay(appVersion,sign,timestamp,memberId,id)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Observer<WechatPay>() {
                   @Override
                   public void onCompleted() {
                       if (mOnLinePayView != null) {
                           // The view gets the last WechatPay emitted before completion, or the
                           // previous value, null at first, if none was.
                           mOnLinePayView.onSuccessWechatPay(mWechatPay);
                       }
                   }
                   @Override
                   public void onError(Throwable e) {
                       mOnLinePayView.onError("请求失败"+e.toString());
                   }
                   @Override
                   public void onNext(WechatPay commonResult) {
                       mWechatPay = commonResult;
                   }
               }));
    }

    /**
     * Besides version, sign and timestamp, only the order number is sent, with no member id; the
     * Alipay result is reported through onSuccessAliPay.
     */
    public void doAlipay(String appVersion, String sign, String timestamp,String orderNo){
        mCompositeSubscription.add(manager.doAlipay(appVersion,sign,timestamp,orderNo)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Observer<Alipay>() {
                   @Override
                   public void onCompleted() {
                       if (mOnLinePayView != null) {
                           mOnLinePayView.onSuccessAliPay(mAlipay);
                       }
                   }
                   @Override
                   public void onError(Throwable e) {
                       mOnLinePayView.onError("请求失败"+e.toString());
                   }
                   @Override
                   public void onNext(Alipay commonResult) {
                       mAlipay = commonResult;
                   }
               }));
    }

    /**
     * Parameter order differs from wechatPay: the int id comes before memberId, and both go to the
     * DataManager in that order.
     */
    public void getCouponDetail(String appVersion, String sign, String timestamp,int id,String memberId){
        mCompositeSubscription.add(manager.getCouponDetail(appVersion,sign,timestamp,id,memberId)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Observer<CouponDeail>() {
                   @Override
                   public void onCompleted() {
                       if (mOnLinePayView != null) {
                           // Delivers the cached CouponDeail through onSuccessGetCouPonDetail once
                           // the stream completes.
                           mOnLinePayView.onSuccessGetCouPonDetail(mCouponDeail);
                       }
                   }
                   @Override
                   public void onError(Throwable e) {
                       mOnLinePayView.onError("请求失败"+e.toString());
                   }
                   @Override
                   public void onNext(CouponDeail commonResult) {
                       mCouponDeail = commonResult;
                   }
               }));
    }
}
