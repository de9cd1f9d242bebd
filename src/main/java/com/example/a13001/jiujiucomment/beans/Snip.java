/*
 * Declares an empty class with no fields, methods or state.
 */
package com.example.a13001.jiujiucomment.beans;

public class Snip {
}
