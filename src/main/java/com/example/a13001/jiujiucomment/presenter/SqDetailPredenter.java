/*
 * Presenter for a detail screen that runs five independent requests through DataManager. Each
 * request is an RxJava 1 Observable subscribed on the io scheduler and observed on the main
 * thread. Every subscription joins one CompositeSubscription, which onStop cancels as a whole.
 * Each request caches its last onNext item in its own field and hands it to SqDetailView only in
 * onCompleted, so the view gets one callback per successful request. onCreate must be called
 * before any request, and attachView before results arrive, or completions are skipped.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.ClassList;
import com.example.a13001.jiujiucomment.beans.DetailGoods;
import com.example.a13001.jiujiucomment.beans.GoodsList;
import com.example.a13001.jiujiucomment.beans.NearByStoreList;
import com.example.a13001.jiujiucomment.beans.QvkanKan;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.SqDetailView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SqDetailPredenter  implements Presenter {
    private Context mContext;
    private DataManager manager;
    private SqDetailView mSqDetailView;
    private QvkanKan mQvkanKan;
    private NearByStoreList mNearByStoreList;
    private GoodsList mGoodsList;
    private ClassList mClassList;
    private DetailGoods mDetailGoods;
    private CompositeSubscription mCompositeSubscription;

    /**
     * Keeps only the context; the manager and composite do not exist until onCreate runs.
     */
    public SqDetailPredenter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onCreate() {
        mCompositeSubscription=new CompositeSubscription();
        manager=new DataManager(mContext);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
        // After this call the composite unsubscribes anything added to it at once, so new requests
        // need onCreate to build a fresh one.
        if (mCompositeSubscription.hasSubscriptions()){
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(View v) {
        // The cast throws ClassCastException if v is not a SqDetailView.
        mSqDetailView= (SqDetailView) v;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }
    /**
     * Forwards all eleven arguments unchanged and in order to DataManager.getQvKanKan; storeId and
     * versionId stay ints.
     */
    public void getQvKanKan(String w, String a, String x, String gpscode, String token, String ad, String c, String lat, String lon, int storeId, int versionId){
        mCompositeSubscription.add(manager.getQvKanKan(w,  a,  x,  gpscode,  token,  ad,  c,  lat,  lon,  storeId,  versionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QvkanKan>() {
                    @Override
                    public void onCompleted() {
                        if (mSqDetailView != null) {
                            mSqDetailView.onSuccessGetQvkanKan(mQvkanKan);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Appends e.toString(), so the view's message carries the exception class
                        // and its text after the fixed prefix.
                        mSqDetailView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(QvkanKan QvkanKan) {
                        // The last emitted item wins. If the Observable completes without
                        // emitting, onCompleted reports the previous value, or null on the first
                        // call.
                        mQvkanKan=QvkanKan;

                    }
                }));
    }
    /**
     * starId and distance arrive as ints and are turned into strings with String.valueOf before
     * the call; for example, starId 5 and distance 3000 become "5" and "3000". starId fills the
     * argument slot that ShopListPredenter fills with a name.
     */
    public void getNearByStoreList(String w, String a, String x, String gpscode, String token, int starId, int distance, String orderKey, int pageNo, String longitude,
                                   String latitude, String sortType, int cityId, int catId){
        mCompositeSubscription.add(manager.getNearByStoreList(w,  a,  x,  gpscode,  token,String.valueOf(starId),String.valueOf(distance),orderKey,
                pageNo,longitude,latitude,sortType,cityId,catId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NearByStoreList>() {
                    @Override
                    public void onCompleted() {
                        if (mSqDetailView != null) {
                            mSqDetailView.onSuccessGetNearByStoreList(mNearByStoreList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSqDetailView.onError("请求失败");
                    }

                    @Override
                    public void onNext(NearByStoreList nearByStoreList) {
                        mNearByStoreList=nearByStoreList;
                    }
                }));
    }
    /**
     * All sixteen arguments go straight through to DataManager.getGoodsList in the same order.
     * page is a String while pageNo and limitNum are ints, and all three are passed.
     */
    public void getGoodList(String w, String a, String x, String gpscode, String token, String page, String orderKey, String sortType, String subType, String extId, String themeId, String subThemeId, String longitude, String latitude, int pageNo, int limitNum){
        mCompositeSubscription.add(manager.getGoodsList(w,  a,  x,  gpscode,  token,  page,  orderKey,  sortType,  subType,  extId,  themeId,  subThemeId,  longitude,  latitude,  pageNo,limitNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoodsList>() {
                    @Override
                    public void onCompleted() {
                        if (mSqDetailView != null) {
                            mSqDetailView.onSuccessGetGoodList(mGoodsList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message joins the prefix, e.toString(), the literal "fffff", the
                        // cause and the message. For example, a cause-less IOException "timeout"
                        // yields prefix + "java.io.IOException: timeout" + "fffff" + "null" +
                        // "timeout".
                        mSqDetailView.onError("请求失败"+e.toString()+"fffff"+e.getCause()+e.getMessage());
                    }

                    @Override
                    public void onNext(GoodsList GoodsList) {
                        mGoodsList=GoodsList;
                    }
                }));
    }
    /**
     * Takes only the five common arguments; the ClassList reply is cached in mClassList until
     * completion.
     */
    public void getClassList(String w, String a, String x, String gpscode, String token){
        mCompositeSubscription.add(manager.getClassList(w,  a,  x,  gpscode,  token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ClassList>() {
                    @Override
                    public void onCompleted() {
                        if (mSqDetailView != null) {
                            mSqDetailView.onSuccessGetClassList(mClassList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Uses the same concatenated format as getGoodList, so a null cause shows
                        // up as the text "null".
                        mSqDetailView.onError("请求失败"+e.toString()+"fffff"+e.getCause()+e.getMessage());
                    }

                    @Override
                    public void onNext(ClassList classList) {
                       mClassList=classList;
                    }
                }));
    }
    /**
     * This is the only request in the class that sends just token and goodsId, with no w, a, x or
     * gpscode.
     */
    public void getGoodDetail(String token, int goodsId){
        mCompositeSubscription.add(manager.getGoodsDetail(token,  goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DetailGoods>() {
                    @Override
                    public void onCompleted() {
                        if (mSqDetailView != null) {
                            mSqDetailView.onSuccessGoodsDetail(mDetailGoods);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSqDetailView.onError("请求失败");
                    }

                    @Override
                    public void onNext(DetailGoods DetailGoods) {
                        // Stores the emitted item for onCompleted, which passes it to
                        // onSuccessGoodsDetail.
                        mDetailGoods=DetailGoods;
                    }
                }));
    }

}
