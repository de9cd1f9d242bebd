/*
 * Holds a status, a message, a count and a list of ListBean entries, each an int smsId, a title,
 * an added-time string and an int smsStatus. The accessors store and return values unchanged, and
 * toString places each entry's output inside the outer one.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class Message {

    private int status;
    private Object returnMsg;
    /**
     * Not kept in step with list; each is set on its own, and count defaults to 0.
     */
    private int count;
    private List<ListBean> list;

    @Override
    public String toString() {
        return "Message{" +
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
     * Returns the stored list itself, not a copy; it is null until setList runs.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int smsId;
        private String smsTitle;
        private String smsAddtime;
        /**
         * An int whose values are not interpreted anywhere here; it is stored and printed as
         * given.
         */
        private int smsStatus;

        /**
         * Example: smsId 8, smsTitle "Hi", smsAddtime unset and smsStatus 1 prints
         * ListBean{smsId=8, smsTitle='Hi', smsAddtime='null', smsStatus=1}.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "smsId=" + smsId +
                    ", smsTitle='" + smsTitle + '\'' +
                    ", smsAddtime='" + smsAddtime + '\'' +
                    ", smsStatus=" + smsStatus +
                    '}';
        }

        public int getSmsId() {
            return smsId;
        }

        public void setSmsId(int smsId) {
            this.smsId = smsId;
        }

        public String getSmsTitle() {
            return smsTitle;
        }

        public void setSmsTitle(String smsTitle) {
            this.smsTitle = smsTitle;
        }

        public String getSmsAddtime() {
            return smsAddtime;
        }

        public void setSmsAddtime(String smsAddtime) {
            this.smsAddtime = smsAddtime;
        }

        public int getSmsStatus() {
            return smsStatus;
        }

        public void setSmsStatus(int smsStatus) {
            this.smsStatus = smsStatus;
        }
    }
}
