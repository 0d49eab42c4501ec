package com.mikhaellopez.circularimageview;

/**
 * Gradient direction; each constant carries a fixed int starting at 1, independent of declaration
 * order.
 */
public enum a {
    /**
     * Left to Right.
     */
    LEFT_TO_RIGHT(1),
    /**
     * Right to Left.
     */
    RIGHT_TO_LEFT(2),
    /**
     * Top to Bottom.
     */
    TOP_TO_BOTTOM(3),

    /**
     * Bottom to Top.
     */
    BOTTOM_TO_TOP(4);

    private final int value;

    private a(int value) {
        this.value = value;
    }

    /**
     * Returns the fixed int given in the constructor, not the ordinal, so reordering constants
     * leaves it unchanged.
     */
    public final int getValue() {
        return value;
    }
}
