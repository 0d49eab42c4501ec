/*
 * Common base of Header and Item, so both share one list and one DiffCallback.
 */
package com.dallenia.safepath.family.core.activity.drive.adapter;

public abstract class Row {
}
