/*
 * One consumer class serves three callbacks of the contact detail load, chosen by an action code.
 * Code 0, on subscribe, shows the loading state. Code 1, on success, binds the contact to the
 * screen and submits the phone activity list. Any other code shows the error message. When the
 * model's contact is null, the header views keep their old values but the activity list is still
 * updated.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.avast.android.ui.view.list.ActionRow;
import com.google.android.material.button.MaterialButton;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.data.model.callandtext.Contact;
import com.dallenia.safepath.family.core.data.model.callandtext.ContactDetailModel;
import com.dallenia.safepath.family.core.data.model.callandtext.PhoneActivitiesDataKt;
import com.dallenia.safepath.family.core.databinding.ParentSettingsBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class ContactDetailConsumer implements io.reactivex.rxjava3.functions.Consumer {

    /**
     * 0 is the Disposable on subscribe, 1 is the loaded ContactDetailModel, and anything else is a
     * Throwable.
     */
    public final int action;

    public final ContactFragment fragment;

    public ContactDetailConsumer(ContactFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        int action = this.action;
        ContactFragment fragment = this.fragment;
        switch (action) {
            case 0:
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) obj;
                NullChecks.checkNotNullParameter(disposable, "it");
                // The Disposable is only null-checked; it is not stored.
                fragment.showLoading(true);
                return;
            case 1:
                ContactDetailModel contactDetailModel = (ContactDetailModel) obj;
                NullChecks.checkNotNullParameter(contactDetailModel, "it");
                // The result of this first call is discarded.
                contactDetailModel.getContact();
                int stable = ContactFragment.stable;
                Contact contact = contactDetailModel.getContact();
                if (contact != null) {
                    // The binding is read again before each use and checked for null, so a fragment
                    // whose view is gone fails here instead of writing to a stale view.
                    ParentSettingsBinding binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    ((ActionRow) binding.guide).setSubtitle(String.valueOf(contact.getRank()));
                    binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    ((ActionRow) binding.layoutOne).setSubtitle(contact.getTrustState().isWatchList() ? StringResourceIds.detail_trust_watchlist : StringResourceIds.detail_trust_none);
                    binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    // iconThree is the trust-state button; it gets action 0, and the guide row
                    // gets action 1.
                    MaterialButton materialButton = (MaterialButton) binding.iconThree;
                    // Each load installs fresh click listeners, so clicks always act on the
                    // current screen state.
                    materialButton.setOnClickListener(new ContactActionListener(fragment, 0));
                    binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    ((ActionRow) binding.guide).setOnClickListener(new ContactActionListener(fragment, 1));
                    binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    ((TextView) binding.iconTwo).setText(contact.getDisplayName());
                    binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    ((TextView) binding.imageView).setText(contact.getPhoneNumber());
                    binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    // textTwo is shown only for CURRENT_USER and textOne only for CHILD. For
                    // example, CHILD hides textTwo and shows textOne, while NONE hides both.
                    View view = binding.textTwo;
                    NullChecks.checkNotNullExpressionValue(view, "contactFoundInContactList");
                    boolean foundInContactList = ContactDetailModel.SyncSource.CURRENT_USER == contactDetailModel.getSyncSource();
                    int visibility = View.VISIBLE;
                    if (!foundInContactList) {
                        visibility = View.GONE;
                    }
                    view.setVisibility(visibility);
                    binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    View view2 = binding.textOne;
                    NullChecks.checkNotNullExpressionValue(view2, "contactFoundInChildContactList");
                    view2.setVisibility(ContactDetailModel.SyncSource.CHILD == contactDetailModel.getSyncSource() ? View.VISIBLE : View.GONE);
                    binding = fragment.binding;
                    NullChecks.checkNotNull(binding);
                    // The child-name text is set whether or not textOne is visible.
                    binding.textOne.setText(fragment.getString(StringResourceIds.contact_detail_found_in_child_contactList, fragment.childName));
                }
                // requireContext throws if the fragment is no longer attached.
                Context requireContext = fragment.requireContext();
                NullChecks.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // The list is built from the whole model, so it updates even when the contact is
                // null.
                fragment.adapter.submitList(PhoneActivitiesDataKt.toPhoneActivitiesData(contactDetailModel, requireContext));
                return;
            default:
                Throwable throwable = (Throwable) obj;
                NullChecks.checkNotNullParameter(throwable, "it");
                String message = throwable.getMessage();
                // A throwable with no message falls back to the generic error_unknown string.
                if (message == null) {
                    message = fragment.getString(StringResourceIds.error_unknown);
                    NullChecks.checkNotNullExpressionValue(message, "getString(...)");
                }
                fragment.showError(message);
                return;
        }
    }
}
