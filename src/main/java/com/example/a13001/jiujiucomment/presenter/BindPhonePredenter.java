/*
 * Binds or changes the user's phone number and requests a verification code, both through
 * DataManager, and reports each outcome to the attached BindPhoneView. Calls must come after
 * onCreate, which builds the DataManager and the CompositeSubscription holding every request. They
 * also need attachView, which sets the view. Network work runs on the IO scheduler and results
 * come back on the main thread. There onCompleted passes the stored CommonResult to the matching
 * view callback, and onError passes a text message.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.BindPhoneView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BindPhonePredenter implements Presenter {
    private BindPhoneView mBindPhoneView;
    private DataManager manager;
    /**
     * Shared by both requests. Each onNext overwrites it, and each onCompleted passes the value it
     * holds at that moment, so a code request and a bind request running together read the same
     * field.
     */
    private CommonResult mCommonResult;
    private Context mContext;
    private CompositeSubscription mCompositeSubscription;

    public BindPhonePredenter(Context context) {
        this.mContext = context;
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

    @Override
    public void onStop() {
        if (mCompositeSubscription.hasSubscriptions()){
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(View view) {
        mBindPhoneView = (BindPhoneView) view;
    }

    /**
     * 绑定手机号/修改手机号
     * @param userId
     * @param token
     * @param code
     * @param password
     * @param nPhone
     * @param oPhone
     */
    public void bindPhone(String userId,String token,String code,String password,String nPhone,String oPhone){
        // All six strings go to DataManager.bindPhone unchanged. This method does no checking of
        // the code, the password or the two phone numbers.
        mCompositeSubscription.add(manager.bindPhone(userId,token,code,password,nPhone,oPhone).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if (mBindPhoneView != null)
                            mBindPhoneView.onSuccessBindPhone(mCommonResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBindPhoneView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        mCommonResult = commonResult;
                    }
                }));
    }

    /**
     * 获取手机验证码
     * @param userId
     * @param token
     * @param phone
     * @param type
     * @param extra1
     */
    public void bindPhoneSendCode(String userId,String token,String phone,String type,String extra1){
        // A new code request is added next to any earlier one rather than replacing it. Repeated
        // requests therefore each run to completion unless onStop cancels them.
        mCompositeSubscription.add(manager.bindPhoneSendCode(userId,token,phone,type,extra1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if (mBindPhoneView != null)
                            mBindPhoneView.onSuccessGetCode(mCommonResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBindPhoneView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        mCommonResult = commonResult;
                    }
                }));
    }
}
