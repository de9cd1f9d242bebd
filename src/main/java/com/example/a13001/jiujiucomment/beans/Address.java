/*
 * Holds a delivery address list result: a status, a return message, a count and the list of
 * addresses. The outer class is a plain holder with getters and setters. Each address is a
 * DeliveryAddressListBean that implements Parcelable, so one address can be put into an Intent or
 * Bundle and rebuilt elsewhere. Its Parcel constructor and writeToParcel have to keep the same
 * field order. Field names, including Delivery_AddressList and AddresslId, are kept exactly as
 * written.
 */
package com.example.a13001.jiujiucomment.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Address {

    private int status;
    /**
     * Typed Object, so whatever value is stored is kept without conversion.
     */
    private Object returnMsg;
    /**
     * Stored separately from the list; nothing here keeps it equal to the list size.
     */
    private int count;
    /**
     * May be null when no list has been set; callers check before iterating.
     */
    private List<DeliveryAddressListBean> Delivery_AddressList;

    @Override
    public String toString() {
        // Prints the list through each bean's own toString.
        return "Address{" +
                "status=" + status +
                ", returnMsg=" + returnMsg +
                ", count=" + count +
                ", Delivery_AddressList=" + Delivery_AddressList +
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

    /**
     * Returns the stored list itself, so edits through it change this object.
     */
    public List<DeliveryAddressListBean> getDelivery_AddressList() {
        return Delivery_AddressList;
    }

    public void setDelivery_AddressList(List<DeliveryAddressListBean> Delivery_AddressList) {
        this.Delivery_AddressList = Delivery_AddressList;
    }

    /**
     * Parcelable so a single address can move between screens; the outer Address is not
     * Parcelable.
     */
    public static class DeliveryAddressListBean implements Parcelable {

        private int AddresslId;
        private String AddressName;
        private String AddressPhone;
        private String AddressProvince;
        private String AddressCity;
        private String AddressArea;
        private String AddressXX;
        private String AddressZipcode;
        /**
         * Starts false; written to and read from the Parcel as one byte.
         */
        private boolean AddressDefault;

        @Override
        public String toString() {
            return "DeliveryAddressListBean{" +
                    "AddresslId=" + AddresslId +
                    ", AddressName='" + AddressName + '\'' +
                    ", AddressPhone='" + AddressPhone + '\'' +
                    ", AddressProvince='" + AddressProvince + '\'' +
                    ", AddressCity='" + AddressCity + '\'' +
                    ", AddressArea='" + AddressArea + '\'' +
                    ", AddressXX='" + AddressXX + '\'' +
                    ", AddressZipcode='" + AddressZipcode + '\'' +
                    ", AddressDefault=" + AddressDefault +
                    '}';
        }

        /**
         * The getter and setter keep the AddresslId spelling of the field.
         */
        public int getAddresslId() {
            return AddresslId;
        }

        public void setAddresslId(int AddresslId) {
            this.AddresslId = AddresslId;
        }

        public String getAddressName() {
            return AddressName;
        }

        public void setAddressName(String AddressName) {
            this.AddressName = AddressName;
        }

        public String getAddressPhone() {
            return AddressPhone;
        }

        public void setAddressPhone(String AddressPhone) {
            this.AddressPhone = AddressPhone;
        }

        public String getAddressProvince() {
            return AddressProvince;
        }

        public void setAddressProvince(String AddressProvince) {
            this.AddressProvince = AddressProvince;
        }

        public String getAddressCity() {
            return AddressCity;
        }

        public void setAddressCity(String AddressCity) {
            this.AddressCity = AddressCity;
        }

        public String getAddressArea() {
            return AddressArea;
        }

        public void setAddressArea(String AddressArea) {
            this.AddressArea = AddressArea;
        }

        public String getAddressXX() {
            return AddressXX;
        }

        public void setAddressXX(String AddressXX) {
            this.AddressXX = AddressXX;
        }

        public String getAddressZipcode() {
            return AddressZipcode;
        }

        public void setAddressZipcode(String AddressZipcode) {
            this.AddressZipcode = AddressZipcode;
        }

        public boolean isAddressDefault() {
            return AddressDefault;
        }

        public void setAddressDefault(boolean AddressDefault) {
            this.AddressDefault = AddressDefault;
        }

        /**
         * Needed because the Parcel constructor removes the implicit no-argument one; all fields
         * start at their Java defaults.
         */
        public DeliveryAddressListBean() {
        }

        /**
         * Reads in the same order writeToParcel writes: the int id, seven strings, then the flag
         * byte. Reordering either side shifts every later field.
         */
        protected DeliveryAddressListBean(Parcel in) {
            AddresslId = in.readInt();
            AddressName = in.readString();
            AddressPhone = in.readString();
            AddressProvince = in.readString();
            AddressCity = in.readString();
            AddressArea = in.readString();
            AddressXX = in.readString();
            AddressZipcode = in.readString();
            // Any nonzero byte counts as true.
            AddressDefault = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here is the order the Parcel constructor reads back.
            dest.writeInt(AddresslId);
            dest.writeString(AddressName);
            dest.writeString(AddressPhone);
            dest.writeString(AddressProvince);
            dest.writeString(AddressCity);
            dest.writeString(AddressArea);
            dest.writeString(AddressXX);
            dest.writeString(AddressZipcode);
            // The flag is written as byte 1 or 0 to match the readByte check in the Parcel
            // constructor.
            dest.writeByte((byte) (AddressDefault ? 1 : 0));
        }

        @Override
        public int describeContents() {
            // 0 because the bean carries no file descriptors.
            return 0;
        }

        /**
         * Parcel looks up this public static final field named CREATOR to rebuild the bean.
         */
        public static final Creator<DeliveryAddressListBean> CREATOR = new Creator<DeliveryAddressListBean>() {
            @Override
            public DeliveryAddressListBean createFromParcel(Parcel in) {
                // Delegates to the Parcel constructor, which reads fields in write order.
                return new DeliveryAddressListBean(in);
            }

            @Override
            public DeliveryAddressListBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null.
                return new DeliveryAddressListBean[size];
            }
        };
    }
}
