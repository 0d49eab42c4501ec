/*
 * Abstract root of the screen's events; UI actions reach it through CustomTimeLimitsUiAction.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui;

public abstract class CustomTimeLimitsUiEvent {
}
