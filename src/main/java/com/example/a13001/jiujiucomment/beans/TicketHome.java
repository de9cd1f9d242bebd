/*
 * Holds a home response whose ContentBean wraps one list of entries, each with an int id and
 * string title, images and price. The nesting runs from outer object to content to list, so a
 * reader must check getContent() and then getScenicspot() for null before iterating. No value is
 * parsed or checked; images is one string and price stays text.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class TicketHome {

    private int status;
    private Object returnMsg;
    private ContentBean content;

    @Override
    public String toString() {
        return "TicketHome{" +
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
         * The only field of ContentBean; toString prints it through List.toString, which calls
         * each entry's own toString.
         */
        private List<ScenicspotBean> scenicspot;

        @Override
        public String toString() {
            return "ContentBean{" +
                    "scenicspot=" + scenicspot +
                    '}';
        }

        public List<ScenicspotBean> getScenicspot() {
            return scenicspot;
        }

        public void setScenicspot(List<ScenicspotBean> scenicspot) {
            this.scenicspot = scenicspot;
        }

        public static class ScenicspotBean {

            private int id;
            private String title;
            /**
             * Held as one string and returned unchanged; this class does no splitting or parsing
             * of it.
             */
            private String images;
            private String price;

            @Override
            public String toString() {
                return "ScenicspotBean{" +
                        "id=" + id +
                        ", title='" + title + '\'' +
                        ", images='" + images + '\'' +
                        ", price='" + price + '\'' +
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

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
