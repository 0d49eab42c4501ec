/*
 * Shared request state set when a server call has failed.
 */
package com.dallenia.safepath.family.core.activity.settings.base;

public final class FailureState implements RequestState {
    public static final FailureState INSTANCE = new FailureState();
}
