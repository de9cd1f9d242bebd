/*
 * Holds a status, a message and one content object. The content carries two coordinate strings, a
 * zoom int, a handdrawn int and a hand map URL, plus a list of groups, each a className with its
 * own list of points. Each point has name, descript, images, voice and vrParameter strings, its
 * own Lng and Lat strings, and a GPS double. Data is reached only downward through the nesting,
 * DaoLanDetail to ContentBean to ListBeanX to ListBean, each step through a getter with no checks.
 */
package com.example.a13001.jiujiucomment.beans;

import java.util.List;

public class DaoLanDetail {

    private int status;
    /**
     * Typed as Object, so toString prints it unquoted.
     */
    private Object returnMsg;
    /**
     * Null until set, so getContent().getList() throws NullPointerException on a bean whose
     * content was never set.
     */
    private ContentBean content;

    @Override
    public String toString() {
        return "DaoLanDetail{" +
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
         * The coordinates are strings, so this class does no numeric parsing and accepts any text,
         * including a malformed value.
         */
        private String Lng;
        private String Lat;
        /**
         * Stored as a bare int with no range check, so 0 is returned when it was never set.
         */
        private int zoom;
        /**
         * An int, not a boolean, so any value is stored as given and no range is enforced.
         */
        private int handdrawn;
        private String handMapUrl;
        /**
         * A class nested in another may not share that enclosing class's simple name, so this
         * group level and the inner ListBean need different names.
         */
        private List<ListBeanX> list;

        @Override
        public String toString() {
            return "ContentBean{" +
                    "Lng='" + Lng + '\'' +
                    ", Lat='" + Lat + '\'' +
                    ", zoom=" + zoom +
                    ", handdrawn=" + handdrawn +
                    ", handMapUrl='" + handMapUrl + '\'' +
                    ", list=" + list +
                    '}';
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

        public int getZoom() {
            return zoom;
        }

        public void setZoom(int zoom) {
            this.zoom = zoom;
        }

        public int getHanddrawn() {
            return handdrawn;
        }

        public void setHanddrawn(int handdrawn) {
            this.handdrawn = handdrawn;
        }

        public String getHandMapUrl() {
            return handMapUrl;
        }

        public void setHandMapUrl(String handMapUrl) {
            this.handMapUrl = handMapUrl;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        public static class ListBeanX {

            /**
             * The label for the group of points held in the list below.
             */
            private String className;
            /**
             * Null until set. Each group's list is separate, so a point belongs only to the group
             * whose list holds it.
             */
            private List<ListBean> list;

            @Override
            public String toString() {
                return "ListBeanX{" +
                        "className='" + className + '\'' +
                        ", list=" + list +
                        '}';
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One point within a group, holding text fields and coordinates with no checks on any
             * of them.
             */
            public static class ListBean {

                private String name;
                private String descript;
                private String images;
                private String voice;
                private String vrParameter;
                /**
                 * These coordinates belong to the point and are separate from ContentBean's Lng
                 * and Lat, so setting one pair doesn't change the other.
                 */
                private String Lng;
                private String Lat;
                /**
                 * A double, unlike the string coordinates beside it, so toString prints it in
                 * Java's double format, for example GPS=0.0 when never set.
                 */
                private double GPS;

                @Override
                public String toString() {
                    // Prints every string inside single quotes, so a point with only its name set
                    // shows 'null' for each of the others.
                    return "ListBean{" +
                            "name='" + name + '\'' +
                            ", descript='" + descript + '\'' +
                            ", images='" + images + '\'' +
                            ", voice='" + voice + '\'' +
                            ", vrParameter='" + vrParameter + '\'' +
                            ", Lng='" + Lng + '\'' +
                            ", Lat='" + Lat + '\'' +
                            ", GPS=" + GPS +
                            '}';
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getDescript() {
                    return descript;
                }

                public void setDescript(String descript) {
                    this.descript = descript;
                }

                public String getImages() {
                    return images;
                }

                public void setImages(String images) {
                    this.images = images;
                }

                public String getVoice() {
                    return voice;
                }

                public void setVoice(String voice) {
                    this.voice = voice;
                }

                public String getVrParameter() {
                    return vrParameter;
                }

                public void setVrParameter(String vrParameter) {
                    this.vrParameter = vrParameter;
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
            }
        }
    }
}
