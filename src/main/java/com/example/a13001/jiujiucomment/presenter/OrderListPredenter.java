/*
 * Runs the order-list screen's requests and passes each reply to an OrderListView. Work runs on
 * the IO scheduler and callbacks on the main thread; the onNext item is kept in a field and handed
 * over in onCompleted. List requests go into mListSubscription, which is itself a child of
 * mCompositeSubscription. A first-page load can therefore drop stale list replies without touching
 * cancel, confirm or express requests, while onStop still cancels everything. onCreate must run
 * first, because it builds both composites and the DataManager.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.Order;
import com.example.a13001.jiujiucomment.beans.WuLiu;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.OrderListView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OrderListPredenter implements Presenter {
    private Context mContext;
    private CompositeSubscription mCompositeSubscription;
    /**
     * The list requests still running, inside mCompositeSubscription; a first page drops them.
     */
    private CompositeSubscription mListSubscription;
    private DataManager manager;
    private OrderListView mOrderListView;
    /**
     * Holds the last page from onNext, and onCompleted passes it on. A stream with no item repeats
     * the previous page, or null before any page.
     */
    private Order mOrder;
    /**
     * Written by both cancelOrder and affirmOrder, so each onCompleted passes on the value stored
     * last.
     */
    private CommonResult mCommonResult;
    private WuLiu mWuLiu;
    public OrderListPredenter(Context context){
        mContext = context;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    @Override
    public void onCreate() {
        mCompositeSubscription = new CompositeSubscription();
        mListSubscription = new CompositeSubscription();
        // Once the list composite is nested, hasSubscriptions is true, so onStop always
        // unsubscribes. That unsubscribe also ends the list composite and every list request in
        // it.
        mCompositeSubscription.add(mListSubscription);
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
        // After this, both composites stay unsubscribed in RxJava 1. Any later add, including
        // mListSubscription.add, cancels the new request at once, so onCreate has to run again
        // first.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(View view) {
        mOrderListView = (OrderListView) view;
    }

    public void getOrderList(String app_token,String secret,String get_param_key,int page,int page_count,String order_status,String order_no,String comment_status,String refund_status,String user_id,String socre_exchange_id){
        // A first page (page_count is the pageindex) starts the list again, so a reply still due
        // for the old list is dropped instead of being added to the new one.
        if (page_count == 1) {
            // clear unsubscribes and removes the pending list requests but, unlike unsubscribe,
            // keeps mListSubscription able to take new ones. For example, if page 3 is still
            // loading when a call with page_count 1 arrives, the page-3 reply never reaches
            // onGetOrderList.
            mListSubscription.clear();
        }
        Observable<Order> observable = manager.getOrderList(app_token,secret,get_param_key,page,page_count,order_status,order_no,comment_status,refund_status,user_id,socre_exchange_id);
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Order>() {
                    @Override
                    public void onCompleted() {
                        if (mOrderListView!=null){
                            mOrderListView.onGetOrderList(mOrder);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mOrderListView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(Order order) {
                        mOrder = order;
                    }
                });
        // Goes into the list composite rather than the outer one, so the next first-page call can
        // drop it.
        mListSubscription.add(subscription);
    }

    public void cancelOrder(String app_token,String get_param_key,String secret,String order_id){
        Observable<CommonResult> observable = manager.cancelOrder(app_token,get_param_key,secret,order_id);
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if (mOrderListView!=null){
                            mOrderListView.onSuccessCancelOrder(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mOrderListView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(CommonResult result) {
                        mCommonResult = result;
                    }
                });
        // Joins the outer composite, so a first-page list load leaves this request running.
        mCompositeSubscription.add(subscription);
    }

    public void affirmOrder(String app_token,String get_param_key,String secret,String order_id){
        Observable<CommonResult> observable = manager.affirmOrder(app_token,get_param_key,secret,order_id);
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if (mOrderListView!=null){
                            mOrderListView.onSuccessAffirmOrder(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mOrderListView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(CommonResult result) {
                        mCommonResult = result;
                    }
                });
        mCompositeSubscription.add(subscription);
    }

    public void getExpress(String app_token,String express_no,String get_param_key,String secret){
        // Looks up delivery by express_no, and the reply reaches onSuccessGetExpress through
        // mWuLiu.
        Observable<WuLiu> observable = manager.getExpress(app_token,express_no,get_param_key,secret);
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<WuLiu>() {
                    @Override
                    public void onCompleted() {
                        if (mOrderListView!=null){
                            mOrderListView.onSuccessGetExpress(mWuLiu);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mOrderListView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(WuLiu wuLiu) {
                        mWuLiu = wuLiu;
                    }
                });
        mCompositeSubscription.add(subscription);
    }
}
