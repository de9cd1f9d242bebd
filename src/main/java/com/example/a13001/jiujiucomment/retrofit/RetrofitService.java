package com.example.a13001.jiujiucomment.retrofit;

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
import com.example.a13001.jiujiucomment.beans.CodeInfo;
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

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segments the base URL carries. With a base URL of a host plus "/app/",
 * "/api/json/..." still goes to the host root. Without the leading slash, the paths would hang
 * under the base URL's last directory instead.
 */
public interface RetrofitService {
    /**
     * 分销达人申请
     * companyid（int) 公司编号
     * Code（String） 校验码
     * timestamp（string） 时间戳
     * paymenttype(string) 支付方式  支付宝：Alipay  微信：WePay 银行卡：BankCard
     * paymentaccount（string) 支付宝或微信账号  如果为银行卡则显示卡号
     * paymentname（string) 账号昵称   银行卡为开户行信息
     */
    @POST("/api/json/bonus/bonus.ashx?action=add")
    @FormUrlEncoded
    Observable<CommonResult> addSalesQua(@Query("companyid") String companyid,
                                         @Query("code") String code,
                                         @Query("timestamp") String timestamp,
                                         @Field("telphone") String telphone,
                                         @Field("checkcode") String checkcode,
                                         @Field("paymenttype") String paymenttype,
                                         @Field("paymentaccount") String paymentaccount,
                                         @Field("paymentname") String paymentname,
                                         @Field("invitationcode") String invitationcode
    );

    /**
     * 加入购物车
     */
    @GET("/api/json/shop/shop.ashx?action=shoping")
    Observable<Result> addShopCar(@Query("companyid") String companyid,
                                  @Query("id") int id,
                                  @Query("h") String h,
                                  @Query("s") int s,
                                  @Query("r") int r,
                                  @Query("from") String from
    );

    /**
     * 我的订单中确认收货
     */
    @GET("/api/json/member/order.ashx?action=ordershouhuo")
    Observable<CommonResult> affirmOrder(@Query("companyid") String companyid,
                                         @Query("code") String code,
                                         @Query("timestamp") String timestamp,
                                         @Query("ordersNumber") String ordersNumber
    );

    /**
     * 绑定手机号码
     * companyid（int) 公司编号
     * code（string) 验证签名
     * timestamp（string) timestamp
     * chkdata1（string) 要验证的手机
     * chkdata2 (string)  验证码
     * chkdata3(string) 第三方验证种类
     */
    @FormUrlEncoded
    @POST("/api/json/member/safe.ashx?action=editmobileoremail&chkType=106")
    Observable<CommonResult> bindPhone(@Query("companyid") String companyid,
                                       @Query("code") String code,
                                       @Query("timestamp") String timestamp,
                                       @Field("chkData1") String chkData1,
                                       @Field("chkData2") String chkData2,
                                       @Field("chkData3") String chkData3
    );

    /**
     * 绑定手机号码-发送验证码
     * companyid（int) 公司编号
     * code（string) 验证签名
     * timestamp（string) timestamp
     * chkdata1（string) 要验证的数据
     * chkdata2（string）验证方式，手机为102
     */
    @FormUrlEncoded
    @POST("/api/json/member/safe.ashx?action=editmobileoremail&chkType=102")
    Observable<CommonResult> bindPhoneSendCode(@Query("companyid") String companyid,
                                               @Query("code") String code,
                                               @Query("timestamp") String timestamp,
                                               @Field("chkData1") String chkData1,
                                               @Field("chkData2") String chkData2
    );

    /**
     * CompanyId（int） 公司编号
     * Code（String） 校验码
     * Timestamp（string） 时间戳
     * ordersNumber（string) 订单号
     */
    @GET("/api/json/member/order.ashx?action=orderdelete")
    Observable<CommonResult> cancelOrder(@Query("companyid") String companyid,
                                         @Query("code") String code,
                                         @Query("timestamp") String timestamp,
                                         @Query("ordersNumber") String ordersNumber
    );

    /**
     * 个人中心-评价-商品评价-保存商品评论
     * companyid（int) 公司编号
     * code（string) 验证签名
     * timestamp（string) timestamp
     * cartid (int) 商品购物表单ID（积分商城的为订单ID）
     * commodityid（int) 商品ID
     * commentcontent（string) 评论内容
     * commentlevel（int) 评论等级（1-5）
     * commentlabel（string) 评论标签
     * commentimages（string) 评论图片，逗号分割
     */
    @POST("/api/json/member/order.ashx?action=saveordergoodcomment")
    @FormUrlEncoded
    Observable<CommonResult> commitEvaluate(@Query("companyid") String companyid,
                                            @Query("code") String code,
                                            @Query("timestamp") String timestamp,
                                            @Field("cartid") int cartid,
                                            @Field("commodityid") int commodityid,
                                            @Field("commentcontent") String commentcontent,
                                            @Field("commentlevel") int commentlevel,
                                            @Field("commentlabel") String commentlabel,
                                            @Field("commentimages") String commentimages
    );

    /**
     * 保存门店评论
     * companyid（int) 公司编号
     * Code（String） 校验码
     * Timestamp（string） 时间戳
     * Commodityid（int） 门店ID
     * Commentcontent（String） 评论内容
     * Commentlevel（int） 评论等级（1-5）
     * Commentimages（String） 评论图片，逗号分割
     * activityid（String）活动-拼团-ID
     */
    @POST("/api/json/member/store.ashx?action=savestorecomment")
    @FormUrlEncoded
    Observable<CommonResult> commitShopEvaluate(@Query("companyid") String companyid,
                                                @Query("code") String code,
                                                @Query("timestamp") String timestamp,
                                                @Field("commodityid") int commodityid,
                                                @Field("commentcontent") String commentcontent,
                                                @Field("commentlevel") int commentlevel,
                                                @Field("commentimages") String commentimages,
                                                @Field("activityid") String activityid
    );

    /**
     * 提交售后申请
     * CompanyId（Int） 公司编号
     * Code（String） 校验码
     * Timestamp（string） 时间戳
     * Cartid（int） 购物车详细ID
     * Commodityid（int） 商品ID
     * Ordersid（string） 订单number
     * Repairstype（int） 申请类型 (0为维修,1为退货退款，2为换货，3为退款)
     * Repairsnumber（Int） 申请数量
     * Repairscontent（String） 详细描述
     * Repairsimages（string） 申请图片，逗号分割
     * Repairsname（String） 联系人
     * Repairsphone（string） 联系电话
     * Receiptaddress（String）收货地址
     * orderhxsn（String）提货码
     */
    @FormUrlEncoded
    @POST("/api/json/member/aftersale.ashx?action=addaftersale")
    Observable<CommonResult> commitShouHou(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @Field("cartid") int cartid,
            @Field("commodityid") int commodityid,
            @Field("ordersid") String ordersid,
            @Field("repairstype") int repairstype,
            @Field("repairsnumber") int repairsnumber,
            @Field("repairscontent") String repairscontent,
            @Field("repairsimages") String repairsimages,
            @Field("repairsname") String repairsname,
            @Field("repairsphone") String repairsphone,
            @Field("Receiptaddress") String Receiptaddress,
            @Field("orderhxsn") String tradeformVerification
    );

    /**
     * 删除地址
     * CompanyId（Int） 公司编号
     * Code（String） 校验码
     * Timestamp（string） 时间戳
     * addressid（String） 地址id获取
     */
    @GET("/api/json/member/member.ashx?action=deleteaddress")
    Observable<CommonResult> deleteAddress(@Query("companyid") String companyid,
                                           @Query("code") String code,
                                           @Query("timestamp") String timestamp,
                                           @Query("addressid") String addressid
    );

    /**
     * 删除常用出行人
     * CompanyId（Int） 公司编号
     * Code（String） 校验码
     * Timestamp（string） 时间戳
     * PassengerId(String) 常用出行人ID  多个用逗号分开
     */
    @GET("/api/json/member/member.ashx?action=deletepassenger")
    Observable<CommonResult> deleteCommonTravel(@Query("companyid") String companyid,
                                                @Query("code") String code,
                                                @Query("timestamp") String timestamp,
                                                @Query("PassengerId") String PassengerId
    );

    /**
     *发表日记
     *Channelid 楚游列表-日记-13 楚游列表-游记-15 城市玩伴：16  标准字段
     *
     *Classid 具体表ID 标准字段
     *
     *Title 标题 标准字段
     *
     *ImagesAll 封面图片 逗号拼接的地址  标准字段
     *
     *Author 内容 标准字段
     *
     *Storeid 城市编号 标准字段
     *
     *Content 内容  标准字段
     */
    @POST("/plus/qkk/member/v3.0/member.ashx?action=addarticle")
    @FormUrlEncoded
    Observable<CommonResult> doAddArticle(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @Field("channelid") String channelid,
            @Field("classid") String classid,
            @Field("title") String title,
            @Field("imagesAll") String imagesAll,
            @Field("author") String author,
            @Field("storeid") String storeid,
            @Field("content") String content
    );

    /**
     * 支付宝支付接口
     * OrderNumber（String）订单编号
     * 获取签名字符串
     * android端使用 Android的SDK直接把该字节串直接调用支付宝支付窗体
     */
    @GET("/api/json/shop/shop.ashx?action=ailpayapppay")
    Observable<Alipay> doAlipay(@Query("companyid") String companyid,
                                @Query("code") String code,
                                @Query("timestamp") String timestamp,
                                @Query("ordernumber") String OrderNumber
    );

    /**
     * 自动登录
     *
     * @param companyid 公司编号
     * @param code      验证签名
     * @param timestamp timestamp
     * @param memberid  存储本地的会员ID
     */
    @GET("/api/json/member/member.ashx?action=tokenlogin")
    Observable<User> doAutoLogin(@Query("companyid") String companyid,
                                 @Query("code") String code,
                                 @Query("timestamp") String timestamp,
                                 @Query("memberid") String memberid
    );

    /**
     * 个人中心-去结算
     *
     * @param cartid  购物车ID
     * @param from    字段源标识 Android:Android标识   IOS：IOS标识 Wap：Wap端标识
     */
    @FormUrlEncoded
    @POST("/api/json/shop/shop.ashx?action=checkout")
    Observable<CloaseAccount> doCloaseAccount(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @Field("cartid") String cartid,
            @Field("from") String from
    );

    /**
     * 个人中心-去结算
     *
     * @param cartid  购物车ID
     * @param from    字段源标识 Android:Android标识   IOS：IOS标识 Wap：Wap端标识
     */
    @FormUrlEncoded
    @POST("/api/json/shop/shop.ashx?action=virtualcheckout")
    Observable<CloaseAccount> doCloaseAccountXuni(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @Field("cartid") String cartid,
            @Field("from") String from
    );

    /**
     * 个人中心-去结算-积分商城立即兑换确认按钮信息
     *
     * @param cartid  商品的id
     * @param from    辨识来源 Android:Android标识   IOS：IOS标识 Wap：Wap端标识
     */
    @FormUrlEncoded
    @POST("/api/json/shop/shop.ashx?action=integralexchange")
    Observable<CloaseAccount> doCloaseIntegralAccount(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @Field("cartid") String cartid,
            @Field("from") String from
    );


    /**
     * 提交对资讯、商品、景点、路线的评论
     *
     * @param companyid      公司编号
     * @param code           签名 见公共参数
     * @param timestamp      时间戳  见公共参数
     * @param id             资讯id
     * @param commentname    夸客昵称
     * @param commentcontent 评论内容标准字段
     * @param commentimages  评论图片 逗号拼接的字符串
     */
    @FormUrlEncoded
    @POST("/api/json/common/common.ashx?action=commentadd")
    Observable<CommonResult> doCommentAdd(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @Field("id") String id,
            @Field("commentname") String commentname,
            @Field("commentcontent") String commentcontent,
            @Field("commentimages") String commentimages
    );

    /**
     * 个人中心-去结算-积分商城立即兑换确认按钮
     *
     * @param cartid  商品的id
     * @param from    辨识来源 Android:Android标识   IOS：IOS标识 Wap：Wap端标识
     */
    @FormUrlEncoded
    @POST("/api/json/shop/shop.ashx?action=integralexchangesubmit")
    Observable<CommonResult> doCommitIntegralOrder(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @Field("cartid") String cartid,
            @Field("addressid") int addressId,
            @Field("remark") String remark,
            @Field("from") String from
    );

    /**
     * 个人中心-去结算-提交订单
     *
     * @param cartid        商品的id
     * @param from          辨识来源 Android:Android标识   IOS：IOS标识 Wap：Wap端标识
     * @param paymentname   支付方式
     * @param addressid     地址id
     * @param ordertype     配送方式
     * @param invoicestatus 是否需要发票
     * @param invoicename   发票说明
     * @param snph          提货密码 如果为自动发货或虚拟商品时为空
     */
    @FormUrlEncoded
    @POST("/api/json/shop/shop.ashx?action=ordersubmit")
    Observable<CommonResult> doCommitOrder(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @Field("cartid") String cartid,
            @Field("addressid") int addressid,
            @Field("paymentname") String paymentname,
            @Field("ordertype") String ordertype,
            @Field("invoicestatus") int invoicestatus,
            @Field("invoicename") String invoicename,
            @Field("snph") String snph,
            @Field("remark") String remark,
            @Field("from") String from
    );

    /**
     * 门脸门票订单提交
     */
    @FormUrlEncoded
    @POST("/api/json/shop/shop.ashx?action=ticketordersubmit")
    Observable<CommonResult> doCommitOrderTicket(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @Field("cartid") String cartid,
            @Field("paymentname") String paymentname,
            @Field("invoicestatus") int invoicestatus,
            @Field("invoicename") String invoicename,
            @Field("bookingdate") String bookingdate,
            @Field("name") String name,
            @Field("mobilephone") String mobilephone,
            @Field("peoples") String peoples,
            @Field("snph") String snph,
            @Field("from") String from
    );

    /**
     * 个人中心-去结算-提交订单-虚拟
     *
     * @param cartid        商品的id
     * @param from          辨识来源 Android:Android标识   IOS：IOS标识 Wap：Wap端标识
     * @param paymentname   支付方式
     * @param invoicestatus 是否需要发票
     * @param invoicename   发票说明
     * @param snph          提货密码 如果为自动发货或虚拟商品时为空
     */
    @FormUrlEncoded
    @POST("/api/json/shop/shop.ashx?action=virtualordersubmit")
    Observable<CommonResult> doCommitOrderXuni(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @Field("cartid") String cartid,
            @Field("paymentname") String paymentname,
            @Field("invoicestatus") int invoicestatus,
            @Field("invoicename") String invoicename,
            @Field("name") String name,
            @Field("mobilephone") String mobilephone,
            @Field("remark") String remark,
            @Field("snph") String snph,
            @Field("from") String from
    );

    /**
     * 资讯点赞
     *
     * @param companyid 公司ID
     * @param id        资讯ID
     * @param type      列表标识（content内容库，commodity商品库）
     */
    @GET("/api/json/content/content.ashx?action=effect")
    Observable<CommonResult> doContentSupport(
            @Query("companyid") String companyid,
            @Query("id") int id,
            @Query("type") String type
    );

    /**
     * 优惠券核销
     *
     * @param companyid 公司编号
     * @param code      校验码
     * @param timestamp 时间戳
     * @param secretkey 核销密钥
     * @param snid      核销优惠券绑定流水号（上一界面的SNID）
     * @param snph      核销密码（上一界面的SNPH）
     */
    @GET("/plus/qkk/store/v3.0/store.ashx?action=usecoupon")
    Observable<CommonResult> doCouponHeXiao(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @Query("secretkey") String secretkey,
            @Query("snid") String snid,
            @Query("snph") String snph
    );

    /**
     * 提现
     * CompanyId（int) 公司编号
     * Code（String） 校验码
     * Timestamp（string） 时间戳
     * paymenttype(string) 支付方式  支付宝：Alipay  微信：WePay 银行卡：BankCard
     */
    @FormUrlEncoded
    @POST("/api/json/bonus/bonus.ashx?action=cash")
    Observable<CommonResult> doDeposit(@Query("companyid") String companyid,
                                       @Query("code") String code,
                                       @Query("timestamp") String timestamp,
                                       @Field("paymenttype") String paymenttype
    );

    /**
     * 手机号码登录（会员登录）
     * companyid（int) 公司编号
     * code（string) 验证签名
     * timestamp（string) timestamp
     * chkData1 （string) 保存手机
     * chkData2（string) 保存密码
     * chkData3（string) 签名密码
     * chkData4（string) 登录来源
     * vxopenid（string）微信openid可空
     * qqopenid（string）qqopenid可空
     */
    @FormUrlEncoded
    @POST("/api/json/member/member.ashx?action=checkmobilephonelogin&chktype=101")
    Observable<User> doLogin(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @FieldMap Map<String, String> params
    );

    /**
     * 会员登出
     * companyid（int) 公司编号
     */
    @GET("/api/json/member/member.ashx?action=logout")
    Observable<CommonResult> doLoginOut(@Query("companyid") String companyid);

    /**
     * 会员安全-修改，设置新支付密码
     * companyid（int) 公司编号
     * Code（String） 校验码
     * Timestamp（string） 时间戳
     * oldpass（string） 旧密码
     * newpass（String） 新密码
     * confirmpass（string） 确认密码
     */
    @FormUrlEncoded
    @POST("/api/json/member/safe.ashx?action=paymentpass")
    Observable<CommonResult> doResetSafePwd(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @Field("oldpass") String oldpass,
            @Field("newpass") String newpass,
            @Field("confirmpass") String confirmpass
    );

    /**
     * 绑定账号初始
     * CompanyId（int) 公司编号
     * Code（String） 校验码
     * Timestamp（string） 时间戳
     * paymenttype(string) 支付方式  支付宝：Alipay  微信：WePay 银行卡：BankCard
     * paymentaccount（string) 支付宝或微信账号  如果为银行卡则显示卡号
     * paymentname（string) 账号昵称   银行卡为开户行信息
     */
    @FormUrlEncoded
    @POST("/api/json/bonus/bonus.ashx?action=bindingpayment")
    Observable<CommonResult> doSetAccount(@Query("companyid") String companyid,
                                          @Query("code") String code,
                                          @Query("timestamp") String timestamp,
                                          @Field("paymenttype") String paymenttype,
                                          @Field("paymentaccount") String paymentaccount,
                                          @Field("paymentname") String paymentname
    );

    /**
     * 签到
     */
    @GET("/api/json/member/member.ashx?action=signin")
    Observable<SignIn> doSignIn(@Query("companyid") String companyid,
                                @Query("code") String code,
                                @Query("timestamp") String timestamp
    );

    /**
     * 通知类消息删除接口
     * CompanyId（int） 公司编号
     * Code（String） 校验码
     * Timestamp（string） 时间戳
     * smsid（int） 消息编号
     */
    @GET("/api/json/member/member.ashx?action=smsdelete")
    Observable<CommonResult> doSmsDelete(@Query("companyid") String companyid,
                                         @Query("code") String code,
                                         @Query("timestamp") String timestamp,
                                         @Query("smsid") int smsid
    );

    /**
     * 点赞
     *
     * @param companyid 公司ID
     * @param id        资讯ID
     * @param type      列表标识（content内容库，commodity商品库）
     */
    @GET("/api/json/common/common.ashx?action=support")
    Observable<CommonResult> doSupport(@Query("companyid") String companyid,
                                       @Query("id") int id,
                                       @Query("type") String type
    );

    /**
     * 个人中心-积分商城-积分订单-确认收货
     *
     * @param companyid    公司编号
     * @param code         校验码
     * @param timestamp    时间戳
     * @param ordersNumber 编号
     */
    @GET("/api/json/member/order.ashx?action=integralordershouhuo")
    Observable<CommonResult> doSureIntegralOrder(@Query("companyid") String companyid,
                                                 @Query("code") String code,
                                                 @Query("timestamp") String timestamp,
                                                 @Query("ordersNumber") String ordersNumber
    );

    /**
     * 第三方登录
     * companyid（int) 公司编号
     * code（string) 验证签名
     * timestamp（string) timestamp
     * type（string) 登陆类型
     * openid（string) 用户唯一识别码
     * unionid（string) 联合用户唯一识别码(客户端可能为空)
     * nickname（string) 微信昵称
     * sex（string）微信性别
     * headimgurl（string） 微信头像
     * appos（string）APP端操作系统
     * appkey (string) 客户端信息
     */
    @GET("/api/json/member/member.ashx?action=otherlogin")
    Observable<User> doThirdLogin(@Query("companyid") String companyid,
                                  @Query("code") String code,
                                  @Query("timestamp") String timestamp,
                                  @Query("type") String type,
                                  @Query("openid") String openid,
                                  @Query("unionid") String unionid,
                                  @Query("nickname") String nickname,
                                  @Query("sex") String sex,
                                  @Query("headimgurl") String headimgurl,
                                  @Query("appos") String appos,
                                  @Query("appkey") String appkey
    );

    /**
     * 保存地址
     * CompanyId（Int） 公司编号
     * Code（String） 校验码
     * Timestamp（string） 时间戳
     * addressid(Int) 地址ID
     * addressName(String) 姓名
     * addressPhone(String) 收件人手机号码
     * addressProvince(String) 省
     * addressCity(String) 市
     * addressArea(String) 区
     * addressXX(String) 详细地址
     * addressZipcode(String) 邮编
     * addressDefault(int) 否为默认地址(1:是)
     */
    @POST("/api/json/member/member.ashx?action=editaddress")
    @FormUrlEncoded
    Observable<CommonResult> editAddress(@Query("companyid") String companyid,
                                         @Query("code") String code,
                                         @Query("timestamp") String timestamp,
                                         @Field("addressid") int addressid,
                                         @Field("addressName") String addressName,
                                         @Field("addressPhone") String addressPhone,
                                         @Field("addressProvince") String addressProvince,
                                         @Field("addressCity") String addressCity,
                                         @Field("addressArea") String addressArea,
                                         @Field("addressXX") String addressXX,
                                         @Field("addressZipcode") String addressZipcode,
                                         @Field("addressDefault") int addressDefault
    );

    /**
     * 保存常用出行人
     * CompanyId（Int） 公司编号
     * Code（String） 校验码
     * Timestamp（string） 时间戳
     * PassengerId 常用出行人ID（添加时，默认是0）
     * PassengerName 联系人姓名
     * PassengerSex 性别
     * PassengerBirthday 生日
     * PassengerPhone 手机号码
     * PassengerCertType 证件类型
     * PassengerCertNo 证件号码
     * PassengerDefault 是否是默认联系人
     */
    @POST("/api/json/member/member.ashx?action=setpassenger")
    @FormUrlEncoded
    Observable<CommonResult> editCommonTravel(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @Field("PassengerId") int PassengerId,
            @Field("PassengerName") String PassengerName,
            @Field("PassengerSex") String PassengerSex,
            @Field("PassengerBirthday") String PassengerBirthday,
            @Field("PassengerPhone") String PassengerPhone,
            @Field("PassengerCertType") String PassengerCertType,
            @Field("PassengerCertNo") String PassengerCertNo,
            @Field("PassengerDefault") int PassengerDefault
    );

    /**
     * 获取地址列表
     * companyid（Int） 公司编号
     * code（String） 校验码
     * timestamp（string） 时间戳
     * pagesize（String） 页大小
     * pageindex（int） 页码
     * main（int）
     * addressid（String） 地址ID
     */
    @GET("/api/json/member/member.ashx?action=address")
    Observable<Address> getAddress(@Query("companyid") String companyid,
                                   @Query("code") String code,
                                   @Query("timestamp") String timestamp,
                                   @Query("pagesize") String pagesize,
                                   @Query("pageindex") int pageindex,
                                   @Query("main") int main,
                                   @Query("addressid") String addressid
    );

    /**
     * 可提交申请订单
     * CompanyId（int） 公司编号
     * Code（String） 校验码
     * Timestamp（string） 时间戳
     * ordersid（string） 订单number
     */
    @GET("/api/json/member/aftersale.ashx?action=orderaddress")
    Observable<AddressOrderId> getAddressOrderId(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @Query("ordersid") String ordersid
    );

    /**
     * 售后申请列表（我的售后维修）
     * CompanyId（int） 公司编号
     * Code（String） 校验码
     * Timestamp（string） 时间戳
     * Pagesize（Int） 页大小
     * PageIndex（int） 页码
     * Status (Int) 售后状态
     * Repairsid（string） 售后申请ID
     * Startdate (String) 开始时间
     * Overdate（String） 结束时间
     * From（string） 辨识来源
     */
    @GET("/api/json/member/aftersale.ashx?action=list")
    Observable<AfterSale> getAfterSaleList(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @Query("pagesize") int pagesize,
            @Query("pageindex") int pageindex,
            @Query("status") int status,
            @Query("repairsid") String repairsid,
            @Query("startdate") String startdate,
            @Query("overdate") String overdate,
            @Query("from") String from
    );

    /**
     * app可配置参数，如新手礼包界面 协议参数
     *
     * @param companyid 公司编号
     * @param city      城市名字 可空
     */
    @GET("/plus/qkk/config/v3.0/config.ashx?action=app")
    Observable<AppConfig> getAppConfig(@Query("companyid") String companyid,
                                       @Query("city") String city
    );

    /**
     * app统计
     * <p>
     * companyid（int） 公司编号
     * Code（String） 校验码
     * Timestamp（string） 时间戳
     * AppName(String) app标识（由客户名字+企业编号组成，英文）
     * AppOs（string） 操作系统（Android、IOS）
     * AppKey（String） 版本（例如：V3.1）
     * AppIpAddress(String) IP地址
     * city（String) city
     */

    @FormUrlEncoded
    @POST("/api/json/app/app.ashx?action=tongji")
    Observable<CommonResult> getAppTongji(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @Field("appname") String appname,
            @Field("appos") String appos,
            @Field("appkey") String appkey,
            @Field("appipaddress") String appipaddress,
            @Field("city") String city
    );

    /**
     * 个人中心-文章信息配置
     *
     * @param companyid  公司编号
     * @param code       校验码
     * @param timestamp  时间戳
     */
    @GET("/plus/qkk/member/v3.0/member.ashx?action=articleset")
    Observable<ArticleSet> getArticleSet(@Query("companyid") String companyid,
                                         @Query("code") String code,
                                         @Query("timestamp") String timestamp
    );

    /**
     * 首页数据
     * companyid int 公司编号
     * code	string 签名 见公共参数
     * timestamp string	时间戳  见公共参数
     * city string
     */
    @GET("/plus/qkk/list/v3.0/quanjinwa.ashx?action=scenicindex")
    Observable<AttractionHome> getAttractionHomeData(@Query("companyid") String companyid,
                                                     @Query("code") String code,
                                                     @Query("timestamp") String timestamp,
                                                     @Query("city") String city
    );

    /**
     * 手机号码-发送验证码
     *
     * @param companyid 公司编号
     * @param code      签名 见公共参数
     * @param timestamp 时间戳  见公共参数
     *                  chkdata1 保存手机
     *                  chkdata2 保存密码
     */
    @POST("/api/json/bonus/bonus.ashx?action=checkmobile")
    @FormUrlEncoded
    Observable<CommonResult> getBonusPhoneCode(@Query("companyid") String companyid,
                                               @Query("code") String code,
                                               @Query("timestamp") String timestamp,
                                               @Field("chkdata1") String chkdata1,
                                               @Field("chkdata2") String chkdata2
    );

    /**
     * 我的优惠券-可参与优惠券商品列表
     *
     * @param companyid 公司编号
     * @param code      签名 见公共参数
     * @param timestamp 时间戳  见公共参数
     * @param pagesize  页大小
     * @param pageindex 页数
     */
    @GET("/api/json/bonus/bonus.ashx?action=bonusshoplist")
    Observable<CodeGoodsList> getCanyuGoodsList(@Query("companyid") String companyid,
                                                @Query("code") String code,
                                                @Query("timestamp") String timestamp,
                                                @Query("pagesize") String pagesize,
                                                @Query("pageindex") String pageindex,
                                                @Query("from") String from
    );

    /**
     * 城市列表
     * CompanyId（int） 公司编号
     * Code（String） 校验码
     * Timestamp（string） 时间戳
     * city（string） 城市
     */
    @GET("/plus/qkk/list/v3.0/quanjinwa.ashx?action=city")
    Observable<CityChange> getCityList(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @Query("city") String city
    );

    /**
     * ClassList
     *
     * @param companyid 公司编号
     * @param channelid 1=前台分类(推荐)。
     *                  13=内容大类（取绑定内容）
     *                  21=商城分类（取绑定商品）
     * @param classid   频道大类ID
     * @param show      是否用于前台显示
     * @param recommend 是否在导航栏上显示
     */
    @GET("/api/json/channel/channel.ashx?action=class")
    Observable<ClassList> getClassList(@Query("companyid") String companyid,
                                       @Query("channelid") String channelid,
                                       @Query("classid") String classid,
                                       @Query("show") String show,
                                       @Query("recommend") String recommend
    );

    /**
     * 积分商城信息-商城幻灯片
     */
    @GET("/api/json/bonus/bonus.ashx?action=shoplist")
    Observable<CodeGoodsList> getCodeGoodsList(@Query("companyid") String companyid,
                                               @Query("pagesize") String pagesize,
                                               @Query("pageindex") String pageindex,
                                               @Query("from") String from
    );

    /**
     * 个人中心分销信息
     * CompanyId（int） 公司编号
     * Code（String） 校验码
     * Timestamp（string） 时间戳
     */
    @GET("/api/json/bonus/bonus.ashx?action=bonus")
    Observable<CodeInfo> getCodeInfo(@Query("companyid") String companyid,
                                     @Query("code") String code,
                                     @Query("timestamp") String timestamp
    );

    /**
     *获取回答列表
     *companyid	是	int	公司编号
     *qusautid	是	string	提问记录表格ID
     *keyword	否	string	搜索IP地址
     *order	是	int	排序 1:赞同数（降序）
    */
    @GET("/api/json/common/common.ashx?action=commentlist")
    Observable<AnswerList> getCommentList(@Query("companyid") String companyid,
                                          @Query("id") String qusautid,
                                          @Query("keyword") String keyword,
                                          @Query("order") String order,
                                          @Query("pagesize") int pagesize,
                                          @Query("pageindex") int pageindex,
                                          @Query("from") String from
    );

    /**
     * 个人中心-常用出行人-列表页面
     * CompanyId（Int） 公司编号
     * Code（String） 校验码
     * Timestamp（string） 时间戳
     * main 0为列表显示，1为预定页面选择框数据提供
     */
    @GET("/api/json/member/member.ashx?action=passengerlist")
    Observable<TravelUser> getCommonTravel(@Query("companyid") String companyid,
                                           @Query("code") String code,
                                           @Query("timestamp") String timestamp,
                                           @Query("main") int main,
                                           @Query("passengerid") String passengerid
    );

    /**
     * 获取咨询列表
     * <p>
     * companyid	是	int	公司编号
     * classid	否	int	分类ID
     * elite	    否	int	推荐
     * hot		否	int	热点
     * cuxiao	否	int	促销
     * order	是	int	排序
     * pagesize	是	int	页大小
     * pageindex否	int	页数
     */
    @GET("/api/json/content/content.ashx?action=list")
    Observable<GoodsList> getContentList(@QueryMap Map<String, String> options);

    /**
     *可领取优惠券详情
     *
     * companyid (int) 公司编号
     * code	(string) 签名 见公共参数
     * timestamp	(string) 时间戳  见公共参数
     * aid	int 优惠券ID
     * from	string	平台标识 Android:Android标识   IOS：IOS标识  Wap：Wap端标识
    */
    @GET("/plus/qkk/content/v3.0/content.ashx?action=couponview")
    Observable<CouponDeail> getCouponDetail(@Query("companyid") String companyid,
                                            @Query("code") String code,
                                            @Query("timestamp") String timestamp,
                                            @Query("aid") int aid,
                                            @Query("from") String from);

    /**
     * 市对应deploy下导览详情对应数据
     * companyid	int	公司编号
     * code	string	签名 见公共参数
     * timestamp	string	时间戳  见公共参数
     * id	string	市对应编号
     * lng	string	经度
     * lat	string	维度
     */
    @GET("/plus/qkk/content/v3.0/quanjinwa.ashx?action=scenicspotmap")
    Observable<DaoLanDetail> getDaoLanDetail(@Query("companyid") String companyid,
                                             @Query("code") String code,
                                             @Query("timestamp") String timestamp,
                                             @Query("id") String id,
                                             @Query("lng") String lng,
                                             @Query("lat") String lat
    );

    /**
     * 目的地
     * companyid	int	公司编号
     * code	string	签名 见公共参数
     * timestamp	string	时间戳  见公共参数
     * city	string	城市
     * lng	string	经度
     * lat	string	维度
     */
    @GET("/plus/qkk/home/v3.0/quanjinwa.ashx?action=destination")
    Observable<Destination> getDestination(@Query("companyid") String companyid,
                                           @Query("code") String code,
                                           @Query("timestamp") String timestamp,
                                           @Query("city") String city,
                                           @Query("lng") String lng,
                                           @Query("lat") String lat
    );


    /**
     * 获取商品评论列表
     * CompanyId（int） 公司编号
     * id	    否	int	商品ID
     * level    否   string 用户分级 1-5
     * order	是	int	排序
     * pagesize	是	int	页大小
     * pageindex否	int	页数
     * from     否   string 平台标识
     */
    @GET("/api/json/common/common.ashx?action=commodityevaluation")
    Observable<EvaluateList> getEvaluateList(@Query("companyid") String companyid,
                                             @Query("id") int id,
                                             @Query("level") String level,
                                             @Query("order") String order,
                                             @Query("pagesize") int pagesize,
                                             @Query("pageindex") int pageindex,
                                             @Query("from") String from);

    /**
     * 物流信息
     */
    @GET("/api/json/member/order.ashx?action=getexpress")
    Observable<WuLiu> getExpress(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @Query("ordersnumber") String number
    );

    /*内容相关*/

    /**
     * 获取筛选列表
     * companyid	是.	int	公司编号
     * channelid	否.	string	频道ID
     * 检测项：
     * orderstatus		是.	int	综合模块显示状态(0为不显示，1为显示)
     * orderlist		是.	string	综合模块显示顺序
     *
     * classstatus		是.	int	分类模块显示状态(0为不显示，1为显示)
     * parentclassid	是.	int	父分类ID
     * classtitle		是.	string	分类模块标题(自定义)
     *
     * specialstatus	是.	int	专题模块显示状态(0为不显示，1为显示)
     * specialtitle		是.	string	专题模块标题(自定义)
     *
     * fieldstatus		是.	int	字段模块显示状态(0为不显示，1为显示)
     *
     * pricestatus		是.	int	价格模块显示状态(0为不显示，1为显示)
     * pricetitle		是.	string	价格模块标题(自定义)
     * pricelist		是.	string	价格模块内容(逗号拼接字符串)
     *
     * attributestatus	是.	int	属性模块显示状态(0为不显示，1为显示)
     * attributetitle	是.	string	属性模块标题(自定义)
     * attributelist	是.	string	属性模块内容(逗号拼接字符串)
     */
    @GET("/api/json/content/content.ashx?action=searchselect")
    Observable<ContentFilter> getFilterList(@Query("companyid") String companyid,
                                            @Query("channelid") String channelid,
                                            @Query("orderstatus") String orderstatus,
                                            @Query("orderlist") String orderlist,
                                            @Query("classstatus") String classstatus,
                                            @Query("parentclassid") String parentclassid,
                                            @Query("classtitle") String classtitle,
                                            @Query("specialstatus") String specialstatus,
                                            @Query("specialtitle") String specialtitle,
                                            @Query("fieldstatus") String fieldstatus,
                                            @Query("pricestatus") String pricestatus,
                                            @Query("pricetitle") String pricetitle,
                                            @Query("pricelist") String pricelist,
                                            @Query("attributestatus") String attributestatus,
                                            @Query("attributetitle") String attributetitle,
                                            @Query("attributelist") String attributelist
    );

    /**
     * 发现首页-专题分类
     *
     * companyid（int） 公司编号
     * code（String） 校验码
     * timestamp（string） 时间戳
     */
    @GET("/plus/qkk/list/v3.0/list.ashx?action=findclass")
    Observable<FindClass> getFindClass(@Query("companyid") String companyid,
                                       @Query("code") String code,
                                       @Query("timestamp") String timestamp
    );

    /**
     * 发现-类型为发现  1-目的  2-发现
     *
     * @param companyid 公司编号
     * @param type      类型
     */
    @GET("/plus/qkk/list/v3.0/quanjinwa.ashx?action=faxianclass")
    Observable<FindFenlei> getFindFenlei(@Query("companyid") String companyid,
                                         @Query("type") int type
    );

    /**
     * 获取商品详细
     * <p>
     * companyid	是	int	公司编号
     * id	        是	string	商品ID
     */
    @GET("/api/json/content/content.ashx?action=content")
    Observable<DetailGoods> getGoodsDetail(@Query("companyid") String companyid,
                                           @Query("id") int id
    );

    /**
     * （订单）商品评价详细
     * CompanyId（int） 公司编号
     * Code（String） 校验码
     * Timestamp（string） 时间戳
     * cartid（String） 商品购物表单ID
     * from    否.	string	平台标识 Android:Android标识   IOS：IOS标识  Wap：Wap端标识
     */
    @GET("/api/json/member/order.ashx?action=ordergoodcomment")
    Observable<GoodsEvaluateDetail> getGoodsEvaluateDetail(@Query("companyid") String companyid,
                                                           @Query("code") String code,
                                                           @Query("timestamp") String timestamp,
                                                           @Query("cartid") String cartid,
                                                           @Query("from") String from
    );

    /**
     * 订单，商品评价选择列表
     * CompanyId（Int） 公司编号
     * Code（String） 校验码
     * Timestamp（string） 时间戳
     * pagesize(int) 页大小
     * pageindex(int) 页数
     * status(String) 状态值  status=0 未评价 status=1 已评价
     * from    否.	string	平台标识 Android:Android标识   IOS：IOS标识  Wap：Wap端标识
     */
    @GET("/api/json/member/order.ashx?action=ordergoodslist")
    Observable<GoodsEvaluateList> getGoodsEvaluateList(@Query("companyid") String companyid,
                                                       @Query("code") String code,
                                                       @Query("timestamp") String timestamp,
                                                       @Query("pagesize") int pagesize,
                                                       @Query("pageindex") int pageindex,
                                                       @Query("status") String status,
                                                       @Query("from") String from
    );
    /**
     * 获取咨询列表
     * <p>
     * companyid	是	int	公司编号
     * classid	是	int	分类ID
     * elite	        否	string	推荐
     * hot	        否	string	热点
     * cuxiao	    否	string	促销
     * order	        否	string	排序
     * specialid	    否	string	专题ID
     * price1	    否	string 低价
     * price2	    否	string	高价
     * keyword	    否	string	关键字
     * excludeid	    否	string	排除ID
     * pagesize	    否	int	页大小
     * pageindex	    否	int	页数
     */
    @GET("/api/json/content/content.ashx?action=list")
    Observable<GoodsList> getGoodsList(@Query("companyid") String companyid,
                                       @Query("city") String city,
                                       @Query("channelid") String channelid,
                                       @Query("classid") String classid,
                                       @Query("elite") String elite,
                                       @Query("hot") String hot,
                                       @Query("xinpin") String xinpin,
                                       @Query("cuxiao") String cuxiao,
                                       @Query("order") String order,
                                       @Query("specialid") String specialid,
                                       @Query("price1") String price1,
                                       @Query("price2") String price2,
                                       @Query("keyword") String keyword,
                                       @Query("excludeid") String excludeid,
                                       @Query("pagesize") int pagesize,
                                       @Query("pageindex") int pageindex
    );

    /**
     * 商品的规格参数
     * companyid（Int） 公司编号
     * id          否	int	商品ID
     */
    @GET("/api/json/shop/shop.ashx?action=shopdata")
    Observable<GoodsParameters> getGoodsPramter(
            @Query("companyid") String companyid,
            @Query("id") int id
    );

    /**
     * 分组轮播图
     * companyid（int） 公司编号
     * code（String） 校验码
     * timestamp（string） 时间戳
     * groupid（int） 分组ID
     */
    @GET("/plus/qkk/list/v3.0/list.ashx?action=groupslide")
    Observable<Lunbotu> getGroupsList(@Query("companyid") String companyid,
                                      @Query("code") String code,
                                      @Query("timestamp") String timestamp,
                                      @Query("groupid") int groupid
    );

    /**
     * 唯美景点详细
     * companyid（int） 公司编号
     * code（String） 校验码
     * timestamp（string） 时间戳
     */
    @GET("/plus/qkk/list/v3.0/list.ashx?action=vrclass")
    Observable<HaoHaiTitle> getHaoHaiTitle(@Query("companyid") String companyid,
                                           @Query("code") String code,
                                           @Query("timestamp") String timestamp
    );

    /**
     * 唯美景点详细（全景VR图片）
     * companyid（int） 公司编号
     * code（String） 校验码
     * timestamp（string） 时间戳
     * Classid 全景VR所属景点ID
     */
    @GET("/plus/qkk/list/v3.0/list.ashx?action=vrlist")
    Observable<HaoHai> getHaohaiList(@Query("companyid") String companyid,
                                     @Query("code") String code,
                                     @Query("timestamp") String timestamp,
                                     @Query("city") String city,
                                     @Query("classid") String classid,
                                     @Query("pagesize") int pagesize,
                                     @Query("pageindex") int pageindex
    );

    /**
     * 门头门票和门店我的核销记录
     * companyid（Int） 公司编号
     * code（String） 校验码
     * timestamp（string） 时间戳
     * secretkey（String） 核销密钥
     * datetype（String） 时间，空是为全部|情况|本周|本月|今年
     */
    @GET("/plus/qkk/store/v3.0/store.ashx?action=usecouponlist")
    Observable<HeXiaoJiLu> getHeXiaoList(@Query("companyid") String companyid,
                                         @Query("code") String code,
                                         @Query("timestamp") String timestamp,
                                         @Query("secretkey") String key,
                                         @Query("datetype") String datetype
    );

    /**
     * 首页-首页文章列表
     * companyid (int) 公司编号
     * code (string) 签名 见公共参数
     * timestamp (string) 时间戳  见公共参数
     * city (string) 城市名称
     * quanid (int) 市模块ID
     * groupid (int) 分组ID
     * classid (int)  分类ID  标准字段
     * elite (int) 是否为品牌文章 1 品牌文章  0 普通文章  标准字段
     * lng (string)  经度  标准字段
     * lat (string)  纬度  标准字段
     * pagesize (int) 页大小  标准字段
     * pageindex (int)  页数  标准字段
     */
    @GET("/plus/qkk/home/v3.0/home.ashx?action=article")
    Observable<HomeArticle> getHomeArticle(@Query("companyid") String companyid,
                                           @Query("code") String code,
                                           @Query("timestamp") String timestamp,
                                           @Query("city") String city,
                                           @Query("quanid") String quanid,
                                           @Query("groupid") String groupid,
                                           @Query("classid") String classid,
                                           @Query("elite") String elite,
                                           @Query("lng") String lng,
                                           @Query("lat") String lat,
                                           @Query("pagesize") int pagesize,
                                           @Query("pageindex") int pageindex
    );

    /**
     * 首页信息
     * companyid (int) 公司编号
     * code (string) 签名 见公共参数
     * timestamp (string) 时间戳  见公共参数
     * city (string) city
     * lng (string) 经度
     * lat (string) 维度
     */
    @GET("/plus/qkk/home/v3.0/home.ashx?action=all")
    Observable<HomeData> getHomeData(@Query("companyid") String companyid,
                                     @Query("code") String code,
                                     @Query("timestamp") String timestamp,
                                     @Query("city") String city,
                                     @Query("lng") String lng,
                                     @Query("lat") String lat
    );

    /**
     * 积分兑换-积分商城详情页参数
     * companyid（int） 公司编号
     * id   int	积分兑换ID
     */
    @GET("/api/json/shop/shop.ashx?action=jfshopdata")
    Observable<IntegerCanshu> getIntegerCanshu(@Query("companyid") String companyid,
                                               @Query("id") String id
    );

    /**
     * 用户积分的订单详细
     * companyid    公司编号
     * Code 验证码
     * Timestamp 时间戳
     * ordersNumber 订单号
     * from 平台标识 Android:Android标识   IOS：IOS标识
     */
    @GET("/api/json/member/order.ashx?action=integralordercontent")
    Observable<IntegerOrderDetail> getIntegralOrderDetail(@Query("companyid") String companyid,
                                                          @Query("code") String code,
                                                          @Query("timestamp") String timestamp,
                                                          @Query("ordersNumber") String ordersNumber,
                                                          @Query("from") String from
    );

    /**
     * 用户积分的订单列表
     * companyid    公司编号
     * Code 验证码
     * Timestamp 时间戳
     * pagesize 页大小
     * pageindex 页码
     * status
     * 订单状态： 0待付款 1待发货 2待收货 3待评论 4已完成 5交易关闭
     * ordersNumber 订单号
     * starttime 开始时间
     * endtime 结束时间
     * from 平台标识 Android:Android标识   IOS：IOS标识
     */
    @GET("/api/json/member/order.ashx?action=integralorderlist")
    Observable<Order> getIntegralOrderList(@Query("companyid") String companyid,
                                           @Query("code") String code,
                                           @Query("timestamp") String timestamp,
                                           @Query("pagesize") int pagesize,
                                           @Query("pageindex") int pageindex,
                                           @Query("status") String status,
                                           @Query("ordersNumber") String ordersNumber,
                                           @Query("starttime") String starttime,
                                           @Query("endtime") String endtime,
                                           @Query("from") String from
    );

    /**
     * 积分记录列表
     * CompanyId（int） 公司编号
     * Code（String） 校验码
     * Timestamp（string） 时间戳
     * pagesize 页大小
     * pageindex 页码
     * startdate 开始时间
     * overdate 结束时间
     */
    @GET("/api/json/member/member.ashx?action=integration")
    Observable<IntegrationList> getIntegrationList(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @Query("pagesize") int pagesize,
            @Query("pageindex") int pageindex,
            @Query("startdate") String startdate,
            @Query("overdate") String overdate
    );

    /**
     * 用户的足记浏览记录
     * companyid    公司编号
     * Code 验证码
     * Timestamp 时间戳
     * city 城市名称
     */
    @GET("/plus/qkk/list/v3.0/quanjinwa.ashx?action=memberhistory")
    Observable<LiuLanJiLu> getLiuLanJilUList(@Query("companyid") String companyid,
                                             @Query("code") String code,
                                             @Query("timestamp") String timestamp,
                                             @Query("city") String city
    );

    /**
     * 手机号码-发送验证码（注册时发送验证码）
     */
    @FormUrlEncoded
    @POST("/api/json/member/member.ashx?action=checkmobilephonelogin&chktype=100")
    Observable<CommonResult> getLoginCode(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @FieldMap Map<String, String> params
    );

    /**
     * 第三方获取登陆账号类型
     * companyid（int) 公司编号
     * code（string) 验证签名
     * timestamp（string) timestamp
     * from Android:Android标识   IOS：IOS标识
     * Wap：Wap端标识
     */
    @GET("/api/json/member/member.ashx?action=loginStatus")
    Observable<LoginStatus> getLoginStatus(@Query("companyid") String companyid,
                                           @Query("code") String code,
                                           @Query("timestamp") String timestamp,
                                           @Query("from") String from
    );

    /**
     * 游记文章关注
     * companyid(int) 公司编号
     * code(string) 签名（见公共参数）
     * timestamp(string) 时间戳（见公共参数）
     * city(string) 城市拼音（不传为全部）
     * pagesize(int) 页大小
     * pageindex(int) 页码
     */
    @GET("/plus/qkk/list/v3.0/list.ashx?action=articlefollow")
    Observable<LoveArticle> getLoveArticleList(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @Query("city") String city,
            @Query("pagesize") int pagesize,
            @Query("pageindex") int pageindex
    );

    /**
     * 积分商品关注
     * companyid(int) 公司编号
     * code(string) 签名（见公共参数）
     * timestamp(string) 时间戳（见公共参数）
     * pagesize(int) 页大小
     * pageindex(int) 页码
     */
    @GET("/plus/qkk/list/v3.0/list.ashx?action=shopfollow")
    Observable<LoveGoods> getLoveGoodsList(@Query("companyid") String companyid,
                                           @Query("code") String code,
                                           @Query("timestamp") String timestamp,
                                           @Query("keyword") String keyword,
                                           @Query("city") String city,
                                           @Query("pagesize") int pagesize,
                                           @Query("pageindex") int pageindex
    );

    /**
     * 我的关注-我的收藏
     * companyid(int) 公司编号
     * code(string) 签名（见公共参数）
     * timestamp(string) 时间戳（见公共参数）
     * city(string) 城市拼音（不传为全部）
     * pagesize(int) 页大小
     * pageindex(int) 页码
     */
    @GET("/plus/qkk/list/v3.0/list.ashx?action=follow")
    Observable<Collect> getLoveList(@Query("companyid") String companyid,
                                    @Query("code") String code,
                                    @Query("timestamp") String timestamp,
                                    @Query("keyword") String keyword,
                                    @Query("city") String city,
                                    @Query("pagesize") int pagesize,
                                    @Query("pageindex") int pageindex
    );

    /**
     * 我的关注-精品景点
     * companyid(int) 公司编号
     * code(string) 签名（见公共参数）
     * timestamp(string) 时间戳（见公共参数）
     * city(string) 城市拼音（不传为全部）
     * pagesize(int) 页大小
     * pageindex(int) 页码
     */
    @GET("/plus/qkk/list/v3.0/list.ashx?action=scenicfollow")
    Observable<LoveScenic> getLoveScenicList(@Query("companyid") String companyid,
                                             @Query("code") String code,
                                             @Query("timestamp") String timestamp,
                                             @Query("keyword") String keyword,
                                             @Query("city") String city,
                                             @Query("pagesize") int pagesize,
                                             @Query("pageindex") int pageindex
    );

    /**
     * 视频关注
     * companyid(int) 公司编号
     * code(string) 签名（见公共参数）
     * timestamp(string) 时间戳（见公共参数）
     * city(string) 城市拼音（不传为全部）
     * pagesize(int) 页大小
     * pageindex(int) 页码
     */
    @GET("/plus/qkk/list/v3.0/list.ashx?action=videofollow")
    Observable<LoveArticle> getLoveVideoList(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @Query("city") String city,
            @Query("pagesize") int pagesize,
            @Query("pageindex") int pageindex
    );

    /**
     * 我的投稿列表
     * companyid(int) 公司编号
     * code(string) 签名（见公共参数）
     * timestamp(string) 时间戳（见公共参数）
     * channelid(string) 频道ID
     * pagesize(int) 页大小
     * pageindex(int) 页码
     * from(string) 平台标识
     */
    @GET("/api/json/member/member.ashx?action=contribute")
    Observable<MyArticle> getMyArticleList(@Query("companyid") String companyid,
                                           @Query("code") String code,
                                           @Query("timestamp") String timestamp,
                                           @Query("channelid") String channelid,
                                           @Query("pagesize") int pagesize,
                                           @Query("pageindex") int pageindex,
                                           @Query("from") String from
    );

    /**
     * 我的优惠券数量
     */
    @GET("/api/json/member/vouchers.ashx?action=couponcount")
    Observable<MyCouponCount> getMyCouponCount(@Query("companyid") String companyid,
                                               @Query("code") String code,
                                               @Query("timestamp") String timestamp,
                                               @Query("snid") String snid,
                                               @Query("storeid") String storeid,
                                               @Query("cartid") String cartid,
                                               @Query("money") String money,
                                               @Query("fresh") String fresh,
                                               @Query("status") String status,
                                               @Query("type") String type
    );

    /**
     * 我的优惠券列表
     */
    @GET("/api/json/member/vouchers.ashx?action=couponlist")
    Observable<MyCouponList> getMyCouponList(@Query("companyid") String companyid,
                                             @Query("code") String code,
                                             @Query("timestamp") String timestamp,
                                             @Query("snid") String snid,
                                             @Query("storeid") String storeid,
                                             @Query("cartid") String cartid,
                                             @Query("money") String money,
                                             @Query("fresh") String fresh,
                                             @Query("status") String status,
                                             @Query("type") String type,
                                             @Query("pagesize") int pagesize,
                                             @Query("pageindex") int pageindex,
                                             @Query("from") String from
    );

    /**
     * 个人中心-分销我的收益
     * CompanyId（Int） 公司编号
     * Code（String） 校验码
     * Timestamp（string） 时间戳
     * datetype（string） 时段
     * starttime（string） 开始时间
     * endtime（string） 结束时间
     * pagesize（int） 页大小
     * pageindex（int) 页码
     */
    @GET("/api/json/bonus/bonus.ashx?action=myprofit")
    Observable<MyProfit> getMyProfit(@Query("companyid") String companyid,
                                     @Query("code") String code,
                                     @Query("timestamp") String timestamp,
                                     @Query("datetype") String datetype,
                                     @Query("starttime") String starttime,
                                     @Query("endtime") String endtime,
                                     @Query("pagesize") int pagesize,
                                     @Query("pageindex") int pageindex
    );

    /**
     * 个人中心-分销我的团队
     * CompanyId（Int） 公司编号
     * Code（String） 校验码
     * Timestamp（string） 时间戳
     */
    @GET("/api/json/bonus/bonus.ashx?action=myteam")
    Observable<MyTeam> getMyTeam(@Query("companyid") String companyid,
                                 @Query("code") String code,
                                 @Query("timestamp") String timestamp
    );

    /**
     * 附近门店列表
     * companyid(int) 公司编号
     * code(string) 签名（见公共参数）
     * timestamp(string) 时间戳（见公共参数）
     * city(string) 城市拼音（不传为全部）
     * pagesize(int) 页大小
     * pageindex(int) 页码
     */
    @GET("/plus/qkk/list/v3.0/list.ashx?action=storelist")
    Observable<NearByStoreList> getNearByStoreList(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @Query("keyword") String keyword,
            @Query("city") String city,
            @Query("quanid") String quanid,
            @Query("groupid") String groupid,
            @Query("chainid") String chainid,
            @Query("vr") int vr,
            @Query("range") String range,
            @Query("lng") String lng,
            @Query("lat") String lat,
            @Query("pagesize") int pagesize,
            @Query("pageindex") int pageindex
    );

    /**
     * 某个景点下的门店
     * companyid(int) 公司编号
     * code(string) 签名（见公共参数）
     * timestamp(string) 时间戳（见公共参数）
     * city(string) 城市拼音（不传为全部）
     * pagesize(int) 页大小
     * pageindex(int) 页码
     */
    @GET("/plus/qkk/list/v3.0/list.ashx?action=storelist")
    Observable<NearByStoreList> getNearByStoreListMap(@QueryMap Map<String, String> options);

    /**
     * 个人中心-消息中心-系统消息-消息内容
     * CompanyId（Int） 公司编号
     * Code（String） 校验码
     * Timestamp（string） 时间戳
     * noticeid（Int） 通知类消息编号
     */
    @GET("/api/json/member/member.ashx?action=noticecontent")
    Observable<NoticeDetail> getNoticeDetail(@Query("companyid") String companyid,
                                             @Query("code") String code,
                                             @Query("timestamp") String timestamp,
                                             @Query("noticeid") int noticeid
    );

    /**
     * 个人中心-消息中心-系统消息库-列表
     * CompanyId（Int） 公司编号
     * Code（String） 校验码
     * Timestamp（string） 时间戳
     * pagesize(int） 页大小
     * pageindex（int） 页码
     */
    @GET("/api/json/member/member.ashx?action=noticelist")
    Observable<Notice> getNoticeList(@Query("companyid") String companyid,
                                     @Query("code") String code,
                                     @Query("timestamp") String timestamp,
                                     @Query("pagesize") int pagesize,
                                     @Query("pageindex") int pageindex
    );

    /**
     * 订单详细
     *
     * @param companyid    公司号
     * @param code         公共参数
     * @param timestamp    公共参数时间
     * @param ordersNumber 订单号
     * @param from         平台标识Android，ios，wap
     */
    @GET("/api/json/member/order.ashx?action=ordercontent")
    Observable<OrderDetail> getOrderDetail(@Query("companyid") String companyid,
                                           @Query("code") String code,
                                           @Query("timestamp") String timestamp,
                                           @Query("ordersNumber") String ordersNumber,
                                           @Query("from") String from
    );

    /**
     * 订单列表
     *
     * @param companyid    公司号
     * @param code         公共参数
     * @param timestamp    公共参数时间
     * @param pagesize     页大小
     * @param pageindex    页数
     * @param status       订单状态 0待付款 1待发货 2待收货 3待评论 4已完成 5关闭
     * @param ordersNumber 订单号
     * @param starttime    起始时间
     * @param endtime      结束时间
     * @param type         订单类型,例如：虚拟
     * @param from         平台标识Android，ios，wap
     */
    @GET("/api/json/member/order.ashx?action=orderlist")
    Observable<Order> getOrderList(@Query("companyid") String companyid,
                                   @Query("code") String code,
                                   @Query("timestamp") String timestamp,
                                   @Query("pagesize") int pagesize,
                                   @Query("pageindex") int pageindex,
                                   @Query("status") String status,
                                   @Query("ordersNumber") String ordersNumber,
                                   @Query("starttime") String starttime,
                                   @Query("endtime") String endtime,
                                   @Query("type") String type,
                                   @Query("from") String from
    );

    /**
     * 获取图片验证码
     **/
    @GET("/api/json/config/config.ashx?action=txyzm")
    Observable<CommonResult> getPicCode(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp
    );

    /**
     * name 是	string	门面对应标识值
     * label	是	int	固定传值为store_decoration
     */
    @GET("/api/json/common/common.ashx?action=fragment")
    Observable<PiceInfo> getPiceInfo(@Query("companyid") String companyid,
                                     @Query("name") String name,
                                     @Query("label") String label
    );

    /**
     * 推荐门店列表
     * CompanyId（Int） 公司编号
     * Code（String） 校验码
     * Timestamp（string） 时间戳
     * pagesize（int） 页大小
     * pageindex（int） 页码
     */
    @GET("/plus/qkk/list/v3.0/list.ashx?action=recommendstore")
    Observable<QvkanKan> getQvKanKan(@Query("companyid") String companyid,
                                     @Query("code") String code,
                                     @Query("timestamp") String timestamp,
                                     @Query("city") String city,
                                     @Query("groupid") String groupid,
                                     @Query("classid") String classid,
                                     @Query("text1") String keyword,
                                     @Query("lng") String lng,
                                     @Query("lat") String lat,
                                     @Query("pagesize") int pagesize,
                                     @Query("pageindex") int pageindex
    );

    /**
     * 首页-全景VR-景区详细及全景图片
     * companyid	是	int	公司编号
     * code		否	string	签名 见公共参数
     * timestamp否	string	时间戳  见公共参数
     * id		是	int	景区ID
     */
    @GET("/plus/qkk/content/v3.0/content.ashx?action=scenicinfo")
    Observable<ScenicDetail> getScenicDetail(@Query("companyid") String companyid,
                                             @Query("code") String code,
                                             @Query("timestamp") String timestamp,
                                             @Query("id") String id
    );

    /**
     * 优惠券详情-景区列表
     */
    @GET("/plus/qkk/list/v3.0/list.ashx?action=slist")
    Observable<ScenicList> getScenicList(@QueryMap Map<String, String> options);

    /**
     * 发现首页-搜索热词
     *
     * @param companyid 公司编号
     * @param code      签名 见公共参数
     * @param timestamp 时间戳  见公共参数
     * @param tagid     标签ID   标准字段  没有传值为空
     */
    @GET("/plus/qkk/list/v3.0/list.ashx?action=searchlabel")
    Observable<SearchLable> getSearchLable(@Query("companyid") String companyid,
                                           @Query("code") String code,
                                           @Query("timestamp") String timestamp,
                                           @Query("tagid") String tagid
    );

    /**
     * 首页-商城顶部滚动条参数
     * companyid（Int） 公司编号
     * id	是	int	商品ID
     */
    @GET("/api/json/shop/shop.ashx?action=cxshopdata")
    Observable<SeckillCanSHu> getSeckillCnshu(@Query("companyid") String companyid,
                                              @Query("id") String id
    );

    /**
     * 首页筛选列表
     * companyid（int） 公司编号
     * code（String） 校验码
     * timestamp（string） 时间戳
     * city（String） 城市拼音
     * lng（String） 经度
     * lat（String） 纬度
     */
    @GET("/plus/qkk/list/v3.0/quanjinwa.ashx?action=screening")
    Observable<Shaixuan> getShaiXuanList(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @Query("city") String city,
            @Query("lng") String lng,
            @Query("lat") String lat
    );

    /**
     * 商圈列表
     * companyid	是	int	公司编号
     * code	是	string	签名 见公共参数
     * timestamp	是	string	时间戳  见公共参数
     * city	是	string	城市拼音
     * attribute	string	属性
     * lng	否	string	经度
     * lat	否	string	维度
     * pagesize	是	int	页大小
     * pageindex	是	int	页数
     */
    @GET("/plus/qkk/list/v3.0/list.ashx?action=quanlist")
    Observable<ShangQuanList> getShangQuanList(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @Query("city") String city,
            @Query("attribute") String attribute,
            @Query("lng") String lng,
            @Query("lat") String lat,
            @Query("pagesize") int pagesize,
            @Query("pageindex") int pageindex
    );


    /**
     * 分享信息
     * companyid（int） 公司编号
     * type（string） 列表标识 content 内容库商品库标识 commodity 商品库标识  Toutiao
     * id (string) 内容id
     */
    @GET("/plus/qkk/content/v3.0/content.ashx?action=shareinfo")
    Observable<ShareContent> getShareContent(
            @Query("companyid") String companyid,
            @Query("type") String type,
            @Query("id") String id
    );

    /**
     * 保存分享码数据
     * companyid是	int	公司编号
     * code是	string	签名 见公共参数
     * timestamp是	string	时间戳  见公共参数
     * id	是	i	受邀人夸客号
     */
    @GET("/api/json/bonus/bonus.ashx?action=sharekey")
    Observable<CommonResult> getSharekey(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @Query("id") String id
    );

    /**
     * 购买该商品的会员
     * companyid	是	int	公司编号
     * code		是	string	签名 见公共参数
     * timestamp	是	string	时间戳  见公共参数
     * id		是	int	商品ID
     */
    @GET("/api/json/shop/shop.ashx?action=shopbuyer")
    Observable<BuyMember> getShopBuyer(@Query("companyid") String companyid,
                                       @Query("code") String code,
                                       @Query("timestamp") String timestamp,
                                       @Query("id") String id
    );

    /**
     * 商品购物车
     * <p>
     * companyid		是	int	公司编号
     * from	        是	string	平台标识 Android:Android标识   IOS：IOS标识  Wap：Wap端标识
     */
    @GET("/api/json/shop/shop.ashx?action=shopcart")
    Observable<ShopCarGoods> getShopCarGoods(@Query("companyid") String companyid,
                                             @Query("from") String from
    );

    /**
     * 首页广场数据
     * companyid (int) 公司编号
     * code (string) 签名 见公共参数
     * timestamp (string) 时间戳  见公共参数
     * city (string) 城市名称
     */
    @GET("/plus/qkk/home/v3.0/home.ashx?action=mall")
    Observable<ShopCenter> getShopCenter(@Query("companyid") String companyid,
                                         @Query("code") String code,
                                         @Query("timestamp") String timestamp,
                                         @Query("city") String city
    );

    /**
     * 获取当前店铺的评价
     * CompanyId（Int） 公司编号
     * id（int） 门店ID
     * keyword	是	string	搜索关键字
     * level	否	string	评价等级 1-5
     * order	是	int	排序（降序为：0；升序为：1；回复数降序为：2）
     * pageindex	是	int	页码
     * pagesize	是	int	页大小
     * from	否	string	平台标识见入参说明
     */
    @GET("/api/json/common/common.ashx?action=storeevaluation")
    Observable<ShopEvaluateList> getShopEvaluateList(@Query("companyid") String companyid,
                                                     @Query("id") int id,
                                                     @Query("keyword") String keyword,
                                                     @Query("level") String level,
                                                     @Query("order") String order,
                                                     @Query("pagesize") int pagesize,
                                                     @Query("pageindex") int pageindex,
                                                     @Query("from") String from);

    /**
     * 售后申请详细（我的售后维修）
     * CompanyId（int） 公司编号
     * Code（String） 校验码
     * Timestamp（string） 时间戳
     * Cartid（string） 购物车详细ID
     * Commodityid（string） 商品ID
     * From （string） 辨识来源
     */
    @GET("/api/json/member/aftersale.ashx?action=info")
    Observable<ShouHouDetail> getShouHouDetail(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @Query("cartid") String cartid,
            @Query("commodityid") String commodityid,
            @Query("from") String from
    );

    /**
     * 获取资讯列表
     * companyid	是	int	公司编号
     * code		是	int	签名 见公共参数
     * timestamp	是	int	时间戳 见公共参数
     * channelid	是	int	频道大类ID
     * classid		是	int	分类ID
     * specialid	是	int	专题ID
     * elite		是	int	推荐
     * pagesize		是	int	页大小
     * pageindex	是	int	页数
     */
    @GET("/api/json/content/content.ashx?action=slist")
    Observable<SmallGoodsList> getSmallGoodsList(@QueryMap Map<String, String> options);

    /**
     * 首页隐藏筛选列表
     * companyid（int） 公司编号
     * code（String） 校验码
     * timestamp（string） 时间戳
     * city（String） 城市拼音
     * lng（String） 经度
     * lat（String） 纬度
     */
    @GET("/plus/qkk/list/v3.0/quanjinwa.ashx?action=listscreening")
    Observable<SmallShaixun> getSmallShaiXuanList(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @Query("city") String city,
            @Query("lng") String lng,
            @Query("lat") String lat
    );

    /**
     * 个人中心-消息中心-系统消息-消息内容
     * CompanyId（Int） 公司编号
     * Code（String） 校验码
     * Timestamp（string） 时间戳
     * smsid（Int） 消息通知消息编号
     */
    @GET("/api/json/member/member.ashx?action=smscontent")
    Observable<MessageDetail> getSmsContent(@Query("companyid") String companyid,
                                            @Query("code") String code,
                                            @Query("timestamp") String timestamp,
                                            @Query("smsid") int smsid
    );

    /**
     * 个人中心-消息中心-系统消息库-列表
     * CompanyId（Int） 公司编号
     * Code（String） 校验码
     * Timestamp（string） 时间戳
     * status（string） 状态（0:已读 1:未读）
     * pagesize(int） 页大小
     * pageindex（int） 页码
     */
    @GET("/api/json/member/member.ashx?action=smslist")
    Observable<Message> getSmsList(@Query("companyid") String companyid,
                                   @Query("code") String code,
                                   @Query("timestamp") String timestamp,
                                   @Query("status") String status,
                                   @Query("pagesize") int pagesize,
                                   @Query("pageindex") int pageindex
    );

    /**
     *门店详细
     *companyid	是	int	公司编号
     *code	否	string	签名 见公共参数
     *timestamp	否	string	时间戳  见公共参数
     *storeid		int	门店编号
     *lng	否	string	经度
     *lat	否	string	纬度
     */
    @GET("/plus/qkk/content/v3.0/content.ashx?action=storeinfo")
    Observable<ShopDetail> getStoreDetail(@Query("companyid") String companyid,
                                          @Query("code") String code,
                                          @Query("timestamp") String timestamp,
                                          @Query("storeid") int storeid,
                                          @Query("lng") String lng,
                                          @Query("lat") String lat);

    /**
     * 门店照片
     * companyid	是	int	公司编号
     * storeid	是	int	所属门店ID
     * groupid	是	int	所属门店分组ID
     * weight	是	string	是否为景点（0为非景点，1为景点）
     * attribute	是	string	是否节点（0为非节点，1为节点）
     * pagesize	是	int	页大小
     * pageindex	是	int	页数
     */

    @GET("/api/json/store/store.ashx?action=storephoto")
    Observable<StorePhoto> getStorePhoto(@Query("companyid") String companyid,
                                         @Query("storeid") int storeid,
                                         @Query("groupid") int groupid,
                                         @Query("weight") String weight,
                                         @Query("attribute") String attribute,
                                         @Query("pagesize") int pagesize,
                                         @Query("pageindex") int pageindex
    );

    /**
     * 门店图片分组
     * companyid	是	int	公司编号
     * code	    是	string	签名 见公共参数
     * timestamp	是	string	时间戳  见公共参数
     * storeid	是	int	门店编号
     * weight	是	string	是否为景点(1为景点，0为否)
     * attribute	是	string	是否为节点(1为节点，0为否)
     */
    @GET("/plus/qkk/content/v3.0/content.ashx?action=photogroup")
    Observable<StorePicture> getStorePicture(@Query("companyid") String companyid,
                                             @Query("code") String code,
                                             @Query("timestamp") String timestamp,
                                             @Query("storeid") int storeid,
                                             @Query("weight") String weight,
                                             @Query("attribute") String attribute
    );

    /**
     *门店楼层数据
     *companyid	是	int	公司编号
     *code	否	string	签名 见公共参数
     *timestamp	否	string	时间戳 见公共参数
     *storeid	是	int	门店编号
    */
    @GET("/plus/qkk/content/v3.0/content.ashx?action=storesimpleinfo")
    Observable<StoresImpleinfo> getStoresImpleinfo(@Query("companyid") String companyid,
                                                   @Query("code") String code,
                                                   @Query("timestamp") String timestamp,
                                                   @Query("storeid") String storeid);

    /**
     * 个人中心-分销我的收益-团队收益
     * CompanyId（Int） 公司编号
     * Code（String） 校验码
     * Timestamp（string） 时间戳
     * pagesize（int） 页大小
     * pageindex（int) 页码
     * level（Int） 团队等排名（1-6）
     * starttime（string） 开始时间
     * endtime（string） 结束时间
     * datetype（string） 时段，空是为全部|情况|本周|本月|今年
     */
    @GET("/api/json/bonus/bonus.ashx?action=teamprofit")
    Observable<MyProfit> getTeamProfit(@Query("companyid") String companyid,
                                       @Query("code") String code,
                                       @Query("timestamp") String timestamp,
                                       @Query("level") int level,
                                       @Query("datetype") String datetype,
                                       @Query("starttime") String starttime,
                                       @Query("endtime") String endtime,
                                       @Query("pagesize") int pagesize,
                                       @Query("pageindex") int pageindex
    );

    /**
     * 门票详情
     * companyid	int	公司编号
     * code	string	签名 见公共参数
     * timestamp	string	时间戳  见公共参数
     * id	int	门票ID
     * lng	string	经度
     * lat	string	维度
     */
    @GET("/plus/qkk/content/v3.0/quanjinwa.ashx?action=scenicspotinfo")
    Observable<TicketDetail> getTicketDetail(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @Query("id") int id,
            @Query("lng") String lng,
            @Query("lat") String lat
    );

    /**
     * 热卖门票首页
     * companyid	是	int	公司编号
     * code		是	string	签名 见公共参数
     * timestamp	是	string	时间戳  见公共参数
     * city		是	string	城市名称
     * lng		否	string	经度
     * lat		否	string	维度
     */
    @GET("/plus/qkk/list/v3.0/quanjinwa.ashx?action=tickeindex")
    Observable<TicketHome> getTicketsHome(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @Query("city") String city,
            @Query("lng") String lng,
            @Query("lat") String lat
    );

    /**
     * 门票列表
     * companyid	是	int	公司编号
     * code		是	string	签名 见公共参数
     * timestamp	是	string	时间戳  见公共参数
     * city		是	string	城市名称
     * lng		否	string	经度
     * lat		否	string	维度
     * slnglat	否	string	开始经度
     * elnglat	否	string	截止经度
     * slatlat	否	string	开始维度
     * elatlat	否	string	截止维度
     * classid	是	string	分类ID
     * keyword	是	string	关键字
     * order	是	string	排序
     */
    @GET("/plus/qkk/list/v3.0/quanjinwa.ashx?action=ticketlist")
    Observable<TicketList> getTicketsList(@QueryMap Map<String, String> options);

    /**
     *视频详情
     *companyid	是	int	公司编号
     *code	否	string	签名 见公共参数
     *timestamp	否	string	时间戳  见公共参数
     *id		是	string	视频ID
     */
    @GET("/plus/qkk/content/v3.0/quanjinwa.ashx?action=videoinfo")
    Observable<VideoDetail> getVideoDetail(@Query("companyid") String companyid,
                                           @Query("code") String code,
                                           @Query("timestamp") String timestamp,
                                           @Query("id") String id
    );

    /**
     * 视频
     * companyid（int） 公司编号
     * code（String） 校验码
     * timestamp（string） 时间戳
     * city（String） 城市拼音
     */
    @GET("/plus/qkk/list/v3.0/quanjinwa.ashx?action=videoindex")
    Observable<VideoHome> getVideoHomeData(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @Query("city") String city
    );

    /**
     * 视频
     * companyid	是	int	公司编号
     * code		否	string	签名 见公共参数
     * timestamp	是	string	时间戳  见公共参数
     * channelid	是	string	频道ID
     * classid		是	string	分类ID
     * specialid	否	string	专题ID
     * elite		否	string	推荐
     * pagesize		是	string	页大小
     * pageindex	是	int	页数
     */
    @GET("/plus/qkk/list/v3.0/quanjinwa.ashx?action=videolist")
    Observable<VideoList> getVideoList(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @Query("channelid") String channelid,
            @Query("classid") String classid,
            @Query("specialid") String specialid,
            @Query("elite") String elite,
            @Query("pagesize") String pagesize,
            @Query("pageindex") int pageindex
    );

    /**
     * 获取我评论的内容
     * CompanyId（int） 公司编号
     * Code（String） 校验码
     * Timestamp（string） 时间戳
     * pagesize(int) 页大小
     * pageindex(int) 页数
     */
    @GET("/plus/qkk/member/v3.0/member.ashx?action=storeevaluation")
    Observable<WoDeDianPin> getWoDeDianPinList(@Query("companyid") String companyid,
                                               @Query("code") String code,
                                               @Query("timestamp") String timestamp,
                                               @Query("pagesize") int pagesize,
                                               @Query("pageindex") int pageindex);

    /**
     * 首页-遛弯内容目录-上邻居
     * companyid    公司编号
     * Code     验证码
     * Timestamp    时间戳
     * city     城市名称
     */
    @GET("/plus/qkk/home/v3.0/quanjinwa.ashx?action=home")
    Observable<YouHomeData> getYouHomeData(@Query("companyid") String companyid,
                                           @Query("code") String code,
                                           @Query("timestamp") String timestamp,
                                           @Query("city") String city);

    /**
     * 查询这个频道一第二taber下的分类从属于Tag标签
     * class
     * companyid	是	int	公司编号
     * code	否	string	签名 见公共参数
     * timestamp	否	string	时间戳  见公共参数
     * channelid	是	string	频道ID（可查询channel表）
     * classid	是	string	分类ID(可查询tabclass表)
     * specialid	是	string	专题ID(可查询专题表)
     * elite	是	string	推荐(1为推荐数据)
     */

    @GET("/plus/qkk/home/v3.0/quanjinwa.ashx?action=list")
    Observable<HomeList> getYouHomeDataList(@Query("companyid") String companyid,
                                            @Query("code") String code,
                                            @Query("timestamp") String timestamp,
                                            @Query("city") String city,
                                            @Query("channelid") String channelid,
                                            @Query("classid") String classid,
                                            @Query("specialid") String specialid,
                                            @Query("elite") String elite
    );

    /**
     * 获取用户信息
     * CompanyId（int） 公司编号
     * Code（String） 校验码
     * Timestamp（string） 时间戳
     */
    @GET("/plus/qkk/member/v3.0/member.ashx?action=home")
    Observable<UserInfo> getuserInfo(@Query("companyid") String companyid,
                                     @Query("code") String code,
                                     @Query("timestamp") String timestamp
    );

    /**
     * 是否收藏
     * companyid	是	int	公司编号
     * id	        是	int	内容id
     */
    @GET("/api/json/content/content.ashx?action=checkcollection")
    Observable<CommonResult> ifCollect(@Query("companyid") String companyid,
                                       @Query("id") int id
    );

    /**
     * 会员安全-修改，设置新密码
     * companyid（int) 公司编号
     * Code（String） 校验码
     * Timestamp（string） 时间戳
     * oldpass（string） 旧密码
     * newpass（String） 新密码
     * confirmpass（string） 确认密码
     */
    @FormUrlEncoded
    @POST("/api/json/member/safe.ashx?action=editpass")
    Observable<CommonResult> modifyPwd(
            @Query("companyid") String companyid,
            @Query("code") String code,
            @Query("timestamp") String timestamp,
            @Field("oldpass") String oldpass,
            @Field("newpass") String newpass,
            @Field("confirmpass") String confirmpass
    );

    /**
     * 会员资料修改
     * companyid（int) 公司编号
     * Code（String） 校验码
     * Timestamp（string） 时间戳
     * gender（string） 性别（0:男 1:女）
     * birthday（String） 生日
     * truename（string） 姓名
     * logincity（string） 城市
     * idcardno（string） 身份证
     * mailaddress（string） 邮箱
     */
    @FormUrlEncoded
    @POST("/api/json/member/member.ashx?action=editinfo")
    Observable<CommonResult> modifyUserInfo(@Query("companyid") String companyid,
                                            @Query("code") String code,
                                            @Query("timestamp") String timestamp,
                                            @FieldMap Map<String, String> params
    );

    /**
     * 获取领取优惠券
     * companyid（int） 公司编号
     * code（string） 签名 见公共参数
     * timestamp（string） 时间戳  见公共参数
     * aid（int） 优惠券ID 优惠券表-ID   标准字段
     */
    @GET("/api/json/vouchers/vouchers.ashx?action=couponobtain")
    Observable<CommonResult> obtainCoupon(@Query("companyid") String companyid,
                                          @Query("code") String code,
                                          @Query("timestamp") String timestamp,
                                          @Query("aid") int aid
    );

    /**
     *重新计算商品运费
     * companyid	否	int	公司编号
     * code	是	string	签名 见公共参数
     * timestamp	是	string	时间戳  见公共参数
     * cartid	    是	string	商品的id
     * addresslid	是	string	地址id
     */
    @GET("/api/json/shop/shop.ashx?action=newfreight")
    Observable<RefreshYunFei> refreshYunFei(@Query("companyid") String companyid,
                                            @Query("code") String code,
                                            @Query("timestamp") String timestamp,
                                            @Query("cartid") String cartid,
                                            @Query("addresslid") String addressid
    );

    /**
     *收藏内容数据
     *
     *Id（int） 资讯ID
     */
    @GET("/api/json/content/content.ashx?action=collection")
    Observable<CommonResult> setCollect(@Query("companyid") String companyid,
                                        @Query("id") int id
    );

    /**
     * 个人中心-设置默认地址
     * CompanyId（Int） 公司编号
     * Code （String） 校验码
     * Timestamp（string） 时间戳
     * addressid （String） 地址id获取
     */
    @GET("/api/json/member/member.ashx?action=setdefaultaddress")
    Observable<CommonResult> setDefaultAddress(@Query("companyid") String companyid,
                                               @Query("code") String code,
                                               @Query("timestamp") String timestamp,
                                               @Query("addressid") String addressid
    );

    /**
     * 收藏操作
     * companyid		是	int	公司编号
     * storeid	        是	int	门店ID
     */
    @GET("/api/json/store/store.ashx?action=collection")
    Observable<CommonResult> setStoreCollect(@Query("companyid") String companyid,
                                             @Query("storeid") int storeid
    );

    /**
     * 上传图片
     * companyid（int） 公司编号
     * Timestamp（String） 时间戳
     * Code（string） 校验码
     */
    @POST("/api/json/upload/upload.ashx?action=memberimages")
    @Multipart
    Observable<UpFile> upFile(@Query("companyid") String companyid,
                              @Query("code") String code,
                              @Query("timestamp") String timestamp,
                              @Part MultipartBody.Part file
    );

    /**
     * 保存头像
     * CompanyId（Int） 公司编号
     * Code （String） 校验码
     * Timestamp（string） 时间戳
     * face（String） 头像名子
     */
    @POST("/api/json/member/member.ashx?action=memberface")
    @FormUrlEncoded
    Observable<CommonResult> upLoadHeadImg(@Query("companyid") String companyid,
                                           @Query("code") String code,
                                           @Query("timestamp") String timestamp,
                                           @Field("face") String face
    );

    /**
     * 获取门店后台图片自动上传
     */
    @Multipart
    @POST("/api/json/upload/upload.ashx?action=storeimages")
    Observable<UpFile> upShopFile(@Query("companyid") String companyid,
                                  @Query("code") String code,
                                  @Query("timestamp") String timestamp,
                                  @Part MultipartBody.Part file
    );

    /**
     * 用户中心上传营业执照
     */
    @POST("/api/json/upload/upload.ashx?action=images")
    Observable<CommonResult> upLoadYingyezhizhao(@Query("companyid") String companyid,
                                                 @Query("code") String code,
                                                 @Query("timestamp") String timestamp,
                                                 @Body RequestBody line
    );

    /**
     * CompanyId（String） 公司编号
     * id         是	string	商品ID
     * sum		是	int	数量
     */

    @GET("/api/json/shop/shop.ashx?action=updateshopcart")
    Observable<CommonResult> updateShopCarNum(@Query("companyid") String companyid,
                                              @Query("code") String code,
                                              @Query("timestamp") String timestamp,
                                              @Query("id") String id,
                                              @Query("sum") int sum
    );

    /**
     *微信支付接口
     *OrderNumber（String）订单编号
     *ip（String）IP地址
    */
    @GET("/api/json/shop/shop.ashx?action=weixinapppay")
    Observable<WechatPay> wechatPay(@Query("companyid") String companyid,
                                    @Query("code") String code,
                                    @Query("timestamp") String timestamp,
                                    @Query("ordernumber") String ordernumber,
                                    @Query("ip") String ip
    );
}
