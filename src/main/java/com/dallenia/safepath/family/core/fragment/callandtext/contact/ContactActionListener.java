package com.dallenia.safepath.family.core.fragment.callandtext.contact;

import android.os.Bundle;
import android.view.View;

import androidx.compose.foundation.text.s2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.l0;

import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.callandtext.contact.edit.TrustStateFragment;
import com.dallenia.safepath.family.core.helpers.FragmentReplacer;
import com.dallenia.safepath.family.core.helpers.TransitionType;

/**
 * One click listener class serves two buttons; the action code picks the behaviour, 0 opening the
 * trust state screen and any other value calling onRankClicked.
 */
public final class ContactActionListener implements View.OnClickListener {

    public final int action;

    public final CancellationDialog cancellationDialog;

    public ContactActionListener(CancellationDialog cancellationDialog, int action) {
        this.action = action;
        this.cancellationDialog = cancellationDialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        CancellationDialog cancellationDialog = this.cancellationDialog;
        switch (action) {
            case 0:
                int stable = CancellationDialog.stable;
                NullChecks.checkNotNullParameter(cancellationDialog, "this$0");
                long profileId = cancellationDialog.profileId;
                String contactId = cancellationDialog.contactId;
                // contactId must be set on the dialog before a click; if it is still null this
                // throws instead of opening the screen with no contact.
                if (contactId == null) {
                    NullChecks.throwUninitializedPropertyAccess("contactId");
                    throw null;
                }
                Bundle arguments = s2.s(new kotlin.Pair[] {
                        new kotlin.Pair("EXTRA_PROFILE_ID", Long.valueOf(profileId)),
                        new kotlin.Pair("EXTRA_CONTACT_ID", contactId)
                });
                l0 trustStateFragment = new TrustStateFragment();
                trustStateFragment.setArguments(arguments);
                // The dialog may already be detached when the click arrives; then getActivity is
                // null and the click does nothing.
                FragmentActivity activity = cancellationDialog.getActivity();
                if (activity != null) {
                    new FragmentReplacer(activity, ViewIdHolder.fragment_container).replaceFragmentAnimated(trustStateFragment, TransitionType.SLIDE_HORIZONTAL);
                    return;
                }
                return;
            default:
                CancellationDialog.onRankClicked(cancellationDialog);
                return;
        }
    }
}
