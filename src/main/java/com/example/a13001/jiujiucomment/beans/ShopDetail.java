/*
 * Holds one shop-detail record as mutable fields, each with a getter and setter, plus nested
 * holder types for coupon entries, article-class entries and a photo section. The photo section is
 * two levels deep: a PhotoListBean wraps a list of ListBeanX groups, and each group wraps a list
 * of ListBean entries. No value is checked or converted. Each setter stores exactly what it
 * receives, and each getter returns that same value or reference. Int and double fields read as
 * zero and reference fields as null until set, so code that reads the lists or nested objects must
 * handle null. The toString methods chain through the nesting, so printing a ShopDetail also
 * prints every coupon, class and photo entry inside it.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class ShopDetail {

    private int status;
    /**
     * Declared as Object, so any value set here keeps its runtime type and callers must check or
     * cast it before use. In toString it is concatenated through its own toString, and it prints
     * as null when unset.
     */
    private Object returnMsg;
    /**
     * Int fields such as this one read 0 until a setter runs, so an unset record cannot be told
     * apart from one set to 0.
     */
    private int GsId;
    private String GsName;
    private String GsPic;
    private String GsAddress;
    private String GsLxtell;
    private String GsLabel;
    private String GsHours;
    private int GsStart;
    /**
     * Kept as text rather than a number, so any arithmetic on it needs parsing first, and an empty
     * or malformed string would fail at that step.
     */
    private String GsMoney;
    private String GsMap;
    /**
     * Lng and Lat are strings while GPS below is a double, so code that combines them must parse
     * these two first.
     */
    private String Lng;
    private String Lat;
    /**
     * A primitive double, so it reads 0.0 when never set, the same as an explicit 0.0.
     */
    private double GPS;
    private String gpsPicture;
    private int groupId;
    private int quanId;
    private String quanName;
    /**
     * gsFen1, GsFen2 and gsFen3 are separate strings with no link between them in this class; each
     * getter returns only its own field.
     */
    private String gsFen1;
    private String GsFen2;
    private String gsFen3;
    private String gsImpress;
    private String gsIntro;
    /**
     * An int held apart from any list in this class, so nothing keeps it in step with the number
     * of entries stored elsewhere.
     */
    private int gsComment;
    private String gsVr;
    private String gsVrLink;
    /**
     * A bare int with no allowed range enforced here; it reads 0 until set.
     */
    private int collectStatus;
    private String shareName;
    private String sharePicture;
    private String shareDescript;
    private String shareLink;
    /**
     * Null until setCouponList runs. The setter keeps the caller's list object rather than a copy,
     * so later changes to that list show up through the getter and in toString.
     */
    private List<CouponListBean> couponList;
    private List<ClassArticleBean> classArticle;
    /**
     * A single PhotoListBean object, not a list: the actual groups sit one level down, in its list
     * field.
     */
    private PhotoListBean photoList;

    /**
     * Builds one line by plain concatenation. String fields are wrapped in single quotes, while
     * numbers, returnMsg, lists and the nested object are not. A null string prints in quotes, so
     * an unset GsName appears as GsName='null'. Lists print through List.toString, which calls
     * each element's toString, so coupons appear as CouponListBean{...} entries inside square
     * brackets.
     */
    @Override
    public String toString() {
        return "ShopDetail{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", GsId=" + GsId +
                ", GsName='" + GsName + '\'' +
                ", GsPic='" + GsPic + '\'' +
                ", GsAddress='" + GsAddress + '\'' +
                ", GsLxtell='" + GsLxtell + '\'' +
                ", GsLabel='" + GsLabel + '\'' +
                ", GsHours='" + GsHours + '\'' +
                ", GsStart=" + GsStart +
                ", GsMoney='" + GsMoney + '\'' +
                ", GsMap='" + GsMap + '\'' +
                ", Lng='" + Lng + '\'' +
                ", Lat='" + Lat + '\'' +
                ", GPS=" + GPS +
                ", gpsPicture='" + gpsPicture + '\'' +
                ", groupId=" + groupId +
                ", quanId=" + quanId +
                ", quanName='" + quanName + '\'' +
                ", gsFen1='" + gsFen1 + '\'' +
                ", GsFen2='" + GsFen2 + '\'' +
                ", gsFen3='" + gsFen3 + '\'' +
                ", gsImpress='" + gsImpress + '\'' +
                ", gsIntro='" + gsIntro + '\'' +
                ", gsComment=" + gsComment +
                ", gsVr='" + gsVr + '\'' +
                ", gsVrLink='" + gsVrLink + '\'' +
                ", collectStatus=" + collectStatus +
                ", shareName='" + shareName + '\'' +
                ", sharePicture='" + sharePicture + '\'' +
                ", shareDescript='" + shareDescript + '\'' +
                ", shareLink='" + shareLink + '\'' +
                ", couponList=" + couponList +
                ", classArticle=" + classArticle +
                ", photoList=" + photoList +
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

    public int getGsId() {
        return GsId;
    }

    public void setGsId(int GsId) {
        this.GsId = GsId;
    }

    public String getGsName() {
        return GsName;
    }

    public void setGsName(String GsName) {
        this.GsName = GsName;
    }

    public String getGsPic() {
        return GsPic;
    }

    public void setGsPic(String GsPic) {
        this.GsPic = GsPic;
    }

    public String getGsAddress() {
        return GsAddress;
    }

    public void setGsAddress(String GsAddress) {
        this.GsAddress = GsAddress;
    }

    public String getGsLxtell() {
        return GsLxtell;
    }

    public void setGsLxtell(String GsLxtell) {
        this.GsLxtell = GsLxtell;
    }

    public String getGsLabel() {
        return GsLabel;
    }

    public void setGsLabel(String GsLabel) {
        this.GsLabel = GsLabel;
    }

    public String getGsHours() {
        return GsHours;
    }

    public void setGsHours(String GsHours) {
        this.GsHours = GsHours;
    }

    public int getGsStart() {
        return GsStart;
    }

    public void setGsStart(int GsStart) {
        this.GsStart = GsStart;
    }

    public String getGsMoney() {
        return GsMoney;
    }

    public void setGsMoney(String GsMoney) {
        this.GsMoney = GsMoney;
    }

    public String getGsMap() {
        return GsMap;
    }

    public void setGsMap(String GsMap) {
        this.GsMap = GsMap;
    }

    public String getLng() {
        return Lng;
    }

    public void setLng(String Lng) {
        this.Lng = Lng;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String Lat) {
        this.Lat = Lat;
    }

    public double getGPS() {
        return GPS;
    }

    public void setGPS(double GPS) {
        this.GPS = GPS;
    }

    public String getGpsPicture() {
        return gpsPicture;
    }

    public void setGpsPicture(String gpsPicture) {
        this.gpsPicture = gpsPicture;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getQuanId() {
        return quanId;
    }

    public void setQuanId(int quanId) {
        this.quanId = quanId;
    }

    public String getQuanName() {
        return quanName;
    }

    public void setQuanName(String quanName) {
        this.quanName = quanName;
    }

    public String getGsFen1() {
        return gsFen1;
    }

    public void setGsFen1(String gsFen1) {
        this.gsFen1 = gsFen1;
    }

    public String getGsFen2() {
        return GsFen2;
    }

    public void setGsFen2(String GsFen2) {
        this.GsFen2 = GsFen2;
    }

    public String getGsFen3() {
        return gsFen3;
    }

    public void setGsFen3(String gsFen3) {
        this.gsFen3 = gsFen3;
    }

    public String getGsImpress() {
        return gsImpress;
    }

    public void setGsImpress(String gsImpress) {
        this.gsImpress = gsImpress;
    }

    public String getGsIntro() {
        return gsIntro;
    }

    public void setGsIntro(String gsIntro) {
        this.gsIntro = gsIntro;
    }

    public int getGsComment() {
        return gsComment;
    }

    public void setGsComment(int gsComment) {
        this.gsComment = gsComment;
    }

    public String getGsVr() {
        return gsVr;
    }

    public void setGsVr(String gsVr) {
        this.gsVr = gsVr;
    }

    public String getGsVrLink() {
        return gsVrLink;
    }

    public void setGsVrLink(String gsVrLink) {
        this.gsVrLink = gsVrLink;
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

    /**
     * Returns the stored list itself, so adding or removing through the result changes this bean's
     * state.
     */
    public List<CouponListBean> getCouponList() {
        return couponList;
    }

    /**
     * Stores the reference as given, null included. No defensive copy is taken.
     */
    public void setCouponList(List<CouponListBean> couponList) {
        this.couponList = couponList;
    }

    public List<ClassArticleBean> getClassArticle() {
        return classArticle;
    }

    public void setClassArticle(List<ClassArticleBean> classArticle) {
        this.classArticle = classArticle;
    }

    /**
     * May return null when the photo section was never set, so callers should test for null before
     * reading its status or list.
     */
    public PhotoListBean getPhotoList() {
        return photoList;
    }

    public void setPhotoList(PhotoListBean photoList) {
        this.photoList = photoList;
    }

    /**
     * One entry of couponList, with an int id and three strings. Both money values are text, so
     * comparing or adding them needs parsing first.
     */
    public static class CouponListBean {

        private int Aid;
        private String Atitle;
        private String Qmoney;
        private String QxzMoney;

        /**
         * Prints the int id bare and quotes the three string fields, matching the format of the
         * outer toString.
         */
        @Override
        public String toString() {
            return "CouponListBean{" +
                    "Aid=" + Aid +
                    ", Atitle='" + Atitle + '\'' +
                    ", Qmoney='" + Qmoney + '\'' +
                    ", QxzMoney='" + QxzMoney + '\'' +
                    '}';
        }

        public int getAid() {
            return Aid;
        }

        public void setAid(int Aid) {
            this.Aid = Aid;
        }

        public String getAtitle() {
            return Atitle;
        }

        public void setAtitle(String Atitle) {
            this.Atitle = Atitle;
        }

        public String getQmoney() {
            return Qmoney;
        }

        public void setQmoney(String Qmoney) {
            this.Qmoney = Qmoney;
        }

        public String getQxzMoney() {
            return QxzMoney;
        }

        public void setQxzMoney(String QxzMoney) {
            this.QxzMoney = QxzMoney;
        }
    }

    /**
     * One entry of classArticle: an int id paired with a name string, with nothing tying either
     * value to other fields of ShopDetail.
     */
    public static class ClassArticleBean {

        private int classid;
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

    /**
     * Carries its own status, separate from ShopDetail.status, so the outer record and this
     * section can hold different values. The list holds the photo groups.
     */
    public static class PhotoListBean {

        private int status;
        private List<ListBeanX> list;

        /**
         * Prints status and then the list, which expands through each ListBeanX's toString and
         * then each ListBean's toString.
         */
        @Override
        public String toString() {
            return "PhotoListBean{" +
                    "status=" + status +
                    ", list=" + list +
                    '}';
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns the stored group list reference, or null when unset.
         */
        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        /**
         * One named photo group whose list holds the ListBean entries of that group.
         */
        public static class ListBeanX {

            private String photoGroupName;
            private List<ListBean> list;

            /**
             * Nested printing goes one level further here, so a full ShopDetail string includes
             * every ListBean of every group.
             */
            @Override
            public String toString() {
                return "ListBeanX{" +
                        "photoGroupName='" + photoGroupName + '\'' +
                        ", list=" + list +
                        '}';
            }

            public String getPhotoGroupName() {
                return photoGroupName;
            }

            public void setPhotoGroupName(String photoGroupName) {
                this.photoGroupName = photoGroupName;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * A single preview entry. It carries its own photoGroupName, and nothing here makes it
             * match the photoGroupName of the enclosing ListBeanX.
             */
            public static class ListBean {

                private int photoGroupId;
                private String photoGroupName;
                private String photoPreviewPath;

                /**
                 * Same quoting rules as the outer classes: photoGroupId is printed bare, and the
                 * two string fields are quoted.
                 */
                @Override
                public String toString() {
                    return "ListBean{" +
                            "photoGroupId=" + photoGroupId +
                            ", photoGroupName='" + photoGroupName + '\'' +
                            ", photoPreviewPath='" + photoPreviewPath + '\'' +
                            '}';
                }

                public int getPhotoGroupId() {
                    return photoGroupId;
                }

                public void setPhotoGroupId(int photoGroupId) {
                    this.photoGroupId = photoGroupId;
                }

                public String getPhotoGroupName() {
                    return photoGroupName;
                }

                public void setPhotoGroupName(String photoGroupName) {
                    this.photoGroupName = photoGroupName;
                }

                /**
                 * Returns the path text as stored; no resolution against a base address happens in
                 * this class.
                 */
                public String getPhotoPreviewPath() {
                    return photoPreviewPath;
                }

                public void setPhotoPreviewPath(String photoPreviewPath) {
                    this.photoPreviewPath = photoPreviewPath;
                }
            }
        }
    }
}
