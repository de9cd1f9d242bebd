/*
 * Loads the find screen's content list and categories, and sets or checks a goods item's collect
 * state, all through DataManager, handing each result to the attached FindView. Each request runs
 * on the io scheduler and reports on the Android main thread. There, onNext keeps the item in a
 * field and onCompleted passes that field to the view. onCreate must run before any request, since
 * it builds the subscription containers and the manager. onStop cancels every request still held,
 * list requests included.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.FindFenlei;
import com.example.a13001.jiujiucomment.beans.GoodsList;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.FindView;
import com.example.a13001.jiujiucomment.mvpview.View;

import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class FindPredenter implements Presenter {

    /**
     * Kept only so onCreate can build the DataManager.
     */
    private Context                  mContext;
    private DataManager              manager;
    private CompositeSubscription    mCompositeSubscription;
    /**
     * The list requests still running, inside mCompositeSubscription; a first page drops them.
     */
    private CompositeSubscription mListSubscription;

    private FindView                 mFindView;
    /**
     * Holds the last item a list request's onNext stored, which its onCompleted reads back; if a
     * stream completes with no item, the view gets the earlier value or null.
     */
    private GoodsList mGoodsList;
    private FindFenlei mFindFenlei;
    /**
     * Shared by setCollect and ifCollect: each writes it in onNext and hands it to its own view
     * callback on completion.
     */
    private CommonResult mCommonResult;

    public FindPredenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onCreate() {
        // Until this runs, the containers and the manager are null, so calling a request method or
        // onStop first throws a NullPointerException.
        mCompositeSubscription = new CompositeSubscription();
        mListSubscription = new CompositeSubscription();
        // Nesting the list container inside the outer one lets the single unsubscribe in onStop
        // also cancel list requests.
        mCompositeSubscription.add(mListSubscription);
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
        // hasSubscriptions is true only while some request is still held, so an idle presenter
        // skips the unsubscribe.
        if (mCompositeSubscription.hasSubscriptions())
            mCompositeSubscription.unsubscribe();
    }

    @Override
    public void attachView(View v) {
        // The cast throws ClassCastException unless the view passed in implements FindView.
        mFindView = (FindView) v;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    /**
     * The map carries the request parameters straight to DataManager; only its "pageindex" entry
     * is read here.
     */
    public void getContentList(Map<String,String> map) {
        // A first page starts the list again, so a reply still due for the old list is dropped
        // instead of being added to the new one.
        if ("1".equals(map.get("pageindex"))) {
            // clear unsubscribes and removes the held list requests but, unlike unsubscribe,
            // leaves the container open for the add below. For example, pageindex "2" leaves
            // earlier pages running, "1" cancels them, and a map with no pageindex cancels
            // nothing.
            mListSubscription.clear();
        }
        // Goes into the list container rather than the outer one directly, so the clear above
        // drops only list requests and leaves the category and collect requests alone.
        mListSubscription.add(
                manager.getContentList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoodsList>() {
                    @Override
                    public void onCompleted() {
                        // The null check covers a presenter whose view was never attached.
                        if (mFindView != null)
                            mFindView.onSuccessGetContentList(mGoodsList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message is a fixed prefix followed by the exception's toString.
                        mFindView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(GoodsList goodsList) {
                        mGoodsList = goodsList;
                    }
                })
        );
    }

    /**
     * Fetches the categories for this user and page; the result reaches the view through
     * onSuccessGetFindFenlei.
     */
    public void getFindFenlei(String userId,int page) {
        mCompositeSubscription.add(
                manager.getFindFenlei(userId,page)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<FindFenlei>() {
                            @Override
                            public void onCompleted() {
                                if (mFindView != null)
                                    mFindView.onSuccessGetFindFenlei(mFindFenlei);
                            }

                            @Override
                            public void onError(Throwable e) {
                                mFindView.onError("请求失败"+e.toString());
                            }

                            @Override
                            public void onNext(FindFenlei findFenlei) {
                                mFindFenlei = findFenlei;
                            }
                        })
        );
    }

    /**
     * Sends a collect request for the goods item; the server's reply reaches onSuccessDoCollect.
     */
    public void setCollect(String userId,int goodsId) {
        mCompositeSubscription.add(
                manager.setCollect(userId,goodsId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<CommonResult>() {
                            @Override
                            public void onCompleted() {
                                if (mFindView != null)
                                    mFindView.onSuccessDoCollect(mCommonResult);
                            }

                            @Override
                            public void onError(Throwable e) {
                                mFindView.onError("请求失败"+e.toString());
                            }

                            @Override
                            public void onNext(CommonResult commonResult) {
                                mCommonResult = commonResult;
                            }
                        })
        );
    }

    /**
     * Asks whether the user has collected the goods item; the reply reaches onSuccessIfCollect
     * through the field shared with setCollect.
     */
    public void ifCollect(String userId,int goodsId) {
        mCompositeSubscription.add(
                manager.ifCollect(userId,goodsId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<CommonResult>() {
                            @Override
                            public void onCompleted() {
                                if (mFindView != null)
                                    mFindView.onSuccessIfCollect(mCommonResult);
                            }

                            @Override
                            public void onError(Throwable e) {
                                mFindView.onError("请求失败"+e.toString());
                            }

                            @Override
                            public void onNext(CommonResult commonResult) {
                                mCommonResult = commonResult;
                            }
                        })
        );
    }
}
