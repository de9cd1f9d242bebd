/*
 * Holds one summary of a purchase: a status and returnMsg, counts (shopType, Count, shopSum),
 * three double totals, an InvoiceStatus, a userName and mobilePhone, three more int settings, and
 * three lists of nested beans for items, payment types and express options. Values are only stored
 * and returned; no method sums item prices into totalPrice or checks Count against shopList. Only
 * PaymentTypeListBean and ExpressBean implement Serializable. Java serialization of a whole
 * CloaseAccount or of a ShopListBean therefore throws NotSerializableException, while a single
 * payment or express entry can be written alone.
 */
package com.example.a13001.jiujiucomment.beans;

import java.io.Serializable;
import java.util.List;

public class CloaseAccount {

    private int status;
    private Object returnMsg;
    private int shopType;
    /**
     * Stored apart from shopList and shopSum; nothing here ties it to shopList.size() or to the
     * sum of the CommodityNumber values.
     */
    private int Count;
    private int shopSum;
    /**
     * The three totals are doubles set independently, and no code here derives one from another. A
     * caller that subtracts or compares them gets binary rounding: 0.3 - 0.1 gives
     * 0.19999999999999998.
     */
    private double totalPrice;
    private double totalZkPrice;
    private double totalZongPrice;
    /**
     * An int that reads 0 when never set; the setter accepts any value, and no code here reads it
     * to decide anything.
     */
    private int InvoiceStatus;
    private String userName;
    /**
     * Returned as stored, with no format or length check on the string.
     */
    private String mobilePhone;
    /**
     * Three int settings stored without range checks; shopBuyDays is not checked to be positive or
     * linked to shopBuyType.
     */
    private int ordersHxFs;
    private int shopBuyType;
    private int shopBuyDays;
    /**
     * Each of the three lists may be null or empty independently; toString prints a null one as
     * shopList=null and so on rather than failing.
     */
    private List<ShopListBean> shopList;
    private List<PaymentTypeListBean> PaymentTypeList;
    private List<ExpressBean> express;

    @Override
    public String toString() {
        return "CloaseAccount{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", shopType=" + shopType +
                ", Count=" + Count +
                ", shopSum=" + shopSum +
                ", totalPrice=" + totalPrice +
                ", totalZkPrice=" + totalZkPrice +
                ", totalZongPrice=" + totalZongPrice +
                ", InvoiceStatus=" + InvoiceStatus +
                ", userName='" + userName + '\'' +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", ordersHxFs=" + ordersHxFs +
                ", shopBuyType=" + shopBuyType +
                ", shopBuyDays=" + shopBuyDays +
                ", shopList=" + shopList +
                ", PaymentTypeList=" + PaymentTypeList +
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

    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public int getShopSum() {
        return shopSum;
    }

    public void setShopSum(int shopSum) {
        this.shopSum = shopSum;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getTotalZkPrice() {
        return totalZkPrice;
    }

    public void setTotalZkPrice(double totalZkPrice) {
        this.totalZkPrice = totalZkPrice;
    }

    public double getTotalZongPrice() {
        return totalZongPrice;
    }

    public void setTotalZongPrice(double totalZongPrice) {
        this.totalZongPrice = totalZongPrice;
    }

    public int getInvoiceStatus() {
        return InvoiceStatus;
    }

    public void setInvoiceStatus(int InvoiceStatus) {
        this.InvoiceStatus = InvoiceStatus;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public int getOrdersHxFs() {
        return ordersHxFs;
    }

    public void setOrdersHxFs(int ordersHxFs) {
        this.ordersHxFs = ordersHxFs;
    }

    public int getShopBuyType() {
        return shopBuyType;
    }

    public void setShopBuyType(int shopBuyType) {
        this.shopBuyType = shopBuyType;
    }

    public int getShopBuyDays() {
        return shopBuyDays;
    }

    public void setShopBuyDays(int shopBuyDays) {
        this.shopBuyDays = shopBuyDays;
    }

    public List<ShopListBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<ShopListBean> shopList) {
        this.shopList = shopList;
    }

    public List<PaymentTypeListBean> getPaymentTypeList() {
        return PaymentTypeList;
    }

    public void setPaymentTypeList(List<PaymentTypeListBean> PaymentTypeList) {
        this.PaymentTypeList = PaymentTypeList;
    }

    public List<ExpressBean> getExpress() {
        return express;
    }

    public void setExpress(List<ExpressBean> express) {
        this.express = express;
    }

    /**
     * One item line. CommodityXPrice, CommodityYhPrice and CommodityZPrice are separate doubles
     * with no computed relation among them or to CommodityNumber.
     */
    public static class ShopListBean {

        private int CartId;
        private int commodityId;
        private String CartImg;
        private String CommodityName;
        private String commodityLink;
        private String CommodityProperty;
        private int CommodityNumber;
        /**
         * Unlike CartId, which is an int, CartListID is a string, so it is kept as text and never
         * parsed or checked here.
         */
        private String CartListID;
        private double CommodityXPrice;
        private double CommodityYhPrice;
        private double CommodityZPrice;

        @Override
        public String toString() {
            return "ShopListBean{" +
                    "CartId=" + CartId +
                    ", commodityId=" + commodityId +
                    ", CartImg='" + CartImg + '\'' +
                    ", CommodityName='" + CommodityName + '\'' +
                    ", commodityLink='" + commodityLink + '\'' +
                    ", CommodityProperty='" + CommodityProperty + '\'' +
                    ", CommodityNumber=" + CommodityNumber +
                    ", CartListID='" + CartListID + '\'' +
                    ", CommodityXPrice=" + CommodityXPrice +
                    ", CommodityYhPrice=" + CommodityYhPrice +
                    ", CommodityZPrice=" + CommodityZPrice +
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

        public String getCommodityLink() {
            return commodityLink;
        }

        public void setCommodityLink(String commodityLink) {
            this.commodityLink = commodityLink;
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

        public String getCartListID() {
            return CartListID;
        }

        public void setCartListID(String CartListID) {
            this.CartListID = CartListID;
        }

        public double getCommodityXPrice() {
            return CommodityXPrice;
        }

        public void setCommodityXPrice(double CommodityXPrice) {
            this.CommodityXPrice = CommodityXPrice;
        }

        public double getCommodityYhPrice() {
            return CommodityYhPrice;
        }

        public void setCommodityYhPrice(double CommodityYhPrice) {
            this.CommodityYhPrice = CommodityYhPrice;
        }

        public double getCommodityZPrice() {
            return CommodityZPrice;
        }

        public void setCommodityZPrice(double CommodityZPrice) {
            this.CommodityZPrice = CommodityZPrice;
        }
    }

    /**
     * Serializable with no serialVersionUID declared, so the JVM computes one from the class
     * shape. Adding, removing or retyping a field changes it, and bytes serialized before the
     * change then fail to read with InvalidClassException.
     */
    public static class PaymentTypeListBean implements Serializable {

        private int PaymentId;
        /**
         * An int stored as given; nothing here ensures that only one entry in PaymentTypeList
         * holds a particular value.
         */
        private int PaymentDefault;
        private String PaymentName;
        private String PaymentExplain;
        /**
         * Kept as a plain string; whatever range it describes is not parsed or enforced here.
         */
        private String PaymentRange;

        @Override
        public String toString() {
            return "PaymentTypeListBean{" +
                    "PaymentId=" + PaymentId +
                    ", PaymentDefault=" + PaymentDefault +
                    ", PaymentName='" + PaymentName + '\'' +
                    ", PaymentExplain='" + PaymentExplain + '\'' +
                    ", PaymentRange='" + PaymentRange + '\'' +
                    '}';
        }

        public int getPaymentId() {
            return PaymentId;
        }

        public void setPaymentId(int PaymentId) {
            this.PaymentId = PaymentId;
        }

        public int getPaymentDefault() {
            return PaymentDefault;
        }

        public void setPaymentDefault(int PaymentDefault) {
            this.PaymentDefault = PaymentDefault;
        }

        public String getPaymentName() {
            return PaymentName;
        }

        public void setPaymentName(String PaymentName) {
            this.PaymentName = PaymentName;
        }

        public String getPaymentExplain() {
            return PaymentExplain;
        }

        public void setPaymentExplain(String PaymentExplain) {
            this.PaymentExplain = PaymentExplain;
        }

        public String getPaymentRange() {
            return PaymentRange;
        }

        public void setPaymentRange(String PaymentRange) {
            this.PaymentRange = PaymentRange;
        }
    }

    /**
     * Also Serializable without a declared serialVersionUID, so changing kdname or kdYfPrice
     * invalidates earlier serialized data. Its String and double fields serialize with no further
     * requirements.
     */
    public static class ExpressBean implements Serializable {

        private String kdname;
        /**
         * A double that reads 0.0 when absent, so a missing value looks the same as a zero amount.
         */
        private double kdYfPrice;

        /**
         * For kdname "A" and kdYfPrice 8 the output is ExpressBean{kdname='A', kdYfPrice=8.0},
         * since a double always prints with a decimal part. An unset entry prints kdname='null',
         * kdYfPrice=0.0.
         */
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
