/*
 * Four shared action events extend AccountEvent. They have no fields or equals, so they are told
 * apart by reference.
 */
package com.dallenia.safepath.family.core.activity.settings.base;

public final class ActionEvent extends AccountEvent {
    public static final ActionEvent cancel = new ActionEvent();
    public static final ActionEvent confirm = new ActionEvent();
    public static final ActionEvent retry = new ActionEvent();
    public static final ActionEvent dismiss = new ActionEvent();
}
