/*
 * Submits a shop evaluation and uploads a file part through DataManager on behalf of an attached
 * GoEvaluateView. Both requests run on the io scheduler and report on the Android main thread.
 * There, onNext stores the reply in a field, onCompleted hands that field to the view, and onError
 * sends a failure message. onCreate must run first to build the subscription container and the
 * manager, and onStop cancels any request not yet finished.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.UpFile;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.GoEvaluateView;
import com.example.a13001.jiujiucomment.mvpview.View;

import okhttp3.MultipartBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class GoEvaluatePredenter implements Presenter {
    /**
     * Kept only so onCreate can build the DataManager.
     */
    private Context               mContext;
    private DataManager           manager;
    /**
     * Holds both kinds of request so that onStop can cancel them together.
     */
    private CompositeSubscription mCompositeSubscription;

    private GoEvaluateView mGoEvaluateView;

    /**
     * Stored by onNext and read back in onCompleted; a stream that completes with no item passes
     * the earlier reply or null.
     */
    private CommonResult mCommonResult;
    private UpFile mUpFile;

    public GoEvaluatePredenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onCreate() {
        // Until this runs, the container and the manager are null, so a request or onStop called
        // first throws a NullPointerException.
        mCompositeSubscription = new CompositeSubscription();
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
        if (mCompositeSubscription.hasSubscriptions())
            mCompositeSubscription.unsubscribe();
    }

    @Override
    public void attachView(View v) {
        // The cast throws ClassCastException unless the view passed in implements GoEvaluateView.
        mGoEvaluateView = (GoEvaluateView) v;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    /**
     * Passes all eight arguments to DataManager unchanged; the view learns of success only after
     * completion, through onSuccessGoEvaluate.
     */
    public void commitShopEvaluate(String userId,String token,String shopId,int orderId,String goodsInfo,int lev,String review,String isHideName) {
        mCompositeSubscription.add(
                manager.commitShopEvaluate(userId,token,shopId,orderId,goodsInfo,lev,review,isHideName)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<CommonResult>() {
                            @Override
                            public void onCompleted() {
                                if (mGoEvaluateView != null)
                                    mGoEvaluateView.onSuccessGoEvaluate(mCommonResult);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The message is a fixed prefix followed by the exception's
                                // toString.
                                mGoEvaluateView.onError("请求失败"+e.toString());
                            }

                            @Override
                            public void onNext(CommonResult commonResult) {
                                mCommonResult = commonResult;
                            }
                        })
        );
    }

    /**
     * fileBytes is a multipart part built by the caller and sent with the user, token and fuid
     * values; the UpFile reply reaches onSuccessUpFile.
     */
    public void upFile(String userId,String token, String fuid, MultipartBody.Part fileBytes) {
        mCompositeSubscription.add(
                manager.upFile(userId,token,fuid,fileBytes)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<UpFile>() {
                            @Override
                            public void onCompleted() {
                                if (mGoEvaluateView != null)
                                    mGoEvaluateView.onSuccessUpFile(mUpFile);
                            }

                            @Override
                            public void onError(Throwable e) {
                                mGoEvaluateView.onError("请求失败"+e.toString());
                            }

                            @Override
                            public void onNext(UpFile upFile) {
                                mUpFile = upFile;
                            }
                        })
        );
    }
}
