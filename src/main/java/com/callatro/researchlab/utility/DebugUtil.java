/*
 * Prints text to standard output, suffixed with the current millisecond timestamp.
 */
package com.callatro.researchlab.utility;

public class DebugUtil {
    public static void print(String text) {
        long time = System.currentTimeMillis();
        System.out.println(text + " - " + time);
    }
}
