/*
 * Holds one page of ListBean entries along with status, an Object returnMsg and the count,
 * pagesize and pageindex ints, all set and read through getter and setter pairs. Nothing here
 * computes one paging value from another or checks that the list size fits pagesize. Each ListBean
 * also carries an isChoosed flag that lives only on the Java object: toString leaves it out, and
 * it is false for every new entry until setChoosed is called.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class Collect {

    private int status;
    private Object returnMsg;
    /**
     * count, pagesize and pageindex are independent ints; for example count 25 with pagesize 10 is
     * stored as those two numbers only, and the 3 pages they imply are not computed here.
     */
    private int count;
    private int pagesize;
    private int pageindex;
    /**
     * Null until setList; the setter keeps the caller's list object itself, so edits made through
     * either reference are shared.
     */
    private List<ListBean> list;

    @Override
    public String toString() {
        return "Collect{" +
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

    public static class ListBean {

        /**
         * The field is spelled collectlId and its getter and setter follow that spelling, so
         * callers must use getCollectlId.
         */
        private int collectlId;
        private int GsId;
        private String GsName;
        private String GsPic;
        private String GsAddress;
        private String GsLxren;
        private String GsLxtell;
        private String GsLabel;
        private String GsHours;
        private int GsStart;
        /**
         * GsMoney is a String, unlike the int GsStart and commentCount, so it is kept as text
         * exactly as set.
         */
        private String GsMoney;
        private String quanName;
        private int commentCount;
        /**
         * Held as a single String, not a List; nothing here splits it into entries.
         */
        private String couponList;

        /**
         * Defaults to false; because the boolean is named isChoosed, its accessors are isChoosed
         * and setChoosed, which JavaBeans introspection treats as a property named choosed.
         */
        private boolean isChoosed;

        public boolean isChoosed() {
            return isChoosed;
        }

        public void setChoosed(boolean choosed) {
            isChoosed = choosed;
        }

        /**
         * Quotes string fields and prints ints bare, so a null GsName appears as GsName='null'.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "collectlId=" + collectlId +
                    ", GsId=" + GsId +
                    ", GsName='" + GsName + '\'' +
                    ", GsPic='" + GsPic + '\'' +
                    ", GsAddress='" + GsAddress + '\'' +
                    ", GsLxren='" + GsLxren + '\'' +
                    ", GsLxtell='" + GsLxtell + '\'' +
                    ", GsLabel='" + GsLabel + '\'' +
                    ", GsHours='" + GsHours + '\'' +
                    ", GsStart=" + GsStart +
                    ", GsMoney='" + GsMoney + '\'' +
                    ", quanName='" + quanName + '\'' +
                    ", commentCount=" + commentCount +
                    ", couponList='" + couponList + '\'' +
                    '}';
        }

        public int getCollectlId() {
            return collectlId;
        }

        public void setCollectlId(int collectlId) {
            this.collectlId = collectlId;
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

        public String getQuanName() {
            return quanName;
        }

        public void setQuanName(String quanName) {
            this.quanName = quanName;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public String getCouponList() {
            return couponList;
        }

        public void setCouponList(String couponList) {
            this.couponList = couponList;
        }
    }
}
