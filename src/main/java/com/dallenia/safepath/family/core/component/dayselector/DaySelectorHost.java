/*
 * Empty marker type the adapter uses to hold its owning selector view.
 */
package com.dallenia.safepath.family.core.component.dayselector;

public interface DaySelectorHost {
}
