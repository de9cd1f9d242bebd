/*
 * Wraps status, returnMsg and a ContentBean that holds two lists, cityelitelist and citylist. The
 * two element types, CityelitelistBean and CitylistBean, have the same two string fields, cityName
 * and cityData, but are separate classes. An element of one list therefore cannot be put into the
 * other without copying its fields. Nothing here sorts, deduplicates or merges the lists, so a
 * city present in both appears twice.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class CityChange {

    private int status;
    private Object returnMsg;
    /**
     * Null until set, so chained calls through getContent() need a null check first.
     */
    private ContentBean content;

    @Override
    public String toString() {
        return "CityChange{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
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

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        /**
         * May be null or empty independently of citylist, so callers must check each list on its
         * own.
         */
        private List<CityelitelistBean> cityelitelist;
        private List<CitylistBean> citylist;

        @Override
        public String toString() {
            return "ContentBean{" +
                    "cityelitelist=" + cityelitelist +
                    ", citylist=" + citylist +
                    '}';
        }

        public List<CityelitelistBean> getCityelitelist() {
            return cityelitelist;
        }

        public void setCityelitelist(List<CityelitelistBean> cityelitelist) {
            this.cityelitelist = cityelitelist;
        }

        public List<CitylistBean> getCitylist() {
            return citylist;
        }

        public void setCitylist(List<CitylistBean> citylist) {
            this.citylist = citylist;
        }

        public static class CityelitelistBean {

            private String cityName;
            /**
             * A plain string; any structure inside it is not parsed here.
             */
            private String cityData;

            @Override
            public String toString() {
                return "CityelitelistBean{" +
                        "cityName='" + cityName + '\'' +
                        ", cityData='" + cityData + '\'' +
                        '}';
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getCityData() {
                return cityData;
            }

            public void setCityData(String cityData) {
                this.cityData = cityData;
            }
        }

        /**
         * Structurally identical to CityelitelistBean, but changing a field in one class does not
         * change the other, so both must be edited to keep them alike.
         */
        public static class CitylistBean {

            private String cityName;
            private String cityData;

            @Override
            public String toString() {
                return "CitylistBean{" +
                        "cityName='" + cityName + '\'' +
                        ", cityData='" + cityData + '\'' +
                        '}';
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getCityData() {
                return cityData;
            }

            public void setCityData(String cityData) {
                this.cityData = cityData;
            }
        }
    }
}
