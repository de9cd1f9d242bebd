/*
 * Fetches a list of cities of a given kind through DataManager and passes it to the attached
 * CityChangeView. onCreate must run first to create the DataManager and the CompositeSubscription.
 * The request then runs on the IO scheduler, onNext keeps the CityChange it receives, and
 * onCompleted hands that object to the view on the main thread. onStop unsubscribes the composite
 * when it holds any request.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.CityChange;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.CityChangeView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CityChangePredenter implements Presenter {
    private CityChangeView mCityChangeView;
    private DataManager manager;
    private CityChange mCityChange;
    private Context mContext;
    private CompositeSubscription mCompositeSubscription;

    public CityChangePredenter(Context context) {
        this.mContext = context;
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

    @Override
    public void onStop() {
        if (mCompositeSubscription.hasSubscriptions()){
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(View view) {
        mCityChangeView = (CityChangeView) view;
    }

    /**
     * 获取城市列表
     * @param userId
     * @param token
     * @param type 查询城市分类 1：热门城市 2：景区城市，3：机场城市，4：渡轮城市
     * @param extra1
     */
    public void getCityList(String userId,String token,String type,String extra1){
        // type is sent as a string, so one of the numeric kinds listed in the doc above must be
        // passed as its text, for example "2".
        mCompositeSubscription.add(manager.getCityList(userId,token,type,extra1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new Observer<CityChange>() {
                    @Override
                    public void onCompleted() {
                        if (mCityChangeView != null)
                            mCityChangeView.onSuccessGetCityList(mCityChange);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mCityChangeView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(CityChange cityChange) {
                        // If the response completes without an item, onCompleted still runs and
                        // passes the previous CityChange, or null on the first call.
                        mCityChange = cityChange;
                    }
                }));
    }

}
