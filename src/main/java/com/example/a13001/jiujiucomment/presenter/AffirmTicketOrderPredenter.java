/*
 * Drives the ticket-order confirmation screen with the same request pattern as
 * AffirmOrderPredenter. Each method runs a DataManager Observable on the IO scheduler, onNext
 * stores the response in a field, and onCompleted passes that field to an AffirmTicketOrderView
 * callback on the main thread. Errors reach the view's onError as a fixed prefix plus the
 * exception text. onCreate must run before any request to create the CompositeSubscription and the
 * DataManager, and onStop cancels every request added so far.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.Alipay;
import com.example.a13001.jiujiucomment.beans.CloaseAccount;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.MyCouponCount;
import com.example.a13001.jiujiucomment.beans.TravelUser;
import com.example.a13001.jiujiucomment.beans.WechatPay;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.AffirmTicketOrderView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Of the Presenter lifecycle methods, only onCreate, onStop and attachView do anything here.
 */
public class AffirmTicketOrderPredenter implements Presenter {
    private Context mContext;
    /**
     * Null until attachView; each onCompleted checks it and drops the result while it is null.
     */
    private AffirmTicketOrderView mAffirmTicketOrderView;

    private CompositeSubscription mCompositeSubscription;
    private DataManager manager;

    /**
     * The response fields persist between calls. Each onCompleted passes the value its onNext last
     * stored, so a stream that completes without emitting hands over the previous value, or null.
     */
    private TravelUser mTravelUser;
    private MyCouponCount mMyCouponCount;
    private CloaseAccount mCloaseAccount;
    /**
     * Written by both doCommitOrderTicket and updateShopCarNum, so it holds whichever of their
     * responses arrived last.
     */
    private CommonResult mCommonResult;
    private WechatPay mWechatPay;
    private Alipay mAlipay;



    public AffirmTicketOrderPredenter(Context context) {
        mContext = context;
    }


    @Override
    public void onCreate() {
        // Replaced on each onCreate because an RxJava 1 CompositeSubscription, once unsubscribed,
        // immediately unsubscribes anything added to it later.
        mCompositeSubscription = new CompositeSubscription();
        manager = new DataManager(mContext);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
        // Skipped when nothing was added. Otherwise it cancels all in-flight requests, whose
        // callbacks then never reach the view.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(View view) {
        // The cast throws ClassCastException unless the view is an AffirmTicketOrderView.
        mAffirmTicketOrderView = (AffirmTicketOrderView) view;
    }

    @Override
    public void attachIncomingIntent(Intent incomingState) {

    }



    /**
     * Passes userId, token, goodsId, shopId and num in that order to
     * DataManager.doCloaseAccountXuni and reports through onSuccessDoCloaseAccountXuni. Example:
     * onNext stores an emitted CloaseAccount A, then onCompleted passes A to the view.
     */
    public void doCloaseAccountXuni(String userId,String token,String  goodsId,String  shopId,String num) {
        mCompositeSubscription.add(manager.doCloaseAccountXuni(userId,token,goodsId,shopId,num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CloaseAccount>() {
                               // Called only after the stream ends successfully; it never runs
                               // after onError.
                               @Override
                               public void onCompleted() {
                                   if (mAffirmTicketOrderView != null) {
                                       mAffirmTicketOrderView.onSuccessDoCloaseAccountXuni(mCloaseAccount);
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   mAffirmTicketOrderView.onError("请求失败" + e.toString());
                               }

                               @Override
                               public void onNext(CloaseAccount object) {
                                   mCloaseAccount = object;

                               }
                           }
                )
        );
    }


//提交景点订单
public void doCommitOrderTicket(String token, String userId, String catid, String seller_id, String area_id, int number, String ids, String nikename, String mobile, String cardno, String time, String invoice_title, String device_key) {
        // Forwards all thirteen arguments unchanged with token first and userId second, the
        // reverse of the userId, token order the other methods here use; the result goes to
        // onSuccessDoCommitOrderTicket.
        mCompositeSubscription.add(manager.doCommitOrderTicket(token,userId,catid,seller_id,area_id,number,ids,nikename,mobile,cardno,time,invoice_title,device_key)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<CommonResult>() {
        @Override
        public void onCompleted() {
        if (mAffirmTicketOrderView != null) {
        mAffirmTicketOrderView.onSuccessDoCommitOrderTicket(mCommonResult);
        }
        }

        @Override
        public void onError(Throwable e) {
        // The message is the fixed prefix plus Throwable.toString, which carries the exception
        // class and message.
        mAffirmTicketOrderView.onError("请求失败" + e.toString());
        }

        @Override
        public void onNext(CommonResult object) {
        mCommonResult = object;

        }
        }
        )
        );
        }



    //支付宝支付
    public void doAlipay(String userId,String token,String ordersn,String amount) {
        // amount goes in the position where AffirmOrderPredenter.doAlipay passes price; the Alipay
        // response goes to onSuccessAliPay.
        mCompositeSubscription.add(manager.doAlipay(userId,token,ordersn,amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Alipay>() {
                               @Override
                               public void onCompleted() {
                                   if (mAffirmTicketOrderView != null) {
                                       mAffirmTicketOrderView.onSuccessAliPay(mAlipay);
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   mAffirmTicketOrderView.onError("请求失败" + e.toString());
                               }

                               @Override
                               public void onNext(Alipay object) {
                                   mAlipay = object;

                               }
                           }
                )
        );
    }

    //微信支付
    public void wechatPay(String userId,String token,String ordersn,String ordertitle,String price) {
        // Makes the same DataManager.wechatPay call as AffirmOrderPredenter and reports the
        // WechatPay response through onSuccessWechatPay.
        mCompositeSubscription.add(manager.wechatPay(userId,token,ordersn,ordertitle,price)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatPay>() {
                               @Override
                               public void onCompleted() {
                                   if (mAffirmTicketOrderView != null) {
                                       mAffirmTicketOrderView.onSuccessWechatPay(mWechatPay);
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   mAffirmTicketOrderView.onError("请求失败" + e.toString());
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
     * Sends the new goodsCount for goodsId in shopId to DataManager.updateShopCarNum; the
     * CommonResult goes to onSuccessUpdateShopCarNum.
     */
    public void updateShopCarNum(String userId,String token,String goodsId,String shopId,int goodsCount) {
        mCompositeSubscription.add(manager.updateShopCarNum(userId,token,goodsId,shopId,goodsCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                               @Override
                               public void onCompleted() {
                                   if (mAffirmTicketOrderView != null) {
                                       mAffirmTicketOrderView.onSuccessUpdateShopCarNum(mCommonResult);
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   mAffirmTicketOrderView.onError("请求失败" + e.toString());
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
     * Fetches the traveller list page numbered page, with limit passed as a string, and hands the
     * TravelUser response to onSuccessGetTravelList.
     */
    public void getCommonTravel(String userId,String catid,String limit,int page,String sign) {
        mCompositeSubscription.add(manager.getCommonTravel(userId,catid,limit,page,sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TravelUser>() {
                               @Override
                               public void onCompleted() {
                                   if (mAffirmTicketOrderView != null) {
                                       mAffirmTicketOrderView.onSuccessGetTravelList(mTravelUser);
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   mAffirmTicketOrderView.onError("请求失败" + e.toString());
                               }

                               @Override
                               public void onNext(TravelUser object) {
                                   mTravelUser = object;

                               }
                           }
                )
        );
    }

    /**
     * Makes the same coupon-count request as AffirmOrderPredenter, with all ten arguments
     * forwarded unchanged, but reports to this presenter's view.
     */
    public void getMyCouponCount(String userId,String token,String timestamp,String sign,String shopId,String catid,String area,String channel,String code,String country) {
        mCompositeSubscription.add(manager.getMyCouponCount(userId,token,timestamp,sign,shopId,catid,area,channel,code,country)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyCouponCount>() {
                               @Override
                               public void onCompleted() {
                                   if (mAffirmTicketOrderView != null) {
                                       mAffirmTicketOrderView.onSuccessGetMyCouponCount(mMyCouponCount);
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   mAffirmTicketOrderView.onError("请求失败" + e.toString());
                               }

                               @Override
                               public void onNext(MyCouponCount object) {
                                   // Only caches the value; the view sees it when onCompleted
                                   // fires.
                                   mMyCouponCount = object;

                               }
                           }
                )
        );
    }

}
