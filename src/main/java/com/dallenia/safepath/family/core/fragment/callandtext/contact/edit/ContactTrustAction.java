/*
 * Runs one UI step for a TrustStateFragment as an RxJava Action, chosen by an integer type. Types
 * 0 and 1 both hide the progress indicator, and any other value pops the host activity's fragment
 * back stack.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.edit;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Action;

public final class ContactTrustAction implements Action {
    public final int type;
    public final TrustStateFragment fragment;

    public ContactTrustAction(TrustStateFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    private static void popBackStack(TrustStateFragment trustStateFragment) {
        NullChecks.checkNotNullParameter(trustStateFragment, "this$0");
        FragmentManager supportFragmentManager;
        FragmentActivity activity = trustStateFragment.getActivity();
        // Nothing happens if the fragment is no longer attached to an activity, since
        // getActivity() then returns null.
        if (activity != null && (supportFragmentManager = activity.getSupportFragmentManager()) != null) {
            supportFragmentManager.popBackStack();
        }
    }

    private static void hideProgress(TrustStateFragment trustStateFragment) {
        NullChecks.checkNotNullParameter(trustStateFragment, "this$0");
        trustStateFragment.setProgressVisible(false);
    }

    @Override
    public final void run() {
        int type = this.type;
        TrustStateFragment trustStateFragment = this.fragment;
        // The two progress cases act the same; type 2, for example, reaches the default branch and
        // leaves the screen.
        switch (type) {
            case 0:
                hideProgress(trustStateFragment);
                return;
            case 1:
                hideProgress(trustStateFragment);
                return;
            default:
                popBackStack(trustStateFragment);
                return;
        }
    }
}
