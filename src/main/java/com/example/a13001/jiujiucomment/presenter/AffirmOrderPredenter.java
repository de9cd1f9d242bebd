/*
 * Drives the order-confirmation screen. Each public request method gets an Rx Observable from
 * DataManager, runs it on the IO scheduler and delivers the outcome to the attached
 * AffirmOrderView on the Android main thread. Every request follows the same pattern. onNext
 * stores the response in a per-type field, onCompleted hands that field to a matching view
 * callback, and onError passes a fixed prefix plus the exception text to the view's onError. All
 * subscriptions go into one CompositeSubscription, which onStop cancels together. onCreate must
 * run before any request, because it builds both that container and the DataManager.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.Address;
import com.example.a13001.jiujiucomment.beans.Alipay;
import com.example.a13001.jiujiucomment.beans.CloaseAccount;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.MyCouponCount;
import com.example.a13001.jiujiucomment.beans.RefreshYunFei;
import com.example.a13001.jiujiucomment.beans.WechatPay;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.AffirmOrderView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Of the Presenter lifecycle methods, only onCreate, onStop and attachView change state here;
 * onStart, pause and attachIncomingIntent are empty.
 */
public class AffirmOrderPredenter implements Presenter {
    /**
     * Used only by onCreate to build the DataManager, and held for the presenter's whole life.
     */
    private Context mContext;
    /**
     * Set by attachView and null until then; while it is null, every onCompleted skips its view
     * callback and the result is dropped.
     */
    private AffirmOrderView mAffirmOrderView;

    /**
     * Null until onCreate; it holds every request's subscription so onStop can cancel them all at
     * once.
     */
    private CompositeSubscription mCompositeSubscription;
    /**
     * Null until onCreate, so calling any request method before onCreate fails with a
     * NullPointerException.
     */
    private DataManager manager;

    /**
     * Each response field holds the last value onNext received for its request type, and the same
     * request's onCompleted reads it. The fields persist between calls, so a stream that completes
     * without emitting hands the view the previous response, or null if there was none.
     */
    private Address mAddress;
    private MyCouponCount mMyCouponCount;
    private RefreshYunFei mRefreshYunFei;
    /**
     * Written by doCloaseAccount, doCloaseAccountXuni and doCloaseAccountIntegral, so it holds
     * whichever of their responses arrived last.
     */
    private CloaseAccount mCloaseAccount;
    /**
     * Written by doCommitOrder, doCommitOrderXuni and doCommitIntegralOrder, so it holds whichever
     * of their responses arrived last.
     */
    private CommonResult mCommonResult;
    private WechatPay mWechatPay;
    private Alipay mAlipay;



    /**
     * Stores the context only; nothing usable exists until onCreate runs.
     */
    public AffirmOrderPredenter(Context context) {
        mContext = context;
    }


    @Override
    public void onCreate() {
        // An RxJava 1 CompositeSubscription, once unsubscribed, immediately unsubscribes anything
        // added to it later. Requests issued after onStop are therefore cancelled at once unless
        // onCreate runs again and replaces the container here.
        mCompositeSubscription = new CompositeSubscription();
        manager = new DataManager(mContext);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
        // The check skips unsubscribe when nothing was ever added, which leaves the container
        // usable. Once any request has been added, this cancels all of them, including ones still
        // in flight, and their callbacks no longer run.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(View view) {
        // The cast throws ClassCastException unless the view passed in is an AffirmOrderView.
        mAffirmOrderView = (AffirmOrderView) view;
    }

    @Override
    public void attachIncomingIntent(Intent incomingState) {

    }



    /**
     * Requests the closing-account data for the given user, shop and address through
     * DataManager.doCloaseAccount and reports it via onSuccessDoCloaseAccount. Example: if the
     * Observable emits A and completes, onNext stores A in mCloaseAccount and onCompleted passes A
     * to the view; if it emits A then B, only B reaches the view.
     */
    public void doCloaseAccount(String userId,String token,String shopId,String addressId,String id) {
        // subscribeOn moves the network call onto the IO scheduler, and observeOn brings onNext,
        // onCompleted and onError back to the main thread, so the field writes and view calls all
        // happen there.
        mCompositeSubscription.add(manager.doCloaseAccount(userId,token,shopId,addressId,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CloaseAccount>() {
                               // Runs only after the stream ends successfully; Rx never calls it
                               // after onError, so on failure the view gets onError and no success
                               // callback.
                               @Override
                               public void onCompleted() {
                                   if (mAffirmOrderView != null) {
                                       mAffirmOrderView.onSuccessDoCloaseAccount(mCloaseAccount);
                                   }
                               }

                               // The message is the fixed prefix plus Throwable.toString, which
                               // carries the exception class name and its message.
                               @Override
                               public void onError(Throwable e) {
                                   mAffirmOrderView.onError("请求失败" + e.toString());
                               }

                               // Only caches the value; the view is told in onCompleted, after the
                               // stream has finished.
                               @Override
                               public void onNext(CloaseAccount object) {
                                   mCloaseAccount = object;

                               }
                           }
                )
        );
    }


    /**
     * Same flow as doCloaseAccount, but it calls DataManager.doCloaseAccountXuni and reports
     * through onSuccessDoCloaseAccountXuni, writing the same mCloaseAccount field.
     */
    public void doCloaseAccountXuni(String userId,String token,String shopId,String addressId,String id) {
        mCompositeSubscription.add(manager.doCloaseAccountXuni(userId,token,shopId,addressId,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CloaseAccount>() {
                               @Override
                               public void onCompleted() {
                                   if (mAffirmOrderView != null) {
                                       mAffirmOrderView.onSuccessDoCloaseAccountXuni(mCloaseAccount);
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   mAffirmOrderView.onError("请求失败" + e.toString());
                               }

                               @Override
                               public void onNext(CloaseAccount object) {
                                   mCloaseAccount = object;

                               }
                           }
                )
        );
    }

    /**
     * Calls DataManager.doCloseIntegralAccount but reports through onSuccessDoCloaseAccount, the
     * callback doCloaseAccount also uses, so the view receives both results through one method.
     */
    public void doCloaseAccountIntegral(String userId,String token,String shopId,String addressId,String id) {
        mCompositeSubscription.add(manager.doCloseIntegralAccount(userId,token,shopId,addressId,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CloaseAccount>() {
                               @Override
                               public void onCompleted() {
                                   if (mAffirmOrderView != null) {
                                       mAffirmOrderView.onSuccessDoCloaseAccount(mCloaseAccount);
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   mAffirmOrderView.onError("请求失败" + e.toString());
                               }

                               @Override
                               public void onNext(CloaseAccount object) {
                                   mCloaseAccount = object;

                               }
                           }
                )
        );
    }

    /**
     * Submits an order through DataManager.doCommitOrder, passing all twelve arguments unchanged
     * and in order, including the caller-supplied timestamp, sign and version, which this
     * presenter never computes; the result goes to onSuccessDoCommitOrder.
     */
    public void doCommitOrder(String userId,String token,String shopId,String addressId,int jsonSeller,String couponListInfo,String phone,int channel,String timestamp,String sign,String version,String transfer) {
        mCompositeSubscription.add(manager.doCommitOrder(userId,token,shopId,addressId,jsonSeller,couponListInfo,phone,channel,timestamp,sign,version,transfer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                               @Override
                               public void onCompleted() {
                                   if (mAffirmOrderView != null) {
                                       mAffirmOrderView.onSuccessDoCommitOrder(mCommonResult);
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   mAffirmOrderView.onError("请求失败" + e.toString());
                               }

                               @Override
                               public void onNext(CommonResult object) {
                                   mCommonResult = object;

                               }
                           }
                )
        );
    }

    /**
     * Submits an order through DataManager.doCommitOrderXuni, whose argument set differs from
     * doCommitOrder's (seller, city, item count, attribute list, coupon, note, tableware,
     * channel), and reports through onSuccessDoCommitOrderXuni.
     */
    public void doCommitOrderXuni(String userId,String token,String sellerId,String addressId,String cityId,int number,String attributeList,String couponId,String note,String tableware,String channel,String version) {
        mCompositeSubscription.add(manager.doCommitOrderXuni(userId,token,sellerId,addressId,cityId,number,attributeList,couponId,note,tableware,channel,version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                               @Override
                               public void onCompleted() {
                                   if (mAffirmOrderView != null) {
                                       mAffirmOrderView.onSuccessDoCommitOrderXuni(mCommonResult);
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   mAffirmOrderView.onError("请求失败" + e.toString());
                               }

                               @Override
                               public void onNext(CommonResult object) {
                                   mCommonResult = object;

                               }
                           }
                )
        );
    }

    //积分商品提交订单
    public void doCommitIntegralOrder(String userId,String token,String shopId,String addressId,int jsonSeller,String couponListInfo,String phone) {
        // Reports through onSuccessDoCommitOrder, the same callback doCommitOrder uses, and writes
        // the shared mCommonResult.
        mCompositeSubscription.add(manager.doCommitIntegralOrder(userId,token,shopId,addressId,jsonSeller,couponListInfo,phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                               @Override
                               public void onCompleted() {
                                   if (mAffirmOrderView != null) {
                                       mAffirmOrderView.onSuccessDoCommitOrder(mCommonResult);
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   mAffirmOrderView.onError("请求失败" + e.toString());
                               }

                               @Override
                               public void onNext(CommonResult object) {
                                   mCommonResult = object;

                               }
                           }
                )
        );
    }

    /**
     * Loads the address page selected by count and page through DataManager.getAddressList and
     * hands the Address response to onSuccessGetAddress.
     */
    public void getAdressList(String userId,String token,String areaCode,String key,int count,int page,String device_key) {
        mCompositeSubscription.add(manager.getAddressList(userId,token,areaCode,key,count,page,device_key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Address>() {
                               @Override
                               public void onCompleted() {
                                   if (mAffirmOrderView != null) {
                                       mAffirmOrderView.onSuccessGetAddress(mAddress);
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   mAffirmOrderView.onError("请求失败" + e.toString());
                               }

                               @Override
                               public void onNext(Address object) {
                                   mAddress = object;

                               }
                           }
                )
        );
    }

    /**
     * Forwards all ten arguments unchanged and in order to DataManager.getMyCouponCount, then
     * passes the MyCouponCount response to onSuccessGetMyCouponCount.
     */
    public void getMyCouponCount(String userId,String token,String timestamp,String sign,String shopId,String catid,String area,String channel,String code,String country) {
        mCompositeSubscription.add(manager.getMyCouponCount(userId,token,timestamp,sign,shopId,catid,area,channel,code,country)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyCouponCount>() {
                               @Override
                               public void onCompleted() {
                                   if (mAffirmOrderView != null) {
                                       mAffirmOrderView.onSuccessGetMyCouponCount(mMyCouponCount);
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   mAffirmOrderView.onError("请求失败" + e.toString());
                               }

                               @Override
                               public void onNext(MyCouponCount object) {
                                   mMyCouponCount = object;

                               }
                           }
                )
        );
    }

    /**
     * Sends the address string together with the caller's timestamp and sign to
     * DataManager.refreshYunFei, then hands the RefreshYunFei response to onSuccessRefreshYunFei.
     */
    public void refreshYunFei(String userId,String token,String timestamp,String sign,String address) {
        mCompositeSubscription.add(manager.refreshYunFei(userId,token,timestamp,sign,address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RefreshYunFei>() {
                               @Override
                               public void onCompleted() {
                                   if (mAffirmOrderView != null) {
                                       mAffirmOrderView.onSuccessRefreshYunFei(mRefreshYunFei);
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   mAffirmOrderView.onError("请求失败" + e.toString());
                               }

                               @Override
                               public void onNext(RefreshYunFei object) {
                                   mRefreshYunFei = object;

                               }
                           }
                )
        );
    }

    /**
     * Requests payment data for the order number, title and price from DataManager.wechatPay; the
     * view receives the WechatPay response in onSuccessWechatPay.
     */
    public void wechatPay(String userId,String token,String ordersn,String ordertitle,String price) {
        mCompositeSubscription.add(manager.wechatPay(userId,token,ordersn,ordertitle,price)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatPay>() {
                               @Override
                               public void onCompleted() {
                                   if (mAffirmOrderView != null) {
                                       mAffirmOrderView.onSuccessWechatPay(mWechatPay);
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   mAffirmOrderView.onError("请求失败" + e.toString());
                               }

                               @Override
                               public void onNext(WechatPay object) {
                                   mWechatPay = object;

                               }
                           }
                )
        );
    }

    /**
     * Takes the same arguments as wechatPay minus the order title, calls DataManager.doAlipay and
     * hands the Alipay response to onSuccessAliPay.
     */
    public void doAlipay(String userId,String token,String ordersn,String price) {
        mCompositeSubscription.add(manager.doAlipay(userId,token,ordersn,price)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Alipay>() {
                               @Override
                               public void onCompleted() {
                                   if (mAffirmOrderView != null) {
                                       mAffirmOrderView.onSuccessAliPay(mAlipay);
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   mAffirmOrderView.onError("请求失败" + e.toString());
                               }

                               @Override
                               public void onNext(Alipay object) {
                                   mAlipay = object;

                               }
                           }
                )
        );
    }
}
