package androidx.work.impl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The app's intents to the phone's call and message apps, which the shrinker moved here; only the
 * members that the files in the build call stand here (others add theirs).
 */
public final class j0 {
    /** The sign-in library's analytics hook that HaloXUtils.enableFabric sets. */
    public static com.att.halox.common.utils.FabricAnalytics a_3;

    private j0() {
    }

    /**
     * An intent that opens the app's store page in the browser (where the phone has no store app to
     * open a market link).
     */
    public static Intent d0(String packageName) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
    }

    /**
     * An intent that calls number at once when callDirectly (the caller checked the call
     * permission), and otherwise opens the dialer with the number filled in.
     */
    public static Intent Z(String number, boolean callDirectly) {
        Intent intent = new Intent(callDirectly ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /** An intent that opens a text message to number with body filled in. */
    public static Intent e0(Context context, String number, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
        intent.putExtra("sms_body", body);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /** Where to draw a bitmap so that it sits in the middle of a width x height area: its left and top. */
    public static kotlin.Pair<Float, Float> W(android.graphics.Bitmap bitmap, int width, int height) {
        return new kotlin.Pair<>((width - bitmap.getWidth()) / 2f, (height - bitmap.getHeight()) / 2f);
    }

    /**
     * A width x height tile with rounded corners of the given radius, filled with the background
     * colour (a resource), an optional border of borderWidth pixels in borderColor, and text in
     * the text colour (a resource) in its middle: the initials of text (the first letters of its
     * first two words, upper case) when initials, else text as it is.
     */
    public static android.graphics.drawable.BitmapDrawable f0(Context context, int width, int height, int radius,
            int borderWidth, int backgroundColorRes, int textColorRes, int borderColor, String text, boolean initials) {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        android.graphics.RectF rect = new android.graphics.RectF(0, 0, width, height);
        android.graphics.Paint fill = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        fill.setColor(androidx.core.content.ContextCompat.getColor(context, backgroundColorRes));
        canvas.drawRoundRect(rect, radius, radius, fill);
        if (borderWidth > 0) {
            android.graphics.Paint border = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            border.setStyle(android.graphics.Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(borderColor);
            rect.inset(borderWidth / 2f, borderWidth / 2f);
            canvas.drawRoundRect(rect, radius, radius, border);
        }
        String label = initials ? initialsOf(text) : (text == null ? "" : text);
        android.graphics.Paint textPaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(androidx.core.content.ContextCompat.getColor(context, textColorRes));
        textPaint.setTextAlign(android.graphics.Paint.Align.CENTER);
        textPaint.setTextSize(Math.min(width, height) * 0.4f);
        // The baseline that puts the text's middle on the tile's middle.
        float baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(label, width / 2f, baseline, textPaint);
        return new android.graphics.drawable.BitmapDrawable(context.getResources(), bitmap);
    }

    private static String initialsOf(String name) {
        StringBuilder letters = new StringBuilder();
        if (name != null) {
            for (String word : name.trim().split("\\s+")) {
                if (!word.isEmpty() && letters.length() < 2) {
                    letters.appendCodePoint(word.codePointAt(0));
                }
            }
        }
        return letters.toString().toUpperCase(java.util.Locale.getDefault());
    }

    /**
     * An intent for the activity that the string resource names (see k1.classNamedBy), with flags added
     * unless they are -1; null when the app holds no such class.
     */
    public static Intent b0(Context context, int activityNameResId, int flags) {
        Class activityClass = com.google.firebase.crashlytics.internal.model.k1.classNamedBy(activityNameResId, context);
        if (activityClass == null) {
            return null;
        }
        Intent intent = new Intent(context, activityClass);
        if (flags != -1) {
            intent.addFlags(flags);
        }
        return intent;
    }

    /**
     * Opens the system settings page of this app, where the person grants the permissions that the
     * app cannot ask for in a dialog; a context that is no activity starts it in a new task.
     */
    public static void h0(Context context) {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** A filled button's style: critical buttons are destructive, others take the accent. */
    public static com.dallenia.safepath.family.designsystem.component.button.ButtonStyle R(boolean isCritical,
            androidx.compose.runtime.Composer composer) {
        return isCritical ? com.dallenia.safepath.family.designsystem.component.button.ButtonStyle.DESTRUCTIVE
                : com.dallenia.safepath.family.designsystem.component.button.ButtonStyle.ACCENT;
    }

    /** A text button's variant: critical buttons are destructive, others the secondary variant. */
    public static com.dallenia.safepath.family.designsystem.component.button.ButtonVariant D0(boolean isCritical,
            androidx.compose.runtime.Composer composer) {
        return isCritical ? com.dallenia.safepath.family.designsystem.component.button.ButtonVariant.DESTRUCTIVE
                : com.dallenia.safepath.family.designsystem.component.button.ButtonVariant.SECONDARY;
    }
    /**
     * The intent of the system's battery saver settings, where power saving is turned off (the
     * battery saving notifications' set-up action and the child dashboard's power saving fix).
     */
    public static Intent V(Context context) {
        Intent intent = new Intent(android.provider.Settings.ACTION_BATTERY_SAVER_SETTINGS);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Opens this app's notification settings, where its notifications are turned back on.
     */
    public static void g0(Context context) {
        Intent intent = new Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The phone's country for the phone number fields: its name in the default locale, its ISO
     * code and its calling code. localeFirst takes the locale's country ahead of the SIM's and the
     * network's.
     */
    public static com.dallenia.safepath.family.core.data.model.Country Y(Context context, boolean localeFirst) {
        String iso = localeFirst && !java.util.Locale.getDefault().getCountry().isEmpty()
                ? java.util.Locale.getDefault().getCountry().toUpperCase(java.util.Locale.ROOT)
                : com.att.halox.common.utils.CheckUtils.getCountryIso(context);
        int callingCode = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance().getCountryCodeForRegion(iso);
        return new com.dallenia.safepath.family.core.data.model.Country(new java.util.Locale("", iso).getDisplayCountry(), iso, callingCode);
    }

    /**
     * The family hub's owner-profile tooltip (tag tooltipTagOwnerAdminDetails, at the owner's cell):
     * its text and an edit-details button that runs onActionClick.
     */
    public static void m(com.dallenia.safepath.family.designsystem.component.tooltip.TooltipState state, kotlin.jvm.functions.Function0<kotlin.Unit> onActionClick, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restart = composer.startRestartGroup(-2015310702);
        android.content.Context context = restart.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        com.dallenia.safepath.family.designsystem.common.utils.models.TextAction action =
                new com.dallenia.safepath.family.designsystem.common.utils.models.TextAction(
                        context.getString(com.dallenia.safepath.family.core.StringResourceIds.tooltip_owner_admin_edit_details_action), onActionClick);
        // Shown while the hub's helper has the tag visible (FamilyHubFragment.showTooltips); an
        // outside touch hides it. The icon is left to its default (none).
        com.dallenia.safepath.family.designsystem.component.tooltip.TooltipRenderer.Instance.render(state,
                com.dallenia.safepath.family.designsystem.component.tooltip.TooltipTone.Neutral, "tooltipTagOwnerAdminDetails",
                null,
                new com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource(com.dallenia.safepath.family.core.StringResourceIds.tooltip_owner_admin_edit_details),
                null, action, true, true, restart, 0, 0x20);
        androidx.compose.runtime.ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new com.dallenia.safepath.family.core.activity.main.ui.TooltipActionOverlay(state, onActionClick, changed));
        }
    }

    /**
     * The list item's badge in the compiled form of its callers (BadgeLayouts.Badge,
     * ListItemBadgeContent): type, label, colours, optional content, text and its style.
     */
    public static void d(com.dallenia.safepath.family.designsystem.component.listitem.BadgeDimensions type, String badgeLabel,
            com.dallenia.safepath.family.designsystem.common.theme.Color2 backgroundColor,
            com.dallenia.safepath.family.designsystem.common.theme.Color2 textColor, kotlin.jvm.functions.Function2 content,
            com.dallenia.safepath.family.designsystem.common.utils.models.TextSource text,
            com.dallenia.safepath.family.designsystem.common.theme.TypeStyle typeStyle, androidx.compose.runtime.Composer composer, int changed) {
        com.dallenia.safepath.family.designsystem.component.listitem.internal.BadgeBoxLayoutKt.BadgeBox(type, badgeLabel, backgroundColor,
                textColor, content, text, typeStyle, composer, changed);
    }

    /**
     * The privacy statement screen (PrivacyStatementActivity.setContent, restarted through
     * PrivacyScreenRestartLambda): a full-size column whose content is the scrolling adult or kid
     * statement with the acknowledge checkbox and the Continue button (PrivacyScreenLambda); a
     * Continue tap reaches onEvent as a ContinueClickedEvent.
     */
    public static void n(kotlin.jvm.functions.Function1<? super com.dallenia.safepath.family.core.activity.privacy.PrivacyStatementUiEvent, kotlin.Unit> onEvent,
            com.dallenia.safepath.family.core.activity.privacy.PrivacyUiState state,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restart = composer.startRestartGroup(-1402371503);
        int dirty = changed;
        // 4 marks an argument changed, 2 unchanged (onEvent in bits 1-3, state in bits 4-6).
        if ((changed & 14) == 0) {
            dirty |= restart.changedInstance(onEvent) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= restart.changed(state) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && restart.getSkipping()) {
            restart.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(
                    androidx.compose.ui.Modifier.Companion, 1.0f);
            restart.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    androidx.compose.ui.Alignment.Companion.getStart(), restart, 0);
            restart.startReplaceableGroup(-1323940314);
            int keyHash = restart.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = restart.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restart, modifier);
            if (!(restart.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restart.startReusableNode();
            // The layout node is created on first insertion only; a recomposition reuses it.
            if (restart.getInserting()) {
                restart.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
            } else {
                restart.useNode();
            }
            setNodeValue(restart, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            setNodeValue(restart, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (restart.getInserting() || !java.util.Objects.equals(restart.rememberedValue(), keyHash)) {
                restart.updateRememberedValue(keyHash);
                restart.apply(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            setNodeValue(restart, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            new com.dallenia.safepath.family.core.activity.privacy.ui.PrivacyScreenLambda(onEvent, state)
                    .invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, restart, 6);
            restart.endNode();
            restart.endReplaceableGroup();
            restart.endReplaceableGroup();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new com.dallenia.safepath.family.core.activity.privacy.ui.PrivacyScreenRestartLambda(onEvent, state, changed));
        }
    }

    /** The runtime's Updater.set: the node gets the value on insertion or when it changed. */
    private static <T> void setNodeValue(androidx.compose.runtime.Composer composer, T value,
            kotlin.jvm.functions.Function2<androidx.compose.ui.node.ComposeUiNode, T, kotlin.Unit> block) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
