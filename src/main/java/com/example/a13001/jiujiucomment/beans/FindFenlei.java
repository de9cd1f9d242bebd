/*
 * A response holder with status, returnMsg, errcode, an int count and a list of ListBean entries.
 * Each entry carries a channel id, a menu name, a class id and two string fields. The count is
 * stored separately from the list, and nothing ties its value to the list's size.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class FindFenlei {

    @Override
    public String toString() {
        return "FindFenlei{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", errcode=" + errcode +
                ", count=" + count +
                ", list=" + list +
                '}';
    }

    private int status;
    private Object returnMsg;
    private int errcode;
    /**
     * This count is set on its own; if it disagrees with getList().size(), nothing in this class
     * notices.
     */
    private int count;
    private List<ListBean> list;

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

        private int channelid;
        private String menuName;
        private int classid;
        /**
         * specialid is kept as a String even though classid and channelid are ints, matching the
         * String Specialid in DetailGoods.ContentBean.
         */
        private String specialid;
        /**
         * elite is a String here, unlike the boolean Elite in DetailGoods.ContentBean, so it can
         * be null and needs a string comparison rather than a boolean test.
         */
        private String elite;

        @Override
        public String toString() {
            // String fields print quoted and ints bare. For example, classid 7 with a null elite
            // prints "..., classid=7, specialid='...', elite='null'}".
            return "ListBean{" +
                    "channelid=" + channelid +
                    ", menuName='" + menuName + '\'' +
                    ", classid=" + classid +
                    ", specialid='" + specialid + '\'' +
                    ", elite='" + elite + '\'' +
                    '}';
        }

        public String getElite() {
            return elite;
        }

        public void setElite(String elite) {
            this.elite = elite;
        }

        public int getChannelid() {
            return channelid;
        }

        public void setChannelid(int channelid) {
            this.channelid = channelid;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public int getClassid() {
            return classid;
        }

        public void setClassid(int classid) {
            this.classid = classid;
        }

        public String getSpecialid() {
            return specialid;
        }

        public void setSpecialid(String specialid) {
            this.specialid = specialid;
        }
    }


}
