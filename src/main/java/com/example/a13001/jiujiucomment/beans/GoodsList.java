/*
 * Holds one page of goods: a status code, a message, a total count, the page size and page index,
 * and a list of rows. Each row carries product and category data, a hit count, price and integral
 * text, and an int collected state. isChoosed and setChoosed read and write that int as a boolean.
 * Nothing here computes paging, so the count, size and index stay exactly as set.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class GoodsList {

    private int status;
    private Object returnMsg;
    /**
     * Stored apart from pagesize and pageindex. For a count of 45 and a pagesize of 10 a caller
     * would derive ceil(45 / 10) = 5 pages, but this bean does no such math.
     */
    private int count;
    private int pagesize;
    /**
     * Holds whatever index was set; nothing here fixes whether the first page is 0 or 1.
     */
    private int pageindex;
    private List<ListBean> list;

    @Override
    public String toString() {
        return "GoodsList{" +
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

        private int id;
        private String title;
        private String images;
        private int classid;
        private String className;
        private int hits;
        /**
         * price and integral are text, not numbers, so any arithmetic on them needs parsing first.
         */
        private String price;
        private String integral;
        // the member's collected state as the list answer gives it (1 collected); the collect box shows it
        private int collectStatus;

        @Override
        public String toString() {
            // collectStatus is left out of this text, so a logged row does not show its collected
            // state.
            return "ListBean{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", images='" + images + '\'' +
                    ", classid=" + classid +
                    ", className='" + className + '\'' +
                    ", hits=" + hits +
                    ", price='" + price + '\'' +
                    ", integral='" + integral + '\'' +
                    '}';
        }

        /**
         * True only for exactly 1; stored values of 0, 2 or -1 all read as false.
         */
        public boolean isChoosed() {
            return collectStatus == 1;
        }

        /**
         * Writes only 1 or 0, so any other stored value is replaced. A row holding 2 reads false,
         * and setChoosed(false) then stores 0.
         */
        public void setChoosed(boolean choosed) {
            collectStatus = choosed ? 1 : 0;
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

        public int getHits() {
            return hits;
        }

        public void setHits(int hits) {
            this.hits = hits;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }
    }
}
