package com.tellaza.cn.util;

/**
 * Month arithmetic for the patrol calendar.
 */
public class MonthUtils {

    /**
     * A year and a 0-based month (0 = January, as in java.util.Calendar) that steps across year
     * ends: stepping back from (2024, 0) gives (2023, 11).
     */
    public static class YearMonth {
        private int year;
        private int month;

        /**
         * The month is taken as given; stepping wraps only at exactly 11 and 0, so it must start
         * in 0..11.
         */
        public YearMonth(int year, int month) {
            this.year = year;
            this.month = month;
        }

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        /**
         * December (11) goes to January (0) of the next year, e.g. (2023, 11) becomes (2024, 0).
         */
        public void incrment() {
            if (month == 11) {
                month = 0;
                year++;
            } else {
                month++;
            }
        }

        public void decrment() {
            if (month == 0) {
                month = 11;
                year--;
            } else {
                month--;
            }
        }
    }
}
