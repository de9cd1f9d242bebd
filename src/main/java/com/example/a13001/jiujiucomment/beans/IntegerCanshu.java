/*
 * Holds one response with a status code, a message, a collection value, a shop type and a nested
 * ShopAttributeBean that carries two prices, a start and over time, a max-buy limit and a stock
 * count. Values arrive through the setters, or by a mapper matching field names to the sample keys
 * above, and leave through the getters; nothing is validated or derived. The field names match
 * those keys exactly, so renaming a field breaks that match. toString prints the outer fields and
 * the nested bean on one line for logging.
 */
package com.example.a13001.jiujiucomment.beans;

/**
 * 积分商品的参数
 */

public class IntegerCanshu {

    /**
     * status : 100
     * returnMsg : 积分商品规格尺寸
     * shop_attribute : {"shop_attribute_price":"100","shop_attribute_price2":"100积分","shop_attribute_startTime":"","shop_attribute_overTime":"","shop_attribute_max_buy":0,"shop_attribute_stock":10}
     * collection : 0
     * shop_type : 0
     */

    private int status;
    /**
     * Typed as Object, so it accepts a message of any JSON type; string concatenation in toString
     * prints a missing message as null and the sample's empty message as nothing.
     */
    private Object returnMsg;
    /**
     * Stays null until set, so callers of getShop_attribute must check for null before reading
     * price or stock from it.
     */
    private ShopAttributeBean shop_attribute;
    /**
     * A primitive int, so a missing key reads as 0, the same as the sample's explicit 0; the two
     * cases cannot be told apart.
     */
    private int collection;
    private int shop_type;

    /**
     * Concatenation does not call toString on a null reference, so a missing shop_attribute prints
     * as null instead of throwing.
     */
    @Override
    public String toString() {
        return "IntegerCanshu{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", shop_attribute=" + shop_attribute +
                ", collection=" + collection +
                ", shop_type=" + shop_type +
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

    public ShopAttributeBean getShop_attribute() {
        return shop_attribute;
    }

    public void setShop_attribute(ShopAttributeBean shop_attribute) {
        this.shop_attribute = shop_attribute;
    }

    public int getCollection() {
        return collection;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    public int getShop_type() {
        return shop_type;
    }

    public void setShop_type(int shop_type) {
        this.shop_type = shop_type;
    }

    /**
     * Static nested, so it can be created without an enclosing IntegerCanshu instance.
     */
    public static class ShopAttributeBean {
        /**
         * shop_attribute_price : 100
         * shop_attribute_price2 : 100积分
         * shop_attribute_startTime :
         * shop_attribute_overTime :
         * shop_attribute_max_buy : 0
         * shop_attribute_stock : 10
         */

        private String shop_attribute_price;
        /**
         * Both prices are kept as text: the sample has a bare number in the first and a number
         * with a unit suffix in the second, so neither is parsed or compared here.
         */
        private String shop_attribute_price2;
        /**
         * The start and over times are raw strings and are empty in the sample; nothing here
         * parses them, so any time-window check must handle the empty case itself.
         */
        private String shop_attribute_startTime;
        private String shop_attribute_overTime;
        /**
         * Primitive ints default to 0, so the sample's max-buy of 0 cannot be told apart from a
         * missing key; stock is likewise 0 when omitted.
         */
        private int  shop_attribute_max_buy;
        private int shop_attribute_stock;

        @Override
        public String toString() {
            return "ShopAttributeBean{" +
                    "shop_attribute_price='" + shop_attribute_price + '\'' +
                    ", shop_attribute_price2='" + shop_attribute_price2 + '\'' +
                    ", shop_attribute_startTime='" + shop_attribute_startTime + '\'' +
                    ", shop_attribute_overTime='" + shop_attribute_overTime + '\'' +
                    ", shop_attribute_max_buy=" + shop_attribute_max_buy +
                    ", shop_attribute_stock=" + shop_attribute_stock +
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

        public String getShop_attribute_startTime() {
            return shop_attribute_startTime;
        }

        public void setShop_attribute_startTime(String shop_attribute_startTime) {
            this.shop_attribute_startTime = shop_attribute_startTime;
        }

        public String getShop_attribute_overTime() {
            return shop_attribute_overTime;
        }

        public void setShop_attribute_overTime(String shop_attribute_overTime) {
            this.shop_attribute_overTime = shop_attribute_overTime;
        }

        public int getShop_attribute_max_buy() {
            return shop_attribute_max_buy;
        }

        public void setShop_attribute_max_buy(int shop_attribute_max_buy) {
            this.shop_attribute_max_buy = shop_attribute_max_buy;
        }

        public int getShop_attribute_stock() {
            return shop_attribute_stock;
        }

        public void setShop_attribute_stock(int shop_attribute_stock) {
            this.shop_attribute_stock = shop_attribute_stock;
        }
    }
}
