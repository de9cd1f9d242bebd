package com.example.a13001.jiujiucomment.jpush;

/**
 * Small helpers for the push message receiver.
 */
public class ExampleUtil {

    /**
     * True for null, "" and text of blanks only.
     */
    public static boolean isEmpty(String s) {
        // trim() strips every character up to U+0020, so tabs and newlines count as blank too.
        return s == null || s.trim().length() == 0;
    }
}
