package com.example.a13001.jiujiucomment.presenter;

import android.content.Context;
import android.content.Intent;

import com.example.a13001.jiujiucomment.beans.AddressOrderId;
import com.example.a13001.jiujiucomment.beans.AfterSale;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.ShouHouDetail;
import com.example.a13001.jiujiucomment.beans.UpFile;
import com.example.a13001.jiujiucomment.manager.DataManager;
import com.example.a13001.jiujiucomment.mvpview.ApplyAfterSaleView;
import com.example.a13001.jiujiucomment.mvpview.View;

import okhttp3.MultipartBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the after-sale screens. It runs each request on the io scheduler and delivers the
 * result to the attached ApplyAfterSaleView on the Android main thread.
 */
public class ApplyAfterSalePredenter implements Presenter {

    private ApplyAfterSaleView mApplyAfterSaleView;
    private DataManager manager;
    private CommonResult mCommonResult;
    private AfterSale mAfterSale;
    private AddressOrderId mAddressOrderId;
    private UpFile mUpFile;
    private ShouHouDetail mShouHouDetail;
    private Context mContext;
    private CompositeSubscription mCompositeSubscription;
    /**
     * The list requests still running, inside mCompositeSubscription; a first page drops them.
     */
    private CompositeSubscription mListSubscription;

    /**
     * Only stores the context. The DataManager and subscription container are built in onCreate,
     * so onCreate must run before any request method is called.
     */
    public ApplyAfterSalePredenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    @Override
    public void onCreate() {
        // Every request below adds its subscription here, so onStop can cancel all in-flight calls
        // at once.
        mCompositeSubscription = new CompositeSubscription();
        mListSubscription = new CompositeSubscription();
        mCompositeSubscription.add(mListSubscription);
        // The DataManager is built from the context passed to the constructor.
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
        // Unsubscribing cancels pending requests, so their onCompleted callbacks no longer reach
        // the view after the screen stops.
        if (mCompositeSubscription.hasSubscriptions()){
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(View view) {
        // The view passed in must be an ApplyAfterSaleView, or this cast throws
        // ClassCastException.
        mApplyAfterSaleView = (ApplyAfterSaleView) view;
    }

    /**
     * 申请售后
     * @param userId
     * @param token
     * @param itemId  订单明细ID
     * @param type  售后类型 1：维修、2:退货退款、3;换货)
     * @param reasonId 退货原因ID
     * @param reason 退货说明
     * @param goodsCount  商品数量
     * @param expressCompany 快递公司
     * @param expressCode 快递单号
     * @param userName  用户名
     * @param phone  手机号
     * @param addressDetail  详细地址
     * @param fileID  文件id
     * @param others  其他说明说明
     */
    public void commitShouHou(String userId,String token,String itemId,int type,int reasonId,String reason,
                              int goodsCount,int expressCompany, String expressCode,String userName,String phone,
                              String addressDetail, String fileID,String others){
        // Submits an after-sale request. The argument order here must match
        // DataManager.commitShouHou exactly, because several neighbouring parameters share a type
        // and a swap would still compile.
        mCompositeSubscription.add(manager.commitShouHou(userId,token,itemId,type,reasonId,reason,goodsCount,
                expressCompany,expressCode,userName,phone,addressDetail,fileID,others)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResult>() {
                    // The view is notified only on completion, with the last value stored by
                    // onNext.
                    @Override
                    public void onCompleted() {
                        // If no view is attached yet, the result stays in mCommonResult and is not
                        // delivered.
                        if (mApplyAfterSaleView != null)
                            mApplyAfterSaleView.onSuccess(mCommonResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error text is a fixed prefix followed by the Throwable's toString().
                        mApplyAfterSaleView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(CommonResult commonResult) {
                        // Only the latest emission is kept. Earlier ones are overwritten before
                        // onCompleted runs.
                        mCommonResult = commonResult;
                    }
                }));
    }

    /**
     * 获取售后列表
     * @param userId
     * @param token
     * @param type
     * @param page 当前页码
     * @param pageSize  每页记录数
     * @param serviceStatus 售后状态
     * @param beginTime  开始时间
     * @param endTime  结束时间
     * @param orderCode  支付流水号
     * @param itemName  商品名
     */
    public void getAfterSaleList(String userId,String token,String type,int page,int pageSize,
                                 int serviceStatus,String beginTime,String endTime,String orderCode,
                                 String itemName){
        // The page and pageSize values go to the server unchanged, as its pagesize and pageindex.
        // No paging arithmetic is done here. A first page (pageSize 1) starts the list again, so
        // a reply still due for the old list is dropped instead of being added to the new one.
        if (pageSize == 1) {
            mListSubscription.clear();
        }
        mListSubscription.add(manager.getAfterSaleList(userId,token,type,page,pageSize,serviceStatus,beginTime,endTime,
                orderCode,itemName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AfterSale>() {
                    @Override
                    public void onCompleted() {
                        // The list is delivered once the stream completes, from the value cached
                        // in mAfterSale.
                        if (mApplyAfterSaleView != null)
                            mApplyAfterSaleView.onSuccessGetAfterSaleList(mAfterSale);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mApplyAfterSaleView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(AfterSale afterSale) {
                        mAfterSale = afterSale;
                    }
                }));
    }

    /**
     * 根据订单明细ID获取地址信息
     * @param userId
     * @param token
     * @param orderId  子订单id
     * @param type 售后类型id
     */
    public void getAddressOrderId(String userId,String token,String orderId,String type){
        // Both orderId and type are passed as strings, unlike the int type used by commitShouHou.
        mCompositeSubscription.add(manager.getAddressOrderId(userId,token,orderId,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddressOrderId>() {
                    @Override
                    public void onCompleted() {
                        // The address is reported only after the stream completes.
                        if (mApplyAfterSaleView != null)
                            mApplyAfterSaleView.onSuccessGetAddressOrderId(mAddressOrderId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mApplyAfterSaleView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(AddressOrderId addressOrderId) {
                        mAddressOrderId = addressOrderId;
                    }
                }));
    }

    /**
     * 文件上传
     *
     * @param userId
     * @param token
     * @param extra1
     * @param requestBody
     */
    public void upFile(String userId, String token, String extra1, MultipartBody.Part requestBody) {
        // Uploads one multipart part. The resulting UpFile reaches the view through
        // onSuccessUpFile.
        mCompositeSubscription.add(manager.upFile(userId, token, extra1, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpFile>() {
                    @Override
                    public void onCompleted() {
                        // The view receives the value cached by onNext, which is null if nothing
                        // was emitted.
                        if (mApplyAfterSaleView != null)
                            mApplyAfterSaleView.onSuccessUpFile(mUpFile);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mApplyAfterSaleView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(UpFile upFile) {
                        mUpFile = upFile;
                    }
                }));
    }

    /**
     * 获取售后详情
     * @param userId
     * @param token
     * @param orderId 售后ID
     * @param type 售后状态 1：已退款、2:已撤销 不传返回所有
     * @param beginTime
     * @param endTime
     */
    public void getShouHouDetail(String userId,String token,String orderId,String type,String beginTime,String endTime){
        // The type value filters by after-sale status. Its javadoc says that omitting it returns
        // all records.
        mCompositeSubscription.add(manager.getShouHouDetail(userId,token,orderId,type,beginTime,endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShouHouDetail>() {
                    @Override
                    public void onCompleted() {
                        // The detail is delivered on the main thread after completion.
                        if (mApplyAfterSaleView != null)
                            mApplyAfterSaleView.onSuccessGetShouHouDetail(mShouHouDetail);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mApplyAfterSaleView.onError("请求失败"+e.toString());
                    }

                    @Override
                    public void onNext(ShouHouDetail shouHouDetail) {
                        mShouHouDetail = shouHouDetail;
                    }
                }));
    }
}
