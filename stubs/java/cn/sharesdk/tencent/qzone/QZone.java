// Stand-in for cn.sharesdk.tencent.qzone.QZone (ShareSDK): only the platform name constant.
package cn.sharesdk.tencent.qzone;

public class QZone {

    public static final String NAME = "QZone";

    private QZone() {
    }
}
