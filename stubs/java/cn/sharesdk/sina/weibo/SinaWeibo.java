// Stand-in for cn.sharesdk.sina.weibo.SinaWeibo (ShareSDK): only the platform name constant.
package cn.sharesdk.sina.weibo;

public class SinaWeibo {

    public static final String NAME = "SinaWeibo";

    private SinaWeibo() {
    }
}
