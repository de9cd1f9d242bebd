/*
 * Holds one page of a list response. It has status fields, count, pagesize and pageindex ints, and
 * a list of ListBean entries carrying a name, picture, VR and map strings, coordinates and a zoom
 * level. Values are only stored and read back; nothing here checks them or relates the count,
 * pagesize, pageindex and list to one another. The nested ListBean is separate from the one in
 * QvkanKan.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class ShangQuanList {

    private int status;
    /**
     * Typed Object, so callers must check its runtime type before casting.
     */
    private Object returnMsg;
    private int count;
    /**
     * Unset ints read as 0, so any code that divides by pagesize, for example to turn count into a
     * page count, must first guard against 0.
     */
    private int pagesize;
    private int pageindex;
    /**
     * Null until setList runs, so check it before iterating.
     */
    private List<ListBean> list;

    @Override
    public String toString() {
        return "ShangQuanList{" +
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
     * This type is separate from QvkanKan.ListBean despite the same simple name; code using both
     * must qualify one, for example ShangQuanList.ListBean.
     */
    public static class ListBean {

        private int quanId;
        private String quanName;
        private String quanPicture;
        private String quanVrPicture;
        private String quanVrLink;
        private String quanMap;
        /**
         * Lng and Lat are Strings, so map use needs parsing, for example
         * Double.parseDouble(getLat()), which throws if the value is null or not numeric.
         */
        private String Lng;
        private String Lat;
        /**
         * An int that defaults to 0 when never set.
         */
        private int zoom;
        /**
         * A String here, whereas QvkanKan.ListBean stores GPS as a double, so moving values
         * between the two needs conversion.
         */
        private String GPS;

        @Override
        public String toString() {
            return "ListBean{" +
                    "quanId=" + quanId +
                    ", quanName='" + quanName + '\'' +
                    ", quanPicture='" + quanPicture + '\'' +
                    ", quanVrPicture='" + quanVrPicture + '\'' +
                    ", quanVrLink='" + quanVrLink + '\'' +
                    ", quanMap='" + quanMap + '\'' +
                    ", Lng='" + Lng + '\'' +
                    ", Lat='" + Lat + '\'' +
                    ", zoom=" + zoom +
                    ", GPS='" + GPS + '\'' +
                    '}';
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

        public String getQuanPicture() {
            return quanPicture;
        }

        public void setQuanPicture(String quanPicture) {
            this.quanPicture = quanPicture;
        }

        public String getQuanVrPicture() {
            return quanVrPicture;
        }

        public void setQuanVrPicture(String quanVrPicture) {
            this.quanVrPicture = quanVrPicture;
        }

        public String getQuanVrLink() {
            return quanVrLink;
        }

        public void setQuanVrLink(String quanVrLink) {
            this.quanVrLink = quanVrLink;
        }

        public String getQuanMap() {
            return quanMap;
        }

        public void setQuanMap(String quanMap) {
            this.quanMap = quanMap;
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

        public int getZoom() {
            return zoom;
        }

        public void setZoom(int zoom) {
            this.zoom = zoom;
        }

        public String getGPS() {
            return GPS;
        }

        public void setGPS(String GPS) {
            this.GPS = GPS;
        }
    }
}
