/*
 * Stateless UI event with one shared instance, so callers reuse instance rather than creating new
 * objects.
 */
package com.dallenia.safepath.family.core.activity.privacy;

public final class ContinueClickedEvent extends PrivacyStatementUiEvent {
    public static final ContinueClickedEvent instance = new ContinueClickedEvent();
}
