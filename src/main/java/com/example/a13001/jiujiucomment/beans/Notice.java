/*
 * Holds a status, a message, a count and a list of ListBean notices, each an int noticeId, a title
 * and an added-time string. The accessors pass values through unchanged, and toString places each
 * notice's own output inside the outer one.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class Notice {

    private int status;
    private Object returnMsg;
    /**
     * Stored apart from list and defaults to 0; setting one leaves the other as it was.
     */
    private int count;
    private List<ListBean> list;

    @Override
    public String toString() {
        return "Notice{" +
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
     * Returns the stored list itself, not a copy; it is null until setList is called.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int noticeId;
        private String noticeTitle;
        /**
         * Kept as a String, so no date parsing or format check happens here.
         */
        private String noticeAddtime;

        /**
         * Example: noticeId 5, noticeTitle "Open" and noticeAddtime unset prints
         * ListBean{noticeId=5, noticeTitle='Open', noticeAddtime='null'}.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "noticeId=" + noticeId +
                    ", noticeTitle='" + noticeTitle + '\'' +
                    ", noticeAddtime='" + noticeAddtime + '\'' +
                    '}';
        }

        public int getNoticeId() {
            return noticeId;
        }

        public void setNoticeId(int noticeId) {
            this.noticeId = noticeId;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public String getNoticeAddtime() {
            return noticeAddtime;
        }

        public void setNoticeAddtime(String noticeAddtime) {
            this.noticeAddtime = noticeAddtime;
        }
    }
}
