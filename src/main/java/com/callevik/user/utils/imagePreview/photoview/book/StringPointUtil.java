/*
 * Makes a text end in punctuation: empty input per StringUtils.isEmpty gives "", and otherwise 。
 * is appended unless the last character is ! ！ 。 ; or ；, so "好书" becomes "好书。".
 */
package com.callevik.user.utils.imagePreview.photoview.book;

import me.goldze.mvvmhabit.utils.StringUtils;

public class StringPointUtil {

    // 检查书籍描述最后的标点符号，没有加句号
    public static String checkOrUpdateLastPoint(String src) {
        if (StringUtils.isEmpty(src)) {
            return "";
        } else {
            String point = src.substring(src.length() - 1, src.length());
            if ("!！。;；".contains(point)) {
                return src;
            } else {
                return src+"。";
            }
        }
    }

}
