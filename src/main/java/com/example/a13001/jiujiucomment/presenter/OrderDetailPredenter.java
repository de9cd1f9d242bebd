/*
 * Runs the order-detail screen's server requests and passes each reply to an OrderDetailView. Each
 * request method gets an Observable from DataManager, does the work on the IO scheduler and
 * handles the callbacks on the Android main thread. The item from onNext is kept in a field, and
 * onCompleted hands that field to the view; errors go to the view's onError as a fixed prefix plus
 * the exception text. onCreate must run before any request, because it builds the DataManager and
 * the CompositeSubscription that every request joins, and onStop cancels them all. cancelOrder and
 * affirmOrder both write to the same mCommonResult field.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.GoodsEvaluateDetail;
import com.example.a13001.jiujiucomment.beans.OrderDetail;
import com.example.a13001.jiujiucomment.beans.ShouHouDetail;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.OrderDetailView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Lifecycle calls arrive through Presenter, and attachIncomingIntent, onStart and pause do nothing
 * here.
 */
public class OrderDetailPredenter implements Presenter {
    /**
     * Used only to build the DataManager in onCreate.
     */
    private Context mContext;
    /**
     * Holds every request this presenter starts. It stays null until onCreate, so a request or
     * onStop before onCreate throws NullPointerException.
     */
    private CompositeSubscription mCompositeSubscription;
    private DataManager manager;
    private OrderDetailView mOrderDetailView;
    /**
     * Holds the last item from getOrderDetail's onNext, and onCompleted reads it back. A stream
     * that completes with no item hands the view the previous reply, or null if there has been
     * none yet.
     */
    private OrderDetail mOrderDetail;
    /**
     * Written by both cancelOrder and affirmOrder, so each onCompleted passes on whichever result
     * was stored last on the main thread.
     */
    private CommonResult mCommonResult;
    private GoodsEvaluateDetail mGoodsEvaluateDetail;
    private ShouHouDetail mShouHouDetail;
    public OrderDetailPredenter(Context context){
        mContext = context;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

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

    /**
     * In RxJava 1 an unsubscribed CompositeSubscription stays unsubscribed and unsubscribes
     * anything added to it later. After onStop, requests reach the view only if onCreate runs
     * again and builds a new one. If nothing was ever added, the check skips unsubscribe and the
     * composite stays usable.
     */
    @Override
    public void onStop() {
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(View view) {
        // The cast throws ClassCastException if the view is not an OrderDetailView. A request that
        // completes before this call skips the success callback.
        mOrderDetailView = (OrderDetailView)view;
    }

    public void getOrderDetail(String app_token,String get_param_key,String secret,String order_no,String user_id){
        Observable<OrderDetail> observable = manager.getOrderDetail(app_token,get_param_key,secret,order_no,user_id);
        // subscribeOn moves the DataManager call off the main thread, and observeOn brings every
        // callback back to it. The field write in onNext and the read in onCompleted therefore
        // both happen on the main thread.
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<OrderDetail>() {
                    @Override
                    public void onCompleted() {
                        if (mOrderDetailView!=null){
                            mOrderDetailView.onSuccessGetOrderDetail(mOrderDetail);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mOrderDetailView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(OrderDetail orderDetail) {
                        mOrderDetail = orderDetail;
                    }
                });
        // Joining the composite lets onStop cancel the request if the screen stops before the
        // reply arrives.
        mCompositeSubscription.add(subscription);
    }

    public void cancelOrder(String app_token,String get_param_key,String secret,String order_id){
        // Follows the same flow as getOrderDetail, and onSuccessCancelOrder receives the shared
        // mCommonResult.
        Observable<CommonResult> observable = manager.cancelOrder(app_token,get_param_key,secret,order_id);
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if (mOrderDetailView!=null){
                            mOrderDetailView.onSuccessCancelOrder(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mOrderDetailView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(CommonResult result) {
                        mCommonResult = result;
                    }
                });
        mCompositeSubscription.add(subscription);
    }

    public void affirmOrder(String app_token,String get_param_key,String secret,String order_id){
        // Follows the same flow, and onSuccessAffirmOrder receives the shared mCommonResult, which
        // may have been written by a cancelOrder reply.
        Observable<CommonResult> observable = manager.affirmOrder(app_token,get_param_key,secret,order_id);
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if (mOrderDetailView!=null){
                            mOrderDetailView.onSuccessAffirmOrder( mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mOrderDetailView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(CommonResult result) {
                        mCommonResult = result;
                    }
                });
        mCompositeSubscription.add(subscription);
    }


    public void getShouHouDetail(String app_token,String get_param_key,String secret,String order_id,String barter_id,String sh_type){
        // order_id, barter_id and sh_type pass to DataManager unchanged, and the reply reaches
        // onSuccessGetShouHouDetail.
        Observable<ShouHouDetail> observable = manager.getShouHouDetail(app_token,get_param_key,secret,order_id,barter_id,sh_type);
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ShouHouDetail>() {
                    @Override
                    public void onCompleted() {
                        if (mOrderDetailView!=null){
                            mOrderDetailView.onSuccessGetShouHouDetail(mShouHouDetail);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mOrderDetailView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(ShouHouDetail shouHouDetail) {
                        mShouHouDetail = shouHouDetail;
                    }
                });
        mCompositeSubscription.add(subscription);
    }

    public void getGoodsEvaluateDetail(String id,String order_id,String get_param_key,String secret,String app_token){
        // In this request id and order_id come first and app_token comes last, and DataManager
        // receives them in that same order.
        Observable<GoodsEvaluateDetail> observable = manager.getGoodsEvaluateDetail(id,order_id,get_param_key,secret,app_token);
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GoodsEvaluateDetail>() {
                    @Override
                    public void onCompleted() {
                        if (mOrderDetailView!=null){
                            mOrderDetailView.onSuccessGetGoodsEvaluateDetail( mGoodsEvaluateDetail);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mOrderDetailView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(GoodsEvaluateDetail goodsEvaluateDetail) {
                        mGoodsEvaluateDetail = goodsEvaluateDetail;
                    }
                });
        mCompositeSubscription.add(subscription);
    }



}
