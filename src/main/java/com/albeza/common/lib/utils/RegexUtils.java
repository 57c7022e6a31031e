/*
 * Each call compiles the regex anew through Pattern.matches, and an invalid regex throws
 * PatternSyntaxException.
 */
package com.albeza.common.lib.utils;

import java.util.regex.Pattern;

/**
 * Whole-text regular expression checks; match and isMatch are other names for matches.
 */
public final class RegexUtils {

    private RegexUtils() {
    }

    public static boolean matches(String input, String regex) {
        // A null input is answered false before the regex is ever compiled.
        return input != null && Pattern.matches(regex, input);
    }

    public static boolean match(String input, String regex) {
        return matches(input, regex);
    }

    public static boolean isMatch(String input, String regex) {
        return matches(input, regex);
    }
}
