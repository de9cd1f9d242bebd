/*
 * Holds a video list response: status, a message of any type, an int count and a list of ListBean
 * entries, each with text fields, counters, a nested ScenicSpotBean and four share fields.
 * ListBean and ScenicSpotBean implement Android's Parcelable, so a single entry can be flattened
 * into a Parcel and rebuilt, for example to pass it between components; the outer VideoList does
 * not, so only entries travel that way. Each Parcelable writes its fields in a fixed order and its
 * Parcel constructor reads them back in exactly that order, with ListBean handing the nested
 * object to ScenicSpotBean's own writeToParcel and CREATOR.
 */
package com.example.a13001.jiujiucomment.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VideoList {

    private int status;
    private Object returnMsg;
    private int count;
    /**
     * count is set separately and is not recomputed from list.size(), so the two can disagree.
     */
    private List<ListBean> list;

    @Override
    public String toString() {
        return "VideoList{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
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

    /**
     * Parcelable needs writeToParcel, describeContents and a public static CREATOR field; all
     * three are defined below and must change together with the field list.
     */
    public static class ListBean implements Parcelable {

        private int id;
        private String title;
        private String images;
        private String videoPath;
        private String descript;
        private int scenicSpotId;
        /**
         * Parcelled through its own CREATOR; it may be null, and writeParcelable followed by
         * readParcelable carries a null through as null.
         */
        private ScenicSpotBean scenicSpot;
        /**
         * These counters are plain ints stored as given; nothing here increments conUp or keeps it
         * consistent with conUpStatus.
         */
        private int commentCount;
        private int conUp;
        private int conUpStatus;
        private int collectStatus;
        private String shareName;
        private String sharePicture;
        private String shareDescript;
        private String shareLink;

        @Override
        public String toString() {
            return "ListBean{" +
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", images='" + images + '\'' +
                    ", videoPath='" + videoPath + '\'' +
                    ", descript='" + descript + '\'' +
                    ", scenicSpotId=" + scenicSpotId +
                    ", scenicSpot=" + scenicSpot +
                    ", commentCount=" + commentCount +
                    ", conUp=" + conUp +
                    ", conUpStatus=" + conUpStatus +
                    ", collectStatus=" + collectStatus +
                    ", shareName='" + shareName + '\'' +
                    ", sharePicture='" + sharePicture + '\'' +
                    ", shareDescript='" + shareDescript + '\'' +
                    ", shareLink='" + shareLink + '\'' +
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

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getConUp() {
            return conUp;
        }

        public void setConUp(int conUp) {
            this.conUp = conUp;
        }

        public int getConUpStatus() {
            return conUpStatus;
        }

        public void setConUpStatus(int conUpStatus) {
            this.conUpStatus = conUpStatus;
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

        /**
         * Declaring the Parcel constructor removes Java's implicit no-argument one, so this
         * explicit constructor is what lets callers create an empty entry and fill it with
         * setters.
         */
        public ListBean() {
        }

        /**
         * Reads fields in the same order writeToParcel wrote them: id, four strings, scenicSpotId,
         * the nested bean, four ints, then four share strings. Parcel data carries no field names,
         * so reordering either method alone shifts every later value, for example reading an int
         * where a string was written.
         */
        protected ListBean(Parcel in) {
            id = in.readInt();
            title = in.readString();
            images = in.readString();
            videoPath = in.readString();
            descript = in.readString();
            scenicSpotId = in.readInt();
            // The class loader lets the Parcel find ScenicSpotBean.CREATOR when rebuilding the
            // nested object.
            scenicSpot = in.readParcelable(ScenicSpotBean.class.getClassLoader());
            commentCount = in.readInt();
            conUp = in.readInt();
            conUpStatus = in.readInt();
            collectStatus = in.readInt();
            shareName = in.readString();
            sharePicture = in.readString();
            shareDescript = in.readString();
            shareLink = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the contract with the Parcel constructor above; adding a field means
            // adding a write here and a read there at the same position.
            dest.writeInt(id);
            dest.writeString(title);
            dest.writeString(images);
            dest.writeString(videoPath);
            dest.writeString(descript);
            dest.writeInt(scenicSpotId);
            // Writes the nested bean's class name followed by its own fields, passing flags
            // through unchanged.
            dest.writeParcelable(scenicSpot, flags);
            dest.writeInt(commentCount);
            dest.writeInt(conUp);
            dest.writeInt(conUpStatus);
            dest.writeInt(collectStatus);
            dest.writeString(shareName);
            dest.writeString(sharePicture);
            dest.writeString(shareDescript);
            dest.writeString(shareLink);
        }

        @Override
        public int describeContents() {
            // Returning 0 declares that no special objects such as file descriptors are contained.
            return 0;
        }

        /**
         * Android looks up this exact field name to rebuild instances; createFromParcel delegates
         * to the protected constructor, and newArray only allocates an array of nulls of the given
         * size.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        /**
         * Parcelable on its own so ListBean can embed it with writeParcelable; its three strings
         * are written and read in the order title, images, className.
         */
        public static class ScenicSpotBean implements Parcelable {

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

            public ScenicSpotBean() {
            }

            /**
             * Reads the three strings in write order; since all three are strings, swapping any
             * two reads would silently exchange their values rather than fail.
             */
            protected ScenicSpotBean(Parcel in) {
                title = in.readString();
                images = in.readString();
                className = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(title);
                dest.writeString(images);
                dest.writeString(className);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Follows the same pattern as ListBean.CREATOR; ListBean's Parcel constructor reaches
             * this field through readParcelable.
             */
            public static final Creator<ScenicSpotBean> CREATOR = new Creator<ScenicSpotBean>() {
                @Override
                public ScenicSpotBean createFromParcel(Parcel in) {
                    return new ScenicSpotBean(in);
                }

                @Override
                public ScenicSpotBean[] newArray(int size) {
                    return new ScenicSpotBean[size];
                }
            };
        }
    }
}
