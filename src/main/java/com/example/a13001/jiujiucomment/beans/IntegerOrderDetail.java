/*
 * Describes one order: its status and message, order number, date, a numeric status next to its
 * display name, delivery info, receipt contact fields, a shopping serial, and the goods as a count
 * plus a list of OrderGoodsListBean items. Each goods item carries an image string, a name, and
 * two ints for mode and price. Every field is mutable through plain accessors with no checks.
 * toString prints every field and places each goods item's own output inside it.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class IntegerOrderDetail {

    private int status;
    private Object returnMsg;
    private String ordersNumber;
    private String orderDate;
    /**
     * orderStatus and orderStatusName are stored separately, and setting one does not change the
     * other, so a caller that updates the status must update both.
     */
    private int orderStatus;
    private String orderStatusName;
    private String orderDeliveryInfo;
    /**
     * From here on the field names start with a capital letter, but the accessors still use getX
     * and setX names, so getReceiptName reads ReceiptName, and so on.
     */
    private String ReceiptName;
    private String ReceiptPhone;
    private String ReceiptAddress;
    private String ReciptZipCode;
    private String ordersShoppingSn;
    /**
     * Not derived from OrderGoodsList, and nothing here keeps it equal to the list's size, so the
     * two must be set together.
     */
    private int OrderGoodsCount;
    private List<OrderGoodsListBean> OrderGoodsList;

    @Override
    public String toString() {
        return "IntegerOrderDetail{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", ordersNumber='" + ordersNumber + '\'' +
                ", orderDate='" + orderDate + '\'' +
                ", orderStatus=" + orderStatus +
                ", orderStatusName='" + orderStatusName + '\'' +
                ", orderDeliveryInfo='" + orderDeliveryInfo + '\'' +
                ", ReceiptName='" + ReceiptName + '\'' +
                ", ReceiptPhone='" + ReceiptPhone + '\'' +
                ", ReceiptAddress='" + ReceiptAddress + '\'' +
                ", ReciptZipCode='" + ReciptZipCode + '\'' +
                ", ordersShoppingSn='" + ordersShoppingSn + '\'' +
                ", OrderGoodsCount=" + OrderGoodsCount +
                ", OrderGoodsList=" + OrderGoodsList +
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

    public String getOrdersNumber() {
        return ordersNumber;
    }

    public void setOrdersNumber(String ordersNumber) {
        this.ordersNumber = ordersNumber;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getOrderDeliveryInfo() {
        return orderDeliveryInfo;
    }

    public void setOrderDeliveryInfo(String orderDeliveryInfo) {
        this.orderDeliveryInfo = orderDeliveryInfo;
    }

    public String getReceiptName() {
        return ReceiptName;
    }

    /**
     * The parameter has the same name as the field, so this. is needed to reach the field; without
     * it the assignment would only overwrite the parameter.
     */
    public void setReceiptName(String ReceiptName) {
        this.ReceiptName = ReceiptName;
    }

    public String getReceiptPhone() {
        return ReceiptPhone;
    }

    public void setReceiptPhone(String ReceiptPhone) {
        this.ReceiptPhone = ReceiptPhone;
    }

    public String getReceiptAddress() {
        return ReceiptAddress;
    }

    public void setReceiptAddress(String ReceiptAddress) {
        this.ReceiptAddress = ReceiptAddress;
    }

    public String getReciptZipCode() {
        return ReciptZipCode;
    }

    public void setReciptZipCode(String ReciptZipCode) {
        this.ReciptZipCode = ReciptZipCode;
    }

    public String getOrdersShoppingSn() {
        return ordersShoppingSn;
    }

    public void setOrdersShoppingSn(String ordersShoppingSn) {
        this.ordersShoppingSn = ordersShoppingSn;
    }

    public int getOrderGoodsCount() {
        return OrderGoodsCount;
    }

    public void setOrderGoodsCount(int OrderGoodsCount) {
        this.OrderGoodsCount = OrderGoodsCount;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up here; it is
     * null until setOrderGoodsList is called.
     */
    public List<OrderGoodsListBean> getOrderGoodsList() {
        return OrderGoodsList;
    }

    public void setOrderGoodsList(List<OrderGoodsListBean> OrderGoodsList) {
        this.OrderGoodsList = OrderGoodsList;
    }

    public static class OrderGoodsListBean {

        private String CartImg;
        private String CommodityName;
        private int CommodityMode;
        /**
         * An int, so it holds whole numbers only, unlike a decimal type.
         */
        private int CommodityZPrice;

        /**
         * Example: CartImg "a.png", CommodityName "Tea", mode 2 and price 15 print as
         * OrderGoodsListBean{CartImg='a.png', CommodityName='Tea', CommodityMode=2,
         * CommodityZPrice=15}.
         */
        @Override
        public String toString() {
            return "OrderGoodsListBean{" +
                    "CartImg='" + CartImg + '\'' +
                    ", CommodityName='" + CommodityName + '\'' +
                    ", CommodityMode=" + CommodityMode +
                    ", CommodityZPrice=" + CommodityZPrice +
                    '}';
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

        public int getCommodityMode() {
            return CommodityMode;
        }

        public void setCommodityMode(int CommodityMode) {
            this.CommodityMode = CommodityMode;
        }

        public int getCommodityZPrice() {
            return CommodityZPrice;
        }

        public void setCommodityZPrice(int CommodityZPrice) {
            this.CommodityZPrice = CommodityZPrice;
        }
    }
}
