/*
 * Runs the deposit-detail screen's network requests: personal and team profit listings, a deposit,
 * an account setup and a code lookup. Each request method takes an observable from DataManager or
 * LoginDataManager, runs it on the IO scheduler and delivers callbacks on the Android main thread.
 * onNext stores the reply in a field, and onCompleted passes that field to the matching
 * DepositDetailView callback. onCreate must run before any request, because it builds the
 * subscription holder and both managers. onStop cancels every request still in flight.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.CodeInfo;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.MyProfit;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.manager.LoginDataManager;
import com.example.a13001.jiujiucomment.mvpview.DepositDetailView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class DepositDetailPredenter implements Presenter{

    private Context mContext;
    private DepositDetailView mDepositDetailView;
    private DataManager dataManager;
    private CompositeSubscription mCompositeSubscription;
    /**
     * Holds the last MyProfit from onNext for both getMyProfit and getTeamProfit. If a stream
     * completes without emitting, onCompleted hands over whatever an earlier call left here, or
     * null.
     */
    private MyProfit mMyProfit;
    /**
     * Shared by doDeposit and doSetAccount in the same way, so the value passed on completion is
     * the last one either request emitted.
     */
    private CommonResult mCommonResult;
    private CodeInfo mCodeInfo;
    private LoginDataManager loginDataManager;

    public DepositDetailPredenter(Context context) {
        mContext = context;
    }

    @Override
    public void onCreate() {
        // These three objects are null until onCreate runs. Calling a request method before it
        // throws a NullPointerException.
        mCompositeSubscription = new CompositeSubscription();
        dataManager = new DataManager(mContext);
        loginDataManager = new LoginDataManager(mContext);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    @Override
    public void onStop() {
        // In RxJava 1, an unsubscribed CompositeSubscription unsubscribes anything added to it
        // later. Requests made after onStop are dropped at once unless onCreate builds a new
        // holder.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(View v) {
        // The cast throws ClassCastException for any View that is not a DepositDetailView.
        mDepositDetailView = (DepositDetailView) v;
    }

    @Override
    public void pause() {

    }

    public void getMyProfit(String startDate, String endDate, String orderNo, String bonusPhone, String key, String check, int currentPage, int pageSize) {
        // Adding the subscription to the composite ties the request to onStop. subscribeOn(io)
        // keeps the network call off the UI thread, and observeOn(mainThread) lets the observer
        // touch the view.
        mCompositeSubscription.add(dataManager.getMyProfit(startDate, endDate, orderNo, bonusPhone, key, check, currentPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyProfit>() {
                    @Override
                    public void onCompleted() {
                        // Results that arrive while no view is attached are dropped here.
                        if (mDepositDetailView != null) {
                            mDepositDetailView.onSuccessGetMyProfit(mMyProfit);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDepositDetailView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(MyProfit myprofit) {
                        // Only the latest emission is kept, so a stream emitting twice delivers
                        // just its second value.
                        mMyProfit = myprofit;
                    }
                }));
    }

    public void getTeamProfit(String startDate, String endDate, String key, int check, String temp, String bonusPhone, String code, int currentPage, int pageSize) {
        // Same flow as getMyProfit, and it also writes mMyProfit. Here check is an int, and the
        // reply goes to onSuccessGetTeamProfit instead.
        mCompositeSubscription.add(dataManager.getTeamProfit(startDate, endDate, key, check, temp, bonusPhone, code, currentPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyProfit>() {
                    @Override
                    public void onCompleted() {
                        if (mDepositDetailView != null) {
                            mDepositDetailView.onSuccessGetTeamProfit(mMyProfit);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDepositDetailView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(MyProfit myprofit) {
                        mMyProfit = myprofit;
                    }
                }));
    }

    public void doDeposit(String bonusPhone, String amount, String bonusPhoneCode, String amountCode) {
        // Arguments are forwarded unchanged in their given order. The CommonResult is passed to
        // onSuccessDoDeposit on completion.
        mCompositeSubscription.add(dataManager.doDeposit(bonusPhone, amount, bonusPhoneCode, amountCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if (mDepositDetailView != null) {
                            mDepositDetailView.onSuccessDoDeposit(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the profit requests, this message carries no exception text.
                        mDepositDetailView.onError("请求失败");
                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        mCommonResult = commonResult;
                    }
                }));
    }

    public void doSetAccount(String bonusPhone, String bonusPhoneCode, String amountCode, String bankId, String amount, String cardholder) {
        // Same pattern as doDeposit, with the reply routed to onSuccessDoSetAccount through the
        // shared mCommonResult.
        mCompositeSubscription.add(dataManager.doSetAccount(bonusPhone, bonusPhoneCode, amountCode, bankId, amount, cardholder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if (mDepositDetailView != null) {
                            mDepositDetailView.onSuccessDoSetAccount(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDepositDetailView.onError("请求失败");
                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        mCommonResult = commonResult;
                    }
                }));
    }

    public void getCodeInfo(String bonusPhone, String bonusPhoneCode, String bankId) {
        // This is the one request here served by LoginDataManager instead of DataManager.
        mCompositeSubscription.add(loginDataManager.getCodeInfo(bonusPhone, bonusPhoneCode, bankId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CodeInfo>() {
                    @Override
                    public void onCompleted() {
                        if (mDepositDetailView != null) {
                            mDepositDetailView.onSuccessGetCodeInfo(mCodeInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDepositDetailView.onError("请求失败");
                    }

                    @Override
                    public void onNext(CodeInfo codeInfo) {
                        mCodeInfo = codeInfo;
                    }
                }));
    }
}
