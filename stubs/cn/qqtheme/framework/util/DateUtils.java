// Stand-in for AndroidPicker's DateUtils: zero padding of date and time parts.
package cn.qqtheme.framework.util;

public class DateUtils {

    /** Two digits for values below 10 ("05"), the plain number otherwise ("2020"). */
    public static String fillZero(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }
}
