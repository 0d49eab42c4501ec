package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui;

/**
 * Base type for the actions the custom time limits screen sends up; they travel with its UI events.
 */
public abstract class CustomTimeLimitsUiAction extends CustomTimeLimitsUiEvent {
}
