/*
 * Loads a paged list of integral orders and confirms receipt of an order for an attached
 * IntegralOrderListView. Both requests run a DataManager Observable on the IO scheduler and are
 * observed on the Android main thread. onCreate must run first, because it builds the DataManager
 * and the CompositeSubscription each request joins, and onStop cancels them together. Results
 * travel in two steps: onNext stores the value in a field, and onCompleted passes that field to
 * the view callback for that request.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.Order;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.IntegralOrderListView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class IntegralOrderListPredenter implements Presenter {
    private Context mContext;
    // view
    private IntegralOrderListView mIntegralOrderListView;
    // beans

    private Order mOrder;
    /**
     * mOrder belongs to the list request and mCommonResult to affirmOrder, so each is overwritten
     * only by its own request.
     */
    private CommonResult mCommonResult;

    private DataManager manager;

    public IntegralOrderListPredenter(Context context) {
        mContext = context;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {
    }

    @Override
    public void onCreate() {
        // The constructor only keeps the context, so both objects exist only after this call.
        mCompositeSubscription = new CompositeSubscription();
        manager = new DataManager(mContext);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
        // Completed requests stay in the composite, so this normally runs. Afterwards RxJava 1
        // cancels any newly added request at once, until onCreate replaces the composite.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(View v) {
        // The cast throws ClassCastException if the view does not implement IntegralOrderListView.
        mIntegralOrderListView = (IntegralOrderListView) v;
    }

    //解绑观察者
    private CompositeSubscription mCompositeSubscription;

    //积分订单列表
    public void getOrderList( String identifyName,String mobImei,String token,int startPage,int pageCount,String orderTypeId,String orderStatus
                             ,String cacheTime,String pageName,String userId) {
        // startPage and pageCount are ints passed straight through with no range check, and no
        // paging state is kept here. Each completed page replaces mOrder, so the view must merge
        // pages itself.
        mCompositeSubscription.add(manager.getIntegralOrderList(identifyName,mobImei,token,startPage,pageCount,orderTypeId,orderStatus,cacheTime,pageName,userId)
//                    执行在io线程
                .subscribeOn(Schedulers.io())
//数据显示在主线程
                .observeOn(AndroidSchedulers.mainThread())
//订阅
                .subscribe(new Observer<Order>() {
                    @Override
                    public void onCompleted() {
//                        真正绑定数据
                        if (mIntegralOrderListView != null) {
                            // A stream that completes without emitting hands over the previous
                            // Order, or null before the first one.
                            mIntegralOrderListView.onSuccessGetIntegralOrderList(mOrder);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIntegralOrderListView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(Order order) {
                        mOrder = order;
                    }
                }));

    }

    //确认收货接口
    public void affirmOrder(String identifyName, String mobImei, String integralOrderId, String userId) {
        // Confirming does not reload the list here, so the view needs a new getOrderList call to
        // show the changed status.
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
                        if (mIntegralOrderListView != null) {
                            // The result goes to the view unchecked, so success or refusal must be
                            // read from the CommonResult.
                            mIntegralOrderListView.onSuccessAffirmOrder(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIntegralOrderListView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        mCommonResult = commonResult;
                    }
                }));

    }

}
