/*
 * Carries one page of orders: a status and untyped return message, three paging integers, and a
 * list of orders that each nest their own list of goods lines. Values go in through setters and
 * come back out through getters unchanged, and no method checks, derives or links any field to
 * another. Printing an Order prints the whole tree, because string concatenation calls the list's
 * toString, which calls each OrderListBean's toString, which in turn prints its goods lines. Until
 * set, int and double fields read 0, and String, Object and List fields are null.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class Order {

    /**
     * Only stored and returned; no code here reads the value to decide anything, so it means
     * whatever the setter was given.
     */
    private int status;
    /**
     * Declared as Object, so any value set here is kept as is and callers must check its runtime
     * type before casting; toString prints that object's own toString, or null.
     */
    private Object returnMsg;
    /**
     * count, pagesize and pageindex are set one by one and are never computed from orderList, so
     * orderList.size() can differ from pagesize or count.
     */
    private int count;
    private int pagesize;
    private int pageindex;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * a caller that adds to or removes from the returned list changes this Order.
     */
    private List<OrderListBean> orderList;

    /**
     * Gives a one-line debug string; status 1, no message and count 2 start Order{status=1,
     * returnMsg=null, count=2, and a null orderList prints as orderList=null.
     */
    @Override
    public String toString() {
        return "Order{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", count=" + count +
                ", pagesize=" + pagesize +
                ", pageindex=" + pageindex +
                ", orderList=" + orderList +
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

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public int getPageindex() {
        return pageindex;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    /**
     * One order in the page, declared static so it can be built without an enclosing Order and
     * then placed into orderList.
     */
    public static class OrderListBean {

        private int ordersId;
        private String ordersNumber;
        /**
         * The date stays as the text it was set with; nothing parses it, so sorting or comparing
         * dates needs a conversion by the caller.
         */
        private String orderDate;
        /**
         * orderStatus and orderStatusName are set separately, and nothing here keeps the name in
         * step with the code.
         */
        private int orderStatus;
        private String orderStatusName;
        /**
         * A double, so a whole total prints with a trailing .0 in toString, for example 25 shows
         * as orderTotalprice=25.0.
         */
        private double orderTotalprice;
        /**
         * OrderGoodsCount and OrderGoodsList begin with a capital letter while their accessors use
         * the getOrderGoodsCount form; the count is stored as given and is not taken from the
         * list's size.
         */
        private int OrderGoodsCount;
        private List<OrderGoodsListBean> OrderGoodsList;

        /**
         * String fields are wrapped in single quotes, so a null number prints as
         * ordersNumber='null' and an empty one as ordersNumber=''.
         */
        @Override
        public String toString() {
            return "OrderListBean{" +
                    "ordersId=" + ordersId +
                    ", ordersNumber='" + ordersNumber + '\'' +
                    ", orderDate='" + orderDate + '\'' +
                    ", orderStatus=" + orderStatus +
                    ", orderStatusName='" + orderStatusName + '\'' +
                    ", orderTotalprice=" + orderTotalprice +
                    ", OrderGoodsCount=" + OrderGoodsCount +
                    ", OrderGoodsList=" + OrderGoodsList +
                    '}';
        }

        public int getOrdersId() {
            return ordersId;
        }

        public void setOrdersId(int ordersId) {
            this.ordersId = ordersId;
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

        public double getOrderTotalprice() {
            return orderTotalprice;
        }

        public void setOrderTotalprice(double orderTotalprice) {
            this.orderTotalprice = orderTotalprice;
        }

        public int getOrderGoodsCount() {
            return OrderGoodsCount;
        }

        /**
         * The parameter has the same name as the field, so the this. prefix is what sends the
         * value to the field; without it the parameter would only be assigned to itself.
         */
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
         * One goods line of an order, holding the cart id, item id, image text, name, property
         * text, quantity and two prices.
         */
        public static class OrderGoodsListBean {

            /**
             * CartId starts with a capital letter but commodityId does not; the getters are
             * getCartId and getCommodityId either way.
             */
            private int CartId;
            private int commodityId;
            private String CartImg;
            private String CommodityName;
            private String CommodityProperty;
            private int CommodityNumber;
            /**
             * CommodityXPrice and CommodityZPrice are two independent doubles; neither is computed
             * from the other or from CommodityNumber.
             */
            private double CommodityXPrice;
            private double CommodityZPrice;

            /**
             * Builds the text in field order; a line with CartId 3 and no image prints
             * OrderGoodsListBean{CartId=3, commodityId=0, CartImg='null', and so on.
             */
            @Override
            public String toString() {
                return "OrderGoodsListBean{" +
                        "CartId=" + CartId +
                        ", commodityId=" + commodityId +
                        ", CartImg='" + CartImg + '\'' +
                        ", CommodityName='" + CommodityName + '\'' +
                        ", CommodityProperty='" + CommodityProperty + '\'' +
                        ", CommodityNumber=" + CommodityNumber +
                        ", CommodityXPrice=" + CommodityXPrice +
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

            public double getCommodityZPrice() {
                return CommodityZPrice;
            }

            public void setCommodityZPrice(double CommodityZPrice) {
                this.CommodityZPrice = CommodityZPrice;
            }
        }
    }
}
