// Stand-in for cn.sharesdk.wechat.friends.Wechat (ShareSDK): only the platform name constant.
package cn.sharesdk.wechat.friends;

public class Wechat {

    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
