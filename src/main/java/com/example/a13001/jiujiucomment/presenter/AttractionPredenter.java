/*
 * Fetches the scenic-spot goods list and the home data for a city through DataManager and delivers
 * them to the attached AttractionView. onCreate creates the CompositeSubscription and the
 * DataManager, so it has to be called before any request; attachView sets the view. Both requests
 * take the same path. The work runs on the IO scheduler, onNext keeps the emitted object in a
 * field, and onCompleted hands that field to the view on the main thread. onError sends a text
 * message instead. onStop cancels requests still pending.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.AttractionHome;
import com.example.a13001.jiujiucomment.beans.ClassList;
import com.example.a13001.jiujiucomment.beans.SmallGoodsList;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.AttractionView;
import com.example.a13001.jiujiucomment.mvpview.View;

import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AttractionPredenter implements Presenter {
    private AttractionView mAttractionView;
    private DataManager manager;
    private SmallGoodsList mSmallGoodsList;
    private ClassList mClassList;
    private AttractionHome mAttractionHome;
    private Context mContext;
    private CompositeSubscription mCompositeSubscription;

    public AttractionPredenter(Context context) {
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
        mAttractionView = (AttractionView) view;
    }

    /**
     * 获取热门景点列表列表
     * @param parameter
     */
    public void getScenicList(Map<String, String> parameter){
        // The map goes to DataManager.getSmallGoodsList as it is, so its keys and values are
        // whatever that call sends on. Nothing here checks the parameters or adds to them.
        mCompositeSubscription.add(manager.getSmallGoodsList(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SmallGoodsList>() {
                    @Override
                    public void onCompleted() {
                        // The view is checked for null because attachView may not have run yet.
                        // With no view attached, the result is kept only in mSmallGoodsList.
                        if (mAttractionView != null)
                            mAttractionView.onSuccessGetScenicList(mSmallGoodsList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mAttractionView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(SmallGoodsList smallGoodsList) {
                        mSmallGoodsList = smallGoodsList;
                    }
                }));
    }

    /**
     * 获取景区列表首页
     */
    public void getAttractionHomeData(String userId,String cityId,String language,String extra1){
        mCompositeSubscription.add(manager.getAttractionHomeData(userId,cityId,language,extra1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AttractionHome>() {
                    @Override
                    public void onCompleted() {
                        if (mAttractionView != null)
                            mAttractionView.onSuccessGetAttractionHomeData(mAttractionHome);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mAttractionView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(AttractionHome homeData) {
                        // Holds the latest emitted home data, and onCompleted reads it afterwards.
                        // If two calls overlap, the field holds whichever reply arrived last.
                        mAttractionHome = homeData;
                    }
                }));
    }
}
