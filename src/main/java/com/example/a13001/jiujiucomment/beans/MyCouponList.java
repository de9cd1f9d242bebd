/*
 * Holds a paged coupon response: status, message, a count, paging values and a List of ListBean
 * entries, each holding one coupon record with times, text fields, amounts, coupon descriptors and
 * store fields. Data enters through the setters, or by name-matched mapping of the sample keys
 * above, and leaves through the getters; nothing is stored except these values. The outer toString
 * relies on List.toString, which calls ListBean.toString on each entry, so a whole page prints on
 * one line.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class MyCouponList {
    /**
     * status : 100
     * returnMsg :
     * count : 2
     * pagesize : 0
     * pageindex : 1
     * list : [{"SnNewId":1745595,"SnStatus":0,"SnAddTime":"2018-10-15 15:25:40","SnEndTime":"2018-10-15 15:25:40","Atitle":"仅限100件活动使用,每个用户购买仅限一次","Aimages":"","Adescript":"仅限100件活动使用,每个用户购买仅限一次","QzjContent":"300","Qmoney":"1","QxzMoney":"0","couponName":"老北京干货肉丝面1份","couponType":"5","couponSyxz":"无","couponSyfw":"无","couponSygz":10,"StoreHours":"","StoreLabel":"","SnSyTime":"","SnSyDian":"","AxfType":0},{"SnNewId":1745600,"SnStatus":0,"SnAddTime":"2018-10-15 15:28:01","SnEndTime":"2018-10-15 15:28:01","Atitle":"仅限100件活动使用,每个用户购买仅限一次","Aimages":"","Adescript":"仅限100件活动使用,每个用户购买仅限一次","QzjContent":"300","Qmoney":"1","QxzMoney":"0","couponName":"老北京干货肉丝面1份","couponType":"5","couponSyxz":"无","couponSyfw":"无","couponSygz":10,"StoreHours":"","StoreLabel":"","SnSyTime":"","SnSyDian":"","AxfType":0}]
     */

    private int status;
    /**
     * Object type accepts any message value; the sample's empty message and a missing one print
     * differently in toString, as nothing versus null.
     */
    private Object returnMsg;
    /**
     * count is stored apart from list: in the sample count is 2 and the list has two entries, but
     * nothing here checks that list.size() equals count, so iterate by the list's own size.
     */
    private int count;
    /**
     * pagesize is 0 in the sample while pageindex is 1, so a zero page size must never be used as
     * a divisor when working out page totals.
     */
    private int pagesize;
    private int pageindex;
    /**
     * Null when the response has no list key, so callers must guard before iterating.
     */
    private List<ListBean> list;

    @Override
    public String toString() {
        // A null list prints as null; otherwise each entry is printed through ListBean.toString.
        return "MyCouponList{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", count=" + count +
                ", pagesize=" + pagesize +
                ", pageindex=" + pageindex +
                ", list=" + list +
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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public int getPageindex() {
        return pageindex;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so instances can be created without an enclosing MyCouponList.
     */
    public static class ListBean {
        /**
         * SnNewId : 1745595
         * SnStatus : 0
         * SnAddTime : 2018-10-15 15:25:40
         * SnEndTime : 2018-10-15 15:25:40
         * Atitle : 仅限100件活动使用,每个用户购买仅限一次
         * Aimages :
         * Adescript : 仅限100件活动使用,每个用户购买仅限一次
         * QzjContent : 300
         * Qmoney : 1
         * QxzMoney : 0
         * couponName : 老北京干货肉丝面1份
         * couponType : 5
         * couponSyxz : 无
         * couponSyfw : 无
         * couponSygz : 10
         * StoreHours :
         * StoreLabel :
         * SnSyTime :
         * SnSyDian :
         * AxfType : 0
         */

        private int SnNewId;
        /**
         * SnPh, memberId, StoreId and StoreName do not appear in the sample entry, so for such a
         * response they keep their defaults: null for the strings and 0 for the ints.
         */
        private String SnPh;
        private int SnStatus;
        private String SnAddTime;
        private String SnEndTime;
        private int memberId;
        private String Atitle;
        private String Aimages;
        private String Adescript;
        /**
         * QzjContent, Qmoney and QxzMoney are strings ("300", "1" and "0" in the sample), so
         * arithmetic or comparison needs explicit parsing, and Integer.parseInt throws on an empty
         * or null value.
         */
        private String QzjContent;
        private String Qmoney;
        private String QxzMoney;
        private String couponName;
        /**
         * couponType is text ("5" in the sample), so compare it with equals, not ==.
         */
        private String couponType;
        private String couponSyxz;
        private String couponSyfw;
        /**
         * couponSygz is an int (10 in the sample) while the fields around it are strings, so a
         * non-numeric value in the response will not fit this field.
         */
        private int couponSygz;
        private int StoreId;
        private String StoreName;
        private String StoreHours;
        private String StoreLabel;
        /**
         * SnSyTime and SnSyDian are empty strings in the sample entry, so display code must treat
         * empty and null alike.
         */
        private String SnSyTime;
        private String SnSyDian;
        /**
         * A primitive int, so a missing AxfType reads as 0, which is also the sample's value.
         */
        private int AxfType;

        @Override
        public String toString() {
            return "ListBean{" +
                    "SnNewId=" + SnNewId +
                    ", SnPh='" + SnPh + '\'' +
                    ", SnStatus=" + SnStatus +
                    ", SnAddTime='" + SnAddTime + '\'' +
                    ", SnEndTime='" + SnEndTime + '\'' +
                    ", memberId=" + memberId +
                    ", Atitle='" + Atitle + '\'' +
                    ", Aimages='" + Aimages + '\'' +
                    ", Adescript='" + Adescript + '\'' +
                    ", QzjContent='" + QzjContent + '\'' +
                    ", Qmoney=" + Qmoney +
                    ", QxzMoney=" + QxzMoney +
                    ", couponName='" + couponName + '\'' +
                    ", couponType='" + couponType + '\'' +
                    ", couponSyxz='" + couponSyxz + '\'' +
                    ", couponSyfw='" + couponSyfw + '\'' +
                    ", couponSygz=" + couponSygz +
                    ", StoreId=" + StoreId +
                    ", StoreName='" + StoreName + '\'' +
                    ", StoreHours='" + StoreHours + '\'' +
                    ", StoreLabel='" + StoreLabel + '\'' +
                    ", SnSyTime='" + SnSyTime + '\'' +
                    ", SnSyDian='" + SnSyDian + '\'' +
                    ", AxfType=" + AxfType +
                    '}';
        }

        public String getStoreHours() {
            return StoreHours;
        }

        /**
         * The parameter differs from the field StoreHours only in case, so the bare assignment
         * targets the field. Giving the parameter the field's exact name would make this a
         * self-assignment that leaves the field unchanged. The setters for the other capitalized
         * fields below follow the same pattern.
         */
        public void setStoreHours(String storeHours) {
            StoreHours = storeHours;
        }

        public String getStoreLabel() {
            return StoreLabel;
        }

        public void setStoreLabel(String storeLabel) {
            StoreLabel = storeLabel;
        }

        /**
         * The sample ids such as 1745595 fit well inside int range, so the int type holds them.
         */
        public int getSnNewId() {
            return SnNewId;
        }

        public void setSnNewId(int snNewId) {
            SnNewId = snNewId;
        }

        public String getSnPh() {
            return SnPh;
        }

        public void setSnPh(String snPh) {
            SnPh = snPh;
        }

        public int getSnStatus() {
            return SnStatus;
        }

        public void setSnStatus(int snStatus) {
            SnStatus = snStatus;
        }

        public String getSnAddTime() {
            return SnAddTime;
        }

        public void setSnAddTime(String snAddTime) {
            SnAddTime = snAddTime;
        }

        public String getSnEndTime() {
            return SnEndTime;
        }

        public void setSnEndTime(String snEndTime) {
            SnEndTime = snEndTime;
        }

        public int getMemberId() {
            return memberId;
        }

        /**
         * memberId and the lower-case coupon fields need this. because their parameters share the
         * field's exact name.
         */
        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public String getAtitle() {
            return Atitle;
        }

        public void setAtitle(String atitle) {
            Atitle = atitle;
        }

        public String getAimages() {
            return Aimages;
        }

        public void setAimages(String aimages) {
            Aimages = aimages;
        }

        public String getAdescript() {
            return Adescript;
        }

        public void setAdescript(String adescript) {
            Adescript = adescript;
        }

        public String getQzjContent() {
            return QzjContent;
        }

        public void setQzjContent(String qzjContent) {
            QzjContent = qzjContent;
        }

        public String getQmoney() {
            return Qmoney;
        }

        public void setQmoney(String qmoney) {
            Qmoney = qmoney;
        }

        public String getQxzMoney() {
            return QxzMoney;
        }

        public void setQxzMoney(String qxzMoney) {
            QxzMoney = qxzMoney;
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

        public int getStoreId() {
            return StoreId;
        }

        public void setStoreId(int storeId) {
            StoreId = storeId;
        }

        public String getStoreName() {
            return StoreName;
        }

        public void setStoreName(String storeName) {
            StoreName = storeName;
        }

        public String getSnSyTime() {
            return SnSyTime;
        }

        public void setSnSyTime(String snSyTime) {
            SnSyTime = snSyTime;
        }

        public String getSnSyDian() {
            return SnSyDian;
        }

        public void setSnSyDian(String snSyDian) {
            SnSyDian = snSyDian;
        }

        public int getAxfType() {
            return AxfType;
        }

        public void setAxfType(int axfType) {
            AxfType = axfType;
        }
    }
}
