/*
 * A paged response holder: status, returnMsg, allcount, count, pagesize, pageindex and a list of
 * ListBean records. Each ListBean row combines record fields such as SnNewId and SnAddTime with
 * coupon fields and store fields. Every value is stored and returned unchanged, and no method
 * computes or checks paging. Unlike FindClass and FindFenlei, this class has no errcode field.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class HeXiaoJiLu {

    @Override
    public String toString() {
        return "HeXiaoJiLu{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", allcount=" + allcount +
                ", count=" + count +
                ", pagesize=" + pagesize +
                ", pageindex=" + pageindex +
                ", list=" + list +
                '}';
    }

    /**
     * allcount, count, pagesize and pageindex are independent ints. No method derives one from
     * another or checks them against the list, and each reads 0 when unset.
     */
    private int allcount;
    private int status;
    /**
     * An Object, so any value or null can be stored. Callers must check its type before using it
     * as text.
     */
    private Object returnMsg;
    private int count;
    private int pagesize;
    private int pageindex;
    /**
     * Defaults to null and is stored by reference; changes to the list given to setList show
     * through getList.
     */
    private List<ListBean> list;

    public int getAllcount() {
        return allcount;
    }

    public void setAllcount(int allcount) {
        this.allcount = allcount;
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
     * Holds one row as 21 fields, mostly strings. The int fields are SnNewId, memberId, couponSygz
     * and StoreId, and each reads 0 when unset.
     */
    public static class ListBean {

        private int SnNewId;
        private String SnPh;
        private String SnAddTime;
        private String SnEndTime;
        /**
         * memberId is an int here but a String in DetailGoods.ContentBean.
         */
        private int memberId;
        private String Atitle;
        private String Aimages;
        private String QzjContent;
        /**
         * Qmoney and QxzMoney are kept as Strings; nothing here parses them into numbers, so any
         * arithmetic must parse them first.
         */
        private String Qmoney;
        private String QxzMoney;
        private String couponName;
        private String couponType;
        private String couponSyxz;
        private String couponSyfw;
        /**
         * couponSygz is an int, unlike the other coupon fields, which are Strings.
         */
        private int couponSygz;
        /**
         * StoreId is an int here but a String in DetailGoods.ContentBean.
         */
        private int StoreId;
        private String StoreName;
        private String SnSyTime;
        private String SnSyDian;
        private String StoreHours;
        private String StoreLabel;

        public String getStoreHours() {
            return StoreHours;
        }

        /**
         * The parameter is lowercase storeHours and the field is StoreHours. Because Java names
         * are case-sensitive, the bare assignment reaches the field. Renaming the parameter to
         * match the field exactly would turn this line into a self-assignment.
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

        @Override
        public String toString() {
            // Fields print in the order listed here, which puts StoreHours and StoreLabel last
            // even though their accessors come first in the class. Strings print quoted and ints
            // bare.
            return "ListBean{" +
                    "SnNewId=" + SnNewId +
                    ", SnPh='" + SnPh + '\'' +
                    ", SnAddTime='" + SnAddTime + '\'' +
                    ", SnEndTime='" + SnEndTime + '\'' +
                    ", memberId=" + memberId +
                    ", Atitle='" + Atitle + '\'' +
                    ", Aimages='" + Aimages + '\'' +
                    ", QzjContent='" + QzjContent + '\'' +
                    ", Qmoney='" + Qmoney + '\'' +
                    ", QxzMoney='" + QxzMoney + '\'' +
                    ", couponName='" + couponName + '\'' +
                    ", couponType='" + couponType + '\'' +
                    ", couponSyxz='" + couponSyxz + '\'' +
                    ", couponSyfw='" + couponSyfw + '\'' +
                    ", couponSygz=" + couponSygz +
                    ", StoreId=" + StoreId +
                    ", StoreName='" + StoreName + '\'' +
                    ", SnSyTime='" + SnSyTime + '\'' +
                    ", SnSyDian='" + SnSyDian + '\'' +
                    ", StoreHours='" + StoreHours + '\'' +
                    ", StoreLabel='" + StoreLabel + '\'' +
                    '}';
        }

        public int getSnNewId() {
            return SnNewId;
        }

        /**
         * Like most setters in this class, this relies on the parameter's lowercase first letter
         * to tell it apart from the field, without using this.
         */
        public void setSnNewId(int snNewId) {
            SnNewId = snNewId;
        }

        public String getSnPh() {
            return SnPh;
        }

        public void setSnPh(String snPh) {
            SnPh = snPh;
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
         * Here the parameter and field share the same spelling, memberId, so this. is needed for
         * the value to reach the field.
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

        /**
         * The last setter follows the same case-difference pattern: snSyDian is the parameter and
         * SnSyDian is the field.
         */
        public void setSnSyDian(String snSyDian) {
            SnSyDian = snSyDian;
        }
    }
}
