/*
 * Fetches one DaoLanDetail record for a DaoLanView and delivers it on the Android main thread.
 * DataManager builds the Observable, the request runs on the IO scheduler, and its subscription is
 * held in a CompositeSubscription that onStop cancels. onCreate has to run before getDaoLanDetail
 * because it creates both the composite and the DataManager.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.DaoLanDetail;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.DaoLanView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MapPredenter implements Presenter {
    private DaoLanView mMapView;
    private Context mContext;
    private DaoLanDetail mDaoLanDetail;
    private CompositeSubscription mCompositeSubscription;
    private DataManager manager;

    public MapPredenter(Context context) {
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
    public void onStop() {
        if(mCompositeSubscription.hasSubscriptions()){
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(View v) {
        // The cast throws ClassCastException for any view that is not a DaoLanView.
        mMapView = (DaoLanView) v;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    /**
     * The six strings go to DataManager.getDaoLanDetail unchanged and in the same order.
     */
    public void getDaoLanDetail(String storeId,String second,String third ,String fourth,String fifth,String sixth){
        mCompositeSubscription.add(manager.getDaoLanDetail(storeId, second, third, fourth, fifth, sixth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DaoLanDetail>() {
                    @Override
                    public void onCompleted() {
                        if(mMapView != null){
                            // Completion, not onNext, triggers this callback, so the view receives
                            // the last DaoLanDetail that onNext cached, or null if none has been
                            // emitted yet.
                            mMapView.onSuccess(mDaoLanDetail);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mMapView.onError("请求失败"+throwable.toString());
                    }

                    @Override
                    public void onNext(DaoLanDetail daoLanDetail) {
                        mDaoLanDetail = daoLanDetail;
                    }
                }));
    }

}
