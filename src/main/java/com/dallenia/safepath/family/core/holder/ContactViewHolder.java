/*
 * Shows one contact as a list row that either toggles the contact in a shared selection map or
 * hands it to a select listener. A click first reloads the contact's emails and numbers through
 * ContactsLoaderProvider and fills in a default number and email. It then passes a ContactAction
 * to g.pickContactDetails. When that action runs, action 0 ticks the box and calls
 * updateSelection, and action 1 goes to the select listener. Unticking skips the reload and
 * removes the contact straight away. The selectedContacts map comes from the caller, so holders
 * given the same map share one selection keyed by contact ID.
 */
package com.dallenia.safepath.family.core.holder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.databinding.PhoneNumberBinding;
import com.bumptech.glide.RequestManager;
import com.google.firebase.crashlytics.internal.common.g;
import com.dallenia.safepath.family.core.data.model.UIContact;
import com.dallenia.safepath.family.core.helpers.ContactsLoaderProvider;

import java.util.HashMap;

public final class ContactViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
  /**
   * Mutable and read by every click and by fillContactDetails, so it must hold the row's contact
   * before the row is clicked.
   */
  public UIContact contact;
  public final boolean checkable;
  public final Context context;
  public final PhoneNumberBinding binding;
  public final boolean fetchEmails;
  public final boolean fetchNumbers;
  public final ContactSelectListener selectListener;
  public final ContactCheckListener checkListener;
  public final RequestManager imageLoader;
  public final HashMap selectedContacts;

  public ContactViewHolder(Context context, PhoneNumberBinding phoneNumberBinding, boolean checkable, boolean fetchEmails, boolean fetchNumbers, HashMap selectedContacts, ContactSelectListener contactSelectListener, ContactCheckListener contactCheckListener, RequestManager imageLoader) {
    super(phoneNumberBinding.asConstraintLayout());
    this.context = context;
    this.binding = phoneNumberBinding;
    this.checkable = checkable;
    this.fetchEmails = fetchEmails;
    this.fetchNumbers = fetchNumbers;
    this.selectListener = contactSelectListener;
    this.checkListener = contactCheckListener;
    this.imageLoader = imageLoader;
    this.selectedContacts = selectedContacts;
    // The checkbox shows only for checkable rows, and onClick reads its state only when checkable.
    CheckBox cb = (CheckBox) phoneNumberBinding.regionEditText;
    if (checkable) {
      cb.setVisibility(View.VISIBLE);
    } else {
      cb.setVisibility(View.GONE);
    }
    phoneNumberBinding.asConstraintLayout().setOnClickListener(this);
  }

  public final void updateSelection(UIContact contact, boolean isChecked) {
    if (isChecked) {
      Context context = this.context;
      // Unlike fillContactDetails, this loads emails or numbers only when the contact has none, so
      // a contact that is already filled keeps its lists.
      if (this.fetchEmails && (contact.getEmails() == null || contact.getEmails().isEmpty())) {
        contact.getEmails().clear();
        ContactsLoaderProvider.INSTANCE.fetchContactEmails(context, contact);
      }
      if (this.fetchNumbers && (contact.getNumbers() == null || contact.getNumbers().isEmpty())) {
        contact.getNumbers().clear();
        ContactsLoaderProvider.INSTANCE.fetchContactNumbers(context, contact);
      }
      // The defaults are set after the loads, so getFirstNumber and getFirstEmail see the freshly
      // fetched entries.
      if (contact.getSelectedNumber() == null) {
        contact.setSelectedNumber(contact.getFirstNumber());
      }
      if (contact.getSelectedEmail() == null) {
        contact.setSelectedEmail(contact.getFirstEmail());
      }
      this.selectedContacts.put(contact.getContactId(), contact);
    } else {
      this.selectedContacts.remove(contact.getContactId());
    }
    ContactCheckListener contactCheckListener = this.checkListener;
    if (contactCheckListener != null) {
      contactCheckListener.onContactChecked(contact, isChecked);
    }
  }

  /**
   * Reloads whenever the matching fetch flag is set, whatever the contact already holds; the
   * selected number and email are defaulted only while still null.
   */
  public final void fillContactDetails() {
    Context context = this.context;
    if (this.fetchEmails) {
      this.contact.getEmails().clear();
      ContactsLoaderProvider.INSTANCE.fetchContactEmails(context, this.contact);
    }
    if (this.fetchNumbers) {
      this.contact.getNumbers().clear();
      ContactsLoaderProvider.INSTANCE.fetchContactNumbers(context, this.contact);
    }
    if (this.contact.getSelectedNumber() == null) {
      this.contact.setSelectedNumber(this.contact.getFirstNumber());
    }
    if (this.contact.getSelectedEmail() == null) {
      this.contact.setSelectedEmail(this.contact.getFirstEmail());
    }
  }

  @Override
  public final void onClick(View view) {
    Context context = this.context;
    PhoneNumberBinding binding = this.binding;
    if (this.checkable) {
      CheckBox cb = (CheckBox) binding.regionEditText;
      if (cb.isChecked()) {
        cb.setChecked(false);
        updateSelection(this.contact, false);
      } else {
        fillContactDetails();
        g.pickContactDetails(context, this.contact, new ContactAction(this, 0));
      }
    } else {
      fillContactDetails();
      g.pickContactDetails(context, this.contact, new ContactAction(this, 1));
    }
  }
}
