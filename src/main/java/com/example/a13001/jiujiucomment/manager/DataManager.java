/*
 * Gives the rest of the app one object through which every service call is made. The constructor
 * asks LoginRetrofitHelper for a RetrofitService bound to the given Context and stores it. Each
 * public method then calls one service method with the same arguments in the same order and
 * returns its rx Observable untouched. Nothing here validates, transforms, caches or subscribes,
 * so building each request is the service's job, and subscribing, thread choice and error handling
 * are the caller's. The only shared state is that one service reference, set in the constructor
 * and read by every request method.
 */
package com.example.a13001.jiujiucomment.manager;

import android.content.Context;

import com.example.a13001.jiujiucomment.beans.Address;
import com.example.a13001.jiujiucomment.beans.AddressOrderId;
import com.example.a13001.jiujiucomment.beans.AfterSale;
import com.example.a13001.jiujiucomment.beans.Alipay;
import com.example.a13001.jiujiucomment.beans.AnswerList;
import com.example.a13001.jiujiucomment.beans.AppConfig;
import com.example.a13001.jiujiucomment.beans.ArticleSet;
import com.example.a13001.jiujiucomment.beans.AttractionHome;
import com.example.a13001.jiujiucomment.beans.BuyMember;
import com.example.a13001.jiujiucomment.beans.CityChange;
import com.example.a13001.jiujiucomment.beans.ClassList;
import com.example.a13001.jiujiucomment.beans.CloaseAccount;
import com.example.a13001.jiujiucomment.beans.CodeGoodsList;
import com.example.a13001.jiujiucomment.beans.Collect;
import com.example.a13001.jiujiucomment.beans.CommonResult;
import com.example.a13001.jiujiucomment.beans.ContentFilter;
import com.example.a13001.jiujiucomment.beans.CouponDeail;
import com.example.a13001.jiujiucomment.beans.DaoLanDetail;
import com.example.a13001.jiujiucomment.beans.Destination;
import com.example.a13001.jiujiucomment.beans.DetailGoods;
import com.example.a13001.jiujiucomment.beans.EvaluateList;
import com.example.a13001.jiujiucomment.beans.FindClass;
import com.example.a13001.jiujiucomment.beans.FindFenlei;
import com.example.a13001.jiujiucomment.beans.GoodsEvaluateDetail;
import com.example.a13001.jiujiucomment.beans.GoodsEvaluateList;
import com.example.a13001.jiujiucomment.beans.GoodsList;
import com.example.a13001.jiujiucomment.beans.GoodsParameters;
import com.example.a13001.jiujiucomment.beans.HaoHai;
import com.example.a13001.jiujiucomment.beans.HaoHaiTitle;
import com.example.a13001.jiujiucomment.beans.HeXiaoJiLu;
import com.example.a13001.jiujiucomment.beans.HomeArticle;
import com.example.a13001.jiujiucomment.beans.HomeData;
import com.example.a13001.jiujiucomment.beans.HomeList;
import com.example.a13001.jiujiucomment.beans.IntegerCanshu;
import com.example.a13001.jiujiucomment.beans.IntegerOrderDetail;
import com.example.a13001.jiujiucomment.beans.IntegrationList;
import com.example.a13001.jiujiucomment.beans.LiuLanJiLu;
import com.example.a13001.jiujiucomment.beans.LoginStatus;
import com.example.a13001.jiujiucomment.beans.LoveArticle;
import com.example.a13001.jiujiucomment.beans.LoveGoods;
import com.example.a13001.jiujiucomment.beans.LoveScenic;
import com.example.a13001.jiujiucomment.beans.Lunbotu;
import com.example.a13001.jiujiucomment.beans.Message;
import com.example.a13001.jiujiucomment.beans.MessageDetail;
import com.example.a13001.jiujiucomment.beans.MyArticle;
import com.example.a13001.jiujiucomment.beans.MyCouponCount;
import com.example.a13001.jiujiucomment.beans.MyCouponList;
import com.example.a13001.jiujiucomment.beans.MyProfit;
import com.example.a13001.jiujiucomment.beans.MyTeam;
import com.example.a13001.jiujiucomment.beans.NearByStoreList;
import com.example.a13001.jiujiucomment.beans.Notice;
import com.example.a13001.jiujiucomment.beans.NoticeDetail;
import com.example.a13001.jiujiucomment.beans.Order;
import com.example.a13001.jiujiucomment.beans.OrderDetail;
import com.example.a13001.jiujiucomment.beans.PiceInfo;
import com.example.a13001.jiujiucomment.beans.QvkanKan;
import com.example.a13001.jiujiucomment.beans.RefreshYunFei;
import com.example.a13001.jiujiucomment.beans.Result;
import com.example.a13001.jiujiucomment.beans.ScenicDetail;
import com.example.a13001.jiujiucomment.beans.ScenicList;
import com.example.a13001.jiujiucomment.beans.SearchLable;
import com.example.a13001.jiujiucomment.beans.SeckillCanSHu;
import com.example.a13001.jiujiucomment.beans.Shaixuan;
import com.example.a13001.jiujiucomment.beans.ShangQuanList;
import com.example.a13001.jiujiucomment.beans.ShareContent;
import com.example.a13001.jiujiucomment.beans.ShopCarGoods;
import com.example.a13001.jiujiucomment.beans.ShopCenter;
import com.example.a13001.jiujiucomment.beans.ShopDetail;
import com.example.a13001.jiujiucomment.beans.ShopEvaluateList;
import com.example.a13001.jiujiucomment.beans.ShouHouDetail;
import com.example.a13001.jiujiucomment.beans.SignIn;
import com.example.a13001.jiujiucomment.beans.SmallGoodsList;
import com.example.a13001.jiujiucomment.beans.SmallShaixun;
import com.example.a13001.jiujiucomment.beans.StorePhoto;
import com.example.a13001.jiujiucomment.beans.StorePicture;
import com.example.a13001.jiujiucomment.beans.StoresImpleinfo;
import com.example.a13001.jiujiucomment.beans.TicketDetail;
import com.example.a13001.jiujiucomment.beans.TicketHome;
import com.example.a13001.jiujiucomment.beans.TicketList;
import com.example.a13001.jiujiucomment.beans.TravelUser;
import com.example.a13001.jiujiucomment.beans.UpFile;
import com.example.a13001.jiujiucomment.beans.User;
import com.example.a13001.jiujiucomment.beans.UserInfo;
import com.example.a13001.jiujiucomment.beans.VideoDetail;
import com.example.a13001.jiujiucomment.beans.VideoHome;
import com.example.a13001.jiujiucomment.beans.VideoList;
import com.example.a13001.jiujiucomment.beans.WechatPay;
import com.example.a13001.jiujiucomment.beans.WoDeDianPin;
import com.example.a13001.jiujiucomment.beans.WuLiu;
import com.example.a13001.jiujiucomment.beans.YouHomeData;
import com.example.a13001.jiujiucomment.retrofit.LoginRetrofitHelper;
import com.example.a13001.jiujiucomment.retrofit.RetrofitService;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Has no logic of its own beyond delegation. A new call is added by declaring it on
 * RetrofitService and adding a one-line forwarding method here whose parameter list mirrors the
 * service's exactly. Most parameters are Strings, so the compiler cannot catch two swapped
 * arguments. The order here must therefore match the service declaration one to one.
 */
public class DataManager {

    /**
     * Assigned once in the constructor and never reassigned in this class. Every request method
     * dereferences it, so each call works only if getService() returned a usable service when this
     * object was built.
     */
    private RetrofitService mRetrofitService;

    /**
     * Fetches the service through LoginRetrofitHelper.getIntance(context).getService() once, at
     * construction. The reference stays fixed for the life of this DataManager, so building a new
     * DataManager is the only way this class picks up a different service instance.
     */
    public DataManager(Context context) {
        mRetrofitService = LoginRetrofitHelper.getIntance(context).getService();
    }
    /**
     * Among the methods with named parameters, the Authkey or key, guid and json strings always
     * come first. Here the caller's parameter map is appended after them. This class neither
     * copies nor inspects the map, so the request carries exactly what the caller put in it,
     * including any null values.
     */
    public Observable<CommonResult> getLoginCode(String Authkey, String guid, String json, Map<String, String> requestParamsMap) {
        return mRetrofitService.getLoginCode(Authkey,guid,json,requestParamsMap);
    }

    /**
     * Has the same argument shape as getLoginCode, three strings then a map, but yields a User
     * instead of a CommonResult. Nothing here links the two calls, so any required order between
     * requesting a code and logging in must be kept by the caller.
     */
    public Observable<User> doLogin(String Authkey, String guid, String json, Map<String, String> requestParamsMap) {
        return mRetrofitService.doLogin(Authkey,guid,json,requestParamsMap);
    }

    /**
     * Takes only the key, guid and json triple, with no extra parameters, and yields a
     * CommonResult.
     */
    public Observable<CommonResult> getPicCode(String key, String guid, String json) {
        return mRetrofitService.getPicCode(key,guid,json);
    }

    /**
     * Forwards to the service method spelled getuserInfo, with a lowercase u. Searching the
     * service for getUserInfo will not find it.
     */
    public Observable<UserInfo> getUserInfo(String key, String guid, String json) {
        return mRetrofitService.getuserInfo(key,guid,json);
    }

    /**
     * Capitalised here but forwards to modifyUserInfo on the service. The request fields come
     * entirely from the map, which is passed through as the caller built it.
     */
    public Observable<CommonResult> ModifyUserInfo(String key, String guid, String json, Map<String, String> requestParamsMap) {
        return mRetrofitService.modifyUserInfo(key,guid,json,requestParamsMap);
    }

    /**
     * Takes phonecode before phone, while modifyPwd takes phone before phonecode. All of these are
     * Strings, so mixing the two orders at a call site compiles and silently sends each value in
     * the other's slot.
     */
    public Observable<CommonResult> doResetSafePwd(String key, String guid, String json, String phonecode, String phone, String safepwd) {
        return mRetrofitService.doResetSafePwd(key,guid,json,phonecode,phone,safepwd);
    }

    /**
     * The file arrives as a String, unlike upFile and upShopFile, which take a MultipartBody.Part,
     * and upLoadYingyezhizhao, which takes a RequestBody. The caller must already hold the file in
     * the string form the service method accepts.
     */
    public Observable<CommonResult> upLoadHeadImg(String key, String guid, String json, String file) {
        return mRetrofitService.upLoadHeadImg(key,guid,json,file);
    }

    /**
     * The argument order is phone, phonecode, newpwd, the reverse of the first two in
     * doResetSafePwd. Keep this in mind when copying a call site from one to the other.
     */
    public Observable<CommonResult> modifyPwd(String key, String guid, String json, String phone, String phonecode, String newpwd) {
        return mRetrofitService.modifyPwd(key,guid,json,phone,phonecode,newpwd);
    }

    /**
     * Yields a SignIn bean rather than the CommonResult that most of the account calls return, so
     * callers subscribe for that type.
     */
    public Observable<SignIn> doSignIn(String key, String guid, String json) {
        return mRetrofitService.doSignIn(key,guid,json);
    }

    /**
     * This is the only method in this class that takes a single argument. No guid or json is
     * passed with the key.
     */
    public Observable<CommonResult> doLoginOut(String key) {
        return mRetrofitService.doLoginOut(key);
    }

    /**
     * Takes no key, guid or json triple, only appconfid and type, so no key is needed to build
     * this call.
     */
    public Observable<AppConfig> getAppConfig(String appconfid,String type) {
        return mRetrofitService.getAppConfig(appconfid,type);
    }

    /**
     * bindPhone takes code between phone and type, while bindPhoneSendCode takes only phone and
     * type. Both forward the type string without checking it.
     */
    public Observable<CommonResult> bindPhone(String key, String guid, String json, String phone, String code, String type) {
        return mRetrofitService.bindPhone(key,guid,json,phone,code,type);
    }

    public Observable<CommonResult> bindPhoneSendCode(String key, String guid, String json, String phone, String type) {
        return mRetrofitService.bindPhoneSendCode(key,guid,json,phone,type);
    }

    /**
     * Takes ten String arguments. longitude and latitude travel as text, so the number format is
     * whatever the caller produced; no formatting happens here. files and filename are also plain
     * Strings rather than multipart parts.
     */
    public Observable<CommonResult> doAddArticle(String key, String guid, String json, String title, String content, String files, String filename, String typeid, String longitude, String latitude) {
        return mRetrofitService.doAddArticle(key,guid,json,title,content,files,filename,typeid,longitude,latitude);
    }

    public Observable<ArticleSet> getArticleSet(String a, String b, String c) {
        return mRetrofitService.getArticleSet(a,b,c);
    }

    /**
     * The caller must build the okhttp RequestBody, including its media type, before calling. This
     * method only hands it on.
     */
    public Observable<CommonResult> upLoadYingyezhizhao(String a, String b, String c, RequestBody body) {
        return mRetrofitService.upLoadYingyezhizhao(a,b,c,body);
    }

    /**
     * Forwards to the service method named getAddress, not getAddressList. The two ints sit
     * between String arguments, at the fifth and sixth positions.
     */
    public Observable<Address> getAddressList(String a, String b, String c, String d,int e,int f,String g) {
        return mRetrofitService.getAddress(a,b,c,d,e,f,g);
    }

    /**
     * Takes twelve arguments; the first int is fourth and the last is twelfth, with eight Strings
     * between them. Because those eight share a type, any reordering at a call site goes unnoticed
     * by the compiler.
     */
    public Observable<CommonResult> editAddress(String a, String b, String c, int d,String e,String f,String g,String h,String i,String j,String k,int l) {
        return mRetrofitService.editAddress(a,b,c,d,e,f,g,h,i,j,k,l);
    }

    /**
     * Has the same four-String signature as setDefaultAddress, so calling the wrong one compiles
     * cleanly. Only the service method differs.
     */
    public Observable<CommonResult> deleteAddress(String a, String b, String c, String d) {
        return mRetrofitService.deleteAddress(a,b,c,d);
    }

    public Observable<CommonResult> setDefaultAddress(String a, String b, String c, String d) {
        return mRetrofitService.setDefaultAddress(a,b,c,d);
    }

    /**
     * Mixes three Strings, one int and a trailing String; the result is parsed into TravelUser.
     */
    public Observable<TravelUser> getCommonTravel(String a, String b, String c,int d,String e) {
        return mRetrofitService.getCommonTravel(a,b,c,d,e);
    }

    /**
     * Takes eleven arguments with ints at the fourth and last positions. The parameter names skip
     * k, but the values are still forwarded strictly in declaration order.
     */
    public Observable<CommonResult> editCommonTravel(String a, String b, String c, int d,String e,String f,String g,String h,String i,String j,int l) {
        return mRetrofitService.editCommonTravel(a,b,c,d,e,f,g,h,i,j,l);
    }

    /**
     * Shares its four-String signature with deleteAddress and the other single-item actions, so
     * the method name alone decides which record type is targeted.
     */
    public Observable<CommonResult> deleteCommonTravel(String a, String b, String c, String d) {
        return mRetrofitService.deleteCommonTravel(a,b,c,d);
    }

    /**
     * The two ints come fourth and fifth, right after the leading three Strings. In
     * getMyArticleList they come one position later.
     */
    public Observable<IntegrationList> getIntegrationList(String a, String b, String c, int d, int e, String f, String g) {
        return mRetrofitService.getIntegrationList(a,b,c,d,e,f,g);
    }

    public Observable<MyArticle> getMyArticleList(String a, String b, String c, String d, int e, int f, String g) {
        return mRetrofitService.getMyArticleList(a,b,c,d,e,f,g);
    }

    /**
     * offset and limit are Strings even though two earlier parameters are ints. A caller asking
     * for 10 items starting at 20 must therefore pass "20" and "10" as text, with no numeric check
     * here.
     */
    public Observable<Order> getOrderList(String a, String b, String c, int d, int e, String f, String g, String type, String businessId, String offset, String limit) {
        return mRetrofitService.getOrderList(a,b,c,d,e,f,g,type,businessId,offset,limit);
    }
    /**
     * Yields the same Order bean as getOrderList, but takes an id in place of offset and limit.
     * Both lists can therefore be rendered by code that reads Order.
     */
    public Observable<Order> getIntegralOrderList(String a, String b, String c, int d, int e, String f, String g, String type, String id, String businessId) {
        return mRetrofitService.getIntegralOrderList(a,b,c,d,e,f,g,type,id,businessId);
    }

    /**
     * Five Strings, and the response is an OrderDetail bean.
     */
    public Observable<OrderDetail> getOrderDetail(String a, String b, String c, String d, String e) {
        return mRetrofitService.getOrderDetail(a,b,c,d,e);
    }

    /**
     * cancelOrder and affirmOrder share an identical four-String signature, so only the method
     * chosen decides which service action runs.
     */
    public Observable<CommonResult> cancelOrder(String a, String b, String c, String d) {
        return mRetrofitService.cancelOrder(a,b,c,d);
    }

    public Observable<CommonResult> affirmOrder(String a, String b, String c, String d) {
        return mRetrofitService.affirmOrder(a,b,c,d);
    }

    /**
     * The response is parsed into the WuLiu bean.
     */
    public Observable<WuLiu> getExpress(String a, String b, String c, String d) {
        return mRetrofitService.getExpress(a,b,c,d);
    }

    /**
     * Takes six String arguments, and the response is the ShouHouDetail bean.
     */
    public Observable<ShouHouDetail> getShouHouDetail(String a, String b, String c, String d, String e, String f) {
        return mRetrofitService.getShouHouDetail(a,b,c,d,e,f);
    }

    public Observable<GoodsEvaluateDetail> getGoodsEvaluateDetail(String a, String b, String c, String d, String e) {
        return mRetrofitService.getGoodsEvaluateDetail(a,b,c,d,e);
    }

    /**
     * Four Strings in; the response type is AddressOrderId.
     */
    public Observable<AddressOrderId> getAddressOrderId(String a, String b, String c, String d) {
        return mRetrofitService.getAddressOrderId(a,b,c,d);
    }

    /**
     * The method name keeps its mixed capitalisation, getLiuLanJilUList, identically on the
     * service side.
     */
    public Observable<LiuLanJiLu> getLiuLanJilUList(String a, String b, String c, String d) {
        return mRetrofitService.getLiuLanJilUList(a,b,c,d);
    }

    /**
     * getLoveScenicList and getLoveGoodsList have identical parameter lists, five Strings then two
     * ints, and differ only in the service method and result bean.
     */
    public Observable<LoveScenic> getLoveScenicList(String a, String b, String c, String d, String e, int f,int g) {
        return mRetrofitService.getLoveScenicList(a,b,c,d,e,f,g);
    }

    public Observable<LoveGoods> getLoveGoodsList(String a, String b, String c, String d, String e, int f,int g) {
        return mRetrofitService.getLoveGoodsList(a,b,c,d,e,f,g);
    }

    /**
     * Takes two ints at the end; the parameter names skip f, but forwarding is positional.
     */
    public Observable<LoveArticle> getLoveArticleList(String a, String b, String c, String d, int e,int g) {
        return mRetrofitService.getLoveArticleList(a,b,c,d,e,g);
    }

    /**
     * Yields LoveArticle, the same bean as getLoveArticleList, so both lists are read through that
     * one type.
     */
    public Observable<LoveArticle> getLoveVideoList(String a, String b, String c, String d, int e,int g) {
        return mRetrofitService.getLoveVideoList(a,b,c,d,e,g);
    }

    /**
     * setCollect and ifCollect share the signature String plus int and both yield CommonResult.
     * Callers must pick by name, since the types give no protection.
     */
    public Observable<CommonResult> setCollect(String a, int b) {
        return mRetrofitService.setCollect(a,b);
    }

    public Observable<CommonResult> ifCollect(String a, int b) {
        return mRetrofitService.ifCollect(a,b);
    }

    /**
     * Map-only: every request parameter comes from the caller's map, which is handed over without
     * a copy or checks.
     */
    public Observable<ScenicList> getScenicList(Map<String, String> requestParamsMap) {
        return mRetrofitService.getScenicList(requestParamsMap);
    }

    /**
     * Takes just the three leading Strings, and the response is a FindClass bean.
     */
    public Observable<FindClass> getFindClass(String a, String b, String c) {
        return mRetrofitService.getFindClass(a,b,c);
    }

    /**
     * Like getScenicList, all parameters come from the supplied map, so a missing key is simply
     * absent from the request as far as this class is concerned.
     */
    public Observable<SmallGoodsList> getSmallGoodsList(Map<String, String> requestParamsMap) {
        return mRetrofitService.getSmallGoodsList(requestParamsMap);
    }

    /**
     * The parameter names skip e, but the two ints are still the fifth and sixth values forwarded.
     */
    public Observable<Message> getSmsList(String a, String b, String c, String d, int f,int g) {
        return mRetrofitService.getSmsList(a,b,c,d,f,g);
    }

    /**
     * getSmsContent and doSmsDelete share the signature three Strings plus int, so reading and
     * deleting differ only by method name.
     */
    public Observable<MessageDetail> getSmsContent(String a, String b, String c, int d) {
        return mRetrofitService.getSmsContent(a,b,c,d);
    }

    public Observable<CommonResult> doSmsDelete(String a, String b, String c, int d) {
        return mRetrofitService.doSmsDelete(a,b,c,d);
    }

    /**
     * The ints are the last two of five arguments; the response is the Notice bean.
     */
    public Observable<Notice> getNoticeList(String a, String b, String c, int d, int f) {
        return mRetrofitService.getNoticeList(a,b,c,d,f);
    }

    /**
     * Same three-Strings-plus-int shape as the SMS detail call; the response is NoticeDetail.
     */
    public Observable<NoticeDetail> getNoticeDetail(String a, String b, String c, int d) {
        return mRetrofitService.getNoticeDetail(a,b,c,d);
    }

    /**
     * Despite the name, the response is parsed into the Lunbotu bean.
     */
    public Observable<Lunbotu> getGroupsList(String a, String b, String c,int d) {
        return mRetrofitService.getGroupsList(a,b,c,d);
    }

    /**
     * Has fourteen positional arguments with ints at the ninth, thirteenth and fourteenth
     * positions. getNearByStoreListMap below reaches the same result type, NearByStoreList,
     * through a map instead.
     */
    public Observable<NearByStoreList> getNearByStoreList(String a, String b, String c,  String d, String e, String f,String g,String h,int i,String j,String k,String l,int m,int n) {
        return mRetrofitService.getNearByStoreList(a,b,c,d,e,f,g,h,i,j,k,l,m,n);
    }

    /**
     * The map form of the nearby-store request. The keys are whatever the caller puts in, since
     * nothing here adds defaults.
     */
    public Observable<NearByStoreList> getNearByStoreListMap(Map<String, String> requestParamsMap ) {
        return mRetrofitService.getNearByStoreListMap(requestParamsMap);
    }

    /**
     * Seven Strings followed by two ints; the response is ShangQuanList.
     */
    public Observable<ShangQuanList> getShangQuanList(String a, String b, String c,  String d, String e, String f,String g,int h,int i) {
        return mRetrofitService.getShangQuanList(a,b,c,d,e,f,g,h,i);
    }

    /**
     * getShaiXuanList and getSmallShaiXuanList take the same six Strings but return different
     * beans, Shaixuan and SmallShaixun.
     */
    public Observable<Shaixuan> getShaiXuanList(String a, String b, String c, String d, String e, String f) {
        return mRetrofitService.getShaiXuanList(a,b,c,d,e,f);
    }

    public Observable<SmallShaixun> getSmallShaiXuanList(String a, String b, String c, String d, String e, String f) {
        return mRetrofitService.getSmallShaiXuanList(a,b,c,d,e,f);
    }

    /**
     * Four Strings in; the response is the SearchLable bean.
     */
    public Observable<SearchLable> getSearchLable(String a, String b, String c, String d) {
        return mRetrofitService.getSearchLable(a,b,c,d);
    }

    /**
     * The int argument comes last, after the three leading Strings.
     */
    public Observable<CommonResult> obtainCoupon(String a, String b, String c, int d) {
        return mRetrofitService.obtainCoupon(a,b,c,d);
    }

    /**
     * Breaks the usual layout: an int comes second, between two Strings. Callers used to a
     * three-String prefix must not assume it here.
     */
    public Observable<ShopEvaluateList> getShopEvaluateList(String a, int b, String c, String d, String e, int f,int g,String h) {
        return mRetrofitService.getShopEvaluateList(a,b,c,d,e,f,g,h);
    }

    /**
     * The int is fourth, followed by two Strings; the response is ShopDetail.
     */
    public Observable<ShopDetail> getStoreDetail(String a, String b, String c, int d, String e, String f) {
        return mRetrofitService.getStoreDetail(a,b,c,d,e,f);
    }

    /**
     * Takes a String and an int, like setCollect, but forwards to setStoreCollect on the service.
     */
    public Observable<CommonResult> setStoreCollect(String a, int d) {
        return mRetrofitService.setStoreCollect(a,d);
    }

    public Observable<LoginStatus> getLoginStatus(String a, String b, String c, String d) {
        return mRetrofitService.getLoginStatus(a,b,c,d);
    }

    /**
     * Twelve arguments: ten Strings, then two ints at the end.
     */
    public Observable<HomeArticle> getHomeArticle(String a, String b, String c, String d, String e, String f,String g,String h,String i,String j,int k,int l) {
        return mRetrofitService.getHomeArticle(a,b,c,d,e,f,g,h,i,j,k,l);
    }

    /**
     * The int sits fourth, between the String groups; the response is CouponDeail.
     */
    public Observable<CouponDeail> getCouponDetail(String a, String b, String c, int d, String e) {
        return mRetrofitService.getCouponDetail(a,b,c,d,e);
    }

    /**
     * Has the same shape as getStoreDetail, three Strings, an int, two Strings, but yields
     * StorePicture.
     */
    public Observable<StorePicture> getStorePicture(String a, String b, String c, int d, String e, String f) {
        return mRetrofitService.getStorePicture(a,b,c,d,e,f);
    }

    /**
     * Both leading positions after the first String are ints, and two more ints close the list.
     * This is an unusual layout worth checking at every call site.
     */
    public Observable<StorePhoto> getStorePhoto(String a, int b, int c, String d, String e,int f,int g) {
        return mRetrofitService.getStorePhoto(a,b,c,d,e,f,g);
    }

    /**
     * Seven Strings, all forwarded positionally.
     */
    public Observable<CommonResult> doCommentAdd(String a, String b, String c, String d, String e, String f,String g) {
        return mRetrofitService.doCommentAdd(a,b,c,d,e,f,g);
    }

    public Observable<ShareContent> getShareContent(String a, String b, String c) {
        return mRetrofitService.getShareContent(a,b,c);
    }

    /**
     * Takes only a String and an int, a shorter shape than most calls here.
     */
    public Observable<DetailGoods> getGoodsDetail(String a, int b) {
        return mRetrofitService.getGoodsDetail(a,b);
    }

    /**
     * Forwards to the service method spelled getGoodsPramter, while this wrapper is spelled
     * getGoodsParemters.
     */
    public Observable<GoodsParameters> getGoodsParemters(String a, int b) {
        return mRetrofitService.getGoodsPramter(a,b);
    }

    /**
     * Yields a Result bean rather than CommonResult, so the response type differs from the other
     * cart call, updateShopCarNum.
     */
    public Observable<Result> addShopCar(String a, int b, String c, int d, int e,String f) {
        return mRetrofitService.addShopCar(a,b,c,d,e,f);
    }

    /**
     * Takes only two Strings, with no third leading argument.
     */
    public Observable<ShopCarGoods> getShopCarGoods(String a, String b) {
        return mRetrofitService.getShopCarGoods(a,b);
    }

    /**
     * Four Strings in; the response is the StoresImpleinfo bean.
     */
    public Observable<StoresImpleinfo> getStoresImpleinfo(String a, String b, String c, String d) {
        return mRetrofitService.getStoresImpleinfo(a,b,c,d);
    }

    /**
     * getSeckillCnshu and getIntegerCanshu both take two Strings but return different beans.
     */
    public Observable<SeckillCanSHu> getSeckillCnshu(String a, String b) {
        return mRetrofitService.getSeckillCnshu(a,b);
    }

    public Observable<IntegerCanshu> getIntegerCanshu(String a, String b) {
        return mRetrofitService.getIntegerCanshu(a,b);
    }


    /**
     * An int follows the first String, as in getShopEvaluateList, then two Strings, two ints and a
     * final String.
     */
    public Observable<EvaluateList> getEvaluateList(String a, int b, String c, String d, int e,int f,String g) {
        return mRetrofitService.getEvaluateList(a,b,c,d,e,f,g);
    }

    /**
     * Yields AnswerList; its parameter layout matches getEvaluateList except for a String, not an
     * int, in second place.
     */
    public Observable<AnswerList> getCommentList(String a,String b, String c, String d, int e,int f,String g) {
        return mRetrofitService.getCommentList(a,b,c,d,e,f,g);
    }

    /**
     * Four Strings in; the response is the BuyMember bean.
     */
    public Observable<BuyMember> getShopBuyer(String a,String b, String c, String d) {
        return mRetrofitService.getShopBuyer(a,b,c,d);
    }

    /**
     * Three Strings in; the response is the PiceInfo bean.
     */
    public Observable<PiceInfo> getPiceInfo(String a,String b, String c) {
        return mRetrofitService.getPiceInfo(a,b,c);
    }


    /**
     * doCloaseAccount, doCloaseAccountXuni and doCloseIntegralAccount all take five Strings and
     * yield CloaseAccount. The method name is the only thing that selects the service action.
     */
    public Observable<CloaseAccount> doCloaseAccount(String a,String b, String c, String d,String e) {
        return mRetrofitService.doCloaseAccount(a,b,c,d,e);
    }

    public Observable<CloaseAccount> doCloaseAccountXuni(String a,String b, String c, String d, String e) {
        return mRetrofitService.doCloaseAccountXuni(a,b,c,d,e);
    }

    /**
     * This wrapper is spelled doCloseIntegralAccount, but it forwards to doCloaseIntegralAccount
     * on the service.
     */
    public Observable<CloaseAccount> doCloseIntegralAccount(String a,String b, String c, String d,String e) {
        return mRetrofitService.doCloaseIntegralAccount(a,b,c,d,e);
    }


    /**
     * Twelve arguments with ints at the fifth and eighth positions. The other commit-order
     * variants place their ints differently, so their argument lists are not interchangeable.
     */
    public Observable<CommonResult> doCommitOrder(String a,String b, String c, String d, int e,String f,String g,int h,String i,String j,String k,String l) {
        return mRetrofitService.doCommitOrder(a,b,c,d,e,f,g,h,i,j,k,l);
    }


    /**
     * Twelve arguments with the single int sixth, after five Strings. A call written for
     * doCommitOrder will not compile against this method, because the int positions differ.
     */
    public Observable<CommonResult> doCommitOrderXuni(String a,String b, String c, String d, String e,int f,String g,String h,String i,String j,String k,String l) {
        return mRetrofitService.doCommitOrderXuni(a,b,c,d,e,f,g,h,i,j,k,l);
    }

    /**
     * Thirteen arguments with the int sixth; it is otherwise laid out like doCommitOrderXuni, plus
     * one trailing String.
     */
    public Observable<CommonResult> doCommitOrderTicket(String a,String b, String c, String d, String e,int f,String g,String h,String i,String j,String k,String l,String m) {
        return mRetrofitService.doCommitOrderTicket(a,b,c,d,e,f,g,h,i,j,k,l,m);
    }

    /**
     * The shortest commit variant: seven arguments with an int fifth.
     */
    public Observable<CommonResult> doCommitIntegralOrder(String a,String b, String c, String d, int e,String f,String g) {
        return mRetrofitService.doCommitIntegralOrder(a,b,c,d,e,f,g);
    }

    /**
     * getMyCouponCount and getMyCouponList share their first ten String parameters. The list call
     * adds two ints and a String, so both can be built from the same values.
     */
    public Observable<MyCouponCount> getMyCouponCount(String a,String b, String c, String d, String e,String f,String g,String h,String i,String j) {
        return mRetrofitService.getMyCouponCount(a,b,c,d,e,f,g,h,i,j);
    }
    public Observable<MyCouponList> getMyCouponList(String a,String b, String c, String d, String e,String f,String g,String h,String i,String j,int k,int l,String m) {
        return mRetrofitService.getMyCouponList(a,b,c,d,e,f,g,h,i,j,k,l,m);
    }
    /**
     * Five Strings in; the response is the RefreshYunFei bean.
     */
    public Observable<RefreshYunFei> refreshYunFei(String a,String b, String c, String d,String e) {
        return mRetrofitService.refreshYunFei(a,b,c,d,e);
    }

    /**
     * wechatPay takes five Strings and doAlipay four; each yields its own payment bean.
     */
    public Observable<WechatPay> wechatPay(String a,String b, String c,String d,String e) {
        return mRetrofitService.wechatPay(a,b,c,d,e );
    }

    public Observable<Alipay> doAlipay(String a,String b, String c,String d) {
        return mRetrofitService.doAlipay(a,b,c,d );
    }

    /**
     * Five Strings in; the response is IntegerOrderDetail, not the OrderDetail used by
     * getOrderDetail.
     */
    public Observable<IntegerOrderDetail> getIntegralOrderDetail(String a,String b, String c,String d,String e) {
        return mRetrofitService.getIntegralOrderDetail(a,b,c,d,e );
    }

    /**
     * Four Strings in; the result is a CommonResult.
     */
    public Observable<CommonResult> doSureIntegralOrder(String a,String b, String c,String d) {
        return mRetrofitService.doSureIntegralOrder(a,b,c,d );
    }


    /**
     * The named parameter guige sits twelfth, between k and l, and is forwarded in that same slot.
     * Ints are at the fourth, fifth, seventh and eighth positions.
     */
    public Observable<CommonResult> commitShouHou(String a,String b, String c,int d,int e,String f,int g,int h,String i,String j,String k,String guige,String l,String m) {
        return mRetrofitService.commitShouHou(a,b,c,d,e,f,g,h,i,j,k,guige,l,m );
    }

    /**
     * Ints come fourth, fifth and sixth, followed by four Strings.
     */
    public Observable<AfterSale> getAfterSaleList(String a,String b, String c,int d,int e,int f,String g,String h,String i,String j) {
        return mRetrofitService.getAfterSaleList(a,b,c,d,e,f,g,h,i,j );
    }

    /**
     * Ints sit at the fourth and sixth positions among Strings.
     */
    public Observable<CommonResult> commitShopEvaluate(String a,String b, String c,int d,String e,int f,String g,String h) {
        return mRetrofitService.commitShopEvaluate(a,b,c,d,e,f,g,h );
    }

    /**
     * upShopFile and upFile have identical signatures, three Strings plus a MultipartBody.Part,
     * and both yield UpFile. The caller builds the part, including its form name and body, and
     * only the method name picks the service action.
     */
    public Observable<UpFile> upShopFile(String a,String b, String c, MultipartBody.Part file) {
        return mRetrofitService.upShopFile(a,b,c,file );
    }

    public Observable<UpFile> upFile(String a,String b, String c, MultipartBody.Part file) {
        return mRetrofitService.upFile(a,b,c,file );
    }

    /**
     * The response is the Collect bean; the two ints come last.
     */
    public Observable<Collect> getLoveList(String a,String b, String c, String d,String e,int f,int g) {
        return mRetrofitService.getLoveList(a,b,c,d,e,f,g );
    }

    /**
     * Four Strings in; the response is the ScenicDetail bean.
     */
    public Observable<ScenicDetail> getScenicDetail(String a,String b, String c, String d) {
        return mRetrofitService.getScenicDetail(a,b,c,d );
    }

    /**
     * Three Strings, then two ints; the response is the WoDeDianPin bean.
     */
    public Observable<WoDeDianPin> getWoDeDianPinList(String a,String b, String c,int d,int e) {
        return mRetrofitService.getWoDeDianPinList(a,b,c,d,e );
    }

    public Observable<ShopCenter> getShopCenter(String a,String b, String c,String d) {
        return mRetrofitService.getShopCenter(a,b,c,d );
    }

    /**
     * Takes sixteen String parameters and forwards them in order. With no type differences at all,
     * a shifted or swapped argument can only be caught by comparing against the service
     * declaration.
     */
    public Observable<ContentFilter> getFilterList(String a,String b, String c,String d,String e,String f,String g,String h,String i,String j,String k,String l,String m,String n,String o,String p) {
        return mRetrofitService.getFilterList(a,b,c,d,e,f,g,h,i,j,k,l,m,n,o,p );
    }

    /**
     * Six Strings in; the result is a CommonResult.
     */
    public Observable<CommonResult> doCouponHeXiao(String a,String b, String c,String d,String e,String f) {
        return mRetrofitService.doCouponHeXiao(a,b,c,d,e,f );
    }

    /**
     * Five Strings in; the response is the HeXiaoJiLu bean.
     */
    public Observable<HeXiaoJiLu> getHeXiaoList(String a,String b, String c,String d,String e) {
        return mRetrofitService.getHeXiaoList(a,b,c,d,e );
    }


    /**
     * This map-based call yields the same GoodsList bean as the positional getGoodsList below, so
     * callers can use either form and read the same type.
     */
    public Observable<GoodsList> getContentList(Map<String, String> requestParamsMap ) {
        return mRetrofitService.getContentList(requestParamsMap );
    }

    /**
     * Nine Strings followed by two ints; the response is the QvkanKan bean.
     */
    public Observable<QvkanKan> getQvKanKan(String a,String b, String c,String d,String e,String f,String g,String h,String i,int j,int k) {
        return mRetrofitService.getQvKanKan(a,b,c,d,e,f,g,h,i,j,k );
    }

    /**
     * Fourteen Strings, then two ints at the end.
     */
    public Observable<GoodsList> getGoodsList(String a,String b, String c,String d,String e,String f,String g,String h,String i,String j,String k,String l,String m,String n,int o,int p) {
        return mRetrofitService.getGoodsList(a,b,c,d,e,f,g,h,i,j,k,l,m,n,o,p );
    }

    /**
     * Five Strings in; the response is the ClassList bean.
     */
    public Observable<ClassList> getClassList(String a,String b, String c,String d,String e) {
        return mRetrofitService.getClassList(a,b,c,d,e );
    }

    /**
     * Six Strings in; the response is the HomeData bean.
     */
    public Observable<HomeData> getHomeData(String a,String b, String c,String d,String e,String f) {
        return mRetrofitService.getHomeData(a,b,c,d,e,f );
    }



    /**
     * getCodeGoodsList and getCanyuGoodsList both yield CodeGoodsList. The second takes two extra
     * Strings.
     */
    public Observable<CodeGoodsList> getCodeGoodsList(String a,String b, String c,String d) {
        return mRetrofitService.getCodeGoodsList(a,b,c,d );
    }

    public Observable<CodeGoodsList> getCanyuGoodsList(String a,String b, String c,String d,String e,String f) {
        return mRetrofitService.getCanyuGoodsList(a,b,c,d,e,f );
    }

    /**
     * getMyProfit and getTeamProfit both yield MyProfit but differ in shape. The team call has an
     * int fourth and nine arguments in all, against eight for this one.
     */
    public Observable<MyProfit> getMyProfit(String a,String b, String c,String d,String e,String f,int g,int h) {
        return mRetrofitService.getMyProfit(a,b,c,d,e,f,g,h);
    }

    public Observable<MyProfit> getTeamProfit(String a,String b, String c,int d,String e,String f,String g,int h,int i) {
        return mRetrofitService.getTeamProfit(a,b,c,d,e,f,g,h,i);
    }

    /**
     * Four Strings in; the result is a CommonResult.
     */
    public Observable<CommonResult> doDeposit(String a,String b, String c,String d) {
        return mRetrofitService.doDeposit(a,b,c,d);
    }

    /**
     * Six Strings in; the result is a CommonResult.
     */
    public Observable<CommonResult> doSetAccount(String a,String b, String c,String d,String e,String f) {
        return mRetrofitService.doSetAccount(a,b,c,d,e,f);
    }


    /**
     * Takes only the three leading Strings, and the response is MyTeam.
     */
    public Observable<MyTeam> getMyTeam(String a,String b, String c) {
        return mRetrofitService.getMyTeam(a,b,c);
    }


    /**
     * Ints come fourth and fifth, then two Strings.
     */
    public Observable<GoodsEvaluateList> getGoodsEvaluateList(String a,String b, String c,int d,int e,String f,String g) {
        return mRetrofitService.getGoodsEvaluateList(a,b,c,d,e,f,g );
    }

    /**
     * Ints sit at the fourth, fifth and seventh positions; the remaining six are Strings.
     */
    public Observable<CommonResult> commitEvaluate(String a,String b, String c,int d,int e,String f,int g,String h,String i) {
        return mRetrofitService.commitEvaluate(a,b,c,d,e,f,g,h,i );
    }

    /**
     * Takes a key and an int type only, with no guid or json.
     */
    public Observable<FindFenlei> getFindFenlei(String key,int type) {
        return mRetrofitService.getFindFenlei(key,type );
    }

    /**
     * Like the other map-based list calls, the caller's map is forwarded unchanged.
     */
    public Observable<TicketList> getTicketsList(Map<String, String> requestParamsMap ) {
        return mRetrofitService.getTicketsList(requestParamsMap);
    }

    /**
     * Six Strings in; the response is the TicketHome bean.
     */
    public Observable<TicketHome> getTicketsHome(String a, String b, String c, String d, String e, String f ) {
        return mRetrofitService.getTicketsHome(a,b,c,d,e,f);
    }

    /**
     * Four Strings in; the response is the CityChange bean.
     */
    public Observable<CityChange> getCityList(String a, String b, String c,String d ) {
        return mRetrofitService.getCityList(a,b,c,d);
    }

    /**
     * The int is fourth, followed by two Strings; the response is TicketDetail.
     */
    public Observable<TicketDetail> getTicketDetail(String a, String b, String c,int d,String e,String f ) {
        return mRetrofitService.getTicketDetail(a,b,c,d,e,f);
    }

    /**
     * Five Strings, then two ints; the response is HaoHai. getHaoHaiTitle uses only the leading
     * three Strings.
     */
    public Observable<HaoHai> getHaohaiList(String a, String b, String c,String d,String e,int f,int g ) {
        return mRetrofitService.getHaohaiList(a,b,c,d,e,f,g) ;
    }

    public Observable<HaoHaiTitle> getHaoHaiTitle(String a, String b, String c ) {
        return mRetrofitService.getHaoHaiTitle(a,b,c );
    }


    /**
     * The quantity-style int comes last, after four Strings. The result is a CommonResult, unlike
     * addShopCar's Result.
     */
    public Observable<CommonResult> updateShopCarNum(String a, String b, String c ,String d,int e) {
        return mRetrofitService.updateShopCarNum(a,b,c,d,e );
    }


    /**
     * Six Strings in; the response is the DaoLanDetail bean.
     */
    public Observable<DaoLanDetail> getDaoLanDetail(String a, String b, String c ,String d,String e,String f) {
        return mRetrofitService.getDaoLanDetail(a,b,c,d,e,f );
    }


    /**
     * Six Strings in; the response is the Destination bean.
     */
    public Observable<Destination> getDestination(String a, String b, String c ,String d,String e,String f) {
        return mRetrofitService.getDestination(a,b,c,d,e,f );
    }

    /**
     * getYouHomeData takes four Strings and yields YouHomeData. getYouHomeDataList takes eight and
     * yields HomeList.
     */
    public Observable<YouHomeData> getYouHomeData(String a, String b, String c ,String d) {
        return mRetrofitService.getYouHomeData(a,b,c,d );
    }

    public Observable<HomeList> getYouHomeDataList(String a, String b, String c ,String d,String e,String f,String g,String h) {
        return mRetrofitService.getYouHomeDataList(a,b,c,d,e,f,g,h );
    }
    /**
     * Four Strings in; the response is the AttractionHome bean.
     */
    public Observable<AttractionHome> getAttractionHomeData(String a, String b, String c ,String d) {
        return mRetrofitService.getAttractionHomeData(a,b,c,d );
    }


    /**
     * getVideoHomeData and getVideoDetail share the same four-String signature, so only the method
     * name selects the service action.
     */
    public Observable<VideoHome> getVideoHomeData(String a, String b, String c ,String d) {
        return mRetrofitService.getVideoHomeData(a,b,c,d );
    }

    public Observable<VideoDetail> getVideoDetail(String a, String b, String c ,String d) {
        return mRetrofitService.getVideoDetail(a,b,c,d );
    }


    /**
     * Eight Strings, then a single int at the end.
     */
    public Observable<VideoList> getVideoList(String a, String b, String c ,String d,String e,String f,String g,String h,int i) {
        return mRetrofitService.getVideoList(a,b,c,d,e,f,g,h,i );
    }

    /**
     * Takes eight Strings and yields a CommonResult.
     */
    public Observable<CommonResult> getAppTongji(String a, String b, String c ,String d,String e,String f,String g,String h) {
        return mRetrofitService.getAppTongji(a,b,c,d,e,f,g,h );
    }

    /**
     * doSupport and doContentSupport share the signature String, int, String, so calling the wrong
     * one compiles.
     */
    public Observable<CommonResult> doSupport(String a, int b,String c) {
        return mRetrofitService.doSupport(a,b,c);
    }


    /**
     * This is the last forwarding method. Like every other one in this class, it returns the
     * service's Observable as-is, and nothing runs until the caller subscribes.
     */
    public Observable<CommonResult> doContentSupport(String a, int b,String c) {
        return mRetrofitService.doContentSupport(a,b,c);
    }




}
