/*
 * Carries a status, an untyped return message and a list of express entries, each pairing a kdname
 * text with a kdYfPrice number. Values are stored and returned unchanged, and the outer toString
 * prints every entry by calling its toString, as in express=[ExpressBean{kdname='a',
 * kdYfPrice=8.0}].
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class RefreshYunFei {

    private int status;
    private Object returnMsg;
    private List<ExpressBean> express;

    @Override
    public String toString() {
        return "RefreshYunFei{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", express=" + express +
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

    public List<ExpressBean> getExpress() {
        return express;
    }

    public void setExpress(List<ExpressBean> express) {
        this.express = express;
    }

    /**
     * Declared static, so entries can be built on their own and then placed in the express list.
     */
    public static class ExpressBean {

        private String kdname;
        /**
         * A double, so a whole value prints with a trailing .0 in toString; 10 shows as
         * kdYfPrice=10.0.
         */
        private double kdYfPrice;

        @Override
        public String toString() {
            return "ExpressBean{" +
                    "kdname='" + kdname + '\'' +
                    ", kdYfPrice=" + kdYfPrice +
                    '}';
        }

        public String getKdname() {
            return kdname;
        }

        public void setKdname(String kdname) {
            this.kdname = kdname;
        }

        public double getKdYfPrice() {
            return kdYfPrice;
        }

        public void setKdYfPrice(double kdYfPrice) {
            this.kdYfPrice = kdYfPrice;
        }
    }
}
