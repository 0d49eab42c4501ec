package com.bumptech.glide;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's view helpers that the shrinker moved into this package (not a part of Glide); only the
 * members that the files call stand here (others add theirs).
 */
public final class c {

    private c() {
    }

    /** Makes a click on the view call the handler with the clicked view. */
    public static void o0(View view, Function1<? super View, Unit> handler) {
        view.setOnClickListener(v -> handler.invoke(v));
    }
}
