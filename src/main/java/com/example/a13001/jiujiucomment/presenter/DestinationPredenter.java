/*
 * Loads destination data and a content list for the destination screen, then hands each reply to a
 * DestinationView. Each request runs on the IO scheduler with its callbacks on the main thread.
 * onNext stores the reply in a field, and onCompleted passes that field on. onCreate must run
 * first, since it creates the subscription holder and DataManager. onStop cancels whatever is
 * still pending.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.Destination;
import com.example.a13001.jiujiucomment.beans.GoodsList;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.DestinationView;
import com.example.a13001.jiujiucomment.mvpview.View;

import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class DestinationPredenter implements Presenter {

    private Context mContext;
    private DestinationView mDestinationView;
    private DataManager manager;
    private CompositeSubscription mCompositeSubscription;
    /**
     * Filled by onNext of getDestination and read in its onCompleted. A stream that completes
     * without emitting passes the earlier value or null.
     */
    private Destination mDestination;
    private GoodsList mGoodsList;

    public DestinationPredenter(Context context) {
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
    public void attachIncomingIntent(Intent intent) {

    }

    @Override
    public void onStop() {
        // After this unsubscribe, later requests are cancelled as soon as they are added, until
        // onCreate replaces the holder.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(View v) {
        // The cast fails with ClassCastException if v is not a DestinationView.
        mDestinationView = (DestinationView) v;
    }

    @Override
    public void pause() {

    }

    public void getDestination(String userId, String key, String region, String city, String area, String type) {
        // The six strings are forwarded positionally to DataManager. The result reaches
        // onSuccessGetDestination only if a view is attached at completion.
        mCompositeSubscription.add(manager.getDestination(userId, key, region, city, area, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Destination>() {
                    @Override
                    public void onCompleted() {
                        if (mDestinationView != null) {
                            mDestinationView.onSuccessGetDestination(mDestination);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDestinationView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(Destination destination) {
                        mDestination = destination;
                    }
                }));
    }

    public void getContentList(Map<String, String> map) {
        // The query map is handed to DataManager as given, and this presenter adds no keys. The
        // GoodsList goes to onSuccessGetContentList.
        mCompositeSubscription.add(manager.getContentList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoodsList>() {
                    @Override
                    public void onCompleted() {
                        if (mDestinationView != null) {
                            mDestinationView.onSuccessGetContentList(mGoodsList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDestinationView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(GoodsList goodsList) {
                        mGoodsList = goodsList;
                    }
                }));
    }

}
