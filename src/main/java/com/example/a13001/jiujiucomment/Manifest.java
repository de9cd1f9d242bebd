/*
 * Declares one custom permission string constant scoped to this application's package.
 */
package com.example.a13001.jiujiucomment;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.example.a13001.jiujiucomment.permission.JPUSH_MESSAGE";
    }
}
