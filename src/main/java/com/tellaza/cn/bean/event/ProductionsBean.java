/*
 * Production record for a pond with a list of per-fish detail lines, passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor handle the fields in one
 * fixed order: description, id, pondId, recordTime, userId, then the detail list. Each DetailsBean
 * does the same for its own thirteen parceled fields. A field added on one side must be added on
 * the other at the same position, or every later read shifts. dispalyRecordTime turns recordTime
 * from one TimeUtills format into another.
 */
package com.tellaza.cn.bean.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.tellaza.cn.dialog.bean.SingleSelectorBean;
import com.tellaza.cn.util.TimeUtills;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class ProductionsBean implements Parcelable {

    /**
     * description : string
     * id : 0
     * pondId : string
     * recordTime : string
     * userId : 0
     * details : [{"amounts":"string","fishCode":"string","fishName":"string","productionId":0,
     * "productionIdList":[],"spec":"string","specName":"string","specUom":"string","unitPrice":"string",
     * "unitPriceName":"string","unitPriceUom":"string","weight":"string","weightName":"string","weightUom":"string"}]
     */

    private String description;
    /**
     * id and userId are primitive int, so they read as 0 when never set, while the String fields
     * stay null.
     */
    private int id;
    /**
     * Held as a String, unlike the Integer pondId of the growth request; the value is passed
     * through without conversion.
     */
    private String pondId;
    private String recordTime;
    private int userId;
    /**
     * Detail lines; may be null, and the parcel code carries a null list over as null.
     */
    private List<DetailsBean> details;

    public ProductionsBean() {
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

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    /**
     * One detail line of the record. As a SingleSelectorBean it gives fishName as its selector
     * label.
     */
    public static class DetailsBean extends SingleSelectorBean implements Parcelable {
        /**
         * amounts : string
         * fishCode : string
         * fishName : string
         * productionId : 0
         * productionIdList : []
         * spec : string
         * specName : string
         * specUom : string
         * unitPrice : string
         * unitPriceName : string
         * unitPriceUom : string
         * weight : string
         * weightName : string
         * weightUom : string
         */

        private String amounts;
        private String fishCode;
        private String fishName;
        private int productionId;
        private String spec;
        private String specName;
        private String specUom;
        private String unitPrice;
        private String unitPriceName;
        private String unitPriceUom;
        private String weight;
        private String weightName;
        private String weightUom;
        /**
         * This wildcard list is not written to the parcel, so after a round trip through CREATOR
         * it is null.
         */
        private List<?> productionIdList;

        public DetailsBean() {
        }

        /**
         * Label for the single-selector base type; null when fishName was never set.
         */
        @Override
        public String getSingleSelector() {
            return fishName;
        }

        public String getAmounts() {
            return amounts;
        }

        public void setAmounts(String amounts) {
            this.amounts = amounts;
        }

        public String getFishCode() {
            return fishCode;
        }

        public void setFishCode(String fishCode) {
            this.fishCode = fishCode;
        }

        public String getFishName() {
            return fishName;
        }

        public void setFishName(String fishName) {
            this.fishName = fishName;
        }

        public int getProductionId() {
            return productionId;
        }

        public void setProductionId(int productionId) {
            this.productionId = productionId;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public String getSpecUom() {
            return specUom;
        }

        public void setSpecUom(String specUom) {
            this.specUom = specUom;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getUnitPriceName() {
            return unitPriceName;
        }

        public void setUnitPriceName(String unitPriceName) {
            this.unitPriceName = unitPriceName;
        }

        public String getUnitPriceUom() {
            return unitPriceUom;
        }

        public void setUnitPriceUom(String unitPriceUom) {
            this.unitPriceUom = unitPriceUom;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getWeightName() {
            return weightName;
        }

        public void setWeightName(String weightName) {
            this.weightName = weightName;
        }

        public String getWeightUom() {
            return weightUom;
        }

        public void setWeightUom(String weightUom) {
            this.weightUom = weightUom;
        }

        public List<?> getProductionIdList() {
            return productionIdList;
        }

        public void setProductionIdList(List<?> productionIdList) {
            this.productionIdList = productionIdList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The order must match the DetailsBean(Parcel) constructor exactly. productionId is
            // the only int, written and read fourth.
            parcel.writeString(this.amounts);
            parcel.writeString(this.fishCode);
            parcel.writeString(this.fishName);
            parcel.writeInt(this.productionId);
            parcel.writeString(this.spec);
            parcel.writeString(this.specName);
            parcel.writeString(this.specUom);
            parcel.writeString(this.unitPrice);
            parcel.writeString(this.unitPriceName);
            parcel.writeString(this.unitPriceUom);
            parcel.writeString(this.weight);
            parcel.writeString(this.weightName);
            parcel.writeString(this.weightUom);
        }

        /**
         * Reads back in writeToParcel's order. Any state held in the SingleSelectorBean superclass
         * is neither written nor read here, so a rebuilt object has only what that superclass's
         * construction gives it.
         */
        protected DetailsBean(Parcel in) {
            this.amounts = in.readString();
            this.fishCode = in.readString();
            this.fishName = in.readString();
            this.productionId = in.readInt();
            this.spec = in.readString();
            this.specName = in.readString();
            this.specUom = in.readString();
            this.unitPrice = in.readString();
            this.unitPriceName = in.readString();
            this.unitPriceUom = in.readString();
            this.weight = in.readString();
            this.weightName = in.readString();
            this.weightUom = in.readString();
        }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order must match ProductionsBean(Parcel): description, id, pondId, recordTime,
        // userId, then details, each with the same write and read type.
        parcel.writeString(this.description);
        parcel.writeInt(this.id);
        parcel.writeString(this.pondId);
        parcel.writeString(this.recordTime);
        parcel.writeInt(this.userId);
        // writeTypedList writes -1 for a null list; otherwise it writes the size, then for each
        // element a presence marker and that element's own writeToParcel output.
        parcel.writeTypedList(this.details);
    }

    protected ProductionsBean(Parcel in) {
        this.description = in.readString();
        this.id = in.readInt();
        this.pondId = in.readString();
        this.recordTime = in.readString();
        this.userId = in.readInt();
        // Rebuilds each element with DetailsBean.CREATOR. A -1 size gives null, and an empty list
        // comes back as an empty ArrayList.
        this.details = in.createTypedArrayList(DetailsBean.CREATOR);
    }

    public static final Creator<ProductionsBean> CREATOR = new Creator<ProductionsBean>() {
        @Override
        public ProductionsBean createFromParcel(Parcel source) {
            return new ProductionsBean(source);
        }

        @Override
        public ProductionsBean[] newArray(int size) {
            return new ProductionsBean[size];
        }
    };

    /**
     * Parses recordTime with ymdhmFormat and formats the resulting Date with hmFormat. A null
     * recordTime comes back as null without parsing. Text that ymdhmFormat cannot parse prints the
     * stack trace and also returns null. So callers get either the reformatted string or null,
     * never the raw recordTime.
     */
    public String dispalyRecordTime() {
        String displayTime=recordTime;
        if (recordTime != null) {
            try {
                // Both formats are shared fields of TimeUtills, so their patterns and time zones
                // alone decide what text is accepted and what is produced.
                Date date = TimeUtills.ymdhmFormat.parse(recordTime);

                displayTime = TimeUtills.hmFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
                displayTime = null;
            }
        }
        return displayTime;
    }
}
