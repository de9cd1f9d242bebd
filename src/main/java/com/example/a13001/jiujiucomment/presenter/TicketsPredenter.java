/*
 * Presenter for ticket screens that sends list, detail, home, add-to-cart and collect requests
 * through DataManager and delivers the results to TicketsView. Each chain subscribes on the io
 * scheduler, observes on the main thread, and is tracked by a shared CompositeSubscription that
 * onStop cancels. onNext saves the item into a per-request field and onCompleted forwards that
 * field, so a failed request reports only through onError. Call onCreate before any request and
 * attachView before results come back.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.Result;
import com.example.a13001.jiujiucomment.beans.TicketDetail;
import com.example.a13001.jiujiucomment.beans.TicketHome;
import com.example.a13001.jiujiucomment.beans.TicketList;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.TicketsView;
import com.example.a13001.jiujiucomment.mvpview.View;

import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class TicketsPredenter implements Presenter{
    private Context mContext;
    private DataManager manager;
    private TicketsView mTicketsView;
    private CompositeSubscription mCompositeSubscription;
    private TicketList mTicketList;
    private TicketDetail mTicketDetail;
    private TicketHome mTicketHome;
    private Result mResult;
    private CommonResult mCommonResult;
    /**
     * Only the context is kept here; DataManager and the composite are created in onCreate.
     */
    public TicketsPredenter(Context context){
        mContext=context;
    }
    @Override
    public void onCreate() {
        mCompositeSubscription=new CompositeSubscription();
        manager=new DataManager(mContext);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
        // Once unsubscribed, the composite immediately unsubscribes later additions, so requests
        // need a new onCreate after onStop.
        if (mCompositeSubscription.hasSubscriptions()){
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(View v) {
        // The cast throws ClassCastException if v is not a TicketsView.
        mTicketsView=(TicketsView)v;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    /**
     * The map is handed to DataManager.getTicketsList as is; its keys and values are whatever the
     * caller built.
     */
    public void getTicketsList(Map<String, String> map){
        mCompositeSubscription.add(manager.getTicketsList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TicketList>() {
                    @Override
                    public void onCompleted() {
                        if (mTicketsView != null) {
                            mTicketsView.onSuccessGetTicketList(mTicketList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Appends e.toString() after the fixed prefix, so the view sees the
                        // exception class and message.
                        mTicketsView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(TicketList ticketList) {
                        // Only the last emitted list is kept; onCompleted forwards it, or the
                        // previous value if nothing was emitted.
                        mTicketList=ticketList;
                    }
                }));
    }

    /**
     * The argument order here puts id between x and token and gpscode last; the call to
     * DataManager keeps exactly that order.
     */
    public void getTicketDetail(String w, String a, String x, int id, String token, String gpscode){
        mCompositeSubscription.add(manager.getTicketDetail(w,  a,  x,  id,  token,  gpscode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TicketDetail>() {
                    @Override
                    public void onCompleted() {
                        if (mTicketsView != null) {
                            mTicketsView.onSuccessGetTicketDetail(mTicketDetail);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mTicketsView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(TicketDetail ticketDetail) {
                        mTicketDetail=ticketDetail;

                    }
                }));
    }

    /**
     * versionId is taken as a String and passed on unchanged with the five common arguments.
     */
    public void  getTicketsHome(String w, String a, String x, String gpscode, String token, String versionId){
        mCompositeSubscription.add(manager.getTicketsHome(w,  a,  x,  gpscode,  token,  versionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TicketHome>() {
                    @Override
                    public void onCompleted() {
                        if (mTicketsView != null) {
                            mTicketsView.onSuccessGetTicketHome(mTicketHome);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mTicketsView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(TicketHome ticketHome) {
                       mTicketHome=ticketHome;
                    }
                }));
    }
    /**
     * Forwards token, skuId, sign, buyNum, cityId and gpsCode in that order; the Result reply
     * reaches onSuccessAddShopCar.
     */
    public void addShopCar(String token, int skuId, String sign, int buyNum, int cityId, String gpsCode){
        mCompositeSubscription.add(manager.addShopCar(token,  skuId,  sign,  buyNum,  cityId,  gpsCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onCompleted() {
                        if (mTicketsView != null) {
                            mTicketsView.onSuccessAddShopCar(mResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message joins the prefix, e.toString(), the literal "fffff", the
                        // cause and the message; a missing cause prints as "null".
                        mTicketsView.onError("请求失败"+e.toString()+"fffff"+e.getCause()+e.getMessage());
                    }

                    @Override
                    public void onNext(Result result) {
                        mResult=result;
                    }
                }));
    }
    /**
     * Sends only token and id; the CommonResult reply is cached and passed to onSuccessSetCollect.
     */
    public void setCollect(String token,int id){
        mCompositeSubscription.add(manager.setCollect(token,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if (mTicketsView != null) {
                            mTicketsView.onSuccessSetCollect(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Sends the bare prefix with no exception text, unlike the other four
                        // handlers in this class.
                        mTicketsView.onError("请求失败");
                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        mCommonResult=commonResult;
                    }
                }));
    }

}
