/*
 * Backs a message screen with three backend calls: listing messages, deleting a message and
 * listing notices, each reported to the attached MessageView. DataManager returns every call as an
 * RxJava Observable, which the presenter runs on the IO scheduler and observes on the Android main
 * thread, adding the subscription to a shared CompositeSubscription. Each call caches its emitted
 * value in its own field in onNext and passes that field to a dedicated view method in
 * onCompleted. All failures go to the single onError view method. onCreate must run first, and
 * onStop cancels pending calls.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.Message;
import com.example.a13001.jiujiucomment.beans.Notice;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.MessageView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MessagePredenter implements Presenter {
    private Context mContext;
    private MessageView mMessageView;
    private Message mMessage;
    private Notice mNotice;
    private CommonResult mCommonResult;
    private CompositeSubscription mCompositeSubscription;
    private DataManager manager;

    public MessagePredenter(Context mContext) {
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
        // A call cancelled here delivers neither its success callback nor its error callback.
        if(mCompositeSubscription.hasSubscriptions()){
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(View v) {
        mMessageView = (MessageView) v;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    /**
     * onNext stores the Message in mMessage and onCompleted hands it to onSuccess, so if nothing
     * is emitted the view gets the earlier list or null.
     */
    public void getSmsList(String first, String second ,String third,String fourth, int fifth,int sixth){
        mCompositeSubscription.add(manager.getSmsList(first, second, third, fourth, fifth, sixth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Message>() {
                    @Override
                    public void onCompleted() {
                        if(mMessageView != null){
                            mMessageView.onSuccess(mMessage);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mMessageView.onError("请求失败"+throwable.toString());
                    }

                    @Override
                    public void onNext(Message message) {
                        mMessage = message;
                    }
                }));
    }

    /**
     * The delete's CommonResult is kept in mCommonResult, which only this method writes in this
     * class, so it is never mixed with the list results.
     */
    public void doSmsDelete(String first, String second, String third, int fourth){
        mCompositeSubscription.add(manager.doSmsDelete(first,second,third,fourth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if(mMessageView != null){
                            mMessageView.onSuccessDoSmsDelete(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Failures of all three calls share this one view method, so the text, the
                        // prefix plus the exception's toString, is the only thing that tells them
                        // apart.
                        mMessageView.onError("请求失败"+throwable.toString());
                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        mCommonResult = commonResult;
                    }
                }));
    }

    /**
     * Takes one string fewer than getSmsList and reports through onSuccessNotice instead of
     * onSuccess.
     */
    public void getNoticeList(String first, String second ,String third, int fourth,int fifth){
        mCompositeSubscription.add(manager.getNoticeList(first,second,third,fourth,fifth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Notice>() {
                    @Override
                    public void onCompleted() {
                        if(mMessageView != null){
                            mMessageView.onSuccessNotice(mNotice);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mMessageView.onError("请求失败"+throwable.toString());
                    }

                    @Override
                    public void onNext(Notice notice) {
                        mNotice = notice;
                    }
                }));
    }

}
