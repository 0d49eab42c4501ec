package com.dallenia.safepath.family.core.geofence;

import android.content.Context;

import androidx.compose.runtime.Composer;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.functions.Function2;

/**
 * The node updates of the app's compiled composables (the Updater of the Compose runtime), and the
 * application's component for the receivers' entry points. The navigation arguments of the screens
 * extend it.
 */
public class ComposeUpdater {

    public ComposeUpdater() {
    }

    /** Sets the value on the node when it is inserted or when the value changed (Updater.set). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void set(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    @SuppressWarnings("rawtypes")
    public static void updateNode(Composer composer, Object value, Function2 block) {
        set(composer, value, block);
    }

    @SuppressWarnings("rawtypes")
    public static void updateValue(Composer composer, Object value, Function2 block) {
        set(composer, value, block);
    }

    /** Applies the value to an existing node only when it changed (Updater.update). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void update(Composer composer, Object value, Function2 block) {
        boolean inserting = composer.getInserting();
        if (inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            if (!inserting) {
                composer.apply(value, block);
            }
        }
    }

    /** The application's generated component, which implements every entry point of the app. */
    public static Object getEntryPoint(Context context) {
        return ((GeneratedComponentManager<?>) Contexts.getApplication(context.getApplicationContext())).generatedComponent();
    }

    public static Object getComponent(Context context) {
        return getEntryPoint(context);
    }

    public static Object getGeofenceReceiverInjector(Context context) {
        return getEntryPoint(context);
    }

    /** Shows the given text in the view. */
    public static void applyText(android.widget.TextView textView, CharSequence text) {
        textView.setText(text);
    }

    /** Colours the first place where {@code part} stands in the text with the given colour. */
    public static void highlightSubstring(android.text.SpannableString text, String part, int color) {
        int start = text.toString().indexOf(part);
        if (start >= 0) {
            text.setSpan(new android.text.style.ForegroundColorSpan(color), start, start + part.length(),
                    android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
