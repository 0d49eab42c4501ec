/*
 * Receives each contact checked or unchecked; plain carries the new checked state.
 */
package com.dallenia.safepath.family.core.holder;

import com.dallenia.safepath.family.core.data.model.UIContact;

public interface ContactCheckListener {
  void onContactChecked(UIContact contact, boolean plain);
}
