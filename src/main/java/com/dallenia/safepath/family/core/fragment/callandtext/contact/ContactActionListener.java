/*
 * Click handler shared by two views of the contact screen, chosen by an action code. Code 0 opens
 * the trust-state editor for the fragment's profile and contact with a horizontal slide. Any other
 * code forwards to ContactFragment.onRankClicked. ContactDetailConsumer installs instances with
 * codes 0 and 1.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.callandtext.contact.edit.TrustStateFragment;
import com.dallenia.safepath.family.core.helpers.FragmentReplacer;
import com.dallenia.safepath.family.core.helpers.TransitionType;

public final class ContactActionListener implements View.OnClickListener {

    /**
     * Code 0 means the trust-state button; any other value means the rank row.
     */
    public final int action;

    public final ContactFragment fragment;

    public ContactActionListener(ContactFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ContactFragment fragment = this.fragment;
        switch (action) {
            case 0:
                int stable = ContactFragment.stable;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                long profileId = fragment.profileId;
                String contactId = fragment.contactId;
                // contactId must be set on the fragment before a click; if it is still null this
                // throws instead of opening the screen with no contact.
                if (contactId == null) {
                    NullChecks.throwUninitializedPropertyAccess("contactId");
                    throw null;
                }
                // The profile id and contact id are passed to the new screen as bundle arguments
                // under these two keys.
                Bundle arguments = new Bundle();
                arguments.putLong("EXTRA_PROFILE_ID", profileId);
                arguments.putString("EXTRA_CONTACT_ID", contactId);
                Fragment trustStateFragment = new TrustStateFragment();
                trustStateFragment.setArguments(arguments);
                // The fragment may already be detached when the click arrives; then getActivity is
                // null and the click does nothing.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // Replaces whatever is in fragment_container with the new screen, using the
                    // slide animation.
                    new FragmentReplacer(activity, ViewIdHolder.fragment_container).replaceFragmentAnimated(trustStateFragment, TransitionType.SLIDE_HORIZONTAL);
                    return;
                }
                return;
            // Code 1, set on the guide row, ends up here.
            default:
                ContactFragment.onRankClicked(fragment);
                return;
        }
    }
}
