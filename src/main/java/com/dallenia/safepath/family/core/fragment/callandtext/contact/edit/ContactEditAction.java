/*
 * Runs one of two UI steps for a ContactEditFragment as an RxJava Action, chosen by an integer
 * type fixed at construction. Type 0 hides the fragment's progress indicator, and any other value
 * pops the host activity's fragment back stack.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.edit;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Action;

public final class ContactEditAction implements Action {
    public final int type;
    public final ContactEditFragment fragment;

    public ContactEditAction(ContactEditFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    private static void hideProgress(ContactEditFragment contactEditFragment) {
        NullChecks.checkNotNullParameter(contactEditFragment, "this$0");
        contactEditFragment.setProgressVisible(false);
    }

    private static void popBackStack(ContactEditFragment contactEditFragment) {
        NullChecks.checkNotNullParameter(contactEditFragment, "this$0");
        FragmentManager supportFragmentManager;
        FragmentActivity activity = contactEditFragment.getActivity();
        // When the fragment is detached, getActivity() returns null and nothing is popped, so a
        // completion that arrives after leaving the screen is ignored.
        if (activity != null && (supportFragmentManager = activity.getSupportFragmentManager()) != null) {
            supportFragmentManager.popBackStack();
        }
    }

    @Override
    public final void run() {
        int type = this.type;
        ContactEditFragment contactEditFragment = this.fragment;
        // Only 0 is matched exactly; types 1 and 2, for example, both fall to the default branch
        // and navigate back.
        switch (type) {
            case 0:
                hideProgress(contactEditFragment);
                return;
            default:
                popBackStack(contactEditFragment);
                return;
        }
    }
}
