/*
 * Holds a response with a status, a message, an error code, a count and a list of ListBean
 * entries. Each entry describes one passenger and carries an isChoosed selection flag. Only
 * ListBean implements Parcelable, so single entries or lists of them can go into a Parcel, while
 * the outer object cannot. The toString methods nest, so printing the outer object also prints
 * every entry through ListBean.toString.
 */
package com.example.a13001.jiujiucomment.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TravelUser {

    private int status;
    private String returnMsg;
    private int errcode;
    /**
     * The count is stored separately from list and is never set from list.size(), so the two can
     * differ.
     */
    private int count;
    private List<ListBean> list;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes. A null returnMsg prints as returnMsg='null',
        // which looks the same as the text "null".
        return "TravelUser{" +
                "status=" + status +
                ", returnMsg='" + returnMsg + '\'' +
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

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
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

    public static class ListBean implements Parcelable {
        @Override
        public String toString() {
            return "ListBean{" +
                    "PassengerId=" + PassengerId +
                    ", PassengerName='" + PassengerName + '\'' +
                    ", PassengerSex=" + PassengerSex +
                    ", PassengerBirthday='" + PassengerBirthday + '\'' +
                    ", PassengerPhone='" + PassengerPhone + '\'' +
                    ", PassengerCertType='" + PassengerCertType + '\'' +
                    ", PassengerCertNo='" + PassengerCertNo + '\'' +
                    ", PassengerDefault=" + PassengerDefault +
                    ", isChoosed=" + isChoosed +
                    '}';
        }

        private int PassengerId;
        private String PassengerName;
        private int PassengerSex;
        private String PassengerBirthday;
        private String PassengerPhone;
        private String PassengerCertType;
        private String PassengerCertNo;
        private int PassengerDefault;
        /**
         * The flag is written into the Parcel too, so a selection made on one screen survives when
         * the entry is passed in an Intent or Bundle.
         */
        private boolean isChoosed;    //是否是选择过的人, 默认为false

        public boolean isChoosed() {
            return isChoosed;
        }

        public void setChoosed(boolean choosed) {
            isChoosed = choosed;
        }

        public int getPassengerId() {
            return PassengerId;
        }

        public void setPassengerId(int PassengerId) {
            this.PassengerId = PassengerId;
        }

        public String getPassengerName() {
            return PassengerName;
        }

        public void setPassengerName(String PassengerName) {
            this.PassengerName = PassengerName;
        }

        public int getPassengerSex() {
            return PassengerSex;
        }

        public void setPassengerSex(int PassengerSex) {
            this.PassengerSex = PassengerSex;
        }

        public String getPassengerBirthday() {
            return PassengerBirthday;
        }

        public void setPassengerBirthday(String PassengerBirthday) {
            this.PassengerBirthday = PassengerBirthday;
        }

        public String getPassengerPhone() {
            return PassengerPhone;
        }

        public void setPassengerPhone(String PassengerPhone) {
            this.PassengerPhone = PassengerPhone;
        }

        public String getPassengerCertType() {
            return PassengerCertType;
        }

        public void setPassengerCertType(String PassengerCertType) {
            this.PassengerCertType = PassengerCertType;
        }

        public String getPassengerCertNo() {
            return PassengerCertNo;
        }

        public void setPassengerCertNo(String PassengerCertNo) {
            this.PassengerCertNo = PassengerCertNo;
        }

        public int getPassengerDefault() {
            return PassengerDefault;
        }

        public void setPassengerDefault(int PassengerDefault) {
            this.PassengerDefault = PassengerDefault;
        }


        /**
         * Reads fields in exactly the order writeToParcel writes them. Adding, removing or moving
         * a field on one side only would shift every later read and fill fields with wrong values.
         */
        protected ListBean(Parcel in) {
            PassengerId = in.readInt();
            PassengerName = in.readString();
            PassengerSex = in.readInt();
            PassengerBirthday = in.readString();
            PassengerPhone = in.readString();
            PassengerCertType = in.readString();
            PassengerCertNo = in.readString();
            PassengerDefault = in.readInt();
            // Any nonzero byte reads as true. For example, true is written as 1, and 1 != 0 gives
            // back true, while false goes 0 and back to false.
            isChoosed = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(PassengerId);
            // writeString accepts null and readString then returns null, so passenger strings that
            // were never set stay null after the round trip.
            dest.writeString(PassengerName);
            dest.writeInt(PassengerSex);
            dest.writeString(PassengerBirthday);
            dest.writeString(PassengerPhone);
            dest.writeString(PassengerCertType);
            dest.writeString(PassengerCertNo);
            dest.writeInt(PassengerDefault);
            dest.writeByte((byte) (isChoosed ? 1 : 0));
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field is a file descriptor, so no special marshalling flag
            // applies.
            return 0;
        }

        /**
         * Android looks up this public static CREATOR field to rebuild a ListBean from a Parcel.
         * createFromParcel hands the Parcel to the constructor above. newArray allocates a typed
         * array of the given size whose slots are all null.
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
    }
}
