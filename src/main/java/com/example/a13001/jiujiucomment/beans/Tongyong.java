/*
 * Holds the data of one order as plain fields with getters and setters, and has no logic of its
 * own. The top level carries a result status and message plus order-wide values such as totals,
 * coupon details and receipt contact data. Two nested static classes describe list entries:
 * OrderGoodsListBean for each goods line and OrdersShoppingSnBean for each code entry. The order
 * holds them through ordersShoppingSn and OrderGoodsList. Nothing here ties the size of either
 * list to a count field, so whoever fills the object must keep them consistent.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class Tongyong {

    /**
     * This is the outer result code, kept apart from the status of each OrdersShoppingSnBean
     * entry. Like every int field here, it reads 0 until it is set.
     */
    private int status;
    /**
     * Declared as Object, so it can hold a value of any type. A caller must check its type or cast
     * it before treating it as text.
     */
    private Object returnMsg;
    private int ordersId;
    /**
     * Money amounts in this class, such as orderTotalprice, orderFreight and ordersCouponMoney,
     * are int, so they hold only whole numbers. A value like 9.5 cannot be stored without losing
     * the .5.
     */
    private int orderTotalprice;
    private int orderStatus;
    private String orderStatusName;
    private String ordersNumber;
    private String orderDate;
    private String orderDeliveryInfo;
    private int orderFreight;
    private String ordersType;
    private String ordersZffs;
    private String ordersCoupon;
    private String ordersCouponName;
    /**
     * The rule is kept as free text and nothing here parses it. The amount taken off is stored on
     * its own in ordersCouponMoney, and the two are not checked against each other.
     */
    private String ordersCouponRule;//优惠券使用规则(满X，减Y)
    private int ordersCouponMoney;
    private int ordersShopType;
    private String ReceiptName;
    private String ReceiptPhone;
    private String ReceiptAddress;
    private String ReciptZipCode;
    private int ordersRefund;
    private int ordersHxFs;
    /**
     * 礼券金额
     */
    private String orderAllTotalprice;

    /**
     * 买家留言
     */
    private String orderRemark;
    /**
     * 物流方式
     */
    private String orderDeliveryType;
    /**
     * 订单商品数量
     */
    private int OrderGoodsCount;
    /**
     * 核销码列表
     */
    private List<OrdersShoppingSnBean> ordersShoppingSn;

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

    public int getOrderTotalprice() {
        return orderTotalprice;
    }

    public void setOrderTotalprice(int orderTotalprice) {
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

    public int getOrderFreight() {
        return orderFreight;
    }

    public void setOrderFreight(int orderFreight) {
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

    public int getOrdersCouponMoney() {
        return ordersCouponMoney;
    }

    public void setOrdersCouponMoney(int ordersCouponMoney) {
        this.ordersCouponMoney = ordersCouponMoney;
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

    public void setReceiptName(String receiptName) {
        // The field name starts with a capital letter and the parameter with a lowercase one. The
        // parameter therefore does not hide the field, and the assignment works without this.
        ReceiptName = receiptName;
    }

    public String getReceiptPhone() {
        return ReceiptPhone;
    }

    public void setReceiptPhone(String receiptPhone) {
        ReceiptPhone = receiptPhone;
    }

    public String getReceiptAddress() {
        return ReceiptAddress;
    }

    public void setReceiptAddress(String receiptAddress) {
        ReceiptAddress = receiptAddress;
    }

    public String getReciptZipCode() {
        return ReciptZipCode;
    }

    public void setReciptZipCode(String reciptZipCode) {
        ReciptZipCode = reciptZipCode;
    }

    public int getOrdersRefund() {
        return ordersRefund;
    }

    public void setOrdersRefund(int ordersRefund) {
        this.ordersRefund = ordersRefund;
    }

    public int getOrdersHxFs() {
        return ordersHxFs;
    }

    public void setOrdersHxFs(int ordersHxFs) {
        this.ordersHxFs = ordersHxFs;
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

    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public int getOrderGoodsCount() {
        return OrderGoodsCount;
    }

    public void setOrderGoodsCount(int orderGoodsCount) {
        // The count is stored as given and is not computed from OrderGoodsList. An order can
        // report three goods while its list holds two unless the caller keeps both in step.
        OrderGoodsCount = orderGoodsCount;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * order. It is null until setOrdersShoppingSn is called.
     */
    public List<OrdersShoppingSnBean> getOrdersShoppingSn() {
        return ordersShoppingSn;
    }

    public void setOrdersShoppingSn(List<OrdersShoppingSnBean> ordersShoppingSn) {
        this.ordersShoppingSn = ordersShoppingSn;
    }

    /**
     * These accessors sit before the field they use, which Java allows because member order in a
     * class body has no effect on access.
     */
    public List<OrderGoodsListBean> getOrderGoodsList() {
        return OrderGoodsList;
    }

    /**
     * Stores the passed reference as is, so the caller and this order share one list object
     * afterwards.
     */
    public void setOrderGoodsList(List<OrderGoodsListBean> orderGoodsList) {
        OrderGoodsList = orderGoodsList;
    }

    private List<OrderGoodsListBean> OrderGoodsList;

    /**
     * One goods line of the order. Being a static nested class, it can be created without a
     * Tongyong instance, as new Tongyong.OrderGoodsListBean().
     */
    public static class OrderGoodsListBean {
        private int CartId;//购物车id
        private int commodityId;//商品id
        private String CartImg;//图片
        private String CommodityName;//商品名称
        private String commodityLink;//链接地址
        private String CommodityProperty;//商品属性
        private int CommodityNumber;//商品数量
        private int CommodityMode;//参考价格
        private int CommodityXPrice;//售价
        /**
         * CartZK and CommodityZPrice are both stored as given. No method here derives the
         * discounted price from CommodityXPrice and CartZK, so setting one leaves the other
         * unchanged.
         */
        private int CartZK;//折扣
        private int CommodityZPrice;//折后价

        public int getCartId() {
            return CartId;
        }

        public void setCartId(int cartId) {
            CartId = cartId;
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

        public void setCartImg(String cartImg) {
            CartImg = cartImg;
        }

        public String getCommodityName() {
            return CommodityName;
        }

        public void setCommodityName(String commodityName) {
            CommodityName = commodityName;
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

        public void setCommodityProperty(String commodityProperty) {
            CommodityProperty = commodityProperty;
        }

        public int getCommodityNumber() {
            return CommodityNumber;
        }

        public void setCommodityNumber(int commodityNumber) {
            CommodityNumber = commodityNumber;
        }

        public int getCommodityMode() {
            return CommodityMode;
        }

        public void setCommodityMode(int commodityMode) {
            CommodityMode = commodityMode;
        }

        public int getCommodityXPrice() {
            return CommodityXPrice;
        }

        public void setCommodityXPrice(int commodityXPrice) {
            CommodityXPrice = commodityXPrice;
        }

        public int getCartZK() {
            return CartZK;
        }

        public void setCartZK(int cartZK) {
            CartZK = cartZK;
        }

        public int getCommodityZPrice() {
            return CommodityZPrice;
        }

        public void setCommodityZPrice(int commodityZPrice) {
            CommodityZPrice = commodityZPrice;
        }
    }

    /**
     * One code entry with its holder's name, phone and certificate data. Its status belongs to
     * this entry only and does not change with the order-level status.
     */
    public static class OrdersShoppingSnBean {
        private String ewmCode;//核销码
        private String name;//名称
        private String mobilePhone;//电话
        private String certType;//证件类型
        private String certNo;//证件号
        private int status;//状态码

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
    }

}
