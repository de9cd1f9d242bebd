/*
 * Loads two kinds of store image data, a StorePicture and a StorePhoto, and reports them to the
 * attached MenuCommandView through separate success callbacks. Each request is an RxJava
 * Observable from DataManager, subscribed on the IO scheduler and observed on the Android main
 * thread. All requests are tracked in one CompositeSubscription, and each caches its emitted value
 * in its own field until completion. onCreate must precede the request methods, and onStop cancels
 * pending requests.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.StorePhoto;
import com.example.a13001.jiujiucomment.beans.StorePicture;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.MenuCommandView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MenuCommandPredenter implements Presenter {
    private Context mContext;
    private MenuCommandView mMenuCommandView;
    private CompositeSubscription mCompositeSubscription;
    private StorePicture mStorePicture;
    private StorePhoto mStorePhoto;
    private DataManager manager;

    public MenuCommandPredenter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onCreate() {
        // Every request method uses both objects created here, so calling a request before
        // onCreate throws NullPointerException.
        manager = new DataManager(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
        if(mCompositeSubscription.hasSubscriptions()){
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(View v) {
        mMenuCommandView = (MenuCommandView) v;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    public void getStorePicture(String storeId,String second, String third,int fourth, String fifth,String sixth){
        // Arguments pass to DataManager in the order given, and fourth is the only int among them.
        mCompositeSubscription.add(manager.getStorePicture(storeId, second, third, fourth, fifth, sixth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StorePicture>() {
                    @Override
                    public void onCompleted() {
                        if(mMenuCommandView != null){
                            // mStorePicture holds what onNext last stored, so a stream that
                            // completes empty delivers the earlier picture data again, or null.
                            mMenuCommandView.onSuccessGetStorePicture(mStorePicture);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Unlike the other error handlers, this one passes only the fixed failure
                        // prefix, without the exception text.
                        mMenuCommandView.onError("请求失败");
                    }

                    @Override
                    public void onNext(StorePicture storePicture) {
                        mStorePicture= storePicture;
                    }
                }));
    }

    public void getStorePhoto(String autoID, int ProvinceID, int count,String MallName, String fifth,int sixth, int seventh){
        // Runs independently of getStorePicture. Each method writes its own field and calls its
        // own view method, so both can be in flight together.
        mCompositeSubscription.add(manager.getStorePhoto(autoID, ProvinceID, count, MallName, fifth, sixth, seventh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StorePhoto>() {
                    @Override
                    public void onCompleted() {
                        if(mMenuCommandView != null){
                            mMenuCommandView.onSuccessGetStorePhoto(mStorePhoto);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mMenuCommandView.onError("请求失败"+throwable.toString());
                    }

                    @Override
                    public void onNext(StorePhoto storePhoto) {
                        mStorePhoto = storePhoto;
                    }
                }));
    }
}
