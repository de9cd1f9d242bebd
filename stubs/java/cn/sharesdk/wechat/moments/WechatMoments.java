// Stand-in for cn.sharesdk.wechat.moments.WechatMoments (ShareSDK): only the platform name constant.
package cn.sharesdk.wechat.moments;

public class WechatMoments {

    public static final String NAME = "WechatMoments";

    private WechatMoments() {
    }
}
