package com.bumptech.glide;

import android.content.Context;
import android.util.TypedValue;

/**
 * The app's display helpers that the shrinker moved into this package (not a part of Glide).
 */
public final class DisplayHelpers {

    private DisplayHelpers() {
    }

    /** The given density-independent pixels in pixels on the context's display. */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * The height of the system status bar in pixels (0 when the system names none): the top inset
     * that screens drawn behind the status bar (maps, the family tab) keep their top views below.
     */
    public static int statusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The given pixels in density-independent pixels on the context's display (the inverse of dpToPx). */
    public static float pxToDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /**
     * Turns the view round its centre, once a second and without end (the home base search's
     * spinner); clearAnimation() stops it.
     */
    public static void startSpinning(android.view.View view) {
        android.view.animation.RotateAnimation rotation = new android.view.animation.RotateAnimation(0f, 360f,
                android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f, android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(1000L);
        rotation.setRepeatCount(android.view.animation.Animation.INFINITE);
        rotation.setInterpolator(new android.view.animation.LinearInterpolator());
        view.startAnimation(rotation);
    }

    /**
     * Shows the text of the string resource with the legal documents as links: the resource's
     * argument (%1$s) becomes the documents' descriptions, joined by ", ", each opening its
     * address.
     */
    public static void setLegalDocumentsText(Context context, android.widget.TextView textView, int textId,
            java.util.List<com.dallenia.safepath.family.shared.data.model.LegalDocument> documents) {
        String template = context.getString(textId);
        int at = template.indexOf("%1$s");
        android.text.SpannableStringBuilder text = new android.text.SpannableStringBuilder();
        if (at < 0) {
            text.append(template);
        } else {
            text.append(template, 0, at);
            for (int i = 0; i < documents.size(); i++) {
                com.dallenia.safepath.family.shared.data.model.LegalDocument document = documents.get(i);
                if (i > 0) {
                    text.append(", ");
                }
                int start = text.length();
                text.append(document.getDescription() != null ? document.getDescription() : "");
                if (document.getUrl() != null) {
                    text.setSpan(new android.text.style.URLSpan(document.getUrl()), start, text.length(),
                            android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            text.append(template.substring(at + 4));
        }
        textView.setText(text);
        textView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }
    /**
     * The height of the app bar (the theme's actionBarSize) in pixels; 0 when the theme sets none.
     * The map adds it to the status bar's height to keep its buttons below the toolbar.
     */
    public static int actionBarHeight(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }


    /**
     * Turns an expand chevron to its state: half a turn while expanded, back when collapsed;
     * animated (a quarter of a second) when asked, else at once.
     */
    public static void rotateChevron(android.view.View view, boolean expanded, boolean animate) {
        float rotation = expanded ? 180f : 0f;
        view.animate().cancel();
        if (animate) {
            view.animate().rotation(rotation).setDuration(250L).start();
        } else {
            view.setRotation(rotation);
        }
    }

    /**
     * The see-through shape laid over an editable avatar (its edit mark): the shape is drawn at
     * half opacity so the photo under it stays visible. No drawable, nothing to do.
     */
    public static void setHalfOpacity(android.graphics.drawable.Drawable drawable) {
        if (drawable != null) {
            drawable.mutate().setAlpha(128);
        }
    }

    /** The state flow's value as Compose state (compiled form): the screen recomposes on each new one. */
    public static <T> androidx.compose.runtime.State<T> collectAsState(kotlinx.coroutines.flow.StateFlow<? extends T> flow,
            androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, null, composer, 8, 1);
    }

    /**
     * The content section of the design system's content layouts (ContentLayout), in the
     * compiled form of its callers: alignment, icon, title and its size, subtitle and its colour,
     * body with its colour and size, header and footer; a colour left out (its defaults bit) is
     * the theme's.
     */
    public static void contentSection(androidx.compose.ui.Alignment alignment, kotlin.jvm.functions.Function2 icon,
            com.dallenia.safepath.family.designsystem.common.utils.models.TextSource title,
            com.dallenia.safepath.family.designsystem.component.content.ContentSize titleSize,
            com.dallenia.safepath.family.designsystem.common.utils.models.TextSource subtitle,
            com.dallenia.safepath.family.designsystem.common.theme.Color2 subtitleColor,
            com.dallenia.safepath.family.designsystem.common.utils.models.TextSource body,
            com.dallenia.safepath.family.designsystem.common.theme.Color2 bodyColor,
            com.dallenia.safepath.family.designsystem.component.content.ContentSize bodySize,
            kotlin.jvm.functions.Function2 header, kotlin.jvm.functions.Function2 footer,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        com.dallenia.safepath.family.designsystem.component.content.internal.ContentSectionLayoutKt.ContentSection(alignment, icon,
                title, titleSize, subtitle, (defaults & 0x20) != 0 ? null : subtitleColor, body, bodyColor, bodySize, header, footer,
                composer, changed, changed1);
    }

    /**
     * The watch's summary of a device that an alert names: its udid, name and picture, and its last
     * known location with that location's time. The status line is left empty.
     */
    public static com.dallenia.safepath.family.shared.data.model.DeviceWear deviceWear(Context context,
            com.dallenia.safepath.family.shared.data.model.core.device.Device device) {
        com.dallenia.safepath.family.shared.data.model.DeviceWear wear = new com.dallenia.safepath.family.shared.data.model.DeviceWear();
        wear.setUdid(device.getUdid());
        wear.setDisplayName(device.getName());
        wear.setImageUrl(device.getImageUrl());
        android.location.Location location = com.dallenia.safepath.family.core.helpers.DeviceInfoHelper.getLastKnownLocation(device);
        if (location != null) {
            wear.setLocationWear(new com.dallenia.safepath.family.shared.data.model.LocationWear(location.getLatitude(),
                    location.getLongitude(), com.dallenia.safepath.family.core.helpers.date.DateFormatter.format(new java.util.Date(location.getTime()))));
        }
        return wear;
    }
}
