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

    /** A fix less accurate than this (its accuracy radius in metres) is not trusted for a geofence transition. */
    public static final float MAX_TRANSITION_ACCURACY_METERS = 100f;

    /** A previous event older than this (two refine runs, in milliseconds) is sent on its own. */
    public static final long FLUSH_THRESHOLD_MILLIS = 240_000L;

    public ComposeUpdater() {
    }

    /** Shows the string's HTML (its links as links) and lets a link be tapped. */
    public static void setFormattedText(android.widget.TextView textView, String html) {
        textView.setText(androidx.core.text.HtmlCompat.fromHtml(html, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY));
        textView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }

    /** Makes the first occurrence of the phrase in the text bold; a text without it stays as it is. */
    public static void setBold(android.text.Spannable text, String phrase) {
        int start = text.toString().indexOf(phrase);
        if (start >= 0) {
            text.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.BOLD), start, start + phrase.length(),
                    android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Colours the first occurrence of the phrase in the text (the drive list's "crash detected"
     * inside its message); a text without the phrase stays as it is.
     */
    public static void highlightText(android.text.Spannable text, String phrase, int color) {
        int start = text.toString().indexOf(phrase);
        if (start >= 0) {
            text.setSpan(new android.text.style.ForegroundColorSpan(color), start, start + phrase.length(),
                    android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** Without an accuracy, or with one wider than MAX_TRANSITION_ACCURACY_METERS, the fix is inaccurate. */
    public static boolean isLocationInaccurate(android.location.Location location) {
        return !location.hasAccuracy() || location.getAccuracy() > MAX_TRANSITION_ACCURACY_METERS;
    }

    /**
     * An IN event needs its location inside the geofence's circle and an OUT event outside it; the
     * location's accuracy is not added to the radius. A geofence without a centre fails.
     */
    public static boolean isOutOfBounds(com.dallenia.safepath.family.core.data.model.notification.GeofenceEvent event,
            com.dallenia.safepath.family.shared.data.model.Geofence geofence) {
        if (geofence.getLatitude() == null || geofence.getLongitude() == null) {
            return true;
        }
        float[] distance = new float[1];
        android.location.Location location = event.getLocation();
        android.location.Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                geofence.getLatitude(), geofence.getLongitude(), distance);
        long radius = geofence.getRadius() == null ? 0L : geofence.getRadius();
        boolean inside = distance[0] <= radius;
        return event.getType() == com.dallenia.safepath.family.core.data.model.GeofenceEventType.IN ? !inside : inside;
    }

    /** A transition repeating the previous one (same geofence, same direction) is out of sequence. */
    public static boolean isInvalidSequence(com.dallenia.safepath.family.core.data.model.notification.GeofenceEvent event) {
        com.dallenia.safepath.family.core.data.model.notification.GeofenceEvent last = RxSchedulers.getLastGeofenceEvent();
        return last != null && last.getType() == event.getType()
                && java.util.Objects.equals(last.getGeofenceId(), event.getGeofenceId())
                && !last.getId().equals(event.getId());
    }

    /**
     * An IN event for the first geofence whose circle holds the location (the list's order), or
     * null when none does.
     */
    public static com.dallenia.safepath.family.core.data.model.notification.GeofenceEvent findGeofenceEvent(
            java.util.List geofences, android.location.Location location) {
        for (Object item : geofences) {
            com.dallenia.safepath.family.shared.data.model.Geofence geofence = (com.dallenia.safepath.family.shared.data.model.Geofence) item;
            if (geofence.getLatitude() == null || geofence.getLongitude() == null) {
                continue;
            }
            float[] distance = new float[1];
            android.location.Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                    geofence.getLatitude(), geofence.getLongitude(), distance);
            long radius = geofence.getRadius() == null ? 0L : geofence.getRadius();
            if (distance[0] <= radius) {
                return new com.dallenia.safepath.family.core.data.model.notification.GeofenceEvent(
                        java.util.UUID.randomUUID().toString(), geofence.getId(), geofence.getName() == null ? "" : geofence.getName(),
                        com.dallenia.safepath.family.core.data.model.GeofenceEventType.IN,
                        com.dallenia.safepath.family.core.data.model.GeofenceEventOrigin.API, location,
                        new java.util.Date(location.getTime()), false);
            }
        }
        return null;
    }

    /** Whether the point lies within radius metres of the centre (a tapped point and a safe zone). */
    public static boolean isWithinRadius(android.location.Location point, android.location.Location center, long radius) {
        return point.distanceTo(center) <= radius;
    }

    /**
     * Whether the location lies within the geofence's radius (metres) of its centre; a geofence
     * without a centre holds nothing.
     */
    public static boolean isWithinGeofence(android.location.Location location,
            com.dallenia.safepath.family.shared.data.model.Geofence geofence) {
        android.location.Location center = geofence.getLocation();
        if (center == null) {
            return false;
        }
        Long radius = geofence.getRadius();
        return location.distanceTo(center) <= (radius != null ? radius : 0L);
    }

    public static long getFlushThreshold() {
        return FLUSH_THRESHOLD_MILLIS;
    }

    /** The event is flushed once it is older than threshold milliseconds. */
    public static boolean shouldFlush(com.dallenia.safepath.family.core.data.model.notification.GeofenceEvent event, long threshold) {
        return System.currentTimeMillis() - event.getCreatedAt().getTime() > threshold;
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

    /**
     * The name dialog's afterTextChanged: the dialog reacts to the text in onTextChanged, so once
     * the text has changed only the editable is checked.
     */
    public static void handleTextChange(android.text.Editable editable) {
        com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNullParameter(editable, "editable");
    }
}
