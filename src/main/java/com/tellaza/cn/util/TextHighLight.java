/*
 * Highlights every occurrence of a keyword in a text with a foreground color span.
 * escapeExprSpecialWord backslash-escapes regex metacharacters so the keyword matches literally.
 */
package com.tellaza.cn.util;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHighLight {
    public static SpannableString matcherSearchTitle(int color, String fillColor, String keyword) {
        SpannableString spannableString = new SpannableString(fillColor);
        keyword = escapeExprSpecialWord(keyword);//需要对输入的关键词进行正则转义，以免搜索一些正则的特殊字符时会出错
        String title = escapeExprSpecialWord(fillColor);

        // The containment test runs on the escaped forms of both strings, and the escaped keyword
        // is then compiled and matched against the unescaped text. So "a.b" becomes "a\.b" and
        // matches only a literal "a.b".
        if (title.contains(keyword)&&!TextUtils.isEmpty(keyword)) {
            try {
                Pattern pattern = Pattern.compile(keyword);
                Matcher matcher = pattern.matcher(spannableString);
                while (matcher.find()) {
                    int start = matcher.start();
                    int end = matcher.end();
                    spannableString.setSpan(new ForegroundColorSpan(color), start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return spannableString;
    }

    public static String escapeExprSpecialWord(String key) {
        if (!TextUtils.isEmpty(key)) {
            // The backslash comes first so it is escaped before the later entries add their own
            // backslashes. Otherwise "$" would become "\$" and then "\\$".
            String[] fbsArr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String key1 : fbsArr) {
                if (key.contains(key1)) {
                    key = key.replace(key1, "\\" + key1);
                }
            }
        }
        return key;
    }
}
