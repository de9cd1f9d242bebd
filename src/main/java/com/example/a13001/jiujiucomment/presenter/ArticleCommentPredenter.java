/*
 * Loads a news item's comment list and sends a like for a comment through DataManager, passing
 * each reply to the attached ArticleCommentView. onCreate must run before either request, because
 * it builds the DataManager and the CompositeSubscription that every request is added to.
 * attachView supplies the view that the callbacks report to. Each request does its network work on
 * the IO scheduler, keeps the emitted value in a field in onNext, and passes that field to the
 * view in onCompleted on the main thread. onStop cancels whatever is still running.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.AnswerList;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.ArticleCommentView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ArticleCommentPredenter implements Presenter {
    private ArticleCommentView mArticleCommentView;
    private DataManager manager;
    /**
     * Written by onNext of getCommentList and read by its onCompleted. If a reply completes
     * without emitting anything, the value from an earlier reply, or null on the first call, is
     * passed on instead.
     */
    private AnswerList mAnswerList;
    private CommonResult mCommonResult;
    private Context mContext;
    private CompositeSubscription mCompositeSubscription;

    public ArticleCommentPredenter(Context context) {
        this.mContext = context;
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

    @Override
    public void onStop() {
        // The composite is unsubscribed only when it holds subscriptions. RxJava unsubscribes
        // anything added to an unsubscribed composite straight away, so after this a new request
        // runs only if onCreate is called again.
        if (mCompositeSubscription.hasSubscriptions()){
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(View view) {
        mArticleCommentView = (ArticleCommentView) view;
    }

    /**
     * 获取文章评论列表
     * @param userId
     * @param language
     * @param newsId
     * @param type
     * @param page
     * @param pageSize
     * @param order
     */
    public void getCommentList(String userId,String language,String newsId,String type,int page,int pageSize,String order){
        mCompositeSubscription.add(manager.getCommentList(userId,language,newsId,type,page,pageSize,order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AnswerList>() {
                    @Override
                    public void onCompleted() {
                        if (mArticleCommentView != null)
                            mArticleCommentView.onSuccessGetCommentList(mAnswerList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message is the fixed prefix followed by the exception's toString,
                        // which gives its class name and message.
                        mArticleCommentView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(AnswerList answerList) {
                        mAnswerList = answerList;
                    }
                }));
    }

    /**
     * 点赞评论
     * @param userId
     * @param commentId
     * @param language
     */
    public void doSupport(String userId, int commentId, String language){
        mCompositeSubscription.add(manager.doSupport(userId,commentId,language)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if (mArticleCommentView != null)
                            mArticleCommentView.onSuccessDoSupport(mCommonResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mArticleCommentView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        mCommonResult = commonResult;
                    }
                }));
    }
}
