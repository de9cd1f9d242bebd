/*
 * Drives an article screen: it lists the user's articles, submits a new article, uploads a file
 * through two separately reported methods and loads an ArticleSet, passing each result to the
 * attached MyArticleView. Every call takes an RxJava Observable from DataManager, runs it on the
 * IO scheduler and observes it on the Android main thread. Each call is registered in one
 * CompositeSubscription that onStop cancels. onNext caches the value and onCompleted forwards the
 * cached field, so results arrive only on completion. onCreate has to be called before any
 * request.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.ArticleSet;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.MyArticle;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.MyArticleView;
import com.example.a13001.jiujiucomment.mvpview.View;

import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyArticlePredenter implements Presenter {
    private Context mContext;
    private MyArticleView mMyArticleView;
    private CompositeSubscription mCompositeSubscription;
    private MyArticle mMyArticle;
    /**
     * Written by doAddArticle and both upload methods, so each of their onCompleted handlers
     * forwards whatever value any of them stored last.
     */
    private CommonResult mCommonResult;
    private ArticleSet mArticleSet;
    private DataManager manager;


    public MyArticlePredenter(Context mContext) {
        this.mContext = mContext;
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
        // After this unsubscribe the composite stays closed, so later requests are cancelled as
        // they are added unless onCreate creates a new one.
        if(mCompositeSubscription.hasSubscriptions()){
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(View v) {
        // The cast throws ClassCastException for a view that is not a MyArticleView. Before it
        // runs, the null checks drop every completion.
        mMyArticleView = (MyArticleView) v;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    /**
     * Arguments pass to DataManager.getMyArticleList in the same order, and fifth and sixth are
     * the only ints.
     */
    public void getMyArticleList(String first, String second, String third, String fourth,int fifth,int sixth, String seventh){
        mCompositeSubscription.add(manager.getMyArticleList(first,second,third,fourth,fifth,sixth,seventh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyArticle>() {
                    @Override
                    public void onCompleted() {
                        if(mMyArticleView != null){
                            // For example, if the list request emits one MyArticle and completes,
                            // onNext stores it and this line passes that same object. A completion
                            // with no emission passes the previous one, or null.
                            mMyArticleView.onSuccessGetMyArticleList(mMyArticle);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mMyArticleView.onError("请求失败"+throwable.toString());
                    }

                    @Override
                    public void onNext(MyArticle myArticle) {
                        mMyArticle = myArticle;
                    }
                }));
    }


    /**
     * All ten strings go straight to DataManager.doAddArticle in order, and the outcome arrives
     * through onSuccessDoAddArticle.
     */
    public void doAddArticle(String first, String second, String third, String fourth,String fifth,String sixth, String seventh, String eighth,String ninth, String tenth){
        mCompositeSubscription.add(manager.doAddArticle(first,second,third,fourth,fifth,sixth,seventh,eighth,ninth,tenth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if(mMyArticleView != null){
                            mMyArticleView.onSuccessDoAddArticle(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mMyArticleView.onError("请求失败"+throwable.toString());
                    }

                    @Override
                    public void onNext(CommonResult myArticle) {
                        mCommonResult = myArticle;
                    }
                }));
    }

    /**
     * The RequestBody is passed on as given, so building it, including its media type, is up to
     * the caller.
     */
    public void upLoadYingyezhizhao(String first, String second, String third, RequestBody body){
        mCompositeSubscription.add(manager.upLoadYingyezhizhao(first,second,third,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if(mMyArticleView != null){
                            mMyArticleView.onSuccessDoUpFile(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mMyArticleView.onError("请求失败"+throwable.toString());
                    }

                    @Override
                    public void onNext(CommonResult myArticle) {
                        mCommonResult = myArticle;
                    }
                }));
    }

    /**
     * Sends exactly the same request as upLoadYingyezhizhao and differs only in reporting through
     * onSuccessDoUpFile1. The view can tell the two uploads apart by which callback fires.
     */
    public void upLoadYingyezhizhao1(String first, String second, String third, RequestBody body){
        mCompositeSubscription.add(manager.upLoadYingyezhizhao(first,second,third,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if(mMyArticleView != null){
                            mMyArticleView.onSuccessDoUpFile1(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mMyArticleView.onError("请求失败"+throwable.toString());
                    }

                    @Override
                    public void onNext(CommonResult myArticle) {
                        mCommonResult = myArticle;
                    }
                }));
    }

    /**
     * Needs only three strings. The ArticleSet is cached in mArticleSet and reported through
     * onSuccessGetArticleSet.
     */
    public void getArticleSet(String first, String second, String third){
        mCompositeSubscription.add(manager.getArticleSet(first,second,third)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArticleSet>() {
                    @Override
                    public void onCompleted() {
                        if(mMyArticleView != null){
                            mMyArticleView.onSuccessGetArticleSet(mArticleSet);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // This one view onError receives failures from all five calls, each as the
                        // fixed prefix plus the exception's toString.
                        mMyArticleView.onError("请求失败"+throwable.toString());
                    }

                    @Override
                    public void onNext(ArticleSet articleSet) {
                        mArticleSet = articleSet;
                    }
                }));
    }

}
