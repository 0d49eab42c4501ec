package com.dallenia.safepath.family.core.fragment.callandtext.contact.list;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.helpers.FragmentSwitcher;
import com.dallenia.safepath.family.core.helpers.FragmentTransition;

/**
 * One listener class serves three links, chosen by action. 0 opens blocked, 1 opens trusted, and
 * any other value opens rankings, so an unknown code falls through to rankings.
 */
public final class ContactsLandingClickListener implements View.OnClickListener {

    public final ContactsLandingFragment fragment;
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
        // Each link logs its event before replacing the contents of fragment_container, so the
        // event is logged even if navigation fails.
        new FragmentSwitcher(fragment.requireActivity(), R.id.fragment_container).show(com.google.android.material.shape.e.P(fragment.profileId, ContactListType.BLOCKED), FragmentTransition.SLIDE_HORIZONTAL);
    }

    private void trustedListLinkClick() {
        fragment.analytics.broadcastEvent("ContactsTrustedBtn");
        new FragmentSwitcher(fragment.requireActivity(), R.id.fragment_container).show(com.google.android.material.shape.e.P(fragment.profileId, ContactListType.TRUSTED), FragmentTransition.SLIDE_HORIZONTAL);
    }

    private void rankedListLinkClick() {
        fragment.analytics.broadcastEvent("TopContactSelectedBtn");
        FragmentSwitcher switcher = new FragmentSwitcher(fragment.requireActivity(), R.id.fragment_container);
        Bundle bundle = new Bundle();
        // The rankings screen reads the profile from this key, so it must match what
        // ContactRankingsFragment expects.
        bundle.putLong("EXTRA_PROFILE_ID", fragment.profileId);
        Fragment rankingsFragment = new ContactRankingsFragment();
        rankingsFragment.setArguments(bundle);
        switcher.show(rankingsFragment, FragmentTransition.SLIDE_HORIZONTAL);
    }
}
