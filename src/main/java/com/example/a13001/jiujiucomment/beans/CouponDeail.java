/*
 * Holds one coupon record as plain mutable data: a status code, a message of unspecified type,
 * many int and String fields, and a nested StoreInfoBean, all reached through getters and setters.
 * Nothing validates, converts or copies values, so each getter returns what its setter last
 * stored, or 0 or null by default. toString renders the whole record in one string, and it
 * includes the nested store fields through storeInfo.
 */
package com.example.a13001.jiujiucomment.beans;

public class CouponDeail {

    /**
     * Top-level status code, 0 until setStatus runs.
     */
    private int status;
    /**
     * Typed only as Object, so callers must check the runtime type before casting; toString prints
     * it through its own toString, or as null when unset.
     */
    private Object returnMsg;
    /**
     * Fields with a leading capital still get conventionally cased accessors, e.g. Aid through
     * getAid and QZjsum through getQZjsum.
     */
    private int Aid;
    private String Atitle;
    private String Aimages;
    /**
     * The three Time fields are raw Strings with no parsing, so ordering or comparing them is left
     * to callers.
     */
    private String AhotTime;
    private String AstartTime;
    private String AoverTime;
    private int Areg;
    private String AregDscript;
    private int Axz1;
    private int Axz2;
    private int storeid;
    /**
     * Nested object held by reference and null until setStoreInfo runs, so
     * getStoreInfo().getGsName() throws NullPointerException on an unset record.
     */
    private StoreInfoBean storeInfo;
    private int Qid;
    private int QZjsum;
    private String QzjContent;
    /**
     * Both money amounts are Strings and no numeric handling occurs here, so arithmetic needs
     * parsing that copes with null and non-numeric text.
     */
    private String Qmoney;
    private String QxzMoney;
    private String couponName;
    private String couponType;
    private String couponSyxz;
    private String couponSyfw;
    /**
     * couponSygz is an int while the other coupon fields are Strings, so its default is 0 rather
     * than null.
     */
    private int couponSygz;
    private String Adescript;
    private String Acontent;
    private int AxfType;

    /**
     * String fields render quoted, so an unset Atitle shows Atitle='null'; Qmoney, QxzMoney and
     * returnMsg render without quotes, e.g. Qmoney=null, and storeInfo expands to
     * StoreInfoBean{...}, or prints null when unset.
     */
    @Override
    public String toString() {
        return "CouponDeail{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", Aid=" + Aid +
                ", Atitle='" + Atitle + '\'' +
                ", Aimages='" + Aimages + '\'' +
                ", AhotTime='" + AhotTime + '\'' +
                ", AstartTime='" + AstartTime + '\'' +
                ", AoverTime='" + AoverTime + '\'' +
                ", Areg=" + Areg +
                ", AregDscript='" + AregDscript + '\'' +
                ", Axz1=" + Axz1 +
                ", Axz2=" + Axz2 +
                ", storeid=" + storeid +
                ", storeInfo=" + storeInfo +
                ", Qid=" + Qid +
                ", QZjsum=" + QZjsum +
                ", QzjContent='" + QzjContent + '\'' +
                ", Qmoney=" + Qmoney +
                ", QxzMoney=" + QxzMoney +
                ", couponName='" + couponName + '\'' +
                ", couponType='" + couponType + '\'' +
                ", couponSyxz='" + couponSyxz + '\'' +
                ", couponSyfw='" + couponSyfw + '\'' +
                ", couponSygz=" + couponSygz +
                ", Adescript='" + Adescript + '\'' +
                ", Acontent='" + Acontent + '\'' +
                ", AxfType=" + AxfType +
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

    public String getAimages() {
        return Aimages;
    }

    public void setAimages(String Aimages) {
        this.Aimages = Aimages;
    }

    public String getAhotTime() {
        return AhotTime;
    }

    public void setAhotTime(String AhotTime) {
        this.AhotTime = AhotTime;
    }

    public String getAstartTime() {
        return AstartTime;
    }

    public void setAstartTime(String AstartTime) {
        this.AstartTime = AstartTime;
    }

    public String getAoverTime() {
        return AoverTime;
    }

    public void setAoverTime(String AoverTime) {
        this.AoverTime = AoverTime;
    }

    public int getAreg() {
        return Areg;
    }

    public void setAreg(int Areg) {
        this.Areg = Areg;
    }

    public String getAregDscript() {
        return AregDscript;
    }

    public void setAregDscript(String AregDscript) {
        this.AregDscript = AregDscript;
    }

    public int getAxz1() {
        return Axz1;
    }

    public void setAxz1(int Axz1) {
        this.Axz1 = Axz1;
    }

    public int getAxz2() {
        return Axz2;
    }

    public void setAxz2(int Axz2) {
        this.Axz2 = Axz2;
    }

    public int getStoreid() {
        return storeid;
    }

    public void setStoreid(int storeid) {
        this.storeid = storeid;
    }

    /**
     * Returns the nested object itself, so setters called on the result change this record's store
     * data.
     */
    public StoreInfoBean getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(StoreInfoBean storeInfo) {
        this.storeInfo = storeInfo;
    }

    public int getQid() {
        return Qid;
    }

    public void setQid(int Qid) {
        this.Qid = Qid;
    }

    public int getQZjsum() {
        return QZjsum;
    }

    public void setQZjsum(int QZjsum) {
        this.QZjsum = QZjsum;
    }

    public String getQzjContent() {
        return QzjContent;
    }

    public void setQzjContent(String QzjContent) {
        this.QzjContent = QzjContent;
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

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getCouponSyxz() {
        return couponSyxz;
    }

    public void setCouponSyxz(String couponSyxz) {
        this.couponSyxz = couponSyxz;
    }

    public String getCouponSyfw() {
        return couponSyfw;
    }

    public void setCouponSyfw(String couponSyfw) {
        this.couponSyfw = couponSyfw;
    }

    public int getCouponSygz() {
        return couponSygz;
    }

    public void setCouponSygz(int couponSygz) {
        this.couponSygz = couponSygz;
    }

    public String getAdescript() {
        return Adescript;
    }

    public void setAdescript(String Adescript) {
        this.Adescript = Adescript;
    }

    public String getAcontent() {
        return Acontent;
    }

    public void setAcontent(String Acontent) {
        this.Acontent = Acontent;
    }

    public int getAxfType() {
        return AxfType;
    }

    public void setAxfType(int AxfType) {
        this.AxfType = AxfType;
    }

    /**
     * Static nested holder for store fields; it can be built without a CouponDeail instance and is
     * attached through setStoreInfo.
     */
    public static class StoreInfoBean {

        private String GsName;
        private String GsPic;
        private String GsAddress;
        private String GsLxren;
        private String GsLxtell;
        private String GsLabel;
        private String GsHours;

        /**
         * Every field here is a quoted String, so a fresh instance renders each as 'null', e.g.
         * StoreInfoBean{GsName='null', GsPic='null', and so on.
         */
        @Override
        public String toString() {
            return "StoreInfoBean{" +
                    "GsName='" + GsName + '\'' +
                    ", GsPic='" + GsPic + '\'' +
                    ", GsAddress='" + GsAddress + '\'' +
                    ", GsLxren='" + GsLxren + '\'' +
                    ", GsLxtell='" + GsLxtell + '\'' +
                    ", GsLabel='" + GsLabel + '\'' +
                    ", GsHours='" + GsHours + '\'' +
                    '}';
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

        public String getGsLxren() {
            return GsLxren;
        }

        public void setGsLxren(String GsLxren) {
            this.GsLxren = GsLxren;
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

        /**
         * Last setter; like the others it stores its argument unchanged, null included.
         */
        public void setGsHours(String GsHours) {
            this.GsHours = GsHours;
        }
    }
}
