/*
 * Carries a status and returnMsg, an appStatus int, three strings (appVersion, appCacheVersion and
 * appCopyRight), and one nested AppAdBean with a photoId plus photoName, photoPath and photoLink
 * strings. The outer toString embeds appAd by string concatenation, so a missing appAd prints as
 * appAd=null rather than failing. Nothing here compares versions or reacts to appStatus; the class
 * only stores values.
 */
package com.example.a13001.jiujiucomment.beans;

public class AppConfig {

    private int status;
    private Object returnMsg;
    private int appStatus;
    /**
     * Kept as a string, so any comparison is text-based unless the caller parses it. With
     * String.compareTo, "1.10" sorts before "1.9" because at the third character '1' is less than
     * '9'.
     */
    private String appVersion;
    private String appCacheVersion;
    private String appCopyRight;
    private AppAdBean appAd;

    @Override
    public String toString() {
        return "AppConfig{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", appStatus=" + appStatus +
                ", appVersion='" + appVersion + '\'' +
                ", appCacheVersion='" + appCacheVersion + '\'' +
                ", appCopyRight='" + appCopyRight + '\'' +
                ", appAd=" + appAd +
                '}';
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(Object returnMsg) {
        this.returnMsg = returnMsg;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppCacheVersion() {
        return appCacheVersion;
    }

    public void setAppCacheVersion(String appCacheVersion) {
        this.appCacheVersion = appCacheVersion;
    }

    public String getAppCopyRight() {
        return appCopyRight;
    }

    public void setAppCopyRight(String appCopyRight) {
        this.appCopyRight = appCopyRight;
    }

    public AppAdBean getAppAd() {
        return appAd;
    }

    public void setAppAd(AppAdBean appAd) {
        this.appAd = appAd;
    }

    /**
     * Nested holder for one photo record. It has no link back to the outer object and can be read
     * or passed on its own.
     */
    public static class AppAdBean {

        private int photoId;
        private String photoName;
        private String photoPath;
        /**
         * Returned exactly as stored; nothing here checks that it is well formed or non-empty.
         */
        private String photoLink;

        @Override
        public String toString() {
            return "AppAdBean{" +
                    "photoId=" + photoId +
                    ", photoName='" + photoName + '\'' +
                    ", photoPath='" + photoPath + '\'' +
                    ", photoLink='" + photoLink + '\'' +
                    '}';
        }

        public int getPhotoId() {
            return photoId;
        }

        public void setPhotoId(int photoId) {
            this.photoId = photoId;
        }

        public String getPhotoName() {
            return photoName;
        }

        public void setPhotoName(String photoName) {
            this.photoName = photoName;
        }

        public String getPhotoPath() {
            return photoPath;
        }

        public void setPhotoPath(String photoPath) {
            this.photoPath = photoPath;
        }

        public String getPhotoLink() {
            return photoLink;
        }

        public void setPhotoLink(String photoLink) {
            this.photoLink = photoLink;
        }
    }
}
