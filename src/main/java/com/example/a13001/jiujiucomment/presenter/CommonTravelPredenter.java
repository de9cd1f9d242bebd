/*
 * Lists, deletes and adds or edits the user's frequent travellers through DataManager, sending
 * each result to the attached CommonTravelView. onCreate creates the DataManager and the
 * CompositeSubscription that every request joins, so it must come before any call; attachView sets
 * the view the callbacks use. Each request works on the IO scheduler and delivers on the main
 * thread. onNext stores the emitted object, onCompleted passes it to the view, and onError passes
 * a text message. onStop unsubscribes all requests still running, provided any have been added.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.TravelUser;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.CommonTravelView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CommonTravelPredenter implements Presenter {
    private CommonTravelView mCommonTravelView;
    private DataManager manager;
    private TravelUser mTravelUser;
    /**
     * Shared by the delete and edit requests. Each onCompleted passes whatever the most recent
     * onNext of either request stored.
     */
    private CommonResult mCommonResult;
    private Context mContext;
    private CompositeSubscription mCompositeSubscription;

    public CommonTravelPredenter(Context context) {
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
        // The composite is unsubscribed only when it holds something. Once it is unsubscribed,
        // RxJava cancels any request added afterwards straight away, so further calls need a fresh
        // onCreate.
        if (mCompositeSubscription.hasSubscriptions()){
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(View view) {
        mCommonTravelView = (CommonTravelView) view;
    }


    /**
     * 获取常用旅客信息
     * @param userId
     * @param token
     * @param name 昵称
     * @param type 1：是否常旅 2：是否儿童
     * @param extra1
     */
    public void getCommonTravel(String userId,String token,String name,int type,String extra1){
        // name and type go to DataManager unchanged. Nothing here checks that type is 1 or 2.
        mCompositeSubscription.add(manager.getCommonTravel(userId,token,name,type,extra1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TravelUser>() {
                    @Override
                    public void onCompleted() {
                        if (mCommonTravelView != null)
                            mCommonTravelView.onSuccessGetTravelList(mTravelUser);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mCommonTravelView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(TravelUser travelUser) {
                        mTravelUser = travelUser;
                    }
                }));
    }

    /**
     * 删除旅客
     * @param userId
     * @param token
     * @param id 旅客id(常用)
     * @param extra1
     */
    public void deleteCommonTravel(String userId,String token,String id,String extra1){
        mCompositeSubscription.add(manager.deleteCommonTravel(userId,token,id,extra1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if (mCommonTravelView != null)
                            mCommonTravelView.onSuccessDeleteTravel(mCommonResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mCommonTravelView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        mCommonResult = commonResult;
                    }
                }));
    }

    /**
     * 新增/编辑常用旅客
     * @param userId
     * @param token
     * @param name
     * @param category 是否儿童  1否，2是
     * @param surname 姓
     * @param cardType 证件类型
     * @param cardNo 证件号
     * @param birthday
     * @param travelId 编辑需要传旅客ID
     * @param extra1
     * @param useHandSeat
     */
    public void editCommonTravel(String userId,String token,String name,int category,String surname,
                                 String cardType,String cardNo,String birthday,String travelId,
                                 String extra1,int useHandSeat){
        // The same call serves both add and edit; according to the doc above, travelId picks the
        // traveller to edit. The method itself forwards every argument unchanged, including
        // category and useHandSeat as ints.
        mCompositeSubscription.add(manager.editCommonTravel(userId,token,name,category,surname,cardType,
                cardNo,birthday,travelId,extra1,useHandSeat).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if (mCommonTravelView != null)
                            mCommonTravelView.onSuccessDoEditTravel(mCommonResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The text sent is the fixed prefix plus the exception's toString. No
                        // result field is changed on failure, so mCommonResult keeps its last
                        // value.
                        mCommonTravelView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        mCommonResult = commonResult;
                    }
                }));
    }
}
