/*
 * Loads, edits and uploads a user's profile data for a screen that implements UserInfoView. Each
 * DataManager call runs off the main thread, and its result is reported back on the main thread.
 * onCreate builds the shared CompositeSubscription and DataManager, so it must run before any
 * request method or onStop. attachView supplies the screen. Each request's observer keeps the last
 * emitted item in a field and hands it to the view only when the stream completes; errors go
 * straight to the view's onError.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.UserInfo;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.UserInfoView;
import com.example.a13001.jiujiucomment.mvpview.View;

import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class UserInfoPredenter implements Presenter {

    /**
     * Collects every request's subscription so onStop can cancel them together; it stays null
     * until onCreate runs.
     */
    private CompositeSubscription mCompositeSubscription;
    /**
     * Used only to build the DataManager in onCreate.
     */
    private Context mContext;
    private String ss="";
    private DataManager manager;
    private UserInfoView mUserInfoView;
    /**
     * Holds the latest user emitted by getUserInfo until that request's completion callback
     * forwards it.
     */
    private UserInfo mUser;
    /**
     * Shared by modifyUserInfo and modifyHeadImg, so each completion forwards whatever result
     * either request stored last.
     */
    private CommonResult mCommonResult;

    public UserInfoPredenter(Context context) {
        this.mContext = context;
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
        // When nothing was ever added, the composite is left open. Once it is unsubscribed, RxJava
        // 1 also unsubscribes anything added to it later, so requests made after this need a fresh
        // onCreate.
        if(mCompositeSubscription.hasSubscriptions()){
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(View v) {
        // Throws ClassCastException if the given view does not implement UserInfoView.
        mUserInfoView = (UserInfoView) v;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    public void getUserInfo(String userId,String accesstoken,String lang){
        // Network work runs on the IO scheduler and callbacks run on the main thread, so the view
        // is only touched from the UI thread.
        mCompositeSubscription.add(manager.getUserInfo(userId,accesstoken,lang)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfo>() {
                    @Override
                    public void onCompleted() {
                        if (mUserInfoView!=null){
                            // Delivery waits for completion rather than onNext; if no item was
                            // emitted, the previous value of mUser (null at first) is passed.
                            mUserInfoView.onSuccessUserInfo(mUser);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The message is a fixed failure prefix followed by the exception's
                        // toString().
                        mUserInfoView.onError("请求失败"+e.toString());
                    }
                    @Override
                    public void onNext(UserInfo commonResult) {
                        mUser = commonResult;
                    }
                }));
    }
    /**
     * The params map is handed to DataManager.ModifyUserInfo as given; its result reaches
     * onSuccessModifyUserInfo through mCommonResult.
     */
    public void modifyUserInfo(String userId,String token, String lang,Map<String,String> params){
        mCompositeSubscription.add(manager.ModifyUserInfo(userId,token,lang,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if (mUserInfoView!=null){
                            mUserInfoView.onSuccessModifyUserInfo(mCommonResult);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        mUserInfoView.onError("请求失败"+e.toString());
                    }
                    @Override
                    public void onNext(CommonResult commonResult) {
                        mCommonResult = commonResult;
                    }
                }));
    }

    /**
     * Sends the head image URL string along with the user credentials; the result reaches
     * onSuccessModifyHeadImg through the shared mCommonResult.
     */
    public void modifyHeadImg(String userId, String token, String lang, String headImgUrl){
        mCompositeSubscription.add(manager.upLoadHeadImg(userId,token,lang,headImgUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if (mUserInfoView!=null){
                            mUserInfoView.onSuccessModifyHeadImg(mCommonResult);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        mUserInfoView.onError("请求失败"+e.toString());
                    }
                    @Override
                    public void onNext(CommonResult commonResult) {
                        mCommonResult = commonResult;
                    }
                }));
    }
}
