/*
 * Formats a double either with exactly two decimals or as a whole number. DecimalFormat rounds
 * half-even by default, so 2.5 becomes "2" and 3.5 becomes "4".
 */
package com.callevik.user.utils;

import java.text.DecimalFormat;

public class DecimalFormatUtil {

    /**
     * 保留2位小数点
     */
    public static String getDoubleFormatAmount(double value){
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(value);
    }

    /**
     * 取整，不保留小数
     */
    public static String getOneFormatAmount(double value){
        DecimalFormat df = new DecimalFormat("0");
        return df.format(value);
    }

}
