/*
 * Pairs a status code, a message and a count with a list of ListBean rows. Each row describes one
 * product line with two ids, a picture, a name, a property text, a quantity and a price. It shares
 * EvaluateList's outer shape, but its rows hold product data rather than comment text, so the two
 * ListBean types are unrelated and cannot stand in for each other. Values are only stored and
 * returned; count is never checked against the list.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class GoodsEvaluateList {

    private int status;
    private Object returnMsg;
    private int count;
    /**
     * Null until setList; getList returns this same list rather than a copy.
     */
    private List<ListBean> list;

    @Override
    public String toString() {
        return "GoodsEvaluateList{" +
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
     * Keeps CartId and commodityId side by side, each set on its own; nothing here ties one to the
     * other.
     */
    public static class ListBean {

        private int CartId;
        private int commodityId;
        private String CartImg;
        private String CommodityName;
        private String CommodityProperty;
        /**
         * Reads 0 until set, so a quantity of 0 and a missing quantity look alike.
         */
        private int CommodityNumber;
        /**
         * The one double here; binary doubles cannot hold most decimals exactly, e.g. 0.1 + 0.2
         * gives 0.30000000000000004, which matters if prices are summed or compared.
         */
        private double CommodityXPrice;

        @Override
        public String toString() {
            // The price prints in Java's default double form, e.g. 12.0 for a whole price and 12.5
            // otherwise, while the text fields are single-quoted.
            return "ListBean{" +
                    "CartId=" + CartId +
                    ", commodityId=" + commodityId +
                    ", CartImg='" + CartImg + '\'' +
                    ", CommodityName='" + CommodityName + '\'' +
                    ", CommodityProperty='" + CommodityProperty + '\'' +
                    ", CommodityNumber=" + CommodityNumber +
                    ", CommodityXPrice=" + CommodityXPrice +
                    '}';
        }

        public int getCartId() {
            return CartId;
        }

        public void setCartId(int CartId) {
            this.CartId = CartId;
        }

        public int getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(int commodityId) {
            this.commodityId = commodityId;
        }

        public String getCartImg() {
            return CartImg;
        }

        public void setCartImg(String CartImg) {
            this.CartImg = CartImg;
        }

        public String getCommodityName() {
            return CommodityName;
        }

        public void setCommodityName(String CommodityName) {
            this.CommodityName = CommodityName;
        }

        public String getCommodityProperty() {
            return CommodityProperty;
        }

        public void setCommodityProperty(String CommodityProperty) {
            this.CommodityProperty = CommodityProperty;
        }

        public int getCommodityNumber() {
            return CommodityNumber;
        }

        public void setCommodityNumber(int CommodityNumber) {
            this.CommodityNumber = CommodityNumber;
        }

        public double getCommodityXPrice() {
            return CommodityXPrice;
        }

        public void setCommodityXPrice(double CommodityXPrice) {
            this.CommodityXPrice = CommodityXPrice;
        }
    }
}
