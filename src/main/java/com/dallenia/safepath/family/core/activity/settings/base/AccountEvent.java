/*
 * Abstract base that ActionEvent, EmptyEvent and OnPinCodeEntered extend as account events.
 */
package com.dallenia.safepath.family.core.activity.settings.base;

public abstract class AccountEvent {
}
