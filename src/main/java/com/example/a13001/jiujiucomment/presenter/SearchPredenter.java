/*
 * Runs a goods search through DataManager off the main thread and hands the result to an attached
 * SearchView. onCreate must run first, since it builds the subscription container and the
 * DataManager that getSmallGoodsList uses. attachView supplies the view that the callbacks report
 * to. Each request's emitted list is parked in mSmallGoodsList by onNext and only passed on in
 * onCompleted, and onStop cancels whatever requests are still in flight.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.SmallGoodsList;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.SearchView;
import com.example.a13001.jiujiucomment.mvpview.View;

import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SearchPredenter implements Presenter {
    private Context mContext;
    private DataManager manager;
    private SearchView mSearchView;
    private CompositeSubscription mCompositeSubscription;
    /**
     * Holds the last list emitted by any request. onCompleted reads it, so if a request completes
     * without emitting, the view receives the previous result, or null for the first request.
     */
    private SmallGoodsList mSmallGoodsList;

    public SearchPredenter(Context context) {
        mContext = context;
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
        // Unsubscribing a CompositeSubscription also makes it unsubscribe anything added later, so
        // after onStop new requests are cancelled at once until onCreate builds a new one.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(View view) {
        mSearchView = (SearchView) view;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    public void getSmallGoodsList(Map<String,String> params){
        mCompositeSubscription.add(manager.getSmallGoodsList(params)
        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SmallGoodsList>() {
                    @Override
                    public void onCompleted() {
                        if(mSearchView!=null){
                            mSearchView.onSuccessGetSmallGoodList(mSmallGoodsList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                            mSearchView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(SmallGoodsList smallGoodsList) {
                        mSmallGoodsList = smallGoodsList;
                    }
                }));
    }
}
