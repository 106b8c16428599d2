/*
 * Restricts an EditText to a decimal number by rewriting its text on each change. MoneyTextWatcher
 * limits leading zeros, decimal places, integer digits and an optional maximum, and writes the
 * result back only when it differs.
 */
package com.tellaza.cn.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

public class TextWatcherUtils {
    /**
     * Attaches a watcher with the defaults of 2 decimals, 8 integer digits and max 0. Other
     * settings need a MoneyTextWatcher built directly with the chained setters.
     */
    public static void setTwoDecimalPlaces(EditText editText){
        editText.addTextChangedListener(new MoneyTextWatcher(editText));
    }
    public static class MoneyTextWatcher implements TextWatcher {
        /**
         * While max is 0, the upper-bound check in onTextChanged is skipped.
         */
        private double max;
        private int digits=2;
        private int intergeValue=8;//整型位数
        private EditText editText;

        public MoneyTextWatcher(EditText editText) {
            this.editText = editText;
        }

        public MoneyTextWatcher setDigits(int digits){
            this.digits = digits;return this;
        }

        public MoneyTextWatcher setMax(double max){
            this.max = max;return this;
        }

        public MoneyTextWatcher setMaxAndDigits(double max, int digits){
            this.max = max;
            this.digits = digits;
            return this;
        }

        public MoneyTextWatcher setIntergeValue(int intergeValue) {
            this.intergeValue = intergeValue;
            return this;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // setText re-fires this listener, but on that pass the result equals s, so the
            // rewriting stops.
            CharSequence result = s;
            //如果第一个数字为0，第二个不为点，就只保留0
            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                // Only the second character is checked, so "05" becomes "0" and "0.5" is kept.
                if (!s.toString().substring(1, 2).equals(".")) {
                    result = s.subSequence(0, 1);
                }
            }
            if (result.toString().contains(".")) {
                if (result.toString().trim().startsWith(".")) {
                    // ".5" becomes "0.5", so the dot index below counts at least one integer
                    // digit.
                    result = "0" + result;
                }
                // 删除“.”后面超过digits位后的数据
                if ((result.length() - 1 - result.toString().indexOf(".")) > digits) {
                    String integer = result.toString().substring(0,result.toString().indexOf(".")+digits+1);
                    result = integer;
                }
                // Too many integer digits: keep the first intergeValue digits and append the
                // point and the decimals that follow it.
                if (result.toString().indexOf(".") > intergeValue) {
                    int length = result.length();
                    String integer = result.toString().substring(0,intergeValue);
                    String digitStr = result.toString().substring(result.toString().indexOf("."),length);
                    result = integer + digitStr;
                }
            }else {
                // With no dot and intergeValue 8, "123456789" becomes "12345678".
                if (result.length()>intergeValue) {
                    result = result.subSequence(0, intergeValue);
                }
            }
            // Drops only the last character per pass. With max 100, "1000" becomes "100". Because
            // setText re-fires the listener, any remaining excess is trimmed on later passes.
            if(max!=0&&!TextUtils.isEmpty(result)&&max<Double.parseDouble(result.toString()))
                result = result.subSequence(0, result.length() - 1);
            if (!TextUtils.equals(s, result))
            {
                editText.setText(result);
                // setText moves the cursor to the start, so it is put back at the end.
                editText.setSelection(result.length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) { }
    }
}
