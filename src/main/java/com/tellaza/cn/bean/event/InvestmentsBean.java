/*
 * Holds an investment record with its cost lines and carries both between screens through
 * Android's Parcel. For each class, writeToParcel and the protected Parcel constructor must handle
 * the same fields in the same order. The outer record writes its lines as a typed list, which is
 * read back with DetailsBean.CREATOR. dispalyRecordTime turns the stored time text into hour and
 * minute for display.
 */
package com.tellaza.cn.bean.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.tellaza.cn.util.TimeUtills;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

/**
 * An investment record of a pond (other costs than fish, feed and medicine), one DetailsBean per
 * cost line; it is passed as a Parcel between screens.
 */
public class InvestmentsBean implements Parcelable {

    /**
     * description : string
     * id : 0
     * pondId : string
     * recordTime : string
     * details : [{"amounts":"string","firstCategoryCode":"string","firstCategoryName":"string",
     * "secondCategoryCode":"string","secondCategoryName":"string"}]
     */

    private String description;
    /**
     * 0 for a record that is not saved yet.
     */
    private int id;
    /**
     * Kept as text, unlike the Integer pondId of the other pond records in this package.
     */
    private String pondId;
    private String recordTime;
    /**
     * May be null; writeTypedList and createTypedArrayList carry a null list through the parcel
     * and give null back.
     */
    private List<DetailsBean> details;

    /**
     * No-argument constructor for building a record in code: the object fields start null and id
     * starts at 0.
     */
    public InvestmentsBean() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPondId() {
        return pondId;
    }

    public void setPondId(String pondId) {
        this.pondId = pondId;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    /**
     * One cost line: the category pair (first level, e.g. "OTHER_INVESTMENT", and the chosen
     * second level) and the amount of money.
     */
    public static class DetailsBean implements Parcelable {
        /**
         * Amounts is held as text, not as a number; nothing here checks or converts it.
         */
        private String amounts;
        private String firstCategoryCode;
        private String firstCategoryName;
        private String secondCategoryCode;
        private String secondCategoryName;

        public DetailsBean() {
        }

        public String getAmounts() {
            return amounts;
        }

        public void setAmounts(String amounts) {
            this.amounts = amounts;
        }

        public String getFirstCategoryCode() {
            return firstCategoryCode;
        }

        public void setFirstCategoryCode(String firstCategoryCode) {
            this.firstCategoryCode = firstCategoryCode;
        }

        public String getFirstCategoryName() {
            return firstCategoryName;
        }

        public void setFirstCategoryName(String firstCategoryName) {
            this.firstCategoryName = firstCategoryName;
        }

        public String getSecondCategoryCode() {
            return secondCategoryCode;
        }

        public void setSecondCategoryCode(String secondCategoryCode) {
            this.secondCategoryCode = secondCategoryCode;
        }

        public String getSecondCategoryName() {
            return secondCategoryName;
        }

        public void setSecondCategoryName(String secondCategoryName) {
            this.secondCategoryName = secondCategoryName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.amounts);
            parcel.writeString(this.firstCategoryCode);
            parcel.writeString(this.firstCategoryName);
            parcel.writeString(this.secondCategoryCode);
            parcel.writeString(this.secondCategoryName);
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them; swapping two reads
         * would put, for example, the first category code into amounts.
         */
        protected DetailsBean(Parcel in) {
            this.amounts = in.readString();
            this.firstCategoryCode = in.readString();
            this.firstCategoryName = in.readString();
            this.secondCategoryCode = in.readString();
            this.secondCategoryName = in.readString();
        }

        /**
         * Android finds this field by the name CREATOR to rebuild DetailsBean objects, including
         * the lines inside the outer record's details list.
         */
        public static final Creator<DetailsBean> CREATOR = new Creator<DetailsBean>() {
            @Override
            public DetailsBean createFromParcel(Parcel source) {
                return new DetailsBean(source);
            }

            @Override
            public DetailsBean[] newArray(int size) {
                return new DetailsBean[size];
            }
        };
    }

    /**
     * Returns 0 because the record carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.description);
        // The id is written with writeInt, so an unsaved record still has id 0 when it arrives.
        parcel.writeInt(this.id);
        parcel.writeString(this.pondId);
        parcel.writeString(this.recordTime);
        // Written last: the list size, then each line through DetailsBean.writeToParcel, with a
        // null list marked so that the reader gets null back.
        parcel.writeTypedList(this.details);
    }

    protected InvestmentsBean(Parcel in) {
        this.description = in.readString();
        this.id = in.readInt();
        this.pondId = in.readString();
        this.recordTime = in.readString();
        // Must stay the last read to match the write order; each line is rebuilt by
        // DetailsBean.CREATOR.
        this.details = in.createTypedArrayList(DetailsBean.CREATOR);
    }

    /**
     * Lets Intents and Bundles rebuild the record; newArray only allocates an empty array of the
     * requested size.
     */
    public static final Creator<InvestmentsBean> CREATOR = new Creator<InvestmentsBean>() {
        @Override
        public InvestmentsBean createFromParcel(Parcel source) {
            return new InvestmentsBean(source);
        }

        @Override
        public InvestmentsBean[] newArray(int size) {
            return new InvestmentsBean[size];
        }
    };

    /**
     * The record time (TimeUtills.ymdhmFormat) reduced to hour and minute for display; null when
     * it cannot be parsed.
     */
    public String dispalyRecordTime() {
        // Starts from the raw text, so a null recordTime is returned as null without any parsing.
        String displayTime = recordTime;
        if (recordTime != null) {
            try {
                Date date = TimeUtills.ymdhmFormat.parse(recordTime);
                // The date part is dropped: a recordTime for 08:05 on any day comes back as the
                // hmFormat text for 08:05.
                displayTime = TimeUtills.hmFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
                displayTime = null;
            }
        }
        return displayTime;
    }
}
