/*
 * Swaps the fragment shown in one container of an activity's support fragment manager. Both public
 * replace methods funnel into commitFragment. It builds a single transaction, applies the
 * requested transition and replaces the container's content with the fragment, tagged by its
 * simple class name. It can also record a back stack entry under that same name.
 */
package com.dallenia.safepath.family.core.helpers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class FragmentReplacer {
    public final FragmentActivity activity;
    public final int containerId;

    public FragmentReplacer(FragmentActivity fragmentActivity) {
        // Defaults to the shared fragment_container view id.
        this(fragmentActivity, ViewIdHolder.fragment_container);
    }

    public FragmentReplacer(FragmentActivity fragmentActivity, int containerId) {
        NullChecks.checkParameter(fragmentActivity, "fragmentActivity");
        this.activity = fragmentActivity;
        this.containerId = containerId;
    }

    /**
     * Replaces the fragment with no transition and no back stack entry, tagged with its simple class
     * name.
     */
    public final void replaceFragment(Fragment fragment) {
        NullChecks.checkParameter(fragment, "fragment");
        commitFragment(fragment, TransitionType.NONE, false);
    }

    /**
     * Unlike replaceFragment, the replacement is added to the back stack, so Back restores the
     * previous fragment.
     */
    public final void replaceFragmentAnimated(Fragment fragment, TransitionType transitionType) {
        NullChecks.checkParameter(fragment, "fragment");
        NullChecks.checkParameter(transitionType, "animation");
        commitFragment(fragment, transitionType, true);
    }

    public final void commitFragment(Fragment fragment, TransitionType transitionType, boolean addToBackStack) {
        NullChecks.checkParameter(fragment, "fragment");
        NullChecks.checkParameter(transitionType, "animation");
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        NullChecks.checkExpression(supportFragmentManager, "getSupportFragmentManager(...)");
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        com.google.android.gms.common.wrappers.a.setTransition(transaction, transitionType);
        String simpleName = fragment.getClass().getSimpleName();
        // Fragments of different classes that share a simple name get the same tag, so a lookup by
        // tag cannot tell them apart.
        transaction.replace(this.containerId, fragment, simpleName);
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        // commit schedules the transaction rather than running it at once, and it throws if the
        // activity's state has already been saved.
        transaction.commit();
    }
}
