/*
 * Posts a comment and loads a paged comment list through DataManager, and reports each result to a
 * QuestionAndAnswerView. Both requests run on the IO scheduler and call back on the main thread.
 * Each keeps its onNext item in a field and passes it to the view in onCompleted; failures reach
 * onError with the exception text appended. onCreate builds the DataManager and the
 * CompositeSubscription that both requests join, so it must run before either request, and onStop
 * cancels whatever is still pending.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.AnswerList;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.QuestionAndAnswerView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class QuestionAndAnswerPredenter implements Presenter {
    private Context mContext;
    private CompositeSubscription mCompositeSubscription;
    private DataManager manager;
    private QuestionAndAnswerView mQuestionAndAnswerView;
    /**
     * Holds the reply from the latest doCommentAdd, and onCompleted passes it on. A stream with no
     * item delivers the previous reply, or null.
     */
    private CommonResult mCommonResult;
    private AnswerList mAnswerList;
    public QuestionAndAnswerPredenter(Context context){
        mContext = context;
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

    /**
     * Once unsubscribed, the composite cancels anything added later, so requests after onStop need
     * a fresh onCreate. If nothing was ever added, the composite is left untouched and stays
     * usable.
     */
    @Override
    public void onStop() {
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(View view) {
        mQuestionAndAnswerView = (QuestionAndAnswerView)view;
    }

    /**
     * All seven values reach DataManager in the order received, and onSuccessCommitComment gets
     * the CommonResult it returns.
     */
    public void doCommentAdd(
            String get_param_key,
            String app_token,
            String goods_id,
            String order_id,
            String comment,
            String images,
            String nid
    ){
        Observable<CommonResult> observable = manager.doCommentAdd(get_param_key,app_token,goods_id,order_id,comment,images,nid);
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if (mQuestionAndAnswerView!=null){
                            mQuestionAndAnswerView.onSuccessCommitComment(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mQuestionAndAnswerView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(CommonResult result) {
                        mCommonResult = result;
                    }
                });
        mCompositeSubscription.add(subscription);
    }

    /**
     * page and page_count pass through unchanged. Overlapping calls are not cancelled, and each
     * onCompleted passes on whatever mAnswerList holds at that moment.
     */
    public void getCommentList(
            String get_param_key,
            String parent_id,
            String nt_id,
            String app_token,
            int page,
            int page_count,
            String tjgood
    ){
        Observable<AnswerList> observable = manager.getCommentList(get_param_key,parent_id,nt_id,app_token,page,page_count,tjgood);
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AnswerList>() {
                    @Override
                    public void onCompleted() {
                        if (mQuestionAndAnswerView!=null){
                            mQuestionAndAnswerView.onSuccessGetCommentList(mAnswerList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mQuestionAndAnswerView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(AnswerList answerList) {
                        mAnswerList = answerList;
                    }
                });
        mCompositeSubscription.add(subscription);
    }
}
