package com.dallenia.safepath.family.core.data.model.parentalcontrol;

/**
 * Whether a time limit is Enabled or Disabled.
 */
public enum ParentalControlTimeLimitState {

    Enabled,
    Disabled
}
