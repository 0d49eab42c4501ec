package com.dallenia.safepath.family.core.helpers;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.a;
import androidx.fragment.app.g1;
import androidx.fragment.app.l0;

import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class FragmentReplacer {
    public final FragmentActivity activity;
    public final int containerId;

    /**
     * Uses the shared fragment container id when no container is given.
     */
    public FragmentReplacer(FragmentActivity fragmentActivity) {
        this(fragmentActivity, ViewIdHolder.fragment_container);
    }

    public FragmentReplacer(FragmentActivity fragmentActivity, int containerId) {
        NullChecks.checkParameter(fragmentActivity, "fragmentActivity");
        this.activity = fragmentActivity;
        this.containerId = containerId;
    }

    /**
     * Adds the fragment with no transition and no back stack entry, tagged with its simple class
     * name.
     */
    public final void replaceFragment(l0 fragment) {
        NullChecks.checkParameter(fragment, "fragment");
        g1 supportFragmentManager = this.activity.getSupportFragmentManager();
        NullChecks.checkExpression(supportFragmentManager, "getSupportFragmentManager(...)");
        a transaction = new a(supportFragmentManager);
        String simpleName = fragment.getClass().getSimpleName();
        // The last argument 1 is the operation code this transaction type takes; commitFragment
        // uses the f call instead.
        transaction.e(this.containerId, fragment, simpleName, 1);
        // Commits the transaction; the swap is not applied before this call.
        transaction.h();
    }

    /**
     * Always adds to the back stack, so pressing back returns to the previous fragment.
     */
    public final void replaceFragmentAnimated(l0 fragment, TransitionType transitionType) {
        NullChecks.checkParameter(fragment, "fragment");
        NullChecks.checkParameter(transitionType, "animation");
        commitFragment(fragment, transitionType, true);
    }

    public final void commitFragment(l0 fragment, TransitionType transitionType, boolean addToBackStack) {
        NullChecks.checkParameter(fragment, "fragment");
        NullChecks.checkParameter(transitionType, "animation");
        g1 supportFragmentManager = this.activity.getSupportFragmentManager();
        NullChecks.checkExpression(supportFragmentManager, "getSupportFragmentManager(...)");
        a transaction = new a(supportFragmentManager);
        // The transition is applied before the fragment is set so it covers this replacement.
        com.google.android.gms.common.wrappers.a.L(transaction, transitionType);
        String simpleName = fragment.getClass().getSimpleName();
        transaction.f(this.containerId, fragment, simpleName);
        if (addToBackStack) {
            // The back stack entry uses the same simple class name as the fragment tag, so two
            // fragments of one class share a name.
            transaction.c(fragment.getClass().getSimpleName());
        }
        transaction.h();
    }
}
