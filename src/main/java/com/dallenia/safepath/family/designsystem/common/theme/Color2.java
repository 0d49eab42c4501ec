/*
 * Wraps one colour as a single packed long that never changes.
 */
package com.dallenia.safepath.family.designsystem.common.theme;

public final class Color2 {
    public final long value;
    public Color2(long value) {
        this.value = value;
    }
}
