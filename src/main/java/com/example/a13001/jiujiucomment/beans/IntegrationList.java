/*
 * Carries a status, a message, an entry count, a total kept as text, and a list of ListBean
 * entries, each an int change with a remark and a time string. All accessors store and return
 * values as given, with no parsing or checks.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

/**
 * 积分记录：当前积分和积分明细（每条的积分变动、说明、时间）
 */
public class IntegrationList {

    private int status;
    private Object returnMsg;
    /**
     * Not tied to the list's size; each is set on its own.
     */
    private int count;
    /**
     * A String, while each entry's integral is an int, so comparing this total with the summed
     * entries needs a conversion first; nothing here does that or keeps the two in agreement.
     */
    private String integration;
    private List<ListBean> list;

    @Override
    public String toString() {
        return "IntegrationList{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", count=" + count +
                ", integration='" + integration + '\'' +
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

    public String getIntegration() {
        return integration;
    }

    public void setIntegration(String integration) {
        this.integration = integration;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int integral;
        private String remark;
        private String time;

        /**
         * Example: integral -10, remark "x" and time unset prints ListBean{integral=-10,
         * remark='x', time='null'}.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "integral=" + integral +
                    ", remark='" + remark + '\'' +
                    ", time='" + time + '\'' +
                    '}';
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
