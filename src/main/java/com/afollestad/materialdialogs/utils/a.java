package com.afollestad.materialdialogs.utils;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.dallenia.safepath.family.core.BooleanResources;

/**
 * The app's build-setting helpers, which the shrinker moved into this package.
 */
public final class a {

    private a() {
    }

    /** Whether this build has its debug tools on (the debug_enabled setting). */
    public static boolean f0(Context context) {
        return context.getResources().getBoolean(BooleanResources.debug_enabled);
    }

    /** The view with the given id under the root of a bound layout (the root itself excluded), or null. */
    public static View H(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
