/*
 * Holds a detail response: a status code, a message of any type and one ContentBean with
 * descriptive text fields, position values, a VR id with link and preview, a collect status, four
 * share fields and a list of ticket entries. Every value is stored as received, and prices,
 * temperature and both Lng and Lat are strings, so any arithmetic needs explicit parsing by the
 * caller. content and tickets stay null until set, so readers should check both before iterating.
 * The nested toString calls print the whole tree, including every ticket.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class TicketDetail {

    private int status;
    private Object returnMsg;
    /**
     * Null until setContent is called; getContent returns the stored reference itself, so changes
     * made through it alter this response.
     */
    private ContentBean content;

    @Override
    public String toString() {
        return "TicketDetail{" +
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

        private String title;
        private String className;
        private String content;
        private String country;
        private String telphone;
        private String temperature;
        private String temperatureIcon;
        /**
         * Lng and Lat are held as strings and never parsed here; a caller needing numbers must
         * parse them, for example Double.parseDouble on the text 12.5 gives 12.5, and must handle
         * NumberFormatException for empty or malformed text.
         */
        private String Lng;
        private String Lat;
        /**
         * Unlike Lng and Lat, GPS is a double, so an unset value reads as 0.0 rather than null and
         * cannot be told apart from a real zero.
         */
        private double GPS;
        /**
         * An int, so a missing value reads as 0; vrLink and vrPreview are separate strings and
         * nothing here checks that they match vrId.
         */
        private int vrId;
        private String vrLink;
        private String vrPreview;
        /**
         * Kept as a raw int; this class gives no meaning to particular values and it defaults to
         * 0.
         */
        private int collectStatus;
        /**
         * The four share fields are set one at a time and nothing requires all four to be present
         * together.
         */
        private String shareName;
        private String sharePicture;
        private String shareDescript;
        private String shareLink;
        /**
         * Null until set; toString prints a null list as tickets=null and an empty one as
         * tickets=[].
         */
        private List<TicketsBean> tickets;

        @Override
        public String toString() {
            // Strings are wrapped in single quotes and numbers are not, so for title A and GPS 0.0
            // the output starts ContentBean{title='A' and later contains GPS=0.0.
            return "ContentBean{" +
                    "title='" + title + '\'' +
                    ", className='" + className + '\'' +
                    ", content='" + content + '\'' +
                    ", country='" + country + '\'' +
                    ", telphone='" + telphone + '\'' +
                    ", temperature='" + temperature + '\'' +
                    ", temperatureIcon='" + temperatureIcon + '\'' +
                    ", Lng='" + Lng + '\'' +
                    ", Lat='" + Lat + '\'' +
                    ", GPS=" + GPS +
                    ", vrId=" + vrId +
                    ", vrLink='" + vrLink + '\'' +
                    ", vrPreview='" + vrPreview + '\'' +
                    ", collectStatus=" + collectStatus +
                    ", shareName='" + shareName + '\'' +
                    ", sharePicture='" + sharePicture + '\'' +
                    ", shareDescript='" + shareDescript + '\'' +
                    ", shareLink='" + shareLink + '\'' +
                    ", tickets=" + tickets +
                    '}';
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getTemperatureIcon() {
            return temperatureIcon;
        }

        public void setTemperatureIcon(String temperatureIcon) {
            this.temperatureIcon = temperatureIcon;
        }

        public String getLng() {
            return Lng;
        }

        public void setLng(String Lng) {
            this.Lng = Lng;
        }

        public String getLat() {
            return Lat;
        }

        public void setLat(String Lat) {
            this.Lat = Lat;
        }

        public double getGPS() {
            return GPS;
        }

        public void setGPS(double GPS) {
            this.GPS = GPS;
        }

        public int getVrId() {
            return vrId;
        }

        public void setVrId(int vrId) {
            this.vrId = vrId;
        }

        public String getVrLink() {
            return vrLink;
        }

        public void setVrLink(String vrLink) {
            this.vrLink = vrLink;
        }

        public String getVrPreview() {
            return vrPreview;
        }

        public void setVrPreview(String vrPreview) {
            this.vrPreview = vrPreview;
        }

        public int getCollectStatus() {
            return collectStatus;
        }

        public void setCollectStatus(int collectStatus) {
            this.collectStatus = collectStatus;
        }

        public String getShareName() {
            return shareName;
        }

        public void setShareName(String shareName) {
            this.shareName = shareName;
        }

        public String getSharePicture() {
            return sharePicture;
        }

        public void setSharePicture(String sharePicture) {
            this.sharePicture = sharePicture;
        }

        public String getShareDescript() {
            return shareDescript;
        }

        public void setShareDescript(String shareDescript) {
            this.shareDescript = shareDescript;
        }

        public String getShareLink() {
            return shareLink;
        }

        public void setShareLink(String shareLink) {
            this.shareLink = shareLink;
        }

        public List<TicketsBean> getTickets() {
            return tickets;
        }

        public void setTickets(List<TicketsBean> tickets) {
            this.tickets = tickets;
        }

        /**
         * Each ticket stores its id as an int and every other value, including both prices, as a
         * string.
         */
        public static class TicketsBean {

            private int id;
            private String title;
            private String hh;
            /**
             * price and price2 are independent strings; nothing compares or formats them, so a
             * value such as 50 stays exactly the text 50.
             */
            private String price;
            private String price2;
            private String descript;
            private String detail;

            @Override
            public String toString() {
                return "TicketsBean{" +
                        "id=" + id +
                        ", title='" + title + '\'' +
                        ", hh='" + hh + '\'' +
                        ", price='" + price + '\'' +
                        ", price2='" + price2 + '\'' +
                        ", descript='" + descript + '\'' +
                        ", detail='" + detail + '\'' +
                        '}';
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getHh() {
                return hh;
            }

            public void setHh(String hh) {
                this.hh = hh;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPrice2() {
                return price2;
            }

            public void setPrice2(String price2) {
                this.price2 = price2;
            }

            public String getDescript() {
                return descript;
            }

            public void setDescript(String descript) {
                this.descript = descript;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }
        }
    }
}
