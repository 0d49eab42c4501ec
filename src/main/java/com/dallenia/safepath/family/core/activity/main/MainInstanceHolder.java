/*
 * Holds one eagerly created shared instance in a static field.
 */
package com.dallenia.safepath.family.core.activity.main;

public final class MainInstanceHolder {
    public static final MainInstanceHolder instance = new MainInstanceHolder();
}
