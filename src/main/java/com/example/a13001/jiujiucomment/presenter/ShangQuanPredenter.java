/*
 * Loads two kinds of data for an attached ShangquanView through DataManager. One is a list query
 * built from area, category, sort, price, brand, tag, keyword and paging arguments; the other is a
 * set of search labels for a city and area. Both requests follow the same path: subscribe on the
 * io scheduler, observe on the main thread, store the emitted value in a field in onNext, then
 * pass that field to the view in onCompleted. Each request has its own result field, so the two
 * can run at once without overwriting each other. onCreate must run before either request.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.SearchLable;
import com.example.a13001.jiujiucomment.beans.ShangQuanList;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.ShangquanView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ShangQuanPredenter implements Presenter {

    private Context mContext;
    private ShangquanView mShangquanView;
    private DataManager manager;
    private CompositeSubscription mCompositeSubscription;
    private ShangQuanList mShangQuanList;
    private SearchLable mSearchLable;
    public ShangQuanPredenter(Context context) {
        mContext = context;
    }


    @Override
    public void onCreate() {
        manager= new DataManager(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void onStop() {
        // Checking hasSubscriptions skips unsubscribe when nothing was ever added. Once
        // unsubscribed, the composite cancels anything added to it afterwards.
        if(mCompositeSubscription.hasSubscriptions()){
            mCompositeSubscription.unsubscribe();
        }

    }

    @Override
    public void attachView(View view) {
        mShangquanView = (ShangquanView) view;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    /**
     * All nine arguments go straight to DataManager.getShangQuanList in the same order. Nothing is
     * checked or defaulted here, so page and pageSize are whatever the caller passes.
     */
    public void getShangQuanList(String area,String category,String sort,String price,String brand,String tag,String keyword,int page,int pageSize){
        mCompositeSubscription.add(manager.getShangQuanList(area,category,sort,price,brand,tag,keyword,page,pageSize).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ShangQuanList>() {
            @Override
            public void onCompleted() {
                if(mShangquanView!=null){
                    mShangquanView.onSuccessGetShangQuanlist(mShangQuanList);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Unlike some other error paths, this message carries no exception detail, only
                // the fixed prefix.
                mShangquanView.onError("请求失败");
            }

            @Override
            public void onNext(ShangQuanList shangQuanList) {
                mShangQuanList = shangQuanList;
            }
        }));
    }
    public void getSearchLable(String cityId,String areaId,String type,String token){
        mCompositeSubscription.add(manager.getSearchLable(cityId,areaId,type,token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchLable>() {
                    @Override
                    public void onCompleted() {
                        if(mShangquanView!=null){
                            mShangquanView.onSuccessGetSearchLable(mSearchLable);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mShangquanView.onError("请求失败");
                    }

                    @Override
                    public void onNext(SearchLable searchLable) {
                        mSearchLable =searchLable;
                    }
                }));
    }
}
