/*
 * Runs the network requests behind a goods detail view and reports each result to an attached
 * GoodsDetailView. onCreate must run first, because it builds the CompositeSubscription and the
 * two data managers that every request method uses. Each request method subscribes on the IO
 * scheduler and observes on the Android main thread. It caches the emitted item in its own field
 * in onNext and passes that field to a view callback in onCompleted, while any error reaches the
 * view's onError with a failure message. onStop cancels whatever the composite holds.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.AnswerList;
import com.example.a13001.jiujiucomment.beans.BuyMember;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.DetailGoods;
import com.example.a13001.jiujiucomment.beans.EvaluateList;
import com.example.a13001.jiujiucomment.beans.GoodsList;
import com.example.a13001.jiujiucomment.beans.GoodsParameters;
import com.example.a13001.jiujiucomment.beans.IntegerCanshu;
import com.example.a13001.jiujiucomment.beans.LoginStatus;
import com.example.a13001.jiujiucomment.beans.PiceInfo;
import com.example.a13001.jiujiucomment.beans.Result;
import com.example.a13001.jiujiucomment.beans.SeckillCanSHu;
import com.example.a13001.jiujiucomment.beans.ShopCarGoods;
import com.example.a13001.jiujiucomment.beans.SmallGoodsList;
import com.example.a13001.jiujiucomment.beans.StoresImpleinfo;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.manager.LoginDataManager;
import com.example.a13001.jiujiucomment.mvpview.GoodsDetailView;
import com.example.a13001.jiujiucomment.mvpview.View;

import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Expected order is construct, then onCreate before any request method, with attachView done
 * before results arrive because each completion skips delivery while no view is attached.
 */
public class GoodsDetailPredenter implements Presenter {

    /**
     * Collects the Subscription of every request so onStop can cancel them together; it is null
     * until onCreate, so calling a request method earlier throws a NullPointerException.
     */
    private CompositeSubscription mCompositeSubscription;

    /**
     * Source of every request's Observable except getSharekey, which is the only one served by
     * manager1.
     */
    private DataManager manager;
    private LoginDataManager manager1;

    /**
     * Kept only to construct manager and manager1 in onCreate.
     */
    private Context mContext;
    /**
     * Receiver of results; each onCompleted skips delivery while it is null.
     */
    private GoodsDetailView mGoodsDetailView;

    /**
     * Each of these fields buffers one request's latest onNext item until that request's
     * onCompleted hands it to the view; a new call overwrites the previous value.
     */
    private DetailGoods mDetailGoods;
    private GoodsParameters mGoodsParameters;
    private Result mResult;
    /**
     * Written by both setCollect and getSharekey, so each of their completions passes whatever the
     * last onNext of either request stored.
     */
    private CommonResult mCommonResult;
    private LoginStatus mLoginStatus;
    private ShopCarGoods mShopCarGoods;
    private StoresImpleinfo mStoresImpleinfo;
    private SeckillCanSHu mSeckillCanSHu;
    private IntegerCanshu mIntegerCanshu;
    private GoodsList mGoodsList;
    private EvaluateList mEvaluateList;//评价列表
    private AnswerList mAnswerList;
    private BuyMember mBuyMember;
    private PiceInfo mPiceInfo;
    private SmallGoodsList mSmallGoodsList;

    /**
     * Only stores the context; no request can run until onCreate builds the subscription holder
     * and managers.
     */
    public GoodsDetailPredenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onCreate() {
        // A fresh composite here replaces one that onStop unsubscribed, which is why onCreate must
        // run again before requests made after a stop.
        mCompositeSubscription = new CompositeSubscription();
        manager = new DataManager(mContext);
        manager1 = new LoginDataManager(mContext);
    }

    /**
     * Empty: nothing is deferred to start or pause, so requests run as soon as their methods are
     * called.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void onStop() {
        // The guard skips unsubscribing when nothing was ever added; otherwise unsubscribe cancels
        // pending requests and leaves the composite unsubscribed, and an unsubscribed
        // CompositeSubscription cancels anything added to it later immediately.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(View view) {
        // Casts without checking, so a view that does not implement GoodsDetailView throws
        // ClassCastException here.
        this.mGoodsDetailView = (GoodsDetailView) view;
    }

    /**
     * The intent is ignored; every request takes its inputs as method arguments.
     */
    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    /**
     * Fetches goods details for storeId; for a normal single-item response, onNext stores the item
     * and onCompleted then passes it to onSuccessGoodsDetail, so the view sees one callback per
     * successful call.
     */
    public void getGoodDetail(String token, int storeId) {
        // subscribeOn moves the request onto the IO scheduler and observeOn brings every callback
        // back to the Android main thread, so the view methods run on the UI thread.
        mCompositeSubscription.add(manager.getGoodsDetail(token, storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DetailGoods>() {
                    @Override
                    public void onCompleted() {
                        if (mGoodsDetailView != null) {
                            // If the source completes without emitting, this passes the previous
                            // call's detail, or null on the first call.
                            mGoodsDetailView.onSuccessGoodsDetail(mDetailGoods);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error and completion are mutually exclusive in Rx, so a failed request
                        // produces only this message and no success callback.
                        mGoodsDetailView.onError("请求失败");
                    }

                    @Override
                    public void onNext(DetailGoods detailGoods) {
                        // Stores rather than delivers, because the view is notified once in
                        // onCompleted; a source emitting twice would leave only the second item.
                        mDetailGoods = detailGoods;
                    }
                }));
    }


    /**
     * Same cache-then-deliver flow as getGoodDetail for the goods' parameters, reported through
     * the view's generic onSuccess overload.
     */
    public void getGoodsParameters(String token, int storeId) {
        mCompositeSubscription.add(manager.getGoodsParemters(token, storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoodsParameters>() {
                    @Override
                    public void onCompleted() {
                        if (mGoodsDetailView != null) {
                            mGoodsDetailView.onSuccess(mGoodsParameters);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mGoodsDetailView.onError("请求失败");

                    }

                    @Override
                    public void onNext(GoodsParameters goodsParameters) {
                        mGoodsParameters = goodsParameters;
                    }
                }));
    }

    /**
     * Adds a SKU to the shopping cart; goodsCount and goodsStore travel as strings while memberId,
     * skuId and bizType are ints, all forwarded unchanged to the manager.
     */
    public void addShopCar(String token, int memberId, String goodsCount, int skuId, int bizType, String goodsStore) {
        mCompositeSubscription.add(manager.addShopCar(token, memberId, goodsCount, skuId, bizType, goodsStore).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onCompleted() {
                        if (mGoodsDetailView != null) {
                            mGoodsDetailView.onSuccessAddShopCar(mResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error text concatenates the exception's toString, its cause and its
                        // message, so the view receives the raw exception details after the fixed
                        // prefix.
                        mGoodsDetailView.onError("请求失败" + e.toString() + "fffff" + e.getCause() + e.getMessage());
                    }

                    @Override
                    public void onNext(Result result) {
                        mResult = result;
                    }
                }));
    }

    /**
     * Sends a collect request for memberId and reports the CommonResult through
     * onSuccessSetCollect.
     */
    public void setCollect(String token, int memberId) {
        mCompositeSubscription.add(manager.setCollect(token, memberId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if (mGoodsDetailView != null) {
                            mGoodsDetailView.onSuccessSetCollect(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mGoodsDetailView.onError("请求失败" + e.toString() + "fffff" + e.getCause() + e.getMessage());
                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        mCommonResult = commonResult;
                    }
                }));
    }

    /**
     * Requests a login status with the phone number, password and auth fields as given; unlike
     * getSharekey it goes through manager, not the LoginDataManager.
     */
    public void getLoginStatus(String phoneNumber, String password, String authType, String authInfo) {
        mCompositeSubscription.add(manager.getLoginStatus(phoneNumber, password, authType, authInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginStatus>() {
                    @Override
                    public void onCompleted() {
                        if (mGoodsDetailView != null) {
                            mGoodsDetailView.onSuccessLoginStatus(mLoginStatus);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // From here on, each request appends only the exception's toString to the
                        // fixed failure prefix.
                        mGoodsDetailView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(LoginStatus loginStatus) {
                        mLoginStatus = loginStatus;
                    }
                }));
    }

    /**
     * Loads the cart contents; memberId is a String here although addShopCar takes it as an int.
     */
    public void getShopCarGoods(String token, String memberId) {
        mCompositeSubscription.add(manager.getShopCarGoods(token, memberId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopCarGoods>() {
                    @Override
                    public void onCompleted() {
                        if (mGoodsDetailView != null) {
                            mGoodsDetailView.onSuccessGetShopCarGoods(mShopCarGoods);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mGoodsDetailView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(ShopCarGoods shopCarGoods) {
                        mShopCarGoods = shopCarGoods;
                    }
                }));
    }

    /**
     * Forwards its four string arguments to the manager in the same order and reports the
     * StoresImpleinfo through onSuccessGetStoresImpleinfo.
     */
    public void getStoresImpleinfo(String memberId, String deviceToken, String longitude, String longitude1) {
        mCompositeSubscription.add(manager.getStoresImpleinfo(memberId, deviceToken, longitude, longitude1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StoresImpleinfo>() {
                    @Override
                    public void onCompleted() {
                        if (mGoodsDetailView != null) {
                            mGoodsDetailView.onSuccessGetStoresImpleinfo(mStoresImpleinfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mGoodsDetailView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(StoresImpleinfo storesImpleinfo) {
                        mStoresImpleinfo = storesImpleinfo;
                    }
                }));
    }

    /**
     * Passes s1 and s2 through unchanged; the item reaches the view via onSuccessGetSeckillCanshu.
     */
    public void getSeckillCnshu(String s1, String s2) {
        mCompositeSubscription.add(manager.getSeckillCnshu(s1, s2).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SeckillCanSHu>() {
                    @Override
                    public void onCompleted() {
                        if (mGoodsDetailView != null) {
                            mGoodsDetailView.onSuccessGetSeckillCanshu(mSeckillCanSHu);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mGoodsDetailView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(SeckillCanSHu seckillCanSHu) {
                        mSeckillCanSHu = seckillCanSHu;
                    }
                }));
    }

    /**
     * Same flow with memberId and deviceToken, delivered through onSuccessGetIntegerCanshu.
     */
    public void getIntegerCanshu(String memberId, String deviceToken) {
        mCompositeSubscription.add(manager.getIntegerCanshu(memberId, deviceToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IntegerCanshu>() {
                    @Override
                    public void onCompleted() {
                        if (mGoodsDetailView != null) {
                            mGoodsDetailView.onSuccessGetIntegerCanshu(mIntegerCanshu);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mGoodsDetailView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(IntegerCanshu integerCanshu) {
                        mIntegerCanshu = integerCanshu;
                    }
                }));
    }

    /**
     * Forwards all seven arguments, ints and strings alike, in order and reports the list through
     * onSuccessGetGoodsEvaluate.
     */
    public void getEvaluateList(String memberId, int deviceType, String version, String channel, int gId, int gcId, String keyword) {
        mCompositeSubscription.add(manager.getEvaluateList(memberId,deviceType,version,channel,gId,gcId,keyword).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EvaluateList>() {
                    @Override
                    public void onCompleted() {
                        if (mGoodsDetailView != null) {
                            mGoodsDetailView.onSuccessGetGoodsEvaluate(mEvaluateList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mGoodsDetailView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(EvaluateList evaluateList) {
                        mEvaluateList = evaluateList;
                    }
                }));
    }

    /**
     * Emits an AnswerList that reaches the view via onSuccessGetCommentList; pageIndex is an int
     * while pageSize is passed as a String.
     */
    public void getCommentList(String keyword, String memberId, String deviceToken, String sellerId, int sortType, int pageIndex, String pageSize) {
        mCompositeSubscription.add(manager.getCommentList(keyword,memberId,deviceToken,sellerId,sortType,pageIndex,pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AnswerList>() {
                    @Override
                    public void onCompleted() {
                        if (mGoodsDetailView != null) {
                            mGoodsDetailView.onSuccessGetCommentList(mAnswerList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mGoodsDetailView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(AnswerList answerList) {
                        mAnswerList = answerList;
                    }
                }));
    }

    /**
     * Forwards memberId, authInfo, sign and source and delivers the BuyMember through
     * onSuccessGetShopBuyer.
     */
    public void getShopBuyer(String memberId, String authInfo, String sign, String source) {
        mCompositeSubscription.add(manager.getShopBuyer(memberId,authInfo,sign,source).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BuyMember>() {
                    @Override
                    public void onCompleted() {
                        if (mGoodsDetailView != null) {
                            mGoodsDetailView.onSuccessGetShopBuyer(mBuyMember);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mGoodsDetailView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(BuyMember buyMember) {
                        mBuyMember = buyMember;
                    }
                }));

    }

    /**
     * Requests a PiceInfo for one goodsSpecId and reports it through onSuccessGetPiceInfo.
     */
    public void getPiceInfo(String memberId, String authInfo, String goodsSpecId) {
        mCompositeSubscription.add(manager.getPiceInfo(memberId,authInfo,goodsSpecId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PiceInfo>() {
                    @Override
                    public void onCompleted() {
                        if (mGoodsDetailView != null) {
                            mGoodsDetailView.onSuccessGetPiceInfo(mPiceInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mGoodsDetailView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(PiceInfo piceInfo) {
                        mPiceInfo = piceInfo;
                    }
                }));
    }

    /**
     * The only request built from manager1; its result goes into the mCommonResult field that
     * setCollect also uses, then to onSuccessGetShareKey.
     */
    public void getSharekey(String memberId, String authInfo, String sign, String source) {
        mCompositeSubscription.add(manager1.getSharekey(memberId,authInfo,sign,source).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if (mGoodsDetailView != null) {
                            mGoodsDetailView.onSuccessGetShareKey(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mGoodsDetailView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                    mCommonResult=commonResult;
                    }
                }));
    }

    /**
     * Hands the caller's map to the manager without inspecting it here, and reports the
     * SmallGoodsList through onSuccessGetSmallGoodsList.
     */
    public void getSmallGoodsList(Map<String, String> map) {
        mCompositeSubscription.add(manager.getSmallGoodsList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SmallGoodsList>() {
                    @Override
                    public void onCompleted() {
                        if (mGoodsDetailView != null) {
                            mGoodsDetailView.onSuccessGetSmallGoodsList(mSmallGoodsList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mGoodsDetailView.onError("请求失败" + e.toString());
                    }

                    @Override
                    public void onNext(SmallGoodsList smallGoodsList) {
                        mSmallGoodsList=smallGoodsList;
                    }
                }));
    }
}
