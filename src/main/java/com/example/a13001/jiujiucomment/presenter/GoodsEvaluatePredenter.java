/*
 * Fetches a goods evaluation list and a single evaluation detail and reports them to an attached
 * GoodsEvaluateView. onCreate builds the CompositeSubscription and DataManager, and each request
 * method adds a subscription that fetches on the IO scheduler and calls back on the main thread.
 * onStop cancels the subscriptions. Each request caches its onNext item in a field and delivers it
 * from onCompleted, so a source that completes empty passes the previous value or null.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.GoodsEvaluateDetail;
import com.example.a13001.jiujiucomment.beans.GoodsEvaluateList;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.GoodsEvaluateView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class GoodsEvaluatePredenter implements Presenter {
    /**
     * Null until onCreate; once onStop unsubscribes it, later adds are cancelled immediately until
     * onCreate makes a new one.
     */
    private CompositeSubscription mCompositeSubscription;

    private DataManager manager;

    private Context mContext;
    private GoodsEvaluateView mGoodsEvaluateView;

    /**
     * Each field holds only its own request's latest item, so the list and detail calls can run
     * concurrently without overwriting each other.
     */
    private GoodsEvaluateList mGoodsEvaluateList;
    private GoodsEvaluateDetail mGoodsEvaluateDetail;

    public GoodsEvaluatePredenter(Context context) {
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
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(View view) {
        // Throws ClassCastException if the view is not a GoodsEvaluateView.
        this.mGoodsEvaluateView = (GoodsEvaluateView) view;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    /**
     * All seven arguments, including the ints j and lip, are forwarded in order; the resulting
     * list reaches onSuccessGetGoodsEvaluateList.
     */
    public void getGoodsEvaluateList(String token, String token1, String keyword, int j, int lip, String id, String i) {
        mCompositeSubscription.add(manager.getGoodsEvaluateList(token,token1,keyword,j,lip,id,i).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoodsEvaluateList>() {
                    @Override
                    public void onCompleted() {
                        if (mGoodsEvaluateView != null) {
                            mGoodsEvaluateView.onSuccessGetGoodsEvaluateList(mGoodsEvaluateList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure reaches only onError; onCompleted never follows it, so no list
                        // is delivered for this call.
                        mGoodsEvaluateView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(GoodsEvaluateList goodsEvaluateList) {
                        mGoodsEvaluateList=goodsEvaluateList;
                    }
                }));
    }

    /**
     * Fetches one evaluation detail with five string arguments passed through unchanged and
     * delivers it via onSuccessGetGoodsEvaluateDetail.
     */
    public void getGoodsEvaluateDetail(String keyword, String token, String token1, String id1, String memberId) {
        mCompositeSubscription.add(manager.getGoodsEvaluateDetail(keyword,token,token1,id1,memberId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoodsEvaluateDetail>() {
                    @Override
                    public void onCompleted() {
                        if (mGoodsEvaluateView != null) {
                            mGoodsEvaluateView.onSuccessGetGoodsEvaluateDetail(mGoodsEvaluateDetail);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mGoodsEvaluateView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(GoodsEvaluateDetail goodsEvaluateDetail) {
                        mGoodsEvaluateDetail=goodsEvaluateDetail;
                    }
                }));
    }
}
