/*
 * Handles taps on an editable contact row. The holder's binding position picks a Contact from the
 * ContactEditAdapter's current list, and that contact's id goes to the adapter's listener. A
 * clickType of 0 calls onContactEditClicked, and any other value calls onContactEditDeleteClicked.
 * Both paths act only when the row is still bound and the adapter's profileType is adult.
 */
package com.dallenia.safepath.family.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.Contact;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

public final class ContactClickListener implements View.OnClickListener {
    // 0: edit contact, otherwise delete contact
    public final int clickType;
    public final SafeZoneViewHolder viewHolder;
    public final ContactEditAdapter adapter;

    public ContactClickListener(ContactEditAdapter contactEditAdapter, SafeZoneViewHolder viewHolder, int clickType) {
        this.clickType = clickType;
        this.adapter = contactEditAdapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickType;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        ContactEditAdapter adapter = this.adapter;
        Contact contact;

        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter(adapter, "this$0");
                NullChecks.checkNotNullParameter(viewHolder, "$viewHolder");

                // A value of -1 is RecyclerView.NO_POSITION, which means the holder is not bound
                // to an item. The tap is then ignored instead of reading index -1.
                if (viewHolder.getBindingAdapterPosition() != -1) {
                    contact = (Contact) adapter.getCurrentList().get(viewHolder.getBindingAdapterPosition());
                } else {
                    contact = null;
                }

                if (contact != null) {
                    ProfileType profileType = adapter.profileType;

                    // profileType must be set on the adapter before any row is tapped. If it is
                    // still null, the click ends in an exception, because throw null raises a
                    // NullPointerException even if the helper returns.
                    if (profileType == null) {
                        NullChecks.throwUninitializedPropertyAccessException("profileType");
                        throw null;
                    }

                    // Non-adult profile types get no callback, so the tap has no effect for them.
                    if (profileType.isAdult()) {
                        String contactId = contact.getId();
                        NullChecks.checkNotNullExpressionValue(contactId, "getId(...)");
                        adapter.listener.onContactEditClicked(contactId);
                    }
                }
                return;
            // Any clickType other than 0, such as 1, takes this delete path and repeats the same
            // position lookup and profileType checks.
            default:
                NullChecks.checkNotNullParameter(adapter, "this$0");
                NullChecks.checkNotNullParameter(viewHolder, "$viewHolder");

                if (viewHolder.getBindingAdapterPosition() != -1) {
                    contact = (Contact) adapter.getCurrentList().get(viewHolder.getBindingAdapterPosition());
                } else {
                    contact = null;
                }

                if (contact != null) {
                    ProfileType profileType2 = adapter.profileType;
                    if (profileType2 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("profileType");
                        throw null;
                    }
                    if (profileType2.isAdult()) {
                        String contactId2 = contact.getId();
                        NullChecks.checkNotNullExpressionValue(contactId2, "getId(...)");
                        adapter.listener.onContactEditDeleteClicked(contactId2);
                    }
                }
                return;
        }
    }
}
