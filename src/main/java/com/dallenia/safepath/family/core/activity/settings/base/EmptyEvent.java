/*
 * A single shared AccountEvent instance that carries no data.
 */
package com.dallenia.safepath.family.core.activity.settings.base;

public final class EmptyEvent extends AccountEvent {
    public static final EmptyEvent INSTANCE = new EmptyEvent();
}
