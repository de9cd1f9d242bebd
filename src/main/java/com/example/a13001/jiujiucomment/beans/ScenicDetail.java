/*
 * Holds one detail record: a status and untyped return message, an id and title, several free-text
 * fields, location text, a VR id and link, a collect flag, four share fields and a list of class
 * entries. Each field is set and read on its own through its getter and setter; nothing here
 * derives, validates or links one field to another. Until set, ints read 0 and String, Object and
 * List fields are null, and toString prints all twenty-one fields in declaration order.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class ScenicDetail {

    /**
     * Holds the same status and untyped returnMsg pair as the other beans here; status reads 0
     * until set, and the Object must be type-checked before any cast.
     */
    private int status;
    private Object returnMsg;
    private int id;
    private String title;
    private String classname;
    /**
     * A single String rather than a list; any splitting into several images is left to the caller.
     */
    private String images;
    private String address;
    /**
     * kfsj, spsm, jtxx and descript are free text that is stored and returned exactly as given.
     */
    private String kfsj;
    private String spsm;
    private String jtxx;
    private String descript;
    /**
     * gps and gpsPicture are plain Strings; no coordinate parsing happens here, so a caller that
     * needs numbers must parse them itself.
     */
    private String gps;
    private String gpsPicture;
    /**
     * vrId and vrLink are set separately; a nonzero vrId does not guarantee that vrLink is
     * non-null.
     */
    private int vrId;
    private String vrLink;
    /**
     * An int that is only stored; no method here interprets or toggles it, and it reads 0 until
     * set.
     */
    private int collectStatus;
    /**
     * The four share fields are independent of title, images and descript and are not filled from
     * them.
     */
    private String shareName;
    private String sharePicture;
    private String shareDescript;
    private String shareLink;
    /**
     * Null until set; the setter stores the caller's list reference, and the getter returns that
     * same list.
     */
    private List<ClassArticleBean> classArticle;

    /**
     * String fields are quoted, so an unset title prints as title='null', while ints such as vrId
     * print bare, for example vrId=0.
     */
    @Override
    public String toString() {
        return "ScenicDetail{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", id=" + id +
                ", title='" + title + '\'' +
                ", classname='" + classname + '\'' +
                ", images='" + images + '\'' +
                ", address='" + address + '\'' +
                ", kfsj='" + kfsj + '\'' +
                ", spsm='" + spsm + '\'' +
                ", jtxx='" + jtxx + '\'' +
                ", descript='" + descript + '\'' +
                ", gps='" + gps + '\'' +
                ", gpsPicture='" + gpsPicture + '\'' +
                ", vrId=" + vrId +
                ", vrLink='" + vrLink + '\'' +
                ", collectStatus=" + collectStatus +
                ", shareName='" + shareName + '\'' +
                ", sharePicture='" + sharePicture + '\'' +
                ", shareDescript='" + shareDescript + '\'' +
                ", shareLink='" + shareLink + '\'' +
                ", classArticle=" + classArticle +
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getKfsj() {
        return kfsj;
    }

    public void setKfsj(String kfsj) {
        this.kfsj = kfsj;
    }

    public String getSpsm() {
        return spsm;
    }

    public void setSpsm(String spsm) {
        this.spsm = spsm;
    }

    public String getJtxx() {
        return jtxx;
    }

    public void setJtxx(String jtxx) {
        this.jtxx = jtxx;
    }

    public String getDescript() {
        return descript;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public String getGps() {
        return gps;
    }

    public void setGps(String gps) {
        this.gps = gps;
    }

    public String getGpsPicture() {
        return gpsPicture;
    }

    public void setGpsPicture(String gpsPicture) {
        this.gpsPicture = gpsPicture;
    }

    public int getVrId() {
        return vrId;
    }

    public void setVrId(int vrId) {
        this.vrId = vrId;
    }

    public String getVrLink() {
        return vrLink;
    }

    public void setVrLink(String vrLink) {
        this.vrLink = vrLink;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public String getShareName() {
        return shareName;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public String getSharePicture() {
        return sharePicture;
    }

    public void setSharePicture(String sharePicture) {
        this.sharePicture = sharePicture;
    }

    public String getShareDescript() {
        return shareDescript;
    }

    public void setShareDescript(String shareDescript) {
        this.shareDescript = shareDescript;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public List<ClassArticleBean> getClassArticle() {
        return classArticle;
    }

    public void setClassArticle(List<ClassArticleBean> classArticle) {
        this.classArticle = classArticle;
    }

    /**
     * One entry of classArticle, declared static so it can be built without a ScenicDetail and
     * then added to the list.
     */
    public static class ClassArticleBean {

        private int classid;
        /**
         * The field is spelled className with a capital N, unlike the outer classname, so the
         * getters are getClassName here and getClassname on ScenicDetail.
         */
        private String className;

        @Override
        public String toString() {
            return "ClassArticleBean{" +
                    "classid=" + classid +
                    ", className='" + className + '\'' +
                    '}';
        }

        public int getClassid() {
            return classid;
        }

        public void setClassid(int classid) {
            this.classid = classid;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }
    }
}
