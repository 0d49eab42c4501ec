package com.dallenia.safepath.family.core.util;

/**
 * The screen time screen's utilities, handed in by the graph; the view model calls none of them.
 */
public final class UtilProvider {
    public UtilProvider() {
    }
}
