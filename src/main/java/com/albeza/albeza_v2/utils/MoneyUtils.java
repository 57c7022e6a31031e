/*
 * Text amounts go through of(), which reads null as empty text and takes MoneyParser's 0 for
 * anything unparsable. Results come back through cents(). For example, add("1.005", "") is 1.005 +
 * 0, which rounds to "1.01".
 */
package com.albeza.albeza_v2.utils;

import com.albeza.common.lib.utils.AmountUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money arithmetic on amounts given as text, to the cent (half up). format gives a plain number
 * with two decimals, formatDisplay groups thousands for display, formatDouble gives a rate in
 * percent with no trailing zeros. An empty or unreadable amount counts as 0.
 */
public final class MoneyUtils {

    private MoneyUtils() {
    }

    private static BigDecimal of(String amount) {
        // BigDecimal.valueOf uses the double's shortest decimal form, so 12.345 stays 12.345 and
        // rounds to 12.35 instead of following the binary value.
        return BigDecimal.valueOf(MoneyParser.parse(amount == null ? "" : amount));
    }

    private static String cents(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String format(String amount) {
        return cents(of(amount));
    }

    public static String formatDisplay(String amount) {
        // The text already has two decimals when it is grouped, so AmountUtils changes only the
        // separators: "1234567.891" gives "1,234,567.89".
        return AmountUtils.format(format(amount));
    }

    public static double toDouble(String amount) {
        return of(amount).doubleValue();
    }

    public static String multiply(String a, String b) {
        return cents(of(a).multiply(of(b)));
    }

    public static String add(String a, String b) {
        return cents(of(a).add(of(b)));
    }

    public static String subtract(String a, String b) {
        return cents(of(a).subtract(of(b)));
    }

    public static String formatDouble(double value) {
        BigDecimal rounded = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        // Zero comes back as "0" whatever its scale. Otherwise toPlainString avoids the exponent
        // that stripTrailingZeros can leave, so 10.0 gives "10" and 0.456 gives "0.46".
        return rounded.signum() == 0 ? "0" : rounded.toPlainString();
    }
}
