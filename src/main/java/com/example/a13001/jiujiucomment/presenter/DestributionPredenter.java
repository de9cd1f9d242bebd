/*
 * Runs the distribution screen's requests: two code-goods listings, a bonus phone code, a sales
 * qualification submission, a code lookup, a picture code and a share key. Listings go through
 * DataManager and the rest through LoginDataManager. Each request subscribes on the IO scheduler
 * and observes on the main thread. onNext stores the reply in a shared field, and onCompleted
 * hands it to the matching DestributionView callback. onCreate must come first, and onStop cancels
 * all pending requests.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.CodeGoodsList;
import com.example.a13001.jiujiucomment.beans.CodeInfo;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.manager.LoginDataManager;
import com.example.a13001.jiujiucomment.mvpview.DestributionView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class DestributionPredenter implements Presenter {

    private Context mContext;
    private DestributionView mDestributionView;
    private CompositeSubscription mCompositeSubscription;
    /**
     * Written by both getCodeGoodsList and getCanyuGoodsList. With both in flight, each completion
     * passes whichever reply was stored last.
     */
    private CodeGoodsList mCodeGoodsList;
    private DataManager dataManager;
    private LoginDataManager loginDataManager;
    /**
     * Shared by getBonusPhoneCode, addSalesQua, getPicCode and getSharekey. Overlapping calls can
     * hand one request's CommonResult to another's success callback.
     */
    private CommonResult mCommonResult;
    private CodeInfo mCodeInfo;


    public DestributionPredenter(Context context) {
        mContext = context;
    }

    @Override
    public void onCreate() {
        // Until this runs, the holder and both managers are null and every request method throws.
        mCompositeSubscription = new CompositeSubscription();
        loginDataManager = new LoginDataManager(mContext);
        dataManager = new DataManager(mContext);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    @Override
    public void onStop() {
        // Once unsubscribed, the holder rejects later additions by unsubscribing them, so a new
        // onCreate is needed before further requests.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(View v) {
        // Throws ClassCastException unless v implements DestributionView.
        mDestributionView = (DestributionView) v;
    }

    @Override
    public void pause() {

    }

    public void getCodeGoodsList(String userId, String key, String pageNumber, String pageSize) {
        // Page number and size are passed as strings, unchanged. The reply goes to
        // onSuccessGetCodeGoodsList.
        mCompositeSubscription.add(dataManager.getCodeGoodsList(userId, key, pageNumber, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CodeGoodsList>() {
                    @Override
                    public void onCompleted() {
                        if (mDestributionView != null) {
                            mDestributionView.onSuccessGetCodeGoodsList(mCodeGoodsList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDestributionView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(CodeGoodsList codeGoodsList) {
                        mCodeGoodsList = codeGoodsList;
                    }
                }));
    }

    public void getCanyuGoodsList(String key, String userId, String code, String pageNumber, String pageSize, String keyword) {
        // Uses the same DataManager pattern as getCodeGoodsList, with an extra code and keyword.
        // The result is routed to onSuccessGetCanyuGoodsList.
        mCompositeSubscription.add(dataManager.getCanyuGoodsList(key, userId, code, pageNumber, pageSize, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CodeGoodsList>() {
                    @Override
                    public void onCompleted() {
                        if (mDestributionView != null) {
                            mDestributionView.onSuccessGetCanyuGoodsList(mCodeGoodsList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDestributionView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(CodeGoodsList codeGoodsList) {
                        mCodeGoodsList = codeGoodsList;
                    }
                }));
    }

    public void getBonusPhoneCode(String key, String userId, String bankId, String codeType, String hongbaoKind) {
        // Served by LoginDataManager. The CommonResult reaches onSuccessGetBonusPhoneCode once the
        // stream completes.
        mCompositeSubscription.add(loginDataManager.getBonusPhoneCode(key, userId, bankId, codeType, hongbaoKind)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if (mDestributionView != null) {
                            mDestributionView.onSuccessGetBonusPhoneCode(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDestributionView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        mCommonResult = commonResult;
                    }
                }));
    }

    public void addSalesQua(String tokenId, String key, String name, String bankId, String phone,
                            String userId, String code, String image1, String image2) {
        // Nine strings, two of them image values, are forwarded in the same order to
        // LoginDataManager. The result goes to onSuccessAddSalesQua.
        mCompositeSubscription.add(loginDataManager.addSalesQua(tokenId, key, name, bankId, phone,
                userId, code, image1, image2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if (mDestributionView != null) {
                            mDestributionView.onSuccessAddSalesQua(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDestributionView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        mCommonResult = commonResult;
                    }
                }));
    }

    public void getCodeInfo(String userId, String tokenId, String code) {
        // Arguments are passed positionally to LoginDataManager.getCodeInfo. The reply lands in
        // mCodeInfo and then onSuccessGetCodeInfo.
        mCompositeSubscription.add(loginDataManager.getCodeInfo(userId, tokenId, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CodeInfo>() {
                    @Override
                    public void onCompleted() {
                        if (mDestributionView != null) {
                            mDestributionView.onSuccessGetCodeInfo(mCodeInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This error message omits the exception text, which the other requests in
                        // this class append.
                        mDestributionView.onError("请求失败");
                    }

                    @Override
                    public void onNext(CodeInfo codeInfo) {
                        mCodeInfo = codeInfo;
                    }
                }));
    }

    public void getPicCode(String userId, String key, String code) {
        // Stores the CommonResult and delivers it to onSuccessGetPicCode on completion.
        mCompositeSubscription.add(loginDataManager.getPicCode(userId, key, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if (mDestributionView != null) {
                            mDestributionView.onSuccessGetPicCode(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDestributionView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        mCommonResult = commonResult;
                    }
                }));
    }

    public void getSharekey(String userId, String key, String id, String code) {
        // The reply is routed to onSuccessGetShareKey through the shared mCommonResult.
        mCompositeSubscription.add(loginDataManager.getSharekey(userId, key, id, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if (mDestributionView != null) {
                            mDestributionView.onSuccessGetShareKey(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDestributionView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        mCommonResult = commonResult;
                    }
                }));
    }
}
