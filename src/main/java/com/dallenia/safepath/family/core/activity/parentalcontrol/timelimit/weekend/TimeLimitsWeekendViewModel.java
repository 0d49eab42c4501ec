/*
 * ViewModel subclass with no state or behaviour of its own.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.weekend;

import androidx.lifecycle.ViewModel;

public final class TimeLimitsWeekendViewModel extends ViewModel {
}
