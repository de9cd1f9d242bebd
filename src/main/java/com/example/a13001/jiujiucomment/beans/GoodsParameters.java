/*
 * Describes one product's buying options in three nested levels. The outer object holds the
 * status, message, type, two titles, a bonus, and the sales, collection and evaluation counts.
 * Each ShopAttributeBean is one option group with a small picture, and each of its
 * ShopAttributeDataBean entries is one priced, stocked choice inside that group. A caller walks
 * shop_attribute, then each group's shop_attribute_data, to reach prices and stock. Every value is
 * set and read through plain accessors, and nothing is checked or computed, so counts, prices and
 * stock stay exactly as set.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class GoodsParameters {

    private int status;
    private Object returnMsg;
    /**
     * An int code kept as set; this class defines no values for it and checks none.
     */
    private int shop_type;
    private String shop_title1;
    private String shop_title2;
    /**
     * The product-level bonus is an int while each choice's shop_attribute_bonus is text, so
     * comparing the two needs a parse first.
     */
    private int shop_bonus;
    /**
     * sales, collection and the evaluation counts read 0 until set, so 0 cannot be told apart from
     * absent.
     */
    private int sales;
    private int collection;
    /**
     * The three split counts below are set on their own, and nothing keeps this total equal to
     * their sum. A good count of 8, an ordinary count of 1 and a bad count of 1 may sit beside an
     * evaluate of 12.
     */
    private int evaluate;
    private int evaluate_good;
    private int evaluate_ordinary;
    private int evaluate_bad;
    /**
     * Null until set, and the getter returns this same list. An empty list and a null one are
     * different states, and toString prints them as [] and null.
     */
    private List<ShopAttributeBean> shop_attribute;

    @Override
    public String toString() {
        // The nested lists print through each element's toString, so one call renders all three
        // levels on one line.
        return "GoodsParameters{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", shop_type=" + shop_type +
                ", shop_title1='" + shop_title1 + '\'' +
                ", shop_title2='" + shop_title2 + '\'' +
                ", shop_bonus=" + shop_bonus +
                ", sales=" + sales +
                ", collection=" + collection +
                ", evaluate=" + evaluate +
                ", evaluate_good=" + evaluate_good +
                ", evaluate_ordinary=" + evaluate_ordinary +
                ", evaluate_bad=" + evaluate_bad +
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

    public String getShop_title1() {
        return shop_title1;
    }

    public void setShop_title1(String shop_title1) {
        this.shop_title1 = shop_title1;
    }

    public String getShop_title2() {
        return shop_title2;
    }

    public void setShop_title2(String shop_title2) {
        this.shop_title2 = shop_title2;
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

    public int getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(int evaluate) {
        this.evaluate = evaluate;
    }

    public int getEvaluate_good() {
        return evaluate_good;
    }

    public void setEvaluate_good(int evaluate_good) {
        this.evaluate_good = evaluate_good;
    }

    public int getEvaluate_ordinary() {
        return evaluate_ordinary;
    }

    public void setEvaluate_ordinary(int evaluate_ordinary) {
        this.evaluate_ordinary = evaluate_ordinary;
    }

    public int getEvaluate_bad() {
        return evaluate_bad;
    }

    public void setEvaluate_bad(int evaluate_bad) {
        this.evaluate_bad = evaluate_bad;
    }

    public List<ShopAttributeBean> getShop_attribute() {
        return shop_attribute;
    }

    public void setShop_attribute(List<ShopAttributeBean> shop_attribute) {
        this.shop_attribute = shop_attribute;
    }

    /**
     * One option group: shop_attribute_xh and shop_attribute_smallpic are opaque text, and
     * shop_attribute_data holds the group's choices.
     */
    public static class ShopAttributeBean {

        private String shop_attribute_xh;
        private String shop_attribute_smallpic;
        /**
         * The getter returns this same list, so code that edits the returned list edits the
         * group's choices.
         */
        private List<ShopAttributeDataBean> shop_attribute_data;

        @Override
        public String toString() {
            return "ShopAttributeBean{" +
                    "shop_attribute_xh='" + shop_attribute_xh + '\'' +
                    ", shop_attribute_smallpic='" + shop_attribute_smallpic + '\'' +
                    ", shop_attribute_data=" + shop_attribute_data +
                    '}';
        }

        public String getShop_attribute_xh() {
            return shop_attribute_xh;
        }

        public void setShop_attribute_xh(String shop_attribute_xh) {
            this.shop_attribute_xh = shop_attribute_xh;
        }

        public String getShop_attribute_smallpic() {
            return shop_attribute_smallpic;
        }

        public void setShop_attribute_smallpic(String shop_attribute_smallpic) {
            this.shop_attribute_smallpic = shop_attribute_smallpic;
        }

        public List<ShopAttributeDataBean> getShop_attribute_data() {
            return shop_attribute_data;
        }

        public void setShop_attribute_data(List<ShopAttributeDataBean> shop_attribute_data) {
            this.shop_attribute_data = shop_attribute_data;
        }

        /**
         * One selectable choice; shop_attribute_stock is its only numeric field, while the prices,
         * bonus and commission are text.
         */
        public static class ShopAttributeDataBean {

            private String shop_attribute_gg;
            private String shop_attribute_hh;
            /**
             * Two price fields are kept side by side as text; nothing here picks between them or
             * parses either one.
             */
            private String shop_attribute_price;
            private String shop_attribute_price2;
            /**
             * Reads 0 until set, so an unset stock and a stock of 0 look the same.
             */
            private int shop_attribute_stock;
            private String shop_attribute_bonus;
            private String shop_attribute_commission;

            @Override
            public String toString() {
                // Text fields are quoted and the stock is not, e.g. shop_attribute_price='9.9'
                // beside shop_attribute_stock=5.
                return "ShopAttributeDataBean{" +
                        "shop_attribute_gg='" + shop_attribute_gg + '\'' +
                        ", shop_attribute_hh='" + shop_attribute_hh + '\'' +
                        ", shop_attribute_price='" + shop_attribute_price + '\'' +
                        ", shop_attribute_price2='" + shop_attribute_price2 + '\'' +
                        ", shop_attribute_stock=" + shop_attribute_stock +
                        ", shop_attribute_bonus='" + shop_attribute_bonus + '\'' +
                        ", shop_attribute_commission='" + shop_attribute_commission + '\'' +
                        '}';
            }

            public String getShop_attribute_gg() {
                return shop_attribute_gg;
            }

            public void setShop_attribute_gg(String shop_attribute_gg) {
                this.shop_attribute_gg = shop_attribute_gg;
            }

            public String getShop_attribute_hh() {
                return shop_attribute_hh;
            }

            public void setShop_attribute_hh(String shop_attribute_hh) {
                this.shop_attribute_hh = shop_attribute_hh;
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

            public int getShop_attribute_stock() {
                return shop_attribute_stock;
            }

            public void setShop_attribute_stock(int shop_attribute_stock) {
                this.shop_attribute_stock = shop_attribute_stock;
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
        }
    }
}
