package com.syravel.common.utils;

import java.math.BigDecimal;

/**
 * Money is kept in fen (1 yuan = 100 fen) as an int; these turn it into yuan text and back.
 */
public class CountUtils {

    /**
     * 1234 fen -> "12.34".
     */
    public static String getPriceText(int fen) {
        return new BigDecimal(fen).movePointLeft(2).toPlainString();
    }

    /**
     * "12.34" yuan -> 1234 fen; text that is no number gives 0.
     */
    public static int switchYuanToFen(String yuan) {
        try {
            return new BigDecimal(yuan.trim()).movePointRight(2).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
