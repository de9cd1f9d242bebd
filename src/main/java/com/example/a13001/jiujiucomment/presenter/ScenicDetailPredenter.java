/*
 * Runs three requests for a ScenicDetailView: a detail lookup by goods_id, a collect call with an
 * int collect_id, and a goods list query built from a parameter map the caller supplies. Each goes
 * through DataManager on the IO scheduler with callbacks on the main thread. Each keeps its onNext
 * item in a field and passes it on in onCompleted. onCreate builds the DataManager and
 * CompositeSubscription, so it must come before any request, and onStop cancels whatever is
 * pending.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.ScenicDetail;
import com.example.a13001.jiujiucomment.beans.SmallGoodsList;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.ScenicDetailView;
import com.example.a13001.jiujiucomment.mvpview.View;

import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ScenicDetailPredenter implements Presenter {
    private Context mContext;
    private CompositeSubscription mCompositeSubscription;
    private DataManager manager;
    private ScenicDetailView mScenicDetailView;
    /**
     * Only setCollect writes this field, and only onSuccessSetCollect reads it.
     */
    private CommonResult mCommonResult;
    private ScenicDetail mScenicDetail;
    private SmallGoodsList mSmallGoodsList;
    public ScenicDetailPredenter(Context context){
        mContext = context;
    }


    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    @Override
    public void onCreate() {
        manager = new DataManager(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void pause() {

    }

    /**
     * An unsubscribed composite cancels anything added to it later, so requests after onStop need
     * onCreate to run again. If nothing was added, the check leaves the composite usable.
     */
    @Override
    public void onStop() {
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(View view) {
        // The cast throws ClassCastException if the view is not a ScenicDetailView. Requests that
        // complete earlier skip their success callbacks.
        mScenicDetailView = (ScenicDetailView) view;
    }

    public void getScenicDetail(String app_token,String get_param_key,String secret,String goods_id){
        Observable<ScenicDetail> observable = manager.getScenicDetail(app_token,get_param_key,secret,goods_id);
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ScenicDetail>() {
                    @Override
                    public void onCompleted() {
                        if (mScenicDetailView!=null){
                            mScenicDetailView.onSuccessGetScenicDetail(mScenicDetail);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the fixed message reaches the view here, without the exception text
                        // that getSmallGoodsList appends.
                        mScenicDetailView.onError("请求失败");
                    }

                    @Override
                    public void onNext(ScenicDetail scenicDetail) {
                        mScenicDetail = scenicDetail;
                    }
                });
        mCompositeSubscription.add(subscription);
    }

    public void setCollect(String app_token,int collect_id){
        // Sends only app_token and collect_id, with no get_param_key or secret, unlike
        // getScenicDetail.
        Observable<CommonResult> observable = manager.setCollect(app_token,collect_id);
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if (mScenicDetailView!=null){
                            mScenicDetailView.onSuccessSetCollect(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Uses the same fixed message as the detail request, so the view cannot
                        // tell which of the two failed.
                        mScenicDetailView.onError("请求失败");
                    }

                    @Override
                    public void onNext(CommonResult result) {
                        mCommonResult = result;
                    }
                });
        mCompositeSubscription.add(subscription);
    }

    public void getSmallGoodsList(Map<String, String> map){
        // The map goes to DataManager as given, so the caller chooses every query key and value.
        Observable<SmallGoodsList> observable = manager.getSmallGoodsList(map);
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SmallGoodsList>() {
                    @Override
                    public void onCompleted() {
                        if (mScenicDetailView!=null){
                            // A stream that completes without an item passes on the previous list,
                            // or null before the first one.
                            mScenicDetailView.onSuccessGetSmallGoodsList(mSmallGoodsList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mScenicDetailView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(SmallGoodsList smallGoodsList) {
                        mSmallGoodsList = smallGoodsList;
                    }
                });
        mCompositeSubscription.add(subscription);
    }
}
