/*
 * An empty interface; Hilt_ScreenTimeActivity casts its generated component to this type.
 */
package com.dallenia.safepath.family.core.activity.screentime;

public interface ScreenTimeActivityComponent {
}
