/*
 * Empty marker each view interface extends; attachView casts it to a concrete interface.
 */
package com.example.a13001.jiujiucomment.mvpview;

public interface View {
}
