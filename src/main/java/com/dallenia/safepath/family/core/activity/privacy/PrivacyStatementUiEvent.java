/*
 * Empty abstract base for privacy statement UI events such as ContinueClickedEvent.
 */
package com.dallenia.safepath.family.core.activity.privacy;

public abstract class PrivacyStatementUiEvent {
}
