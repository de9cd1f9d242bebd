/*
 * Holds a status and untyped return message, four shop-level integers and one nested attribute
 * object, in the snake_case names the fields use. Every value is set and read through its accessor
 * without checks or derivation; the nested ShopAttributeBean is null until setShop_attribute runs,
 * so callers must guard before reading from it. toString prints the nested object through its own
 * toString, or null.
 */
package com.example.a13001.jiujiucomment.beans;

public class SeckillCanSHu {

    private int status;
    private Object returnMsg;
    /**
     * Snake_case field names carry over into the accessors as getShop_type and setShop_type;
     * renaming a field here means renaming its accessor pair with it.
     */
    private int shop_type;
    private int shop_bonus;
    private int sales;
    private int collection;
    /**
     * Null until set; getShop_attribute().getShop_attribute_price() throws NullPointerException if
     * no attribute object was stored.
     */
    private ShopAttributeBean shop_attribute;

    @Override
    public String toString() {
        return "SeckillCanSHu{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", shop_type=" + shop_type +
                ", shop_bonus=" + shop_bonus +
                ", sales=" + sales +
                ", collection=" + collection +
                ", shop_attribute=" + shop_attribute +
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

    public int getShop_type() {
        return shop_type;
    }

    public void setShop_type(int shop_type) {
        this.shop_type = shop_type;
    }

    public int getShop_bonus() {
        return shop_bonus;
    }

    public void setShop_bonus(int shop_bonus) {
        this.shop_bonus = shop_bonus;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public int getCollection() {
        return collection;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    public ShopAttributeBean getShop_attribute() {
        return shop_attribute;
    }

    public void setShop_attribute(ShopAttributeBean shop_attribute) {
        this.shop_attribute = shop_attribute;
    }

    /**
     * Declared static, so it can be built without an enclosing SeckillCanSHu and then passed to
     * setShop_attribute.
     */
    public static class ShopAttributeBean {

        /**
         * The price, price2, bonus and commission values are Strings, not numbers, so arithmetic
         * needs parsing first; toString prints them quoted, as in shop_attribute_price='9.9'.
         */
        private String shop_attribute_price;
        private String shop_attribute_price2;
        private String shop_attribute_bonus;
        private String shop_attribute_commission;
        /**
         * min_buy and max_buy are stored as given; no code here compares them, so a caller that
         * needs min to be at most max must check both itself.
         */
        private int shop_attribute_min_buy;
        private int shop_attribute_max_buy;
        /**
         * Kept as text and never parsed here, so any time comparison is up to the caller.
         */
        private String shop_attribute_overTime;

        /**
         * Mixes quoted String fields with bare ints, so unset values print as
         * shop_attribute_price='null' and shop_attribute_min_buy=0.
         */
        @Override
        public String toString() {
            return "ShopAttributeBean{" +
                    "shop_attribute_price='" + shop_attribute_price + '\'' +
                    ", shop_attribute_price2='" + shop_attribute_price2 + '\'' +
                    ", shop_attribute_bonus='" + shop_attribute_bonus + '\'' +
                    ", shop_attribute_commission='" + shop_attribute_commission + '\'' +
                    ", shop_attribute_min_buy=" + shop_attribute_min_buy +
                    ", shop_attribute_max_buy=" + shop_attribute_max_buy +
                    ", shop_attribute_overTime='" + shop_attribute_overTime + '\'' +
                    '}';
        }

        public String getShop_attribute_price() {
            return shop_attribute_price;
        }

        public void setShop_attribute_price(String shop_attribute_price) {
            this.shop_attribute_price = shop_attribute_price;
        }

        public String getShop_attribute_price2() {
            return shop_attribute_price2;
        }

        public void setShop_attribute_price2(String shop_attribute_price2) {
            this.shop_attribute_price2 = shop_attribute_price2;
        }

        public String getShop_attribute_bonus() {
            return shop_attribute_bonus;
        }

        public void setShop_attribute_bonus(String shop_attribute_bonus) {
            this.shop_attribute_bonus = shop_attribute_bonus;
        }

        public String getShop_attribute_commission() {
            return shop_attribute_commission;
        }

        public void setShop_attribute_commission(String shop_attribute_commission) {
            this.shop_attribute_commission = shop_attribute_commission;
        }

        public int getShop_attribute_min_buy() {
            return shop_attribute_min_buy;
        }

        public void setShop_attribute_min_buy(int shop_attribute_min_buy) {
            this.shop_attribute_min_buy = shop_attribute_min_buy;
        }

        public int getShop_attribute_max_buy() {
            return shop_attribute_max_buy;
        }

        public void setShop_attribute_max_buy(int shop_attribute_max_buy) {
            this.shop_attribute_max_buy = shop_attribute_max_buy;
        }

        public String getShop_attribute_overTime() {
            return shop_attribute_overTime;
        }

        public void setShop_attribute_overTime(String shop_attribute_overTime) {
            this.shop_attribute_overTime = shop_attribute_overTime;
        }
    }
}
