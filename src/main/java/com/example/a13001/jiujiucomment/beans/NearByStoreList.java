/*
 * Holds a paged store list response: status, message, count, paging values and a List of ListBean
 * entries, each made of Gs-prefixed fields, counters, map and coordinate strings, a double GPS
 * value and a coupon string. Values enter through the setters, or by name-matched mapping of the
 * sample keys, and leave through the getters; nothing is computed. toString chains List.toString
 * into ListBean.toString, so a whole page prints on one line.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class NearByStoreList {

    /**
     * status : 100
     * returnMsg:
     * count : 126
     * pagesize : 0
     * pageindex : 1
     * list : [{"GsId":373427,"GsLxren":"","GsLxtell":"","GsHours":"周一至周日  10:00-21:00","GsStart":10,"GsMoney":"0.00","quanName":"","GsHot":263,"commentCount":19,"GsLevel":1,"zoom":11,"GPS":7339.19,"couponList":""}]
     */

    private int status;
    private Object returnMsg;
    /**
     * count and the list size can differ, as in the sample (126 versus one entry shown), so loop
     * over list.size(), never over count.
     */
    private int count;
    /**
     * pagesize arrives as 0 in the sample, so any page arithmetic must guard against dividing by
     * it.
     */
    private int pagesize;
    private int pageindex;
    /**
     * Null when the key is missing, so check it before reading entries.
     */
    private List<ListBean> list;

    @Override
    public String toString() {
        return "NearByStoreList{" +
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
         * GsId : 373427
         * GsLxren :
         * GsLxtell :
         * GsHours : 周一至周日  10:00-21:00
         * GsStart : 10
         * GsMoney : 0.00
         * quanName :
         * GsHot : 263
         * commentCount : 19
         * GsLevel : 1
         * zoom : 11
         * GPS : 7339.19
         * couponList :
         */

        private int GsId;
        /**
         * GsName, GsPic, GsAddress, GsLabel, GsMap, Lng and Lat are absent from the sample entry,
         * so for such a response they remain null.
         */
        private String GsName;
        private String GsPic;
        private String GsAddress;
        private String GsLxren;
        private String GsLxtell;
        private String GsLabel;
        /**
         * GsHours is free text (a day range followed by a time range in the sample) and is not
         * parsed into times here.
         */
        private String GsHours;
        /**
         * GsStart is an int (10 in the sample) while GsMoney is a string ("0.00"), so the money
         * value keeps its two decimal places as text and must be parsed before any arithmetic.
         */
        private int GsStart;
        private String GsMoney;
        private String quanName;
        /**
         * GsHot, commentCount and GsLevel are primitive ints (263, 19 and 1 in the sample) and
         * read 0 when the key is missing.
         */
        private int GsHot;
        private int commentCount;
        private int GsLevel;


        private String GsMap;
        /**
         * Lng and Lat are strings, so map code must parse them to numbers, and an absent value is
         * null rather than 0.
         */
        private String Lng;
        private String Lat;
        /**
         * zoom is an int (11 in the sample), so a missing key reads as 0.
         */
        private int zoom;
        /**
         * double because the sample value 7339.19 has a fractional part that an int field could
         * not hold.
         */
        private double GPS;
        /**
         * Typed as String to match the sample's empty string; it is not split or parsed into a
         * list here.
         */
        private String couponList;



        @Override
        public String toString() {
            return "ListBean{" +
                    "GsId=" + GsId +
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
                    ", GsHot=" + GsHot +
                    ", commentCount=" + commentCount +
                    ", GsLevel=" + GsLevel +
                    ", GsMap='" + GsMap + '\'' +
                    ", Lng='" + Lng + '\'' +
                    ", Lat='" + Lat + '\'' +
                    ", zoom=" + zoom +
                    ", GPS=" + GPS +
                    ", couponList='" + couponList + '\'' +
                    '}';
        }

        public int getGsLevel() {
            return GsLevel;
        }

        public void setGsLevel(int gsLevel) {
            GsLevel = gsLevel;
        }

        public int getGsId() {
            return GsId;
        }

        public void setGsId(int gsId) {
            GsId = gsId;
        }

        public String getGsName() {
            return GsName;
        }

        public void setGsName(String gsName) {
            GsName = gsName;
        }

        public String getGsPic() {
            return GsPic;
        }

        public void setGsPic(String gsPic) {
            GsPic = gsPic;
        }

        public String getGsAddress() {
            return GsAddress;
        }

        public void setGsAddress(String gsAddress) {
            GsAddress = gsAddress;
        }

        public String getGsLxren() {
            return GsLxren;
        }

        public void setGsLxren(String gsLxren) {
            GsLxren = gsLxren;
        }

        public String getGsLxtell() {
            return GsLxtell;
        }

        public void setGsLxtell(String gsLxtell) {
            GsLxtell = gsLxtell;
        }

        public String getGsLabel() {
            return GsLabel;
        }

        public void setGsLabel(String gsLabel) {
            GsLabel = gsLabel;
        }

        public String getGsHours() {
            return GsHours;
        }

        public void setGsHours(String gsHours) {
            GsHours = gsHours;
        }

        public int getGsStart() {
            return GsStart;
        }

        public void setGsStart(int gsStart) {
            GsStart = gsStart;
        }

        public String getGsMoney() {
            return GsMoney;
        }

        public void setGsMoney(String gsMoney) {
            GsMoney = gsMoney;
        }

        public String getQuanName() {
            return quanName;
        }

        public void setQuanName(String quanName) {
            this.quanName = quanName;
        }

        public int getGsHot() {
            return GsHot;
        }

        public void setGsHot(int gsHot) {
            GsHot = gsHot;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }


        public String getGsMap() {
            return GsMap;
        }

        public void setGsMap(String gsMap) {
            GsMap = gsMap;
        }

        public String getLng() {
            return Lng;
        }

        public void setLng(String lng) {
            Lng = lng;
        }

        public String getLat() {
            return Lat;
        }

        public void setLat(String lat) {
            Lat = lat;
        }

        public int getZoom() {
            return zoom;
        }

        public void setZoom(int zoom) {
            this.zoom = zoom;
        }

        public double getGPS() {
            return GPS;
        }

        /**
         * Uses this. because the parameter shares the field's exact name; the setters of the other
         * capitalized fields use a lower-case parameter and a bare assignment instead.
         */
        public void setGPS(double GPS) {
            this.GPS = GPS;
        }

        public String getCouponList() {
            return couponList;
        }

        public void setCouponList(String couponList) {
            this.couponList = couponList;
        }
    }
}
