/*
 * Interface with no methods; quest click handling casts such a listener to QuestsFragment.
 */
package com.dallenia.safepath.family.core.adapter;

public interface SelectionListener {}
