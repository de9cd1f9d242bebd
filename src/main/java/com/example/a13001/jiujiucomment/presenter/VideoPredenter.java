/*
 * Drives a video screen that implements VideoView. It fetches a filtered, paged video list,
 * home-page data and a single video's detail, and sends favourite and like actions. onCreate
 * creates the CompositeSubscription and DataManager that every request method and onStop use, so
 * it has to be called first, and attachView must supply the view before results can be shown. Each
 * request runs on the IO scheduler and keeps its emitted item in a type-specific field. It
 * forwards that item to the view on the main thread once the stream completes; errors go to
 * onError.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.VideoDetail;
import com.example.a13001.jiujiucomment.beans.VideoHome;
import com.example.a13001.jiujiucomment.beans.VideoList;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.VideoView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class VideoPredenter implements Presenter {
    /**
     * Groups every request subscription so onStop can cancel them together.
     */
    private CompositeSubscription mCompositeSubscription;
    /**
     * Used only to construct the DataManager in onCreate.
     */
    private Context mContext;
    private DataManager manager;
    private VideoView mVideoView;
    private VideoList mVideoList;
    /**
     * Written by both setCollect and doContentSupport, so a completion forwards whichever of their
     * results was stored last.
     */
    private CommonResult mCommonResult;
    private VideoDetail mVideoDetail;
    private VideoHome mVideoHome;

    public VideoPredenter(Context context){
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
        // With nothing added, the composite stays usable. After unsubscribe, anything added later
        // is cancelled immediately, so onCreate must run again before new requests.
        if(mCompositeSubscription.hasSubscriptions()){
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(View v) {
        // Throws ClassCastException unless the view implements VideoView.
        mVideoView = (VideoView) v;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }
    //视频列表
    public void getVideoList(String id,String userId,String keyword,String token,String page,String cateid,String timeid,String typeid,int sort){
        // The filters keyword, cateid, timeid and typeid, and the page, are Strings passed through
        // unchanged; sort is an int.
        mCompositeSubscription.add(manager.getVideoList(id,userId,keyword,token,page,cateid,timeid,typeid,sort)
        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoList>() {
                    @Override
                    public void onCompleted() {
                        if (mVideoView!=null){
                            // Forwarded only on completion; a stream that completes without an
                            // item leaves mVideoList at its previous value, which is null at
                            // first.
                            mVideoView.onSuccessGetVideoList(mVideoList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mVideoView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(VideoList videoList) {
                        mVideoList = videoList;
                    }
                }));

    }
    //首页列表
    public void getVideoHomeData(String id,String userId,String token,String tdsourcetag){
        // The tdsourcetag argument is forwarded to DataManager as given.
        mCompositeSubscription.add(manager.getVideoHomeData(id,userId,token,tdsourcetag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoHome>() {
                    @Override
                    public void onCompleted() {
                        if (mVideoView!=null){
                            mVideoView.onSuccessGetVideoHomeData(mVideoHome);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mVideoView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(VideoHome videoHome) {
                        // Kept separately from mVideoList, so home data and list results do not
                        // overwrite each other.
                        mVideoHome = videoHome;
                    }
                }));
    }

    //收藏
    public void setCollect(String userId,int id){
        // Takes only a user id and a numeric content id, with no token, unlike the other requests
        // in this class.
        mCompositeSubscription.add(manager.setCollect(userId,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if (mVideoView!=null){
                            mVideoView.onSuccessDoCollect(mCommonResult);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        mVideoView.onError("请求失败"+e.toString());
                    }
                    @Override
                    public void onNext(CommonResult commonResult) {
                        mCommonResult = commonResult;
                    }
                }));
    }
    //视频详情
    public void getVideoDetail(String id,String userId,String token,String affairId){
        mCompositeSubscription.add(manager.getVideoDetail(id,userId,token,affairId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoDetail>() {
                    @Override
                    public void onCompleted() {
                        if (mVideoView!=null){
                            // Passes the detail stored by onNext, or the previous detail if none
                            // was emitted.
                            mVideoView.onSuccessGetVideoDetail(mVideoDetail);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other requests, only the fixed failure prefix is sent here,
                        // without the exception text.
                        mVideoView.onError("请求失败");
                    }

                    @Override
                    public void onNext(VideoDetail videoDetail) {
                        mVideoDetail = videoDetail;
                    }
                }));
    }
    /**
     * Sends a like for content by its numeric id; the result goes to onSuccessDoContentSupport
     * through mCommonResult.
     */
    public void doContentSupport(String userId,int id,String accesstoken){
        mCompositeSubscription.add(manager.doContentSupport(userId,id,accesstoken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    @Override
                    public void onCompleted() {
                        if (mVideoView!=null){
                            mVideoView.onSuccessDoContentSupport(mCommonResult);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        mVideoView.onError("请求失败"+e.toString());
                    }
                    @Override
                    public void onNext(CommonResult commonResult) {
                        mCommonResult = commonResult;
                    }
                }));
    }

}
