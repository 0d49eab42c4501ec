/*
 * Abstract holder of two strings, first and second, set once by the constructor.
 */
package com.dallenia.safepath.family.designsystem.component.inputs;

public abstract class TextPair {
    public final String first;
    public final String second;

    public TextPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
