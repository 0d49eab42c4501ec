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

/**
 * One consumer class serves three stream callbacks picked by the action code: 0 for subscribe, 1
 * for a loaded model, any other value for an error.
 */
public final class ContactDetailConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final int action;

    public final CancellationDialog cancellationDialog;

    public ContactDetailConsumer(CancellationDialog cancellationDialog, int action) {
        this.action = action;
        this.cancellationDialog = cancellationDialog;
    }

    @Override
    public final void accept(Object obj) {
        int action = this.action;
        CancellationDialog cancellationDialog = this.cancellationDialog;
        switch (action) {
            case 0:
                io.reactivex.rxjava3.disposables.c disposable = (io.reactivex.rxjava3.disposables.c) obj;
                NullChecks.checkNotNullParameter(disposable, "it");
                // Loading is shown as soon as the stream is subscribed, before any result arrives.
                cancellationDialog.showLoading(true);
                return;
            case 1:
                ContactDetailModel contactDetailModel = (ContactDetailModel) obj;
                NullChecks.checkNotNullParameter(contactDetailModel, "it");
                contactDetailModel.getContact();
                int stable = CancellationDialog.stable;
                Contact contact = contactDetailModel.getContact();
                // With no contact, the header rows keep their previous values, but the activity
                // list below is still refreshed.
                if (contact != null) {
                    // The binding is read again before each use and checked for null, so a dialog
                    // whose view is gone fails here instead of writing to a stale view.
                    ParentSettingsBinding binding = cancellationDialog.binding;
                    NullChecks.checkNotNull(binding);
                    ((ActionRow) binding.guide).setSubtitle(String.valueOf(contact.getRank()));
                    binding = cancellationDialog.binding;
                    NullChecks.checkNotNull(binding);
                    ((ActionRow) binding.layoutOne).setSubtitle(contact.getTrustState().isWatchList() ? StringResourceIds.detail_trust_watchlist : StringResourceIds.detail_trust_none);
                    binding = cancellationDialog.binding;
                    NullChecks.checkNotNull(binding);
                    MaterialButton materialButton = (MaterialButton) binding.iconThree;
                    // Each load installs fresh click listeners, so clicks always act on the
                    // current dialog state.
                    materialButton.setOnClickListener(new ContactActionListener(cancellationDialog, 0));
                    binding = cancellationDialog.binding;
                    NullChecks.checkNotNull(binding);
                    ((ActionRow) binding.guide).setOnClickListener(new ContactActionListener(cancellationDialog, 1));
                    binding = cancellationDialog.binding;
                    NullChecks.checkNotNull(binding);
                    ((TextView) binding.iconTwo).setText(contact.getDisplayName());
                    binding = cancellationDialog.binding;
                    NullChecks.checkNotNull(binding);
                    ((TextView) binding.imageView).setText(contact.getPhoneNumber());
                    binding = cancellationDialog.binding;
                    NullChecks.checkNotNull(binding);
                    View view = binding.textTwo;
                    NullChecks.checkNotNullExpressionValue(view, "contactFoundInContactList");
                    // At most one of the two found-in labels is visible: CURRENT_USER shows the
                    // first, CHILD shows the second, and NONE hides both.
                    boolean foundInContactList = ContactDetailModel.SyncSource.CURRENT_USER == contactDetailModel.getSyncSource();
                    int visibility = 0;
                    if (!foundInContactList) {
                        visibility = 8;
                    }
                    view.setVisibility(visibility);
                    binding = cancellationDialog.binding;
                    NullChecks.checkNotNull(binding);
                    View view2 = binding.textOne;
                    NullChecks.checkNotNullExpressionValue(view2, "contactFoundInChildContactList");
                    view2.setVisibility(ContactDetailModel.SyncSource.CHILD == contactDetailModel.getSyncSource() ? 0 : 8);
                    binding = cancellationDialog.binding;
                    NullChecks.checkNotNull(binding);
                    binding.textOne.setText(cancellationDialog.getString(StringResourceIds.contact_detail_found_in_child_contactList, cancellationDialog.childName));
                }
                Context requireContext = cancellationDialog.requireContext();
                NullChecks.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                cancellationDialog.adapter.submitList(PhoneActivitiesDataKt.toPhoneActivitiesData(contactDetailModel, requireContext));
                return;
            default:
                Throwable throwable = (Throwable) obj;
                NullChecks.checkNotNullParameter(throwable, "it");
                String message = throwable.getMessage();
                // A throwable with no message falls back to the generic unknown-error text, so
                // showError never receives null.
                if (message == null) {
                    message = cancellationDialog.getString(StringResourceIds.error_unknown);
                    NullChecks.checkNotNullExpressionValue(message, "getString(...)");
                }
                cancellationDialog.showError(message);
                return;
        }
    }
}
