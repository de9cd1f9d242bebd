/*
 * Gathers constants shared across the app: cart and purchase action codes, request parameter
 * values, SharedPreferences and Intent extra keys, content channel IDs, and package names of app
 * stores. Most are literals, but COMPANY_ID is computed through MyUtils from the global context
 * when the class is first loaded. AppConstants must therefore not be touched before the
 * Application's onCreate has stored that context. Several channel constants are pipe-separated
 * lists that combine single IDs defined here.
 */
package com.example.a13001.jiujiucomment.base;

import com.example.a13001.jiujiucomment.application.YouJiuJiangApplication;
import com.example.a13001.jiujiucomment.utils.MyUtils;

public class AppConstants {

    public final static int TYPE_COMMON = 0;
    public final static int ADD_BUY = 1;
    public final static int ADD_BUYANDCAR = 2;
    public final static int ADD_INTERGRAL = 3;
    /**
     * Shares the value 1 with ADD_BUY, and ADD_SUCCESS shares 3 with ADD_INTERGRAL, so an int
     * alone cannot tell these pairs apart.
     */
    public final static int ADD_SECKILL = 1;
    public final static int ADD_SUCCESS = 3;
    //定义app类型
    public static final String FROM_MOBILE = "app";
    public static final String androidos = "Android";

    public static final String appCopyRight = "appCopyRight";

    public static final String INTERNET_HEAD = "https:";

    /**
     * Evaluated once during class initialisation. Because the field is static final, whatever
     * MyUtils returns at that moment is kept for the life of the process.
     */
    public static final String COMPANY_ID = MyUtils.getMetaValueInt(YouJiuJiangApplication.getContext(), "companyId");
    public static final String WEB_API = "QkkAPI";
    public static final int PAGE_SIZE = 30;
    //获取图片验证码
    public static final String IMAGE_CODE = "https://captcha.example/ValidateCode.aspx?size=2";

    /**
     * 当前定位城市
     */
    public final static String country = "天津市";

    /**
     * paymenttype
     */
    public final static String paymenttype = "支付宝";

    /**
     * 手机IMEI
     */
    public final static String imei ="imei";

    /**
     * 市
     */
    public final static String SUB_CITY = "subcity";

    /**
     * 市
     */
    public final static String SUB_CITY_NAME = "subcityname";
    /**
     * 搜索key
     */
    public final static String searchhint = "searchhint";

    //微信
    public static final String LOGINTYPE_WECHAT = "wxlogin";
    //QQ
    public static final String LOGINTYPE_QQ = "qqlogin";
    //新浪微博
    public static final String LOGINTYPE_SINA = "sinalogin";

    /**
     * 公共栏目ID
     */
    public static final String CHANNELID_GOODS = "103";//"商品";
    public static final String CHANNELID_SHOP = "105";//购物车
    /**
     * Joins VR_ID (101), JDDL_ID (104), CHANNELID_SHOP (105) and JDYJ_ID (107) with '|' into one
     * value.
     */
    public static final String CHANNELID_SEARCH = "101|104|105|107";//"搜索";
    public static final String MYARTICLE_ID = "108";
    public static final String JDDL_ID = "104";
    public static final String JDYJ_ID = "107";
    public static final String CREDITS_CHANEL_ID = "106";
    public static final String ABOUT_CHANEL_ID = "113";
    public static final String HELP_CHANEL_ID = "114";
    public static final String SECLILL_CHANEL_ID = "115";
    public static final String VR_ID = "101";
    public static final String VIDEO_ID = "117";
    public static final String YOUJI_ID = "10026";
    public static final String RWGS_SPECIAL_ID = "10018";
    public static final String SHANRQUANSHANGCHENG_ID = "126";// 善融
    /**
     * Includes 10018, the same ID as RWGS_SPECIAL_ID.
     */
    public static final String JINGCAITUIJIAN = "10017|10018|10019|10020";
    public static final String FOODTUIJIAN = "10021|10022|10023";
    /**
     * Combines YOUJI_ID (10026) and WANFA_ID (10077).
     */
    public static final String YOUJIANDWANFA_ID = "10026|10077";
    /*
       应用市场包名
      */
    public static final String HUAWEI_MARKET = "com.huawei.appmarket";
    public static final String VIVO_MARKET = "com.bbk.appstore";
    public static final String OPPO_MARKET = "com.oppo.market";
    public static final String YYB_MARKET = "com.tencent.android.qqdownloader";
    public static final String XIAOMI_MARKET = "com.xiaomi.market";
    /**
     * sharepreferences  手机
     */
    public final static String USER_MOBILE = "user_mobile";
    /**
     * sharepreferences key 用户id
     */
    public final static String USER_ID = "user_id";
    /**
     * sharepreferences key 用户头像
     */
    public final static String USER_FACE = "user_face";
    public final static String USER_NAME = "user_name";
    /**
     * 保存用户的相关信息
     */
    public final static String USER_INFO = "user_info";
    /**
     * 个人中心关于我们栏目ID
     */
    public final static String ABOUT_US = "10038";
    /**
     * 声明联系我们栏目ID
     */
    public final static String SHOP_XIEYIJISHENMING = "10055";
    /**
     * Same value as MEMBER_LIANXIKEFU below, 10048.
     */
    public final static String SHOP_LIANXIKEFU = "10048";
    /**
     * 个人中心玩法栏目ID
     */
    public final static String WANFA_ID = "10077";
    /**
     * 个人中心积分级别栏目ID
     */
    public final static String SHOP_JIFENJIEDU = "10075";
    /**
     * 个人中心协议及声明栏目ID
     */
    public final static String MEMBER_XIEYIJISHENMING = "10049";
    /**
     * 个人中心联系客服栏目ID
     */
    public final static String MEMBER_LIANXIKEFU = "10048";
    /**
     * 个人中心会员级别栏目ID
     */
    public final static String MEMBER_JIFENJIEDU = "10047";
    public static final String CALENDAR = "10087";// 日历
    public static final String DENGJIGUIZE = "10081";//级别规则
    public static final String USER_AGENT = "qkkcnandroid";
    public static final String FIRST_OPEN = "first_open";

    /** 轮播图面 新页面传值  */
    public static final String photoId = "photoId";
    public static final String photoLink = "photoLink";
    public static final String photoPath = "photoPath";
    public static final String photoName = "photoName";
    public static final String channelid = "channelid";
    public static final String CONTENT_ID = "contentid";
    public static final String YINSISHENGMING = "10083";
}
