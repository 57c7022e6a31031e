/*
 * Missing trailing parts count as 0, so "1.2" equals "1.2.0", and numeric comparison puts "1.10"
 * after "1.9".
 */
package com.albeza.common.lib.utils;

/**
 * Compares dotted version names part by part as numbers.
 */
public final class VersionUtils {

    private VersionUtils() {
    }

    /** Greater than 0 when version1 is newer than version2, 0 when equal, less than 0 when older. */
    public static int compareVersion(String version1, String version2) {
        String[] parts1 = version1.trim().split("\\.");
        String[] parts2 = version2.trim().split("\\.");
        for (int i = 0; i < Math.max(parts1.length, parts2.length); i++) {
            // Integer.parseInt throws NumberFormatException on any part that is not a plain
            // integer, such as "2-beta" or the empty part that "1..2" splits into.
            int part1 = i < parts1.length ? Integer.parseInt(parts1[i]) : 0;
            int part2 = i < parts2.length ? Integer.parseInt(parts2[i]) : 0;
            if (part1 != part2) {
                return Integer.compare(part1, part2);
            }
        }
        return 0;
    }
}
