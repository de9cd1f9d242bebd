/*
 * Posts comments, fetches a paged and sortable comment list, and sends likes for a screen that
 * implements VideoEvaView. All three requests share one CompositeSubscription and one DataManager,
 * created in onCreate, which must run before any request or onStop. Each call subscribes on the IO
 * scheduler, observes on the main thread, stores the emitted result in a field and passes it to
 * the view on completion. Failures reach the view's onError as a prefixed exception text.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.AnswerList;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.VideoEvaView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class VideoEvaPredenter implements Presenter {
    /**
     * Holds all request subscriptions so onStop can cancel them in one call.
     */
    private CompositeSubscription mCompositeSubscription;
    private Context mContext;
    private DataManager manager;
    private VideoEvaView mVideoEvaView;
    /**
     * Written by both doCommentAdd and doSupport, so either completion forwards the result stored
     * by whichever request emitted last.
     */
    private CommonResult mCommonResult;
    /**
     * The last page of comments emitted by getCommentList, kept until that stream completes.
     */
    private AnswerList mAnswerList;

    public VideoEvaPredenter(Context context){
        this.mContext = context;
    }

    @Override
    public void onCreate() {
        // Creates the data source and the composite; both must exist before any request method
        // runs.
        manager = new DataManager(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
        // Cancelling here stops in-flight requests from calling the view after stop. An
        // unsubscribed composite cancels later additions at once, so a new onCreate is needed
        // before requesting again.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(View v) {
        // The cast fails with ClassCastException for a view that is not a VideoEvaView.
        mVideoEvaView = (VideoEvaView) v;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    //添加评论
    public void doCommentAdd(String id,String userId,String accsesstoken,String content,String pid,String token,String action){
        // All seven arguments pass through unchanged, in the same order, to
        // DataManager.doCommentAdd.
        mCompositeSubscription.add(manager.doCommentAdd(id,userId,accsesstoken,content,pid,token,action)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if (mVideoEvaView!=null){
                            // If the stream completes without emitting, the view gets the previous
                            // mCommonResult, which is null at first.
                            mVideoEvaView.onSuccessDoCommentAdd(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mVideoEvaView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        mCommonResult = commonResult;
                    }
                }));
    }
    //视频评论列表
    public void getCommentList(String id,String userId,String affairId,String token,int page,int sort ,String action){
        // page and sort go to the data source as given; no range check is made here.
        mCompositeSubscription.add(manager.getCommentList(id,userId,affairId,token,page,sort,action)
        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AnswerList>() {
                    @Override
                    public void onCompleted() {
                        if (mVideoEvaView!=null){
                            mVideoEvaView.onSuccessGetCommentList(mAnswerList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mVideoEvaView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(AnswerList answerList) {
                        // Overwrites the previous list, so the view receives only the page from
                        // this request, not an accumulated list.
                        mAnswerList = answerList;
                    }
                }));
    }
    //点赞
    public void doSupport(String userId,int commentId,String accesstoken){
        // commentId is sent as an int, unlike the String identifiers used by the other calls.
        mCompositeSubscription.add(manager.doSupport(userId,commentId,accesstoken)
        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if (mVideoEvaView!=null){
                            mVideoEvaView.onSuccessDoSupport(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mVideoEvaView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        mCommonResult = commonResult;
                    }
                }));

    }
}
