package com.tellaza.cn.bean.event;

import java.util.List;

/**
 * The pond's water ranking in its area; deptId 0 means the pond belongs to no ranked area.
 */
public class PondWaterRank {
    private int deptId;
    /**
     * The rank is held as a string, as it arrives; parse it before comparing ranks as numbers.
     */
    private String areaRank;
    /**
     * Null until set; the list holds the area's best ponds, so callers should not assume exactly
     * three entries.
     */
    private List<AreaTopThree> areaTopThree;

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getAreaRank() {
        return areaRank;
    }

    public void setAreaRank(String areaRank) {
        this.areaRank = areaRank;
    }

    public List<AreaTopThree> getAreaTopThree() {
        return areaTopThree;
    }

    public void setAreaTopThree(List<AreaTopThree> areaTopThree) {
        this.areaTopThree = areaTopThree;
    }

    /**
     * One of the three best ponds of the area, with its average water score.
     */
    public static class AreaTopThree {
        private String userName;
        private String pondName;
        /**
         * The average score is a string as well, so parse it before any arithmetic or sorting.
         */
        private String avgScore;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPondName() {
            return pondName;
        }

        public void setPondName(String pondName) {
            this.pondName = pondName;
        }

        public String getAvgScore() {
            return avgScore;
        }

        public void setAvgScore(String avgScore) {
            this.avgScore = avgScore;
        }
    }
}
