/*
 * Presenter for shared actions that checks login status, posts a comment score and fetches share
 * content, delivering each result to a TongYongView. It uses the same pattern as the other
 * presenters: io scheduler, main-thread delivery, one CompositeSubscription cancelled in onStop,
 * and the latest onNext item cached and passed on in onCompleted. onCreate must precede any
 * request. All three error handlers append e.toString() to the fixed prefix.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.LoginStatus;
import com.example.a13001.jiujiucomment.beans.ShareContent;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.TongYongView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class TongyongPredenter implements Presenter {
    private Context mContext;
    private DataManager manager;
    private TongYongView mTongYongView;
    private LoginStatus mLoginStatus;
    private CommonResult mCommonResult;
    private CompositeSubscription mCompositeSubscription;
    private ShareContent mShareContent;
    /**
     * Stores the context; the DataManager that needs it is built in onCreate.
     */
    public TongyongPredenter(Context context){
        mContext = context;
    }
    @Override
    public void onCreate() {
        manager=new DataManager(mContext);
        mCompositeSubscription=new CompositeSubscription();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
        // After unsubscribe the composite rejects new subscriptions by cancelling them, so
        // onCreate must run again before further requests.
        if (mCompositeSubscription.hasSubscriptions()){
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(View v) {
        // The cast throws ClassCastException if v is not a TongYongView.
        mTongYongView= (TongYongView) v;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    /**
     * Here token comes first, ahead of w, a and x, and is passed to DataManager.getLoginStatus in
     * that same order.
     */
    public void getLoginStatus(String token, String w,  String a,  String x){
        mCompositeSubscription.add(manager.getLoginStatus(token,  w,   a,   x)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginStatus>() {
                    @Override
                    public void onCompleted() {
                        if (mTongYongView != null) {
                            mTongYongView.onSuccessLoginStatus(mLoginStatus);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mTongYongView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(LoginStatus loginStatus) {
                        // Caches the emitted status; onCompleted hands it to onSuccessLoginStatus,
                        // or the previous value if nothing was emitted.
                        mLoginStatus=loginStatus;
                    }
                }));
    }
    /**
     * orderDetailId and score are Strings and pass through unchanged after token and gpscode.
     */
    public void doCommentAdd(String w,  String a,  String x,  String token, String gpscode,  String orderDetailId,  String score){
        mCompositeSubscription.add(manager.doCommentAdd(w,  a,   x,token,   gpscode,  orderDetailId,score)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if (mTongYongView != null) {
                            mTongYongView.onSuccessDoCommentAdd(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mTongYongView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(CommonResult CommonResult) {
                        mCommonResult=CommonResult;
                    }
                }));
    }
    /**
     * Needs only w, a and x; no token is sent for share content.
     */
    public void getShareContent(String w, String a, String x){
        mCompositeSubscription.add(manager.getShareContent(w,a,x)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShareContent>() {
                    @Override
                    public void onCompleted() {
                        if (mTongYongView != null) {
                            mTongYongView.onSuccessGetShareContent(mShareContent);
                         }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mTongYongView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(ShareContent shareContent) {
                       // The stored ShareContent reaches the view only when the Observable
                       // completes without error.
                       mShareContent=shareContent;
                    }
                }));
    }


}
