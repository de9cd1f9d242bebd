/*
 * Holds one comment list as a status code, a message, a count and a list of ListBean entries. Each
 * entry carries one comment's author data, text, images, level, time and reply. Values go in only
 * through the setters and come out through the getters. Nothing checks or links them, so count can
 * differ from list.size() and any field may still be null or 0. toString nests each entry's own
 * toString inside the list text, so a single call renders the whole answer on one line.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class EvaluateList {

    private int status;
    /**
     * Declared as Object, so it keeps a value of any type as set; toString prints it through that
     * value's own toString, or as null when it was never set.
     */
    private Object returnMsg;
    /**
     * Set apart from list and never compared with it, so a count of 20 beside a list of 10 entries
     * is kept as is.
     */
    private int count;
    /**
     * Null until setList is called; getList hands back this same list, so adding to or removing
     * from the returned list changes this bean.
     */
    private List<ListBean> list;

    @Override
    public String toString() {
        // A null list prints as null; otherwise List.toString renders each entry through
        // ListBean.toString, giving text such as list=[ListBean{commentName='a', ...}].
        return "EvaluateList{" +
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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One comment entry. Every field but commentLevel is text, and commentLevel reads 0 until set,
     * so an unset level and a level of 0 cannot be told apart.
     */
    public static class ListBean {

        private String commentName;
        private String memberFace;
        private String memberLevel;
        private String commentContent;
        /**
         * A single String; this bean does not split it into separate images.
         */
        private String commentImages;
        private int commentLevel;
        private String commentTime;
        private String commentReplay;

        @Override
        public String toString() {
            // Text fields are wrapped in single quotes and commentLevel is not, so a null text
            // field prints as 'null' inside quotes.
            return "ListBean{" +
                    "commentName='" + commentName + '\'' +
                    ", memberFace='" + memberFace + '\'' +
                    ", memberLevel='" + memberLevel + '\'' +
                    ", commentContent='" + commentContent + '\'' +
                    ", commentImages='" + commentImages + '\'' +
                    ", commentLevel=" + commentLevel +
                    ", commentTime='" + commentTime + '\'' +
                    ", commentReplay='" + commentReplay + '\'' +
                    '}';
        }

        public String getCommentName() {
            return commentName;
        }

        public void setCommentName(String commentName) {
            this.commentName = commentName;
        }

        public String getMemberFace() {
            return memberFace;
        }

        public void setMemberFace(String memberFace) {
            this.memberFace = memberFace;
        }

        public String getMemberLevel() {
            return memberLevel;
        }

        public void setMemberLevel(String memberLevel) {
            this.memberLevel = memberLevel;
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

        public int getCommentLevel() {
            return commentLevel;
        }

        public void setCommentLevel(int commentLevel) {
            this.commentLevel = commentLevel;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }

        public String getCommentReplay() {
            return commentReplay;
        }

        public void setCommentReplay(String commentReplay) {
            this.commentReplay = commentReplay;
        }
    }
}
