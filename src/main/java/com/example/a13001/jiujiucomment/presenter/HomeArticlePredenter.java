/*
 * Loads a goods detail and checks or sets its collected state for an attached HomeArticleView.
 * Each request is a DataManager Observable that runs on the RxJava IO scheduler and is observed on
 * the Android main thread. onCreate must run before any request, because it creates both the
 * DataManager and the CompositeSubscription that every request is added to. Each observer stores
 * the emitted value in a field during onNext and hands that field to the view only in onCompleted.
 * onStop cancels every request added so far.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.DetailGoods;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.HomeArticleView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class HomeArticlePredenter implements Presenter {
    private Context mContext;
    private HomeArticleView mHomeArticleView;
    /**
     * Both fields are written in onNext and read in onCompleted. ifCollect and setCollect both
     * write mCommonResult, so each of their view callbacks gets the value that either call stored
     * last.
     */
    private CommonResult mCommonResult;
    private DetailGoods mDetailGoods;

    private DataManager manager;

    public HomeArticlePredenter(Context context) {
        mContext = context;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    @Override
    public void onCreate() {
        // These are created here rather than in the constructor, so a request method called before
        // onCreate fails on a null field.
        mCompositeSubscription = new CompositeSubscription();
        manager = new DataManager(mContext);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
        // Finished requests are not removed from the composite, so this is true once any request
        // was added. In RxJava 1 an unsubscribed CompositeSubscription immediately cancels
        // anything added to it later, so requests made after onStop are dropped until onCreate
        // runs again.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(View v) {
        // The cast throws ClassCastException for a view that does not implement HomeArticleView.
        mHomeArticleView = (HomeArticleView) v;
    }


    //解绑观察者
    private CompositeSubscription mCompositeSubscription;

    //获取详情
    public void getGoodDetail(String goodId, int userid) {
        // observeOn moves delivery to the main thread, so the field write in onNext and the view
        // call in onCompleted both run there, never on the IO thread.
        mCompositeSubscription.add(manager.getGoodsDetail(goodId, userid)
//                    执行在io线程
                .subscribeOn(Schedulers.io())
//数据显示在主线程
                .observeOn(AndroidSchedulers.mainThread())
//订阅
                .subscribe(new Observer<DetailGoods>() {
                    @Override
                    public void onCompleted() {
//                        真正绑定数据
                        if (mHomeArticleView != null) {
                            // If the stream completes without emitting, the view gets the previous
                            // detail, or null when none has arrived yet.
                            mHomeArticleView.onSuccessGetArticleDetail(mDetailGoods);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the collect calls below, this message carries no exception text.
                        mHomeArticleView.onError("请求失败");
                    }

                    @Override
                    public void onNext(DetailGoods detailGoods) {
                        mDetailGoods = detailGoods;

                    }
                }));

    }

    //是否已收藏
    public void ifCollect(String goodId, int userid) {
        mCompositeSubscription.add(manager.ifCollect(goodId, userid)
//                    执行在io线程
                .subscribeOn(Schedulers.io())
//数据显示在主线程
                .observeOn(AndroidSchedulers.mainThread())
//订阅
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
//                        真正绑定数据
                        if (mHomeArticleView != null) {
                            // onError does not also call onCompleted, so a failed check never
                            // reaches onSuccessIfCollect.
                            mHomeArticleView.onSuccessIfCollect(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mHomeArticleView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        mCommonResult = commonResult;
                    }
                }));

    }


    //收藏
    public void setCollect(String goodId, int userid) {
        mCompositeSubscription.add(manager.setCollect(goodId, userid)
//                    执行在io线程
                .subscribeOn(Schedulers.io())
//数据显示在主线程
                .observeOn(AndroidSchedulers.mainThread())
//订阅
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
//                        真正绑定数据
                        if (mHomeArticleView != null) {
                            mHomeArticleView.onSuccessDoCollect(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mHomeArticleView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        mCommonResult = commonResult;
                    }
                }));

    }

}
