// Stand-in for cn.sharesdk.tencent.qq.QQ (ShareSDK): only the platform name constant.
package cn.sharesdk.tencent.qq;

public class QQ {

    public static final String NAME = "QQ";

    private QQ() {
    }
}
