/*
 * Holds a status code, an untyped message, a count and a list of ListBean entries, each made of
 * eight strings about a store and a comment. The outer object reaches its entries only through the
 * list reference. count is stored separately, and no code ties it to the size of the list.
 * toString prints the list through each entry's own toString.
 */
package com.example.a13001.jiujiucomment.beans;

import java.io.Serializable;
import java.util.List;

public class WoDeDianPin {

    private int status;
    private Object returnMsg;
    /**
     * Set independently of list, so a count of 5 alongside a list of 2 entries is kept as given.
     * The number of entries actually held is getList().size(), once the list is non-null.
     */
    private int count;
    private List<ListBean> list;

    @Override
    public String toString() {
        return "WoDeDianPin{" +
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
     * Returns the stored list object itself, so changes made through it show up in this holder. It
     * is null until setList is called.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Only this nested type implements Serializable, so its instances can be written with Java
     * serialization but the outer holder cannot. No serialVersionUID is declared, so the JVM
     * derives one from the class shape. Adding, removing or retyping a field changes that value,
     * and data written under the old shape then fails to read back.
     */
    public static class ListBean implements Serializable {

        /**
         * The field name starts with a capital letter, unlike its neighbours. Its accessors are
         * still named getStoreName and setStoreName.
         */
        private String StoreName;
        private String storePhoto;
        private String commentContent;
        private String commentImages;
        private String commentLabel;
        private String commentLevel;
        private String commentTime;
        private String commentZc;

        @Override
        public String toString() {
            // String fields print inside single quotes, so an unset field shows as
            // commentZc='null' rather than a bare null.
            return "ListBean{" +
                    "StoreName='" + StoreName + '\'' +
                    ", storePhoto='" + storePhoto + '\'' +
                    ", commentContent='" + commentContent + '\'' +
                    ", commentImages='" + commentImages + '\'' +
                    ", commentLabel='" + commentLabel + '\'' +
                    ", commentLevel='" + commentLevel + '\'' +
                    ", commentTime='" + commentTime + '\'' +
                    ", commentZc='" + commentZc + '\'' +
                    '}';
        }

        public String getStoreName() {
            return StoreName;
        }

        public void setStoreName(String StoreName) {
            this.StoreName = StoreName;
        }

        public String getStorePhoto() {
            return storePhoto;
        }

        public void setStorePhoto(String storePhoto) {
            this.storePhoto = storePhoto;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public String getCommentImages() {
            return commentImages;
        }

        public void setCommentImages(String commentImages) {
            this.commentImages = commentImages;
        }

        public String getCommentLabel() {
            return commentLabel;
        }

        public void setCommentLabel(String commentLabel) {
            this.commentLabel = commentLabel;
        }

        public String getCommentLevel() {
            return commentLevel;
        }

        public void setCommentLevel(String commentLevel) {
            this.commentLevel = commentLevel;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }

        public String getCommentZc() {
            return commentZc;
        }

        public void setCommentZc(String commentZc) {
            this.commentZc = commentZc;
        }
    }
}
