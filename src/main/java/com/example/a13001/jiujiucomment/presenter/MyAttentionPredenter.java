/*
 * Sends a set of list, history and collect requests through a DataManager and relays each result
 * to an attached MyAttentionView. Every request method follows one pattern: the DataManager
 * observable is subscribed on the IO scheduler, callbacks run on the Android main thread, onNext
 * caches the emitted bean in a field, and onCompleted hands that cached bean to the view. onCreate
 * must run before any request, because it builds the DataManager and the CompositeSubscription
 * that collects every subscription; onStop unsubscribes them together. The article and video
 * requests share one result field, as do the two collect requests.
 */
package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.Collect;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.LiuLanJiLu;
import com.example.a13001.jiujiucomment.beans.LoveArticle;
import com.example.a13001.jiujiucomment.beans.LoveGoods;
import com.example.a13001.jiujiucomment.beans.LoveScenic;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.MyAttentionView;
import com.example.a13001.jiujiucomment.mvpview.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyAttentionPredenter implements Presenter {

    /**
     * Created in onCreate, not in the constructor; every request method dereferences it, so
     * calling one before onCreate throws a NullPointerException.
     */
    private DataManager manager;
    /**
     * Holds each request's subscription so onStop can cancel them all at once; also created in
     * onCreate, so it is null before that.
     */
    private CompositeSubscription mCompositeSubscription;
    private Context mContext;
    private MyAttentionView mMyAttentionView;
    /**
     * Each result field is written by its request's onNext and read by the matching onCompleted,
     * both on the main thread. If a stream completes without emitting, the view receives whatever
     * the field already held, which is null on the first call.
     */
    private LoveScenic mLoveScenic;
    /**
     * Shared by setCollect and setStoreCollect; each hands the view whatever this field holds when
     * its own stream completes.
     */
    private CommonResult mCommonResult;
    private LoveGoods mLoveGoods;
    /**
     * Shared by getLoveArticleList and getLoveVideoList; each delivers the value held here at the
     * moment its stream completes.
     */
    private LoveArticle mLoveArticle;
    private LiuLanJiLu mLiuLanJiLu;
    private Collect mCollect;
    /**
     * Only keeps the context; the DataManager is built from it later, in onCreate.
     */
    public MyAttentionPredenter(Context mContext) {
        this.mContext = mContext;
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
        // The unsubscribe call is skipped when nothing was ever added. Once it runs, RxJava
        // unsubscribes anything later added to this same CompositeSubscription at once, so
        // requests made after onStop get no callbacks until onCreate builds a new one.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }
    @Override
    public void pause() {
    }
    @Override
    public void attachView(View view) {
        // Casts without a check, so a View that is not a MyAttentionView throws a
        // ClassCastException here. Until this runs, onCompleted skips the view and the result
        // stays only in its field.
        mMyAttentionView = (MyAttentionView) view;
    }
    @Override
    public void attachIncomingIntent(Intent intent) {
    }

    /**
     * page and pageSize go to the DataManager unchanged, along with the token.
     */
    public void getLoveScenicList(String appVersion, String sign, String timestamp, String memberId,String token,int page,int pageSize){
        // subscribeOn runs the DataManager call on the IO scheduler; observeOn moves onNext,
        // onCompleted and onError to the main thread, where the view can be touched.
        mCompositeSubscription.add(manager.getLoveScenicList(appVersion,sign,timestamp,memberId,token,page,pageSize)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Observer<LoveScenic>() {
                   @Override
                   public void onCompleted() {
                       // The view is notified on completion rather than in onNext, so it receives
                       // the last value the stream emitted.
                       if (mMyAttentionView != null) {
                           mMyAttentionView.onSuccessGetLoveScenicList(mLoveScenic);
                       }
                   }
                   @Override
                   public void onError(Throwable e) {
                       // The message is a fixed prefix followed by the exception's toString.
                       mMyAttentionView.onError("请求失败"+e.toString());
                   }
                   @Override
                   public void onNext(LoveScenic loveScenic) {
                       mLoveScenic = loveScenic;
                   }
               }));
    }

    public void getLoveGoodsList(String appVersion, String sign, String timestamp, String memberId,String token,int page,int pageSize){
        mCompositeSubscription.add(manager.getLoveGoodsList(appVersion,sign,timestamp,memberId,token,page,pageSize)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Observer<LoveGoods>() {
                  @Override
                  public void onCompleted() {
                      if (mMyAttentionView != null) {
                          mMyAttentionView.onSuccessGetLoveGoodsList(mLoveGoods);
                      }
                  }
                  @Override
                  public void onError(Throwable e) {
                      mMyAttentionView.onError("请求失败"+e.toString());
                  }
                  @Override
                  public void onNext(LoveGoods loveGoods) {
                      mLoveGoods = loveGoods;
                  }
              }));
    }

    /**
     * Unlike the scenic and goods lists, this request sends no token.
     */
    public void getLoveArticleList(String appVersion, String sign, String timestamp, String memberId,int page,int pageSize){
        mCompositeSubscription.add(manager.getLoveArticleList(appVersion,sign,timestamp,memberId,page,pageSize)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Observer<LoveArticle>() {
                  @Override
                  public void onCompleted() {
                      if (mMyAttentionView != null) {
                          mMyAttentionView.onSuccessGetLoveArticleList(mLoveArticle);
                      }
                  }
                  @Override
                  public void onError(Throwable e) {
                      mMyAttentionView.onError("请求失败"+e.toString());
                  }
                  @Override
                  public void onNext(LoveArticle loveArticle) {
                      mLoveArticle = loveArticle;
                  }
              }));
    }

    /**
     * Emits LoveArticle like the article list and caches into the same mLoveArticle field, but
     * reports through onSuccessGetLoveVideoList.
     */
    public void getLoveVideoList(String appVersion, String sign, String timestamp, String memberId,int page,int pageSize){
        mCompositeSubscription.add(manager.getLoveVideoList(appVersion,sign,timestamp,memberId,page,pageSize)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Observer<LoveArticle>() {
                   @Override
                   public void onCompleted() {
                       if (mMyAttentionView != null) {
                           mMyAttentionView.onSuccessGetLoveVideoList(mLoveArticle);
                       }
                   }
                   @Override
                   public void onError(Throwable e) {
                       mMyAttentionView.onError("请求失败"+e.toString());
                   }
                   @Override
                   public void onNext(LoveArticle loveArticle) {
                       mLoveArticle = loveArticle;
                   }
               }));
    }

    /**
     * Sends only the token and id, without version, sign or timestamp, and reports the
     * CommonResult through onSuccessSetCollect.
     */
    public void setCollect(String token, int id){
        mCompositeSubscription.add(manager.setCollect(token,id)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Observer<CommonResult>() {
                  @Override
                  public void onCompleted() {
                      if (mMyAttentionView != null) {
                          mMyAttentionView.onSuccessSetCollect(mCommonResult);
                      }
                  }
                  @Override
                  public void onError(Throwable e) {
                      // This error text appends a literal marker, the cause and the message after
                      // the exception string; getCause prints as null when the exception has no
                      // cause.
                      mMyAttentionView.onError("请求失败"+e.toString()+"fffff"+e.getCause()+e.getMessage());
                  }
                  @Override
                  public void onNext(CommonResult commonResult) {
                      mCommonResult = commonResult;
                  }
              }));

    }

    /**
     * Same flow as setCollect but calls setStoreCollect and reports through
     * onSuccessSetStoreCollect, caching into the same mCommonResult.
     */
    public void setStoreCollect(String token, int id){
        mCompositeSubscription.add(manager.setStoreCollect(token,id)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Observer<CommonResult>() {
                   @Override
                   public void onCompleted() {
                       if (mMyAttentionView != null) {
                           mMyAttentionView.onSuccessSetStoreCollect(mCommonResult);
                       }
                   }
                   @Override
                   public void onError(Throwable e) {
                       // Only the fixed prefix is shown here; the exception's details are not
                       // included.
                       mMyAttentionView.onError("请求失败");
                   }
                   @Override
                   public void onNext(CommonResult commonResult) {
                       mCommonResult = commonResult;
                   }
               }));

    }
    /**
     * Takes no token, page or page size; the whole result arrives as one LiuLanJiLu.
     */
    public void getLiuLanJilUList(String appVersion, String sign, String timestamp, String memberId){
        mCompositeSubscription.add(manager.getLiuLanJilUList(appVersion,sign,timestamp,memberId)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Observer<LiuLanJiLu>() {
                   @Override
                   public void onCompleted() {
                       if (mMyAttentionView != null) {
                           mMyAttentionView.onSuccessGetLIuLanJiluList(mLiuLanJiLu);
                       }
                   }
                   @Override
                   public void onError(Throwable e) {
                       mMyAttentionView.onError("请求失败");
                   }
                   @Override
                   public void onNext(LiuLanJiLu liuLanJiLu) {
                       mLiuLanJiLu = liuLanJiLu;
                   }
               }));
    }

    /**
     * type and pageType go to the DataManager unchanged; the emitted Collect is reported through
     * onSuccessAttention.
     */
    public void getLoveList(String appVersion, String sign, String timestamp, String memberId, String token, int type, int pageType){
        mCompositeSubscription.add(manager.getLoveList(appVersion,sign,timestamp,memberId,token,type,pageType)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Observer<Collect>() {
                   @Override
                   public void onCompleted() {
                       if (mMyAttentionView != null) {
                           mMyAttentionView.onSuccessAttention(mCollect);
                       }
                   }
                   @Override
                   public void onError(Throwable e) {
                       mMyAttentionView.onError("请求失败"+e.toString());
                   }
                   @Override
                   public void onNext(Collect collect) {
                       mCollect = collect;
                   }
               }));
    }
}
