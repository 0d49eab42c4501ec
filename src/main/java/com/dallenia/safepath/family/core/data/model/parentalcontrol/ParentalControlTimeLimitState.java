/*
 * Two-value switch, Enabled or Disabled, for a time-limit state.
 */
package com.dallenia.safepath.family.core.data.model.parentalcontrol;

public enum ParentalControlTimeLimitState {
    Enabled,
    Disabled
}
