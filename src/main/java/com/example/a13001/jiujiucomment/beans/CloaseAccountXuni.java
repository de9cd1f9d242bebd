/*
 * Mutable container for a set of int totals, a list of ShopListBean line items and a list of
 * PaymentTypeListBean options, each reachable through a getter and setter pair with no validation
 * or derived values. The two nested classes are static, so their instances exist on their own and
 * are tied to an outer object only by being placed in its lists. toString walks the whole tree by
 * concatenating each list, which prints every element through its own toString.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class CloaseAccountXuni {

    /**
     * Int fields default to 0 and list fields to null until set, so a fresh instance reports zero
     * totals and getShopList or getPaymentTypeList return null rather than an empty list.
     */
    private int status;
    /**
     * Typed as Object, so any value can be stored here and callers must check its runtime type
     * before casting.
     */
    private Object returnMsg;
    private int Count;
    private int shopSum;
    private int PaymentCount;
    private int InvoiceStatus;
    /**
     * The three totals are independent ints: setting totalPrice does not change totalZkPrice or
     * totalZongPrice, and no fractional amount can be held.
     */
    private int totalPrice;
    private int totalZkPrice;
    private int totalZongPrice;
    /**
     * The setter stores the caller's list reference itself, so later changes to that list are seen
     * through getShopList and the other way round; PaymentTypeList behaves the same.
     */
    private List<ShopListBean> shopList;
    private List<PaymentTypeListBean> PaymentTypeList;

    /**
     * A null list prints as null, while a filled list prints its elements' toString results in
     * brackets, e.g. one item gives shopList=[ShopListBean{CartId=...}].
     */
    @Override
    public String toString() {
        return "CloaseAccountXuni{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", Count=" + Count +
                ", shopSum=" + shopSum +
                ", PaymentCount=" + PaymentCount +
                ", InvoiceStatus=" + InvoiceStatus +
                ", totalPrice=" + totalPrice +
                ", totalZkPrice=" + totalZkPrice +
                ", totalZongPrice=" + totalZongPrice +
                ", shopList=" + shopList +
                ", PaymentTypeList=" + PaymentTypeList +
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
        return Count;
    }

    /**
     * The parameter shares the capitalised field name, so the this qualifier is what makes the
     * assignment reach the field; without it the parameter would only be assigned to itself.
     */
    public void setCount(int Count) {
        this.Count = Count;
    }

    public int getShopSum() {
        return shopSum;
    }

    public void setShopSum(int shopSum) {
        this.shopSum = shopSum;
    }

    public int getPaymentCount() {
        return PaymentCount;
    }

    public void setPaymentCount(int PaymentCount) {
        this.PaymentCount = PaymentCount;
    }

    public int getInvoiceStatus() {
        return InvoiceStatus;
    }

    public void setInvoiceStatus(int InvoiceStatus) {
        this.InvoiceStatus = InvoiceStatus;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getTotalZkPrice() {
        return totalZkPrice;
    }

    public void setTotalZkPrice(int totalZkPrice) {
        this.totalZkPrice = totalZkPrice;
    }

    public int getTotalZongPrice() {
        return totalZongPrice;
    }

    public void setTotalZongPrice(int totalZongPrice) {
        this.totalZongPrice = totalZongPrice;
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

    /**
     * Static nested type for one line item; it holds its own ids, names and three int prices and
     * computes nothing from CommodityNumber.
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
         * Kept as a String, unlike the int CartId beside it, so it holds text rather than a
         * number.
         */
        private String CartListID;
        private int CommodityXPrice;
        private int CommodityYhPrice;
        private int CommodityZPrice;

        /**
         * Strings print between single quotes and ints bare, so a null string shows as 'null' in
         * quotes.
         */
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

        public int getCommodityXPrice() {
            return CommodityXPrice;
        }

        public void setCommodityXPrice(int CommodityXPrice) {
            this.CommodityXPrice = CommodityXPrice;
        }

        public int getCommodityYhPrice() {
            return CommodityYhPrice;
        }

        public void setCommodityYhPrice(int CommodityYhPrice) {
            this.CommodityYhPrice = CommodityYhPrice;
        }

        public int getCommodityZPrice() {
            return CommodityZPrice;
        }

        public void setCommodityZPrice(int CommodityZPrice) {
            this.CommodityZPrice = CommodityZPrice;
        }
    }

    /**
     * Static nested type for one payment option with int PaymentId and PaymentDefault plus three
     * text fields; like the outer class it keeps no rule linking them.
     */
    public static class PaymentTypeListBean {

        private int PaymentId;
        private int PaymentDefault;
        private String PaymentName;
        private String PaymentExplain;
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

        /**
         * Returned as a raw int; nothing here limits it to particular values.
         */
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
}
