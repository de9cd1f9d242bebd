/*
 * Holds a status, a message, a count and a list of ListBean items, each only an id, a title and an
 * images string. The accessors pass values through unchecked, and toString places each item's own
 * output inside the outer one.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class MyArticle {

    private int status;
    private Object returnMsg;
    /**
     * Independent of list; nothing here recomputes it when the list changes.
     */
    private int count;
    private List<ListBean> list;

    @Override
    public String toString() {
        return "MyArticle{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", count=" + count +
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

    /**
     * Returns the list it stores, not a copy, so a caller's edits reach this object; it is null
     * until set.
     */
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

        /**
         * Example: id 2, title "Note" and images "n.png" prints ListBean{id=2, title='Note',
         * images='n.png'}.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", images='" + images + '\'' +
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
    }
}
