/*
 * Holds a response with status fields and a single ContentBean rather than a list. The ContentBean
 * carries one record's id, name, picture, label, start value, Fen2 text and coupon text. Getters
 * return what the setters stored, or 0 and null when nothing was set. toString prints the nested
 * content through ContentBean.toString.
 */
package com.example.a13001.jiujiucomment.beans;

public class StoresImpleinfo {

    private int status;
    /**
     * Typed Object, so it needs a type check before casting.
     */
    private Object returnMsg;
    private int errcode;
    /**
     * Null until setContent runs, so getContent().getGsName() throws NullPointerException on a
     * response without content.
     */
    private ContentBean content;

    @Override
    public String toString() {
        return "StoresImpleinfo{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", errcode=" + errcode +
                ", content=" + content +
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

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        private int GsId;
        private String GsName;
        private String GsPic;
        private String GsLabel;
        /**
         * An int here, whereas storeStart in QvkanKan.ListBean is a String, so copying between
         * them needs conversion.
         */
        private int GsStart;
        private String GsFen2;
        /**
         * A single String, not a collection; any structure inside it has to be parsed by the
         * caller.
         */
        private String couponList;

        @Override
        public String toString() {
            return "ContentBean{" +
                    "GsId=" + GsId +
                    ", GsName='" + GsName + '\'' +
                    ", GsPic='" + GsPic + '\'' +
                    ", GsLabel='" + GsLabel + '\'' +
                    ", GsStart=" + GsStart +
                    ", GsFen2='" + GsFen2 + '\'' +
                    ", couponList='" + couponList + '\'' +
                    '}';
        }

        public int getGsId() {
            return GsId;
        }

        public void setGsId(int GsId) {
            this.GsId = GsId;
        }

        public String getGsName() {
            return GsName;
        }

        public void setGsName(String GsName) {
            this.GsName = GsName;
        }

        public String getGsPic() {
            return GsPic;
        }

        public void setGsPic(String GsPic) {
            this.GsPic = GsPic;
        }

        public String getGsLabel() {
            return GsLabel;
        }

        public void setGsLabel(String GsLabel) {
            this.GsLabel = GsLabel;
        }

        public int getGsStart() {
            return GsStart;
        }

        public void setGsStart(int GsStart) {
            this.GsStart = GsStart;
        }

        public String getGsFen2() {
            return GsFen2;
        }

        public void setGsFen2(String GsFen2) {
            this.GsFen2 = GsFen2;
        }

        public String getCouponList() {
            return couponList;
        }

        public void setCouponList(String couponList) {
            this.couponList = couponList;
        }
    }
}
