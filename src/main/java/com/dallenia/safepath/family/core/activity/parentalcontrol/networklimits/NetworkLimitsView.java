/*
 * Callbacks NetworkLimitsValidator uses to show or clear input errors.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits;

public interface NetworkLimitsView {
    void hideErrorMessage();

    void showOverLimitError();

    void showUnderLimitError();
}
