/*
 * Ticks a contact row and records its selection, or passes the contact to the select listener,
 * when ContactViewHolder's click hands this action on with action 0 or 1.
 */
package com.dallenia.safepath.family.core.holder;

import android.widget.CheckBox;

import com.dallenia.safepath.family.core.dialog.Action;

public final class ContactAction implements Action {
  public final int action;
  public final ContactViewHolder holder;

  public ContactAction(
          ContactViewHolder contactViewHolder,
          int action) {
    this.action = action;
    this.holder = contactViewHolder;
  }

  // Action 0 checks the contact, any other action hands it to the select listener.
  public final void run() {
    switch (this.action) {
      case 0:
        ((CheckBox) holder.binding.regionEditText).setChecked(true);
        ContactViewHolder contactViewHolder = holder;
        contactViewHolder.updateSelection(contactViewHolder.contact, true);
        break;
      default:
        ContactViewHolder contactViewHolder2 = holder;
        ContactSelectListener contactSelectListener = contactViewHolder2.selectListener;
        if (contactSelectListener != null) {
          contactSelectListener.onContactSelected(contactViewHolder2.contact);
          break;
        }
        break;
    }
  }
}
