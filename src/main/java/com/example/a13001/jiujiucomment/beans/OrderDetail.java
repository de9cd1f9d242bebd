/*
 * Holds one order's details as plain mutable fields, with a getter and setter for each field. It
 * has two nested types: OrderGoodsListBean for each line item in OrderGoodsList, and
 * OrdersShoppingSnBean, which can be written to and rebuilt from an Android Parcel. No method
 * computes or checks anything: a getter returns what the last setter stored, or the Java default
 * (0, 0.0, null) if no setter ran. Several money and count values are kept as Strings or boxed
 * Doubles, so callers must parse them or check for null before doing arithmetic. The toString
 * methods print every field, and a null prints as "null".
 */
package com.example.a13001.jiujiucomment.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderDetail {

    private int status;
    /**
     * Typed Object, so the value is kept exactly as assigned, and a caller must check its runtime
     * type before casting it to anything.
     */
    private Object returnMsg;
    private int ordersId;
    /**
     * A boxed Double, unlike the primitive orderFreight. It is null until set, and unboxing it,
     * for example in getOrderTotalprice() + getOrderFreight(), then throws NullPointerException.
     */
    private Double orderTotalprice;
    private int orderStatus;
    private String orderStatusName;
    private String ordersNumber;
    private String orderDate;
    private String orderDeliveryInfo;
    /**
     * A primitive double, so an unset freight reads as 0.0 and cannot be told apart from a real
     * zero charge.
     */
    private double orderFreight;
    private String ordersType;
    private String ordersZffs;
    private int ordersShopType;
    private String ReceiptName;
    private String ReceiptPhone;
    private String ReceiptAddress;
    private String ReciptZipCode;
    /**
     * Also typed Object, like returnMsg. The getter hands it back untyped, so reading it as an
     * OrdersShoppingSnBean or any other type needs a type check and a cast by the caller.
     */
    private Object ordersShoppingSn;
    /**
     * The coupon fields are all Strings, so a caller that needs the coupon amount as a number must
     * parse ordersCouponMoney first.
     */
    private String ordersCoupon;
    private String ordersCouponName;
    private String ordersCouponRule;
    private String ordersCouponMoney;
    /**
     * A String total, while orderTotalprice is a Double. Combining them needs parsing:
     * Double.parseDouble("5.00") gives 5.0, and the call throws on null or on text that is not a
     * number.
     */
    private String orderAllTotalprice;
    private String orderDeliveryType;
    /**
     * Stored on its own, apart from OrderGoodsList. No code here keeps it equal to the list's
     * size, so the two can disagree.
     */
    private int OrderGoodsCount;
    /**
     * The setter stores the reference it is given and the getter returns that same reference.
     * Changes made through getOrderGoodsList() therefore change this object's contents, and the
     * getter returns null until setOrderGoodsList runs.
     */
    private List<OrderGoodsListBean> OrderGoodsList;
    private String ordersShoppingSnDate;
    private int ordersRefund;

    /**
     * These accessors come before the ordersHxFs declaration. A Java field is visible throughout
     * its class wherever it is declared, so this order has no effect.
     */
    public int getOrdersHxFs() {
        return ordersHxFs;
    }

    public void setOrdersHxFs(int ordersHxFs) {
        this.ordersHxFs = ordersHxFs;
    }

    private int ordersHxFs;

    public int getOrdersRefund() {
        return ordersRefund;
    }

    public void setOrdersRefund(int ordersRefund) {
        this.ordersRefund = ordersRefund;
    }

    /**
     * Fields are printed in a different order from their declarations. OrderGoodsList is printed
     * through List.toString, which calls OrderGoodsListBean.toString on each element, so one call
     * prints the whole order with its items.
     */
    @Override
    public String toString() {
        return "OrderDetail{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", ordersId=" + ordersId +
                ", orderTotalprice=" + orderTotalprice +
                ", orderStatus=" + orderStatus +
                ", orderStatusName='" + orderStatusName + '\'' +
                ", ordersNumber='" + ordersNumber + '\'' +
                ", orderDate='" + orderDate + '\'' +
                ", orderDeliveryInfo='" + orderDeliveryInfo + '\'' +
                ", orderFreight=" + orderFreight +
                ", ordersType='" + ordersType + '\'' +
                ", ordersZffs='" + ordersZffs + '\'' +
                ", ordersShopType=" + ordersShopType +
                ", ordersHxFs=" + ordersHxFs +
                ", ReceiptName='" + ReceiptName + '\'' +
                ", ReceiptPhone='" + ReceiptPhone + '\'' +
                ", ReceiptAddress='" + ReceiptAddress + '\'' +
                ", ReciptZipCode='" + ReciptZipCode + '\'' +
                ", ordersRefund=" + ordersRefund +
                ", ordersShoppingSn=" + ordersShoppingSn +
                ", ordersShoppingSnDate='" + ordersShoppingSnDate + '\'' +
                ", ordersCoupon='" + ordersCoupon + '\'' +
                ", ordersCouponName='" + ordersCouponName + '\'' +
                ", ordersCouponRule='" + ordersCouponRule + '\'' +
                ", ordersCouponMoney='" + ordersCouponMoney + '\'' +
                ", orderAllTotalprice='" + orderAllTotalprice + '\'' +
                ", orderDeliveryType='" + orderDeliveryType + '\'' +
                ", OrderGoodsCount=" + OrderGoodsCount +
                ", OrderGoodsList=" + OrderGoodsList +
                '}';
    }

    public String getOrdersShoppingSnDate() {
        return ordersShoppingSnDate;
    }

    public void setOrdersShoppingSnDate(String ordersShoppingSnDate) {
        this.ordersShoppingSnDate = ordersShoppingSnDate;
    }

    public Object getOrdersShoppingSn() {
        return ordersShoppingSn;
    }

    public void setOrdersShoppingSn(Object ordersShoppingSn) {
        this.ordersShoppingSn = ordersShoppingSn;
    }


    public String getOrdersCouponMoney() {
        return ordersCouponMoney;
    }

    public void setOrdersCouponMoney(String ordersCouponMoney) {
        this.ordersCouponMoney = ordersCouponMoney;
    }

    public String getOrdersCoupon() {
        return ordersCoupon;
    }

    public void setOrdersCoupon(String ordersCoupon) {
        this.ordersCoupon = ordersCoupon;
    }

    public String getOrdersCouponName() {
        return ordersCouponName;
    }

    public void setOrdersCouponName(String ordersCouponName) {
        this.ordersCouponName = ordersCouponName;
    }

    public String getOrdersCouponRule() {
        return ordersCouponRule;
    }

    public void setOrdersCouponRule(String ordersCouponRule) {
        this.ordersCouponRule = ordersCouponRule;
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

    public int getOrdersId() {
        return ordersId;
    }

    public void setOrdersId(int ordersId) {
        this.ordersId = ordersId;
    }

    public Double getOrderTotalprice() {
        return orderTotalprice;
    }

    public void setOrderTotalprice(Double orderTotalprice) {
        this.orderTotalprice = orderTotalprice;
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

    public String getOrderDeliveryInfo() {
        return orderDeliveryInfo;
    }

    public void setOrderDeliveryInfo(String orderDeliveryInfo) {
        this.orderDeliveryInfo = orderDeliveryInfo;
    }

    public double getOrderFreight() {
        return orderFreight;
    }

    public void setOrderFreight(double orderFreight) {
        this.orderFreight = orderFreight;
    }

    public String getOrdersType() {
        return ordersType;
    }

    public void setOrdersType(String ordersType) {
        this.ordersType = ordersType;
    }

    public String getOrdersZffs() {
        return ordersZffs;
    }

    public void setOrdersZffs(String ordersZffs) {
        this.ordersZffs = ordersZffs;
    }

    public int getOrdersShopType() {
        return ordersShopType;
    }

    public void setOrdersShopType(int ordersShopType) {
        this.ordersShopType = ordersShopType;
    }

    public String getReceiptName() {
        return ReceiptName;
    }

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


    public String getOrderAllTotalprice() {
        return orderAllTotalprice;
    }

    public void setOrderAllTotalprice(String orderAllTotalprice) {
        this.orderAllTotalprice = orderAllTotalprice;
    }

    public String getOrderDeliveryType() {
        return orderDeliveryType;
    }

    public void setOrderDeliveryType(String orderDeliveryType) {
        this.orderDeliveryType = orderDeliveryType;
    }

    public int getOrderGoodsCount() {
        return OrderGoodsCount;
    }

    public void setOrderGoodsCount(int OrderGoodsCount) {
        this.OrderGoodsCount = OrderGoodsCount;
    }

    public List<OrderGoodsListBean> getOrderGoodsList() {
        return OrderGoodsList;
    }

    public void setOrderGoodsList(List<OrderGoodsListBean> OrderGoodsList) {
        this.OrderGoodsList = OrderGoodsList;
    }

    /**
     * One line item of the order, as held in OrderGoodsList. Its own toString is what appears
     * inside OrderDetail.toString.
     */
    public static class OrderGoodsListBean {

        private int AfterSalesStatus;
        private int CartId;
        private String CartImg;
        private int CartRefund;
        private int CartZK;//1 赠品
        private int CommodityMode;
        private String CommodityName;
        private int CommodityNumber;
        private String CommodityProperty;
        /**
         * Both prices are boxed Doubles that stay null until set, so compare them or unbox them
         * only after a null check.
         */
        private Double CommodityXPrice;//产品自营价格
        private Double CommodityZPrice;//平台零售价
        private int commodityId;
        private String commodityLink;

        @Override
        public String toString() {
            return "OrderGoodsListBean{" +
                    "CartId=" + CartId +
                    ", commodityId=" + commodityId +
                    ", CartImg='" + CartImg + '\'' +
                    ", CommodityName='" + CommodityName + '\'' +
                    ", commodityLink='" + commodityLink + '\'' +
                    ", CommodityProperty='" + CommodityProperty + '\'' +
                    ", CommodityNumber=" + CommodityNumber +
                    ", CommodityMode=" + CommodityMode +
                    ", CartRefund=" + CartRefund +
                    ", AfterSalesStatus=" + AfterSalesStatus +
                    ", CommodityXPrice=" + CommodityXPrice +
                    ", CartZK=" + CartZK +
                    ", CommodityZPrice=" + CommodityZPrice +
                    '}';
        }

        public int getAfterSalesStatus() {
            return AfterSalesStatus;
        }

        public void setAfterSalesStatus(int AfterSalesStatus) {
            this.AfterSalesStatus = AfterSalesStatus;
        }

        public int getCartRefund() {
            return CartRefund;
        }

        /**
         * The parameter name differs from the field only in case, so the plain assignment reaches
         * the field without needing this.
         */
        public void setCartRefund(int cartRefund) {
            CartRefund = cartRefund;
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

        public int getCommodityMode() {
            return CommodityMode;
        }

        public void setCommodityMode(int commodityMode) {
            CommodityMode = commodityMode;
        }

        public Double getCommodityXPrice() {
            return CommodityXPrice;
        }

        public void setCommodityXPrice(Double commodityXPrice) {
            CommodityXPrice = commodityXPrice;
        }

        public int getCartZK() {
            return CartZK;
        }

        public void setCartZK(int cartZK) {
            CartZK = cartZK;
        }

        public Double getCommodityZPrice() {
            return CommodityZPrice;
        }

        public void setCommodityZPrice(Double commodityZPrice) {
            CommodityZPrice = commodityZPrice;
        }
    }



    /**
     * Implements Parcelable so an instance can be placed in an Intent or Bundle and rebuilt on the
     * receiving side through CREATOR.
     */
    public static class OrdersShoppingSnBean implements Parcelable {

        private int status;
        private String ewmCode;
        private String dateOfUse;
        private String name;
        private String mobilePhone;
        private String certType;
        private String certNo;

        @Override
        public String toString() {
            return "OrdersShoppingSnBean{" +
                    "status=" + status +
                    ", ewmCode='" + ewmCode + '\'' +
                    ", dateOfUse='" + dateOfUse + '\'' +
                    ", name='" + name + '\'' +
                    ", mobilePhone='" + mobilePhone + '\'' +
                    ", certType='" + certType + '\'' +
                    ", certNo='" + certNo + '\'' +
                    '}';
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getEwmCode() {
            return ewmCode;
        }

        public void setEwmCode(String ewmCode) {
            this.ewmCode = ewmCode;
        }

        public String getDateOfUse() {
            return dateOfUse;
        }

        public void setDateOfUse(String dateOfUse) {
            this.dateOfUse = dateOfUse;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public String getCertType() {
            return certType;
        }

        public void setCertType(String certType) {
            this.certType = certType;
        }

        public String getCertNo() {
            return certNo;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }



        /**
         * This is the only constructor declared, so there is no no-argument constructor and
         * instances are built from a Parcel. Reads must follow writeToParcel's order exactly, one
         * int and then six Strings; reading certType before mobilePhone, for example, would
         * silently swap those two values.
         */
        protected OrdersShoppingSnBean(Parcel in) {
            status = in.readInt();
            ewmCode = in.readString();
            dateOfUse = in.readString();
            name = in.readString();
            mobilePhone = in.readString();
            certType = in.readString();
            certNo = in.readString();
        }

        /**
         * Writes the fields in the same fixed order in which the Parcel constructor reads them. A
         * new field must be added at the same position in both methods.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(status);
            dest.writeString(ewmCode);
            dest.writeString(dateOfUse);
            dest.writeString(name);
            dest.writeString(mobilePhone);
            dest.writeString(certType);
            dest.writeString(certNo);
        }

        /**
         * Returns 0 because none of these fields is a file descriptor, so no special content flag
         * applies.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this public static field by the name CREATOR to unparcel the type.
         * createFromParcel delegates to the Parcel constructor, and newArray provides typed arrays
         * when a whole array is read.
         */
        public static final Creator<OrdersShoppingSnBean> CREATOR = new Creator<OrdersShoppingSnBean>() {
            @Override
            public OrdersShoppingSnBean createFromParcel(Parcel in) {
                return new OrdersShoppingSnBean(in);
            }

            @Override
            public OrdersShoppingSnBean[] newArray(int size) {
                return new OrdersShoppingSnBean[size];
            }
        };

    }


}
