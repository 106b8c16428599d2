/*
 * Combines a user id, phone, a list of types, an unread count and two nested records into one
 * Parcelable and Cloneable object: ClientBean holds farming figures and PersonBean holds name,
 * address and id fields. The no-arg constructor creates both nested records empty. The Parcel
 * constructor creates each record only when writeToParcel marked it present with a flag byte.
 * clone also copies the nested records. isInfoCompletion checks which of their fields are filled.
 */
package com.tellaza.cn.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tellaza.cn.util.StringUtils;

import java.util.List;

/**
 * Desc   : 用户信息实体 包括客户端 用户 人员
 */
public class PersonInfoBean implements Parcelable, Cloneable {


    private int UserId;
    private ClientBean client;
    private PersonBean person;
    private String phone;
    //消息 业务信息
    private List<String> types;
    private int notReadCount;

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    /**
     * Static access to the same CREATOR instance declared below.
     */
    public static Parcelable.Creator<PersonInfoBean> getCREATOR() {
        return CREATOR;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies every field by reference, so client and person are replaced next by
        // their own clones. types is not copied, so the original and the clone share one list and
        // a change through either shows in both.
        PersonInfoBean infoBean = (PersonInfoBean) super.clone();
        if (client != null) {
            infoBean.setClient((ClientBean) client.clone());
        }
        if (person != null) {
            infoBean.setPerson((PersonBean) person.clone());
        }
        return infoBean;
    }

    /**
     * Fields are boxed or String, so null can mean "not given". The disp methods turn null into an
     * empty string, and isInfoCompletion treats a null year, area or pond number as missing. A
     * shallow clone is enough because all these field types are immutable.
     */
    public static class ClientBean implements Cloneable {
        /**
         * farmingArea : 0.00
         * farmingYear : 0
         * fishProductCodes : 0
         * pondNumber : 0
         * salemanCode : 10132
         */
        private Double farmingArea;
        private Integer farmingYear;
        private String fishProductCodes;
        private Integer pondNumber;
        private String salemanCode;
        private Integer isFeedDealer;

        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public Double getFarmingArea() {
            return farmingArea;
        }

        public void setFarmingArea(Double farmingArea) {
            this.farmingArea = farmingArea;
        }

        public Integer getFarmingYear() {
            return farmingYear;
        }

        public void setFarmingYear(Integer farmingYear) {
            this.farmingYear = farmingYear;
        }

        public String getFishProductCodes() {
            return fishProductCodes;
        }

        public void setFishProductCodes(String fishProductCodes) {
            this.fishProductCodes = fishProductCodes;
        }

        public Integer getPondNumber() {
            return pondNumber;
        }

        public void setPondNumber(Integer pondNumber) {
            this.pondNumber = pondNumber;
        }

        public String getSalemanCode() {
            return salemanCode;
        }

        public void setSalemanCode(String salemanCode) {
            this.salemanCode = salemanCode;
        }
        /**
         * Example: a farmingArea of 12.5 gives "12.5" through String.valueOf, and that text is
         * passed to StringUtils.trimTail0. A null area returns "" without calling it.
         */
        public String displyArea() {
            return getFarmingArea() == null ? "" : StringUtils.trimTail0(String.valueOf(getFarmingArea()));
        }

        /**
         * Same pattern for an Integer, where String.valueOf(3) gives "3" before trimTail0. A null
         * pondNumber gives "".
         */
        public String dispNumber() {
            return getPondNumber() == null ? "" : StringUtils.trimTail0(String.valueOf(getPondNumber()));
        }

        public String dispYear() {
            return getFarmingYear() == null ? "" : StringUtils.trimTail0(String.valueOf(getFarmingYear()));
        }

        public Integer getIsFeedDealer() {
            return isFeedDealer;
        }

        public void setIsFeedDealer(Integer isFeedDealer) {
            this.isFeedDealer = isFeedDealer;
        }
    }

    /**
     * idType is a primitive int, so it defaults to 0 rather than null. A shallow clone covers the
     * String fields, since String is immutable.
     */
    public static class PersonBean implements Cloneable {
        /**
         * address : 0
         * idCard : 0
         * idType : 0
         * regionCode : 0
         */
        private String address;
        private String idCard;
        private int idType;
        private String name;
        private String regionCode;


        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public int getIdType() {
            return idType;
        }

        public void setIdType(int idType) {
            this.idType = idType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRegionCode() {
            return regionCode;
        }

        public void setRegionCode(String regionCode) {
            this.regionCode = regionCode;
        }
    }

    /**
     * A fresh instance always starts with non-null client and person. This differs from an
     * instance rebuilt from a Parcel, where either can be null.
     */
    public PersonInfoBean() {
        client = new ClientBean();
        person = new PersonBean();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.phone);
        dest.writeInt(this.UserId);
        // writeStringList writes a null list as -1, and createStringArrayList turns that back into
        // null.
        dest.writeStringList(this.types);
        dest.writeInt(this.notReadCount);
        // A presence byte of 1 or 0 comes before each nested block, so the reader knows whether
        // the block's fields follow. When the byte is 0, nothing else is written for that record.
        dest.writeByte((byte) (client != null ? 1 : 0));
        if (client != null) {
            // writeValue tags each boxed number with its type. A null Double or Integer therefore
            // survives the round trip as null instead of becoming 0.
            dest.writeValue(client.farmingArea);
            dest.writeValue(client.farmingYear);
            dest.writeString(client.fishProductCodes);
            dest.writeValue(client.pondNumber);
            dest.writeString(client.salemanCode);
            dest.writeValue(client.isFeedDealer);
        }
        dest.writeByte((byte) (person != null ? 1 : 0));
        if (person != null) {
            dest.writeString(person.address);
            dest.writeString(person.idCard);
            dest.writeInt(person.idType);
            dest.writeString(person.name);
            dest.writeString(person.regionCode);
        }
    }


    /**
     * Reads back every field; client or person stays null only if it was null when written.
     */
    protected PersonInfoBean(Parcel in) {
        this.phone = in.readString();
        this.UserId = in.readInt();
        this.types = in.createStringArrayList();
        this.notReadCount = in.readInt();
        // Any non-zero byte counts as present. When the byte is 0 no client fields were written,
        // so skipping these reads keeps the next flag byte, the one for person, lined up.
        if (in.readByte() != 0) {
            client = new ClientBean();
            // readValue returns Object. The casts match the boxed types that writeValue wrote for
            // each field.
            client.farmingArea = (Double) in.readValue(Double.class.getClassLoader());
            client.farmingYear = (Integer) in.readValue(Integer.class.getClassLoader());
            client.fishProductCodes = in.readString();
            client.pondNumber = (Integer) in.readValue(Integer.class.getClassLoader());
            client.salemanCode = in.readString();
            client.isFeedDealer = (Integer) in.readValue(Integer.class.getClassLoader());
        }
        if (in.readByte() != 0) {
            person = new PersonBean();
            person.address = in.readString();
            person.idCard = in.readString();
            person.idType = in.readInt();
            person.name = in.readString();
            person.regionCode = in.readString();
        }
    }

    public static final Parcelable.Creator<PersonInfoBean> CREATOR = new Parcelable.Creator<PersonInfoBean>() {
        @Override
        public PersonInfoBean createFromParcel(Parcel source) {
            return new PersonInfoBean(source);
        }

        @Override
        public PersonInfoBean[] newArray(int size) {
            return new PersonInfoBean[size];
        }
    };

    public ClientBean getClient() {
        return client;
    }

    public void setClient(ClientBean client) {
        this.client = client;
    }

    public PersonBean getPerson() {
        return person;
    }

    public void setPerson(PersonBean person) {
        this.person = person;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<String> getTypes() {
        return types;
    }

    public int getNotReadCount() {
        return notReadCount;
    }

    public void setNotReadCount(int notReadCount) {
        this.notReadCount = notReadCount;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }


    public boolean isInfoCompletion() {
        // Returns true only when person has a non-empty name and address and client has non-null
        // farmingYear, farmingArea and pondNumber. Values of 0 still pass because only null is
        // checked. idCard, regionCode, fishProductCodes and salemanCode play no part.
        if (person != null && !TextUtils.isEmpty(person.name) && !TextUtils.isEmpty(person.address) && client != null && client.farmingYear != null && client.farmingArea != null && client.pondNumber != null) {
            return true;
        } else {
            return false;
        }

    }
}
