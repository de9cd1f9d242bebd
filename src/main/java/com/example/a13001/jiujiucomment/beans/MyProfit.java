/*
 * Holds a profit list response: status, message, an error code, a count and a List of ListBean
 * records, each with commodity fields, an order date, member fields and a bonus value with its
 * status. The nested bean fills its shop_bonus field from a key with a different name through
 * Gson's SerializedName; every other field depends on its name matching the key. Getters and
 * setters only store and return values, and toString prints the whole response, calling
 * ListBean.toString on each entry.
 */
package com.example.a13001.jiujiucomment.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyProfit {


    /**
     * status : 100
     * returnMsg :
     * errcode : 0
     * count : 1
     * list : [{"CommodityName":"12支装茶香奶茶","CommodityNumber":1,"CommodityProperty":"炫彩粉,12支装","orderDate":"2018-07-10 15:47:43","memberName":"会员昵称","memberFace":"http://xxx.xx.xx","memberRegTime":"2018-07-10 15:47:43","shop_bonus1":"50","bonusStatus":1}]
     */

    private int status;
    private Object returnMsg;
    /**
     * errcode is kept apart from status: the sample has status 100 and errcode 0, and a missing
     * errcode also reads 0 because the field is a primitive int.
     */
    private int errcode;
    /**
     * No code here ties count to list, so iterate over the list itself, which is null when the key
     * is absent.
     */
    private int count;
    private List<ListBean> list;

    @Override
    public String toString() {
        return "MyProfit{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", errcode=" + errcode +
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

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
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

    public static class ListBean {
        /**
         * CommodityName : 12支装茶香奶茶
         * CommodityNumber : 1
         * CommodityProperty : 炫彩粉,12支装
         * orderDate : 2018-07-10 15:47:43
         * memberName : 会员昵称
         * memberFace : http://xxx.xx.xx
         * memberRegTime : 2018-07-10 15:47:43
         * shop_bonus1 : 50
         * bonusStatus : 1
         */

        private String CommodityName;
        /**
         * CommodityNumber is an int while the name and property are strings; the sample property
         * joins several values with a comma, and nothing here splits it.
         */
        private int CommodityNumber;
        private String CommodityProperty;
        /**
         * CommodityImg is not in the sample entry, so for such a response it stays null.
         */
        private String CommodityImg;
        private String orderDate;
        private String memberName;
        private String memberFace;
        private String memberRegTime;
        /**
         * Filled from the sample's "shop_bonus1" key.
         */
        @SerializedName("shop_bonus1")
        private String shop_bonus;
        /**
         * A primitive int, so bonusStatus is 0 when the key is absent; the sample shows 1.
         */
        private int bonusStatus;

        @Override
        public String toString() {
            // The label printed here is the JSON key shop_bonus1 that fills the field shop_bonus.
            return "ListBean{" +
                    "CommodityName='" + CommodityName + '\'' +
                    ", CommodityNumber=" + CommodityNumber +
                    ", CommodityProperty='" + CommodityProperty + '\'' +
                    ", CommodityImg='" + CommodityImg + '\'' +
                    ", orderDate='" + orderDate + '\'' +
                    ", memberName='" + memberName + '\'' +
                    ", memberFace='" + memberFace + '\'' +
                    ", memberRegTime='" + memberRegTime + '\'' +
                    ", shop_bonus1='" + shop_bonus + '\'' +
                    ", bonusStatus=" + bonusStatus +
                    '}';
        }

        public String getCommodityName() {
            return CommodityName;
        }

        public void setCommodityName(String commodityName) {
            CommodityName = commodityName;
        }

        public int getCommodityNumber() {
            return CommodityNumber;
        }

        public void setCommodityNumber(int commodityNumber) {
            CommodityNumber = commodityNumber;
        }

        public String getCommodityProperty() {
            return CommodityProperty;
        }

        public void setCommodityProperty(String commodityProperty) {
            CommodityProperty = commodityProperty;
        }

        public String getCommodityImg() {
            return CommodityImg;
        }

        public void setCommodityImg(String commodityImg) {
            CommodityImg = commodityImg;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getMemberFace() {
            return memberFace;
        }

        public void setMemberFace(String memberFace) {
            this.memberFace = memberFace;
        }

        public String getMemberRegTime() {
            return memberRegTime;
        }

        public void setMemberRegTime(String memberRegTime) {
            this.memberRegTime = memberRegTime;
        }

        /**
         * The accessors use the Java field name shop_bonus. Renaming the field leaves parsing
         * unchanged while the SerializedName value stays shop_bonus1, but the getter and setter
         * names would have to follow.
         */
        public String getShop_bonus() {
            return shop_bonus;
        }

        public void setShop_bonus(String shop_bonus) {
            this.shop_bonus = shop_bonus;
        }

        public int getBonusStatus() {
            return bonusStatus;
        }

        public void setBonusStatus(int bonusStatus) {
            this.bonusStatus = bonusStatus;
        }
    }
}
