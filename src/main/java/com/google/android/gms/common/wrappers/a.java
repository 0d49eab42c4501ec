package com.google.android.gms.common.wrappers;

import android.app.Activity;

import androidx.fragment.app.FragmentTransaction;

import com.dallenia.safepath.family.core.activity.base.BaseActivity;
import com.dallenia.safepath.family.core.helpers.ToolbarHelper;
import com.dallenia.safepath.family.core.helpers.TransitionType;

/**
 * The app's screen helpers, which the shrinker gathered under this name.
 */
public final class a {

    private a() {
    }

    /** A toolbar helper for the screen (a BaseActivity) that hosts the caller. */
    public static ToolbarHelper N(Activity activity) {
        return new ToolbarHelper((BaseActivity) activity);
    }

    /** Sets the transition of a fragment transaction to the one that the transition type names. */
    public static void L(FragmentTransaction transaction, TransitionType transitionType) {
        switch (transitionType) {
            case SLIDE_HORIZONTAL:
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                break;
            case FADE:
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                break;
            default:
                transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
                break;
        }
    }
}
