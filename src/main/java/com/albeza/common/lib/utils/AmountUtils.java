/*
 * Formats a decimal string with the pattern #,##0.00, so "1234.5" becomes "1,234.50".
 */
package com.albeza.common.lib.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Money amounts as shown: thousands grouped, two decimals; no amount shows as 0.00.
 */
public final class AmountUtils {

    private AmountUtils() {
    }

    public static String format(String amount) {
        // new BigDecimal keeps the exact digits and throws NumberFormatException on non-numeric
        // text. DecimalFormat rounds half-even, so "0.125" gives "0.12".
        return new DecimalFormat("#,##0.00").format(TextUtils.isEmpty(amount) ? BigDecimal.ZERO : new BigDecimal(amount));
    }
}
