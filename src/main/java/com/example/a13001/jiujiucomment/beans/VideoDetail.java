/*
 * Holds the detail response for one video. An outer status, message and error code wrap a
 * ContentBean with the title, media paths, share texts and counters, which in turn holds a
 * ScenicSpotBean with a title, images and a class name. All three levels are plain data holders
 * with getters, setters and toString. The outer toString prints content, which prints scenicSpot,
 * so one call renders the whole tree.
 */
package com.example.a13001.jiujiucomment.beans;

public class VideoDetail {

    private int status;
    /**
     * Typed as Object, so toString prints it through its own toString without quotes, and a null
     * value shows as returnMsg=null.
     */
    private Object returnMsg;
    private int errcode;
    /**
     * Null until setContent is called, so a chain like getContent().getTitle() needs content to be
     * set first.
     */
    private ContentBean content;

    @Override
    public String toString() {
        // For example, with status 1, errcode 0 and both returnMsg and content null, this gives
        // VideoDetail{status=1, returnMsg=null, errcode=0, content=null}.
        return "VideoDetail{" +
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

    /**
     * A static nested class, so it can be built on its own as new VideoDetail.ContentBean() and
     * attached later through setContent.
     */
    public static class ContentBean {

        private int id;
        private String title;
        private String className;
        /**
         * Holds a single String rather than a list, and nothing here splits it into parts.
         */
        private String images;
        /**
         * scenicSpotId and scenicSpot are stored independently. Nothing here checks that the
         * nested object matches the id, and either can be set without the other.
         */
        private int scenicSpotId;
        private ScenicSpotBean scenicSpot;
        private String videoPicture;
        private String videoPath;
        private String descript;
        private String shareName;
        private String sharePicture;
        private String shareDescript;
        private String shareLink;
        private int commentCount;
        private int conUp;
        private int conUpStatus;
        private int collectStatus;

        @Override
        public String toString() {
            // Strings are quoted, but scenicSpot is not, because it is printed by
            // ScenicSpotBean.toString, or as null when unset.
            return "ContentBean{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", className='" + className + '\'' +
                    ", images='" + images + '\'' +
                    ", scenicSpotId=" + scenicSpotId +
                    ", scenicSpot=" + scenicSpot +
                    ", videoPicture='" + videoPicture + '\'' +
                    ", videoPath='" + videoPath + '\'' +
                    ", descript='" + descript + '\'' +
                    ", shareName='" + shareName + '\'' +
                    ", sharePicture='" + sharePicture + '\'' +
                    ", shareDescript='" + shareDescript + '\'' +
                    ", shareLink='" + shareLink + '\'' +
                    ", commentCount=" + commentCount +
                    ", conUp=" + conUp +
                    ", conUpStatus=" + conUpStatus +
                    ", collectStatus=" + collectStatus +
                    '}';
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

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public int getScenicSpotId() {
            return scenicSpotId;
        }

        public void setScenicSpotId(int scenicSpotId) {
            this.scenicSpotId = scenicSpotId;
        }

        public ScenicSpotBean getScenicSpot() {
            return scenicSpot;
        }

        public void setScenicSpot(ScenicSpotBean scenicSpot) {
            this.scenicSpot = scenicSpot;
        }

        public String getVideoPicture() {
            return videoPicture;
        }

        public void setVideoPicture(String videoPicture) {
            this.videoPicture = videoPicture;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }

        public String getDescript() {
            return descript;
        }

        public void setDescript(String descript) {
            this.descript = descript;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getConUp() {
            return conUp;
        }

        /**
         * Setting conUp does not touch conUpStatus, and setting conUpStatus does not change conUp.
         * Reflecting a like in both means calling both setters.
         */
        public void setConUp(int conUp) {
            this.conUp = conUp;
        }

        public int getConUpStatus() {
            return conUpStatus;
        }

        public void setConUpStatus(int conUpStatus) {
            this.conUpStatus = conUpStatus;
        }

        /**
         * Nested static inside ContentBean, so its full name is
         * VideoDetail.ContentBean.ScenicSpotBean. Its title, images and className are separate
         * from the fields of the same names in ContentBean, and setting one set never changes the
         * other.
         */
        public static class ScenicSpotBean {

            private String title;
            private String images;
            private String className;

            @Override
            public String toString() {
                return "ScenicSpotBean{" +
                        "title='" + title + '\'' +
                        ", images='" + images + '\'' +
                        ", className='" + className + '\'' +
                        '}';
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

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }
        }
    }
}
