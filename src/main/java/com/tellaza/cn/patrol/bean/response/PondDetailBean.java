/*
 * Describes a pond, its seasons and each season's details, all usable as options in a
 * single-choice selector through getSingleSelector. The pond's label is its name, a season's label
 * is built from its year and season number, and a detail's label is its fish name. The nested
 * season and detail types can be written to and rebuilt from an Android Parcel; the season writes
 * its detail list as a typed list that the detail CREATOR reads back. The outer pond type is not
 * parcelable. Each read order must match its write order field by field.
 */
package com.tellaza.cn.patrol.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.tellaza.cn.dialog.bean.SingleSelectorBean;

import java.util.List;

/**
 * Extends SingleSelectorBean only for the label; id, name, seasons and pinyinName are fields with
 * accessors.
 */
public class PondDetailBean extends SingleSelectorBean {
    private int id;
    private String name;
    /**
     * The season list is stored by reference and is not copied on set or get.
     */
    private List<PondSeasonsBean> pondSeasons;
    private String pinyinName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyinName() {
        return pinyinName;
    }

    public void setPinyinName(String pinyinName) {
        this.pinyinName = pinyinName;
    }

    public List<PondSeasonsBean> getPondSeasons() {
        return pondSeasons;
    }

    public void setPondSeasons(List<PondSeasonsBean> pondSeasons) {
        this.pondSeasons = pondSeasons;
    }

    /**
     * Returns the raw name, so a null name yields a null label.
     */
    @Override
    public String getSingleSelector() {
        return name;
    }

    /**
     * A pond's season is both parcelable and a selector option, so it can be passed between
     * Android components and shown in the same kind of picker as the pond.
     */
    public static class PondSeasonsBean extends SingleSelectorBean implements Parcelable {

        private String endDate;
        private int id;
        private int pondId;
        /**
         * season and year are ints, so unset values read as 0 in the label.
         */
        private int season;
        private String startDate;
        private int year;
        private List<DetailsBean> details;

        /**
         * Reads the fields in exactly the order writeToParcel writes them: endDate, id, pondId,
         * season, startDate, year, then details. Moving one read without its matching write shifts
         * every later value into the wrong field.
         */
        protected PondSeasonsBean(Parcel in) {
            endDate = in.readString();
            id = in.readInt();
            pondId = in.readInt();
            season = in.readInt();
            startDate = in.readString();
            year = in.readInt();
            // Builds the list with DetailsBean.CREATOR; a null list written by writeTypedList
            // comes back as null, not as an empty list.
            details = in.createTypedArrayList(DetailsBean.CREATOR);
        }

        /**
         * Needed by the Parcelable contract to rebuild instances; newArray only allocates an array
         * of nulls.
         */
        public static final Creator<PondSeasonsBean> CREATOR = new Creator<PondSeasonsBean>() {
            @Override
            public PondSeasonsBean createFromParcel(Parcel in) {
                return new PondSeasonsBean(in);
            }

            @Override
            public PondSeasonsBean[] newArray(int size) {
                return new PondSeasonsBean[size];
            }
        };

        /**
         * This write order defines the parcel layout and must stay in step with the Parcel
         * constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(endDate);
            dest.writeInt(id);
            dest.writeInt(pondId);
            dest.writeInt(season);
            dest.writeString(startDate);
            dest.writeInt(year);
            // Each detail is written by its own writeToParcel, so DetailsBean's field order also
            // becomes part of this season's layout.
            dest.writeTypedList(details);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String getSingleSelector() {
            // Joins year, the literal 第, season and 季度 with no padding or separators, so year 1
            // and season 3 give 1第3季度.
            return year + "第" + season + "季度";
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPondId() {
            return pondId;
        }

        public void setPondId(int pondId) {
            this.pondId = pondId;
        }

        public int getSeason() {
            return season;
        }

        public void setSeason(int season) {
            this.season = season;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        /**
         * A season's detail line. Quantity, price, weight and cost values are Strings, each paired
         * with separate name and unit strings, and primary is a boolean flag. The only constructor
         * reads from a Parcel.
         */
        public static class DetailsBean extends SingleSelectorBean implements Parcelable {
            private String fishCode;
            private String fishName;
            private int fishSeasonId;
            private String fishType1;
            private int id;
            private boolean primary;
            private String quantity;
            private String quantityName;
            private String quantityUom;
            private String spec;
            private String specName;
            private String specUom;
            /**
             * totalCost is stored as received and is not computed here from quantity and
             * unitPrice.
             */
            private String totalCost;
            private String unitPrice;
            private String unitPriceName;
            private String unitPriceUom;
            private String weight;
            private String weightName;
            private String weightUom;

            /**
             * Must read the same 19 values in the same order as writeToParcel; all of them are
             * strings except fishSeasonId, id and primary.
             */
            protected DetailsBean(Parcel in) {
                fishCode = in.readString();
                fishName = in.readString();
                fishSeasonId = in.readInt();
                fishType1 = in.readString();
                id = in.readInt();
                // The boolean travels as one byte, and any nonzero byte reads as true, matching
                // the 1 or 0 that writeToParcel writes.
                primary = in.readByte() != 0;
                quantity = in.readString();
                quantityName = in.readString();
                quantityUom = in.readString();
                spec = in.readString();
                specName = in.readString();
                specUom = in.readString();
                totalCost = in.readString();
                unitPrice = in.readString();
                unitPriceName = in.readString();
                unitPriceUom = in.readString();
                weight = in.readString();
                weightName = in.readString();
                weightUom = in.readString();
            }

            /**
             * PondSeasonsBean uses this when it rebuilds its details list, so removing or renaming
             * it breaks season unparceling.
             */
            public static final Creator<DetailsBean> CREATOR = new Creator<DetailsBean>() {
                @Override
                public DetailsBean createFromParcel(Parcel in) {
                    return new DetailsBean(in);
                }

                @Override
                public DetailsBean[] newArray(int size) {
                    return new DetailsBean[size];
                }
            };

            @Override
            public String getSingleSelector() {
                // The label is only the fish name; no other field affects it.
                return fishName;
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

            public int getFishSeasonId() {
                return fishSeasonId;
            }

            public void setFishSeasonId(int fishSeasonId) {
                this.fishSeasonId = fishSeasonId;
            }

            public String getFishType1() {
                return fishType1;
            }

            public void setFishType1(String fishType1) {
                this.fishType1 = fishType1;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public boolean isPrimary() {
                return primary;
            }

            public void setPrimary(boolean primary) {
                this.primary = primary;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getQuantityName() {
                return quantityName;
            }

            public void setQuantityName(String quantityName) {
                this.quantityName = quantityName;
            }

            public String getQuantityUom() {
                return quantityUom;
            }

            public void setQuantityUom(String quantityUom) {
                this.quantityUom = quantityUom;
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

            public String getTotalCost() {
                return totalCost;
            }

            public void setTotalCost(String totalCost) {
                this.totalCost = totalCost;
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

            /**
             * Writes in constructor order, so a new field must be added at the same position in
             * both methods.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(fishCode);
                dest.writeString(fishName);
                dest.writeInt(fishSeasonId);
                dest.writeString(fishType1);
                dest.writeInt(id);
                // Encodes primary as 1 or 0 for the byte read back in the constructor.
                dest.writeByte((byte) (primary ? 1 : 0));
                dest.writeString(quantity);
                dest.writeString(quantityName);
                dest.writeString(quantityUom);
                dest.writeString(spec);
                dest.writeString(specName);
                dest.writeString(specUom);
                dest.writeString(totalCost);
                dest.writeString(unitPrice);
                dest.writeString(unitPriceName);
                dest.writeString(unitPriceUom);
                dest.writeString(weight);
                dest.writeString(weightName);
                dest.writeString(weightUom);
            }

            /**
             * No file descriptors are written, so the content flags are zero.
             */
            @Override
            public int describeContents() {
                return 0;
            }
        }
    }
}
