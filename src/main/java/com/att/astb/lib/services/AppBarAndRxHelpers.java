package com.att.astb.lib.services;

import android.content.SharedPreferences;

import java.util.Objects;

/**
 * The app's small Rx and preference helpers (moved into this package by the shrinker); only the
 * members that the files call stand here.
 */
public final class AppBarAndRxHelpers {
    private AppBarAndRxHelpers() {
    }

    /**
     * The source's completion alone (its value dropped): a Maybe, Single, Observable or Flowable
     * becomes a Completable that ends when it does. checked is the same source, required non-null.
     */
    public static io.reactivex.rxjava3.core.Completable completionOf(Object source, Object checked) {
        Objects.requireNonNull(checked, "source is null");
        if (source instanceof io.reactivex.rxjava3.core.Maybe) {
            return ((io.reactivex.rxjava3.core.Maybe<?>) source).ignoreElement();
        }
        if (source instanceof io.reactivex.rxjava3.core.Single) {
            return ((io.reactivex.rxjava3.core.Single<?>) source).ignoreElement();
        }
        if (source instanceof io.reactivex.rxjava3.core.Observable) {
            return ((io.reactivex.rxjava3.core.Observable<?>) source).ignoreElements();
        }
        if (source instanceof io.reactivex.rxjava3.core.Flowable) {
            return ((io.reactivex.rxjava3.core.Flowable<?>) source).ignoreElements();
        }
        return (io.reactivex.rxjava3.core.Completable) source;
    }

    /** Stores the flag under the key (written in the background). */
    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * The app bar's navigation (back) item that calls onBack: iconRes is its icon, and bit 1 of
     * defaults gives the back arrow instead (compiled form; visible is the caller's flag and is
     * not part of the item).
     */
    public static com.dallenia.safepath.family.designsystem.component.appbar.NavigationAppBarItem backNavigationItem(
            androidx.compose.runtime.Composer composer, boolean visible, int iconRes,
            kotlin.jvm.functions.Function0 onBack, int defaults) {
        return new com.dallenia.safepath.family.designsystem.component.appbar.NavigationAppBarItem(iconRes, onBack, defaults);
    }

    /** The app bar's back-arrow item that calls onBack. */
    public static com.dallenia.safepath.family.designsystem.component.appbar.NavigationAppBarItem backNavigationItem(
            kotlin.jvm.functions.Function0 onBack) {
        return new com.dallenia.safepath.family.designsystem.component.appbar.NavigationAppBarItem(0, onBack, 1);
    }
}
