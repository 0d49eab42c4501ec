/*
 * Click handler that moves the user on from the contacts landing screen. The action code chosen at
 * construction picks the blocked list, the trusted list or the contact rankings. Each click logs
 * an analytics event and then swaps the activity's fragment container with a horizontal slide.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.list;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.helpers.FragmentReplacer;
import com.dallenia.safepath.family.core.helpers.TransitionType;

public final class ContactsLandingClickListener implements View.OnClickListener {

    public final ContactsLandingFragment fragment;
    /**
     * 0 opens the blocked list, 1 the trusted list, and any other value the rankings screen.
     */
    public final int action;

    public ContactsLandingClickListener(final ContactsLandingFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                callBlockListLinkClick();
                break;
            case 1:
                trustedListLinkClick();
                break;
            default:
                rankedListLinkClick();
                break;
        }
    }

    private void callBlockListLinkClick() {
        fragment.analytics.broadcastEvent("ContactsBlockedBtn");
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        new FragmentReplacer(fragment.requireActivity(), R.id.fragment_container).replaceFragmentAnimated(com.google.android.material.shape.e.P(fragment.profileId, ContactListType.BLOCKED), TransitionType.SLIDE_HORIZONTAL);
    }

    private void trustedListLinkClick() {
        fragment.analytics.broadcastEvent("ContactsTrustedBtn");
        new FragmentReplacer(fragment.requireActivity(), R.id.fragment_container).replaceFragmentAnimated(com.google.android.material.shape.e.P(fragment.profileId, ContactListType.TRUSTED), TransitionType.SLIDE_HORIZONTAL);
    }

    private void rankedListLinkClick() {
        fragment.analytics.broadcastEvent("TopContactSelectedBtn");
        FragmentReplacer switcher = new FragmentReplacer(fragment.requireActivity(), R.id.fragment_container);
        Bundle bundle = new Bundle();
        // The profile id travels to the rankings screen as a fragment argument under this key.
        bundle.putLong("EXTRA_PROFILE_ID", fragment.profileId);
        Fragment rankingsFragment = new ContactRankingsFragment();
        rankingsFragment.setArguments(bundle);
        switcher.replaceFragmentAnimated(rankingsFragment, TransitionType.SLIDE_HORIZONTAL);
    }
}
