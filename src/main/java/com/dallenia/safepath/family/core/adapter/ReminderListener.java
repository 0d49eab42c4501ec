/*
 * Marker interface with no methods; click handling casts implementations to ReminderListFragment.
 */
package com.dallenia.safepath.family.core.adapter;

public interface ReminderListener {

}
