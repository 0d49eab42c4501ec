/*
 * Shows selectable contacts in a RecyclerView with a header row before each new first letter, and
 * lets only one contact stay checked at a time. setItems keeps a header-free copy of the contacts,
 * and filter rebuilds the shown list from that copy on each search submission. Each row's checked
 * listener sets the contact's flag, clears every other selected row and reports each change to the
 * click listener, so the listener hears the deselections before the new selection.
 */
package com.fenlazo.locator.presentation.addfamily.contactpicker;

import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.fenlazo.locator.R;
import com.fenlazo.locator.presentation.addfamily.contactpicker.contacts.PhoneNumber;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.ui.BaseRecycler;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ContactListAdapter extends BaseRecycler.Adapter<SelectableContact, BaseRecycler.Holder<SelectableContact>> {

    /**
     * Unfiltered copy of the last list given to setItems, without headers; it stays null until
     * then, so filter does nothing before the first setItems.
     */
    public List<SelectableContact> contacts;
    public ContactPickerContract.OnContactClickListener listener;

    @Override
    public int getItemViewType(int position) {
        SelectableContact item = getItem(position);
        // Headers get view type 1 and their own layout, and all other items get type 0.
        if (item instanceof HeaderContact) {
            return 1;
        }

        return 0;
    }

    @Override
    public void setItems(List<SelectableContact> items) {
        // The copy is taken before insertHeaders, which adds the headers into the passed list
        // itself.
        contacts = new ArrayList<>(items);
        insertHeaders(items);
    }

    public void setOnContactClickListener(ContactPickerContract.OnContactClickListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseRecycler.Holder<SelectableContact> onCreateViewHolder(
            ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_header_contact, parent, false);
            return new ContactViewHolder.Header(view);
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_contact, parent, false);
        ContactViewHolder.Item item = new ContactViewHolder.Item(view);

        CompoundButton.OnCheckedChangeListener checkedListener = (buttonView, isChecked) -> {
            SelectableContact contact = getItemForHolder(item);

            // Ignore changes made while the holder is being bound.
            if (item.binding) {
                return;
            }

            contact.setSelected(isChecked);

            // Uncheck everything else
            for (int i = 0; i < getItemCount(); i++) {
                // Each other selected row is cleared, reported to the listener and redrawn, so at
                // most one row stays selected after a tap.
                if (item.getAdapterPosition() != i) {
                    final SelectableContact otherContact = getItem(i);
                    if (otherContact.isSelected()) {
                        otherContact.setSelected(false);
                        if (listener != null) {
                            listener.onContactClicked(otherContact);
                        }
                        notifyItemChanged(i);
                    }
                }
            }

            // The tapped row is redrawn after the others, and the listener hears about this
            // contact last.
            notifyItemChanged(item.getAdapterPosition());

            if (listener != null) {
                listener.onContactClicked(contact);
            }
        };

        // Use a radio button or a checkbox based on the feature flag
        if (ClientFlags.get().useRadioButton) {
            item.radioButton.setOnCheckedChangeListener(checkedListener);
        } else {
            item.checkBox.setOnCheckedChangeListener(checkedListener);
        }

        setOnItemClickListener(item);

        return item;
    }

    /**
     * Inserts a {@link HeaderContact} before the first contact of each starting character
     * (digits are grouped under '#') and hands the list to the base adapter.
     * @param items List of SelectableContacts
     */
    public final void insertHeaders(List<SelectableContact> items) {
        // Characters that already have a header. They are case-sensitive, so 'a' and 'A' start
        // separate groups.
        Set<Character> groupChars = new HashSet<>();

        for (int i = 0; i < items.size(); i++) {
            SelectableContact item = items.get(i);
            // Each contact needs a non-empty display name, or charAt(0) throws.
            char groupChar = item.getContact().getBestDisplayName().charAt(0);

            if (Character.isDigit(groupChar)) {
                groupChar = '#';
            }

            // A header is added only before the first contact of a group, so the list must already
            // be ordered by first character for each group to sit under one header.
            if (!groupChars.contains(groupChar)) {
                items.add(i, new HeaderContact(groupChar + ""));
                groupChars.add(groupChar);
                // Steps past the contact that just moved to i+1. For Ann, Bob the list becomes
                // header A, Ann, header B, Bob, and each contact is visited once.
                i++;
            }
        }

        super.setItems(items);
    }

    public void filter(String query) {
        if (contacts == null) {
            return;
        }

        // The name test uses this lowercased query as typed, and the number test uses it with
        // separators stripped.
        final String originalCharSequenceLower = query.toLowerCase();

        Observable.fromIterable(contacts)
                .filter(contact -> {
                    String phoneNumberString = "";
                    PhoneNumber phoneNumber = contact.getContact().getBestPhoneNumber();
                    if (phoneNumber != null)
                        phoneNumberString = phoneNumber.getNumber();

                    String number = PhoneNumberUtils.stripSeparators(phoneNumberString);
                    String name = contact.getContact().getBestDisplayName().toLowerCase();
                    String querySearch = PhoneNumberUtils.stripSeparators(originalCharSequenceLower);

                    // The length check stops a query that strips to an empty string, such as one
                    // with no digits, from matching every number, so the name alone decides. A
                    // contact with no phone number is tested against an empty string and can match
                    // only by name.
                    return (querySearch.length() > 0 && number.contains(querySearch)) || name.contains(originalCharSequenceLower);
                })
                .toList()
                .subscribe(this::insertHeaders);
    }
}
