/*
 * Holds one page of item entries, alongside status, returnMsg, count, pagesize and pageindex, all
 * set from outside through setters. The paging values are independent ints, and nothing here
 * derives one from another. Nothing checks that list holds at most pagesize entries or that count
 * covers them. For example, pagesize 10 with a list of 15 entries is kept as is. Each ListBean
 * holds an id, title, two image strings, a channel id and two name strings.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class SmallGoodsList {

    private int status;
    private Object returnMsg;
    /**
     * Stored separately from list, so it can differ from list.size(); it reads 0 until set.
     */
    private int count;
    /**
     * Reads 0 when never set, so code that divides by this value must guard against zero.
     */
    private int pagesize;
    /**
     * Whether the first page is 0 or 1 is not fixed here, and 0 is also the unset default.
     */
    private int pageindex;
    /**
     * Null until set; the setter stores the caller's list reference rather than a copy.
     */
    private List<ListBean> list;

    /**
     * Prints the ints bare and expands the list through each ListBean's toString.
     */
    @Override
    public String toString() {
        return "SmallGoodsList{" +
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
     * One item entry. The id and channelid are ints, and every other field is a String.
     */
    public static class ListBean {

        private int id;
        private String title;
        /**
         * images and images200 are set independently; neither is derived from the other, so either
         * may be null while the other is filled.
         */
        private String images;
        private String images200;
        /**
         * Reads 0 until set and has no check tying it to channelName.
         */
        private int channelid;
        private String channelName;
        private String className;

        /**
         * Quotes each string field; id and channelid are printed bare.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", images='" + images + '\'' +
                    ", images200='" + images200 + '\'' +
                    ", channelid=" + channelid +
                    ", channelName='" + channelName + '\'' +
                    ", className='" + className + '\'' +
                    '}';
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

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getImages200() {
            return images200;
        }

        public void setImages200(String images200) {
            this.images200 = images200;
        }

        public int getChannelid() {
            return channelid;
        }

        public void setChannelid(int channelid) {
            this.channelid = channelid;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }
    }
}
