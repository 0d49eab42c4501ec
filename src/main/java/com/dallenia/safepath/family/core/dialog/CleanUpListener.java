package com.dallenia.safepath.family.core.dialog;

/**
 * The step a screen runs once a dialog chain has cleaned up (LocationPermissionHost,
 * BatteryOptimizationDialogHelper); PromptDispatcher picks it by the listener's kind.
 */
public interface CleanUpListener {
}
