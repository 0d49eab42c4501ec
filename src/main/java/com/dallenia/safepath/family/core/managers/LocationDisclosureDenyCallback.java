/*
 * Adapts a no-argument Kotlin callback to MaterialDialog's one-argument button listener for Java
 * callers; invoke drops the dialog it receives and runs only the callback.
 */
package com.dallenia.safepath.family.core.managers;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The location disclosure dialog's deny button (LocationPermissionHelper.showLocationDisclosure): runs the
 * caller's callback when pressed.
 */
public final class LocationDisclosureDenyCallback implements Function1<MaterialDialog, Unit> {
    public final Function0 callback;

    public LocationDisclosureDenyCallback(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public Unit invoke(MaterialDialog dialog) {
        callback.invoke();
        // Returning Unit.INSTANCE meets Function1's return type, Kotlin's counterpart of a void
        // method.
        return Unit.INSTANCE;
    }
}
