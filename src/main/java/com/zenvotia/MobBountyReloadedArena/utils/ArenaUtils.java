/*
 * Reads config values as numbers.
 */
package com.zenvotia.MobBountyReloadedArena.utils;

public class ArenaUtils {

    public static double getDouble(Object value, double def) {
        try {
            // A null value becomes the text null, which fails to parse and yields def; an Integer
            // 3 gives 3.0.
            return Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
