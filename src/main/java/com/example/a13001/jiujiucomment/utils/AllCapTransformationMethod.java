/*
 * Maps each lowercase ASCII letter to its uppercase counterpart when a text view draws its text.
 * ReplacementTransformationMethod pairs the two arrays index by index, so LOWER and UPPER must
 * keep the same length and order.
 */
package com.example.a13001.jiujiucomment.utils;

import android.text.method.ReplacementTransformationMethod;

/**
 * 输入框里把小写字母显示成大写（只改显示，getText 仍是原文）。
 */
public class AllCapTransformationMethod extends ReplacementTransformationMethod {

    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
