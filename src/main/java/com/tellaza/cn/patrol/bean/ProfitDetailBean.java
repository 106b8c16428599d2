/*
 * Holds one profit breakdown as getters and setters with no logic. It covers investments split
 * into feeding, medicine, fry and other lists, a profit summary, two name/total stat lists,
 * storage entries and production records. Money and quantity values are kept as Strings, so any
 * arithmetic or formatting needs parsing by the caller. Dates appear twice, as long values and as
 * separate String forms, and nothing here keeps the two in step. Every collection is stored by
 * reference and stays null until its setter runs.
 */
package com.tellaza.cn.patrol.bean;

import java.util.ArrayList;
import java.util.List;

public class ProfitDetailBean {

    private InvestmentsBean investments;
    private ProfitBean profit;
    /**
     * Same StatsBean shape as productionStats; the two differ only in which field holds them.
     */
    private List<StatsBean> investmentStats;
    private List<StatsBean> productionStats;
    /**
     * Declared as ArrayList rather than List, the same type ResponseForecastBean.getList returns,
     * so that list can be passed straight in.
     */
    private ArrayList<ForecastPondBean> storage;
    private List<ProductionsBean> productions;


    public InvestmentsBean getInvestments() {
        return investments;
    }

    public void setInvestments(InvestmentsBean investments) {
        this.investments = investments;
    }

    public ProfitBean getProfit() {
        return profit;
    }

    public void setProfit(ProfitBean profit) {
        this.profit = profit;
    }

    public List<StatsBean> getInvestmentStats() {
        return investmentStats;
    }

    public void setInvestmentStats(List<StatsBean> investmentStats) {
        this.investmentStats = investmentStats;
    }

    public List<StatsBean> getProductionStats() {
        return productionStats;
    }

    public void setProductionStats(List<StatsBean> productionStats) {
        this.productionStats = productionStats;
    }

    public ArrayList<ForecastPondBean> getStorage() {
        return storage;
    }

    public void setStorage(ArrayList<ForecastPondBean> storage) {
        this.storage = storage;
    }

    public List<ProductionsBean> getProductions() {
        return productions;
    }

    public void setProductions(List<ProductionsBean> productions) {
        this.productions = productions;
    }

    /**
     * Groups investment records into four lists of one detail type. A record's category comes from
     * which list holds it, although each record also carries its own type strings.
     */
    public static class InvestmentsBean {
        private List<InvestmentsDetailBean> feeding;
        private List<InvestmentsDetailBean> medicine;
        private List<InvestmentsDetailBean> fry;
        /**
         * Unlike its siblings this field name uses an underscore, and its accessors follow it as
         * getOther_investment and setOther_investment.
         */
        private List<InvestmentsDetailBean> other_investment;

        public List<InvestmentsDetailBean> getOther_investment() {
            return other_investment;
        }

        public void setOther_investment(List<InvestmentsDetailBean> other_investment) {
            this.other_investment = other_investment;
        }

        public List<InvestmentsDetailBean> getFeeding() {
            return feeding;
        }

        public void setFeeding(List<InvestmentsDetailBean> feeding) {
            this.feeding = feeding;
        }

        public List<InvestmentsDetailBean> getMedicine() {
            return medicine;
        }

        public void setMedicine(List<InvestmentsDetailBean> medicine) {
            this.medicine = medicine;
        }

        public List<InvestmentsDetailBean> getFry() {
            return fry;
        }

        public void setFry(List<InvestmentsDetailBean> fry) {
            this.fry = fry;
        }

        /**
         * The only constructor takes the date and amount, so the other fields keep Java defaults
         * (null or 0) until their setters are called.
         */
        public static class InvestmentsDetailBean {
            private String investmentDateStr;
            private int statsId;
            private int pondId;
            /**
             * Numeric date; investmentDateStr is a separate text form, and neither setter updates
             * the other.
             */
            private long investmentDate;
            private String investmentType;
            private String investmentSubType;
            /**
             * Amount kept as text, for example "12.5", and returned unchanged.
             */
            private String amounts;

            public InvestmentsDetailBean(long investmentDate, String amounts){
                this.investmentDate = investmentDate;
                this.amounts = amounts;
            }
            public String getInvestmentDateStr() {
                return investmentDateStr;
            }

            public void setInvestmentDateStr(String investmentDateStr) {
                this.investmentDateStr = investmentDateStr;
            }

            public int getStatsId() {
                return statsId;
            }

            public void setStatsId(int statsId) {
                this.statsId = statsId;
            }

            public int getPondId() {
                return pondId;
            }

            public void setPondId(int pondId) {
                this.pondId = pondId;
            }

            public long getInvestmentDate() {
                return investmentDate;
            }

            public void setInvestmentDate(long investmentDate) {
                this.investmentDate = investmentDate;
            }

            public String getInvestmentType() {
                return investmentType;
            }

            public void setInvestmentType(String investmentType) {
                this.investmentType = investmentType;
            }

            /**
             * Declared to return Object although the field is a String, so callers must cast to
             * use it as text.
             */
            public Object getInvestmentSubType() {
                return investmentSubType;
            }

            public void setInvestmentSubType(String investmentSubType) {
                this.investmentSubType = investmentSubType;
            }

            public String getAmounts() {
                return amounts;
            }

            public void setAmounts(String amounts) {
                this.amounts = amounts;
            }
        }
    }

    /**
     * Season-level summary for one pond: start and end dates, totals and ratio are Strings and the
     * ids are ints. No total is computed here or checked against the detail lists.
     */
    public static class ProfitBean {

        private String endDate;
        private String totalProfit;
        private String totalProduction;
        private String totalInvestment;
        private int fishSeasonId;
        private int pondId;
        private String startDate;
        /**
         * ratio and realFeedCoefficient are stored as received; nothing here derives them from the
         * totals.
         */
        private String ratio;
        private String realFeedCoefficient;

        public String getRealFeedCoefficient() {
            return realFeedCoefficient;
        }

        public void setRealFeedCoefficient(String realFeedCoefficient) {
            this.realFeedCoefficient = realFeedCoefficient;
        }

        public int getFishSeasonId() {
            return fishSeasonId;
        }

        public void setFishSeasonId(int fishSeasonId) {
            this.fishSeasonId = fishSeasonId;
        }

        public int getPondId() {
            return pondId;
        }

        public void setPondId(int pondId) {
            this.pondId = pondId;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getTotalInvestment() {
            return totalInvestment;
        }

        public void setTotalInvestment(String totalInvestment) {
            this.totalInvestment = totalInvestment;
        }

        public String getTotalProduction() {
            return totalProduction;
        }

        public void setTotalProduction(String totalProduction) {
            this.totalProduction = totalProduction;
        }

        public String getTotalProfit() {
            return totalProfit;
        }

        public void setTotalProfit(String totalProfit) {
            this.totalProfit = totalProfit;
        }

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }
    }

    /**
     * Name/total pair used by both stat lists. Because total is text, ordering by it needs
     * parsing, since Strings compare character by character and "9" sorts after "10".
     */
    public static class StatsBean {

        private String total;
        private String name;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Production record shaped like InvestmentsDetailBean, but it declares no constructor, so the
     * implicit no-arg one lets it be created empty and filled by setters.
     */
    public static class ProductionsBean {
        private int pondId;
        /**
         * Numeric date held alongside productionDateStr; the two are set independently.
         */
        private long productionDate;
        private String productionType;
        private String productionSubType;
        private String amounts;
        private String productionDateStr;
        /**
         * statsId is an int, so an absent value reads as 0, not null.
         */
        private int statsId;

        public String getProductionDateStr() {
            return productionDateStr;
        }

        public void setProductionDateStr(String productionDateStr) {
            this.productionDateStr = productionDateStr;
        }

        public int getStatsId() {
            return statsId;
        }

        public void setStatsId(int statsId) {
            this.statsId = statsId;
        }

        public int getPondId() {
            return pondId;
        }

        public void setPondId(int pondId) {
            this.pondId = pondId;
        }

        public long getProductionDate() {
            return productionDate;
        }

        public void setProductionDate(long productionDate) {
            this.productionDate = productionDate;
        }

        public String getProductionType() {
            return productionType;
        }

        public void setProductionType(String productionType) {
            this.productionType = productionType;
        }

        public String getProductionSubType() {
            return productionSubType;
        }

        public void setProductionSubType(String productionSubType) {
            this.productionSubType = productionSubType;
        }

        public String getAmounts() {
            return amounts;
        }

        public void setAmounts(String amounts) {
            this.amounts = amounts;
        }
    }
}
