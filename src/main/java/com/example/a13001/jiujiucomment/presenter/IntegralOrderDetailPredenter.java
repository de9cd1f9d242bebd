/*
 * Loads an integral order detail and confirms receipt of an integral order for an attached
 * IntegralOrderDetailView. Both requests run their DataManager Observable on the IO scheduler and
 * deliver on the Android main thread. onCreate must precede any request, because it creates the
 * DataManager and the CompositeSubscription, and onStop cancels all requests in that composite.
 * Each observer keeps the emitted value in a field during onNext and passes it to the view in
 * onCompleted, so the view hears nothing on failure except the onError message.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.IntegerOrderDetail;
import com.example.a13001.jiujiucomment.beans.IntegralOrderDetailView;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class IntegralOrderDetailPredenter implements Presenter {
    private Context mContext;
    // view
    private IntegralOrderDetailView mIntegralOrderDetailView;
    // beans

    private IntegerOrderDetail mOrderDetail;
    /**
     * mOrderDetail is written only by the detail request and mCommonResult only by affirmOrder, so
     * the two requests cannot swap results.
     */
    private CommonResult mCommonResult;

    private DataManager manager;

    public IntegralOrderDetailPredenter(Context context) {
        mContext = context;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {
    }

    @Override
    public void onCreate() {
        // This has to run before the request methods, which dereference both fields without
        // checks.
        mCompositeSubscription = new CompositeSubscription();
        manager = new DataManager(mContext);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
        // After this unsubscribe, RxJava 1 cancels anything later added to the same composite, so
        // requests made after onStop need onCreate to run again.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(View v) {
        // The cast throws ClassCastException for a view of any other type.
        mIntegralOrderDetailView = (IntegralOrderDetailView) v;
    }

    //解绑观察者
    private CompositeSubscription mCompositeSubscription;

    //积分订单详情
    public void getIntegralOrderDetail(String identifyName, String mobImei, String orderIds, String token, String userId) {
        // orderIds is forwarded as a single string; this presenter neither splits nor validates
        // it.
        mCompositeSubscription.add(manager.getIntegralOrderDetail(identifyName, mobImei, orderIds, token, userId)
//                    执行在io线程
                .subscribeOn(Schedulers.io())
//数据显示在主线程
                .observeOn(AndroidSchedulers.mainThread())
//订阅
                .subscribe(new Observer<IntegerOrderDetail>() {
                    @Override
                    public void onCompleted() {
//                        真正绑定数据
                        if (mIntegralOrderDetailView != null) {
                            // If the stream completes without emitting, the view gets the earlier
                            // detail, or null the first time.
                            mIntegralOrderDetailView.onSuccessGetIntegralOrderDetail(mOrderDetail);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIntegralOrderDetailView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(IntegerOrderDetail integerOrderDetail) {
                        mOrderDetail = integerOrderDetail;
                    }
                }));

    }

    //确认收货接口
    public void affirmOrder(String identifyName, String mobImei, String integralOrderId, String userId) {
        // This uses the same doSureIntegralOrder call as the list presenter. The detail is not
        // reloaded afterwards, so a refreshed status needs another getIntegralOrderDetail call.
        mCompositeSubscription.add(manager.doSureIntegralOrder(identifyName, mobImei, integralOrderId, userId)
//                    执行在io线程
                .subscribeOn(Schedulers.io())
//数据显示在主线程
                .observeOn(AndroidSchedulers.mainThread())
//订阅
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
//                        真正绑定数据
                        if (mIntegralOrderDetailView != null) {
                            // The CommonResult is passed on unchecked, so the view decides whether
                            // the server accepted the confirmation.
                            mIntegralOrderDetailView.onSuccessAffirmOrder(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIntegralOrderDetailView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        mCommonResult = commonResult;
                    }
                }));

    }

}
