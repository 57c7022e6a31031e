package com.albeza.albeza_v2.utils;

/**
 * Card numbers as shown: the tail, the last four digits.
 */
public final class CardNumberUtils {

    private CardNumberUtils() {
    }

    public static String getTailNumber(String accountNo) {
        if (accountNo == null) {
            return "";
        }
        return accountNo.length() > 4 ? accountNo.substring(accountNo.length() - 4) : accountNo;
    }
}
