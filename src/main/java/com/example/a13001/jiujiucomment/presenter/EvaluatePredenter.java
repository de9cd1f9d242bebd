/*
 * Fetches shop evaluations, goods evaluations and evaluation counts, and passes each reply to an
 * EvaluateView. Requests run on the IO scheduler, and callbacks run on the main thread, where
 * onNext stores the reply and onCompleted delivers it. Shop-evaluation requests live in a nested
 * composite so that a first-page request can cancel earlier ones, while the other two requests sit
 * directly in the outer composite. onCreate must run first, and onStop cancels all requests,
 * nested ones included.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.EvaluateList;
import com.example.a13001.jiujiucomment.beans.GoodsParameters;
import com.example.a13001.jiujiucomment.beans.ShopEvaluateList;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.EvaluateView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class EvaluatePredenter implements Presenter {

    private Context mContext;
    private EvaluateView mEvaluateView;
    private DataManager manager;
    private CompositeSubscription mCompositeSubscription;
    /**
     * The list requests still running, inside mCompositeSubscription; a first page drops them.
     */
    private CompositeSubscription mListSubscription;
    /**
     * Written by onNext of getShopEvaluateList and read in its onCompleted.
     */
    private ShopEvaluateList mShopEvaluateList;
    private EvaluateList mEvaluateList;
    private GoodsParameters mGoodsParameters;

    public EvaluatePredenter(Context context) {
        mContext = context;
    }

    @Override
    public void onCreate() {
        mCompositeSubscription = new CompositeSubscription();
        mListSubscription = new CompositeSubscription();
        // Nesting the list composite inside the outer one lets the outer unsubscribe in onStop
        // reach list requests too. It also makes hasSubscriptions true from onCreate onward.
        mCompositeSubscription.add(mListSubscription);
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
        // Unsubscribing the outer composite also unsubscribes mListSubscription, so both reject
        // new requests until onCreate runs again.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(View v) {
        mEvaluateView = (EvaluateView) v;
    }

    @Override
    public void pause() {

    }

    public void getShopEvaluateList(String key, int current, String score1, String score2, String score3, int kind,
                                    int asc, String id) {
        // A first page (asc is the pageindex) starts the list again, so a reply still due
        // for the old list is dropped instead of being added to the new one.
        if (asc == 1) {
            // clear unsubscribes the pending requests but keeps the composite open. unsubscribe
            // would make it cancel the new request added right after. Example: page 1 with one
            // filter is in flight, and page 1 with another filter arrives. The first request is
            // cancelled, and only the second reaches onSuccessGetEvaluate.
            mListSubscription.clear();
        }
        // Only this request goes into mListSubscription, so only a later first page can cancel it.
        mListSubscription.add(manager.getShopEvaluateList(key, current, score1, score2, score3, kind, asc, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopEvaluateList>() {
                    @Override
                    public void onCompleted() {
                        if (mEvaluateView != null) {
                            mEvaluateView.onSuccessGetEvaluate(mShopEvaluateList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mEvaluateView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(ShopEvaluateList shopEvaluateList) {
                        mShopEvaluateList = shopEvaluateList;
                    }
                }));
    }

    public void getEvaluateList(String key, int current, String score1, String score2, int kind,
                                int asc, String id) {
        // Added straight to the outer composite, so a first-page shop request never cancels it.
        // The reply goes to onSuccessGetGoodsEvaluate.
        mCompositeSubscription.add(manager.getEvaluateList(key, current, score1, score2, kind, asc, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EvaluateList>() {
                    @Override
                    public void onCompleted() {
                        if (mEvaluateView != null) {
                            mEvaluateView.onSuccessGetGoodsEvaluate(mEvaluateList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mEvaluateView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(EvaluateList evaluateList) {
                        mEvaluateList = evaluateList;
                    }
                }));
    }

    public void getEvaluateNum(String id, int kind) {
        // The count comes from the goods-parameters request, and the whole GoodsParameters object
        // is passed to onSuccessGetEvaluateNum.
        mCompositeSubscription.add(manager.getGoodsParemters(id, kind)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoodsParameters>() {
                    @Override
                    public void onCompleted() {
                        if (mEvaluateView != null) {
                            mEvaluateView.onSuccessGetEvaluateNum(mGoodsParameters);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This message carries no exception text, unlike the two list requests.
                        mEvaluateView.onError("请求失败");
                    }

                    @Override
                    public void onNext(GoodsParameters goodsParemeters) {
                        mGoodsParameters = goodsParemeters;
                    }
                }));
    }
}
