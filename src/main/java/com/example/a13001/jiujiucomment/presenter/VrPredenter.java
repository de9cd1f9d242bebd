/*
 * Fetches a paged list and its category titles for a screen that implements VrView, using one
 * RxJava request for each through a DataManager. onCreate must run first to create the
 * CompositeSubscription and DataManager, and onStop cancels whatever requests remain. Each
 * observer keeps the emitted item in a field and passes it to the view on the main thread when the
 * stream completes.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.HaoHai;
import com.example.a13001.jiujiucomment.beans.HaoHaiTitle;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.View;
import com.example.a13001.jiujiucomment.mvpview.VrView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class VrPredenter implements Presenter {
    /**
     * Holds both requests' subscriptions so onStop can cancel them together.
     */
    private CompositeSubscription mCompositeSubscription;
    private Context mContext;
    private DataManager manager;
    private VrView mVrView;
    /**
     * The latest list emitted by getHaohaiList, forwarded to the view on completion.
     */
    private HaoHai mHaoHai;
    /**
     * The latest titles emitted by getHaoHaiTitle; they are kept apart from mHaoHai, so the two
     * requests do not overwrite each other.
     */
    private HaoHaiTitle mHaoHaiTitle;

    public VrPredenter(Context context){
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
        // Unsubscribing also makes later additions cancel immediately, so onCreate is needed again
        // before new requests.
        if (mCompositeSubscription.hasSubscriptions()){
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(View v) {
        // Throws ClassCastException unless the view implements VrView.
        mVrView = (VrView) v;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    //视频随拍专辑/猴海列表
    public void getHaohaiList(String id,String userId,String token,String tdsourcetag,String cateid,int pageNo,int type){
        // pageNo and type are ints passed through with cateid to the data source, without checks
        // here.
        mCompositeSubscription.add(manager.getHaohaiList(id,userId,token,tdsourcetag,cateid,pageNo,type)
        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HaoHai>() {
                    @Override
                    public void onCompleted() {
                        if (mVrView!=null){
                            // If nothing was emitted, the previous mHaoHai (null at first) is
                            // passed.
                            mVrView.onSuccessGetHaoHaiList(mHaoHai);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error text is the fixed prefix plus the exception's toString().
                        mVrView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(HaoHai haoHai) {
                        mHaoHai = haoHai;
                    }
                }));
    }
    //VR直播分类
    public void getHaoHaiTitle(String id,String userId,String token){
        mCompositeSubscription.add(manager.getHaoHaiTitle(id, userId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HaoHaiTitle>() {
                    @Override
                    public void onCompleted() {
                        if (mVrView!=null){
                            mVrView.onSuccessGetHaoHaiTitle(mHaoHaiTitle);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mVrView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(HaoHaiTitle haoHaiTitle) {
                        mHaoHaiTitle = haoHaiTitle;
                    }
                }));
    }
}
