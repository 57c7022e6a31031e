/*
 * Converts typed text to a double, giving 0 whenever the text does not parse.
 */
package com.albeza.albeza_v2.utils;

/**
 * Reads an amount as it is being typed: an empty or partial input ("", ".") is 0.
 */
public final class MoneyParser {

    private MoneyParser() {
    }

    public static double parse(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
