/*
 * Describes one page of a list: status, returnMsg, count, pagesize, pageindex and a list of
 * ListBean entries. Each entry carries a cid, commentName, memberFace, commentContent,
 * commentTime, commentAddress and three int fields. The class only stores and prints values; it
 * never derives paging from count or checks the list length against pagesize. Unset numbers read 0
 * and unset references null. The outer toString includes every entry through the list's toString,
 * so a full page produces a long string.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class AnswerList {

    private int status;
    private Object returnMsg;
    private int count;
    private int pagesize;
    private int pageindex;
    /**
     * May be null when never set, which differs from an empty list; toString prints that case as
     * list=null instead of failing.
     */
    private List<ListBean> list;

    @Override
    public String toString() {
        return "AnswerList{" +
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
     * Entry type whose nine fields are independent, with no validation of the commentTime format
     * or of the int fields' ranges.
     */
    public static class ListBean {

        private int cid;
        private String commentName;
        /**
         * Held as given; an empty string and null both pass through unchanged.
         */
        private String memberFace;
        private String commentContent;
        private String commentTime;
        private String commentAddress;
        private int commentStatus;
        /**
         * An int, so it reads 0 when no value was stored, and a caller cannot tell a stored 0 from
         * a missing one.
         */
        private int commentZc;
        /**
         * Like commentStatus, an int whose allowed values are not checked here; the setter accepts
         * any int, negatives included.
         */
        private int commentZcFdStatus;

        @Override
        public String toString() {
            return "ListBean{" +
                    "cid=" + cid +
                    ", commentName='" + commentName + '\'' +
                    ", memberFace='" + memberFace + '\'' +
                    ", commentContent='" + commentContent + '\'' +
                    ", commentTime='" + commentTime + '\'' +
                    ", commentAddress='" + commentAddress + '\'' +
                    ", commentStatus=" + commentStatus +
                    ", commentZc=" + commentZc +
                    ", commentZcFdStatus=" + commentZcFdStatus +
                    '}';
        }

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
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

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }

        public String getCommentAddress() {
            return commentAddress;
        }

        public void setCommentAddress(String commentAddress) {
            this.commentAddress = commentAddress;
        }

        public int getCommentStatus() {
            return commentStatus;
        }

        public void setCommentStatus(int commentStatus) {
            this.commentStatus = commentStatus;
        }

        public int getCommentZc() {
            return commentZc;
        }

        public void setCommentZc(int commentZc) {
            this.commentZc = commentZc;
        }

        public int getCommentZcFdStatus() {
            return commentZcFdStatus;
        }

        public void setCommentZcFdStatus(int commentZcFdStatus) {
            this.commentZcFdStatus = commentZcFdStatus;
        }
    }
}
