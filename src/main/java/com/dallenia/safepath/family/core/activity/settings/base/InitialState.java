/*
 * Shared request state both view models hold before any call starts.
 */
package com.dallenia.safepath.family.core.activity.settings.base;

public final class InitialState implements RequestState {

    public static final InitialState INSTANCE = new InitialState();

}
