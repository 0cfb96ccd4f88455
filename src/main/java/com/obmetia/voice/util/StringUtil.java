/*
 * String helpers that mask phone numbers, turn empty strings into null, test whether an id appears
 * in a delimited id list, and join non-empty strings with a separator.
 */
package com.obmetia.voice.util;

import android.text.TextUtils;

import java.util.List;

public class StringUtil {
    public static String formatPhone(String phone) {
        // Only 11-character strings are masked, keeping the first three and last four characters:
        // "12345678901" becomes "123****8901". Any other value is returned unchanged.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            return phone;
        } else {
            return phone.substring(0, 3) + "****" + phone.substring(7);
        }
    }


    public static String getNullParam(String param) {
        // Turns both null and "" into null, so callers can drop empty parameters.
        return TextUtils.isEmpty(param) ? null : param;
    }

    /**
     * 检查selectIds中是否包含id
     */
    public static boolean checkIdIsInSelectId(String id, String selectIds, String delimiter) {
        if (TextUtils.isEmpty(selectIds)) {
            return false;
        } else {
            StringBuilder stringBuilder = new StringBuilder(delimiter);
            stringBuilder.append(id).append(delimiter);
            // Wrapping both the list and the id in delimiters matches whole entries only: with a
            // comma, "1" is found in ",11,1," but not in ",11,12,".
            return (delimiter + selectIds + delimiter).contains(stringBuilder);
        }
    }


    /**
     * 说明:将所有字符串拼接，以分隔符隔开
     */
    public static String strAppend(String separator, String... str) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < str.length; i++) {
            // Empty pieces are skipped, and the separator goes before every kept piece except the
            // first, so strAppend("-", "a", "", "b") gives "a-b".
            if (!TextUtils.isEmpty(str[i])) {
                if (!TextUtils.isEmpty(stringBuilder)) {
                    stringBuilder.append(separator);
                }
                stringBuilder.append(str[i]);
            }
        }
        return stringBuilder.toString();
    }
    public static String listToStr(List<String> list, String separator) {
        // A null or empty list gives "", and the loop applies the same rule as strAppend: empty
        // entries are skipped and never leave doubled separators.
        if(list == null || list.size() ==0){
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            String str = list.get(i);
            if (!TextUtils.isEmpty(str)) {
                if (!TextUtils.isEmpty(stringBuilder)) {
                    stringBuilder.append(separator);
                }
                stringBuilder.append(str);
            }
        }
        return stringBuilder.toString();
    }
}
