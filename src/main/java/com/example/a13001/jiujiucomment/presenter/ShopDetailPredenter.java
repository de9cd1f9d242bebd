/*
 * Drives a store detail screen through DataManager. It fetches the store's details, its
 * evaluations, articles, coupon details and the user's login status, and it claims coupons and
 * sets the store's collect flag. Every method subscribes on the io scheduler, observes on the main
 * thread, keeps the emitted value in a field in onNext, and passes that field to a matching
 * ShopDetailView callback in onCompleted. Requests are independent and may overlap, and they share
 * one CompositeSubscription that onStop cancels. onCreate must run first to build that composite
 * and the DataManager.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.CouponDeail;
import com.example.a13001.jiujiucomment.beans.HomeArticle;
import com.example.a13001.jiujiucomment.beans.LoginStatus;
import com.example.a13001.jiujiucomment.beans.ShopDetail;
import com.example.a13001.jiujiucomment.beans.ShopEvaluateList;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.ShopDetailView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ShopDetailPredenter implements Presenter {
    private Context mContext;
    private ShopDetailView mShopDetailView;
    private DataManager manager;
    private CompositeSubscription mCompositeSubscription;
    private ShopDetail mShopDetail;
    /**
     * Shared by obTainCoupon and setStoreCollect. Each of their onCompleted handlers passes
     * whatever this field holds at that moment, which is the value from whichever onNext ran last
     * on the main thread.
     */
    private CommonResult mCommonResult;
    private LoginStatus mLoginStatus;
    private CouponDeail mCouponDeail;
    private ShopEvaluateList mShopEvaluateList;
    private HomeArticle mHomeArticle;
    public ShopDetailPredenter(Context context) {
        mContext = context;
    }

    @Override
    public void onCreate() {
        manager = new DataManager(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void onStop() {
        // Cancels every request still running from any of the seven request methods, so no view
        // callback fires after this. Requests added later to the same composite are cancelled
        // immediately.
        if(mCompositeSubscription.hasSubscriptions()){
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(View view) {
        mShopDetailView = (ShopDetailView) view;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    /**
     * Claims a coupon for the store. uid, token, storeId and the int timestamp are passed to
     * DataManager.obtainCoupon unchanged, and the result reaches onSuccessObtainCoupon through
     * mCommonResult.
     */
    public void obTainCoupon(String uid,String token,String storeId,int timestamp){
        mCompositeSubscription.add(manager.obtainCoupon(uid, token,storeId,timestamp).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CommonResult>() {
            @Override
            public void onCompleted() {
                // onCompleted fires only after a normal end of the stream, so a failed claim never
                // calls onSuccessObtainCoupon.
                if(mShopDetailView!=null){
                    mShopDetailView.onSuccessObtainCoupon(mCommonResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                mShopDetailView.onError("请求失败");
            }

            @Override
            public void onNext(CommonResult commonResult) {
                mCommonResult = commonResult;
            }
        } ));
    }

    /**
     * labelId, sort and the page and pagesize pair select which evaluations DataManager returns.
     * This method only forwards them, so paging starts wherever the caller's page value says.
     */
    public void getShopEvaluateList(String uid,int labelId,String token,String storeId,String sort,int page,int pagesize,String deviceId){
        mCompositeSubscription.add(manager.getShopEvaluateList(uid,labelId,token,storeId,sort,page,pagesize,deviceId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ShopEvaluateList>() {
                    @Override
                    public void onCompleted() {
                        if(mShopDetailView!=null){
                            mShopDetailView.onSuccessGetEvaluate(mShopEvaluateList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only this error path and those of the login status and coupon detail
                        // requests append e.toString(); the other four report the bare prefix.
                        mShopDetailView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(ShopEvaluateList shopEvaluateList) {
                       mShopEvaluateList = shopEvaluateList;
                    }
                }));
    }

    /**
     * flag and the lat and lng strings go to DataManager.getStoreDetail as given; no coordinate
     * parsing happens here.
     */
    public void getStoreDetail(String uid,String token,String storeId,int flag,String lat,String lng){
        mCompositeSubscription.add(manager.getStoreDetail(uid, token,storeId,flag,lat,lng).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ShopDetail>() {
                    @Override
                    public void onCompleted() {
                        if(mShopDetailView!=null){
                            mShopDetailView.onSuccessGetStoreDetail(mShopDetail);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mShopDetailView.onError("请求失败");
                    }

                    @Override
                    public void onNext(ShopDetail shopDetail) {
                        mShopDetail = shopDetail;
                    }
                }));
    }

    /**
     * is_collect is forwarded as an int without range checks. The CommonResult answer goes to
     * onSuccessSetStoreCollect via the shared mCommonResult field.
     */
    public void setStoreCollect(String storeId,int is_collect){
        mCompositeSubscription.add(manager.setStoreCollect(storeId,is_collect).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if(mShopDetailView!=null){
                            mShopDetailView.onSuccessSetStoreCollect(mCommonResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mShopDetailView.onError("请求失败");
                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        mCommonResult = commonResult;
                    }
                }));
    }

    /**
     * Reports the LoginStatus from DataManager to onSuccessLoginStatus. On failure the view gets
     * onError and no status at all.
     */
    public void getLoginStatus(String uid,String token,String deivceId,String code){
        mCompositeSubscription.add(manager.getLoginStatus(uid, token,deivceId,code).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LoginStatus>() {
            @Override
            public void onCompleted() {
                if(mShopDetailView!=null){
                    mShopDetailView.onSuccessLoginStatus(mLoginStatus);
                }
            }

            @Override
            public void onError(Throwable e) {
                mShopDetailView.onError("请求失败"+e.toString());
            }

            @Override
            public void onNext(LoginStatus loginStatus) {
                mLoginStatus =loginStatus;
            }
        }));
    }

    /**
     * Twelve arguments are forwarded in order, with timestamp as a String here rather than the int
     * used by obTainCoupon. A mismatch in argument order would silently send values to the wrong
     * query fields.
     */
    public void getHomeArticle(String uid,String token,String storeId,String type,String type_id,String sort,String cityId,String deviceId,String code,String timestamp,int page,int pagesize){
        mCompositeSubscription.add(manager.getHomeArticle(uid, token,storeId,type,type_id,sort,cityId,deviceId,code,timestamp,page,pagesize).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HomeArticle>() {
            @Override
            public void onCompleted() {
                if(mShopDetailView!=null){
                    mShopDetailView.onSuccessGetHomeArticle(mHomeArticle);
                }
            }

            @Override
            public void onError(Throwable e) {
                mShopDetailView.onError("请求失败");
            }

            @Override
            public void onNext(HomeArticle homeArticle) {
                mHomeArticle =homeArticle;
            }
        }));
    }

    /**
     * type is an int here and coupon_id a String. The CouponDeail result is stored in its own
     * field, so this request does not disturb the other requests' results.
     */
    public void getCouponDetail(String uid,String token,String coupon_id,int type,String storeId){
        mCompositeSubscription.add(manager.getCouponDetail(uid, token,coupon_id,type,storeId).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CouponDeail>() {
            @Override
            public void onCompleted() {
                if(mShopDetailView!=null){
                    mShopDetailView.onSuccessGetCouPonDetail(mCouponDeail);
                }
            }

            @Override
            public void onError(Throwable e) {
                mShopDetailView.onError("请求失败"+e.toString());
            }

            @Override
            public void onNext(CouponDeail couponDeail) {
              mCouponDeail = couponDeail;
            }
        }));
    }


}
