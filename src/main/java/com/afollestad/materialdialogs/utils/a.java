package com.afollestad.materialdialogs.utils;

import android.content.Context;

import com.dallenia.safepath.family.core.BooleanResources;

import java.util.UUID;

/**
 * The app's small helpers that the shrinker moved into this package; only the members that the
 * files in the build call stand here.
 */
public final class a {

    private a() {
    }

    /** A new random identifier (a marker's, a contact's, a reminder's): a random UUID's text. */
    public static String randomId() {
        return UUID.randomUUID().toString();
    }

    /**
     * This installation's own device id (the id that the device is registered under): made once,
     * at the first start, and kept in the app's preferences ("device_settings").
     */
    public static String ownDeviceId(Context context) {
        android.content.SharedPreferences preferences = context.getSharedPreferences("device_settings", 0);
        String ownUdid = preferences.getString("PREFS_OWN_UDID", null);
        if (ownUdid == null) {
            ownUdid = UUID.randomUUID().toString();
            preferences.edit().putString("PREFS_OWN_UDID", ownUdid).apply();
        }
        return ownUdid;
    }

    /**
     * A drawable of this app as a Uri (android.resource://<package>/<id>), as the avatar helpers
     * take a placeholder picture.
     */
    public static android.net.Uri drawableUri(int drawableRes, Context context) {
        return android.net.Uri.parse("android.resource://" + context.getPackageName() + "/" + drawableRes);
    }

    /** Whether this build has its debug tools on (the debug_enabled setting). */
    public static boolean isDebugEnabled(Context context) {
        return context.getResources().getBoolean(BooleanResources.debug_enabled);
    }

    private static final com.google.gson.Gson GSON = new com.google.gson.Gson();

    /** The app's plain Gson, shared (it keeps no state between calls). */
    public static com.google.gson.Gson gson() {
        return GSON;
    }

    /**
     * A build setting by name (VERSION_PRODUCT, VERSION_DETAILED, VERSION_BUILD, VERSION_CODE): the
     * string resource of that name, else the installed package's version name, else null.
     */
    public static String buildSetting(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        if (id != 0) {
            return context.getString(id);
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Whether a name gets its own tile text instead of initials: it starts with a symbol (an emoji
     * and the like) rather than a letter or a digit.
     */
    public static boolean startsWithSymbol(String name) {
        if (name == null) {
            return false;
        }
        String trimmed = name.trim();
        if (trimmed.isEmpty()) {
            return false;
        }
        int first = trimmed.codePointAt(0);
        return !Character.isLetterOrDigit(first) && !Character.isWhitespace(first)
                && (Character.isSupplementaryCodePoint(first) || Character.getType(first) == Character.OTHER_SYMBOL);
    }

    /** A name's tile text: its first character as the reader sees it (a whole emoji), or null when there is none. */
    public static String firstCharacter(String name) {
        if (name == null) {
            return null;
        }
        String trimmed = name.trim();
        if (trimmed.isEmpty()) {
            return null;
        }
        java.text.BreakIterator characters = java.text.BreakIterator.getCharacterInstance();
        characters.setText(trimmed);
        int end = characters.next();
        return end == java.text.BreakIterator.DONE ? trimmed : trimmed.substring(0, end);
    }

    /** The device's default name (its model, as the app names this phone's new device). */
    public static String S() {
        return android.os.Build.MODEL;
    }

    /** Whether the text is a web address that a browser or a web view can open. */
    public static boolean isWebUrl(String url) {
        return android.util.Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * The weekday of a day selector's day in English ("Monday"), as the day selection's analytics
     * event names it (DaySelectorViewContainer sends the same).
     */
    public static String weekdayName(com.dallenia.safepath.family.core.data.model.DaySelectorDay day) {
        return new java.text.SimpleDateFormat("EEEE", java.util.Locale.US).format(day.getDate());
    }

    /** The title a day selector shows for its day ("3 March 2026"), in the device's language. */
    public static String dayTitle(com.dallenia.safepath.family.core.data.model.DaySelectorDay day) {
        return new java.text.SimpleDateFormat("d MMMM yyyy", java.util.Locale.getDefault()).format(day.getDate());
    }

    /**
     * A composable lambda made once for this place of the code (the Compose runtime's
     * composableLambdaInstance): key identifies it, tracked lets it restart on its own.
     */
    public static androidx.compose.runtime.internal.ComposableLambda A(Object block, boolean tracked, int key) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    /**
     * The family hub's add-family tooltip (tag tooltipTagAddFamily, over the centre button): title,
     * description and a button that runs onActionClick.
     */
    public static void addFamilyTooltip(com.dallenia.safepath.family.designsystem.component.tooltip.TooltipState state, kotlin.jvm.functions.Function0<kotlin.Unit> onActionClick, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restart = composer.startRestartGroup(-1409468410);
        android.content.Context context = restart.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        com.dallenia.safepath.family.designsystem.common.utils.models.TextAction action =
                new com.dallenia.safepath.family.designsystem.common.utils.models.TextAction(
                        context.getString(com.dallenia.safepath.family.core.StringResourceIds.tooltip_add_family_button), onActionClick);
        // Shown while the hub's helper has the tag visible (FamilyHubFragment.showTooltips); an
        // outside touch hides it. The icon is left to its default (none).
        com.dallenia.safepath.family.designsystem.component.tooltip.TooltipRenderer.Instance.render(state,
                com.dallenia.safepath.family.designsystem.component.tooltip.TooltipTone.Neutral, "tooltipTagAddFamily",
                new com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource(com.dallenia.safepath.family.core.StringResourceIds.tooltip_add_family_title),
                new com.dallenia.safepath.family.designsystem.common.utils.models.UITextResource(com.dallenia.safepath.family.core.StringResourceIds.tooltip_add_family_description),
                null, action, false, true, restart, 0, 0x20);
        androidx.compose.runtime.ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new com.dallenia.safepath.family.core.activity.main.ui.TooltipWithActionLambda(state, onActionClick, changed));
        }
    }

    /**
     * The bullet list in compiled form: bits 2, 4, 8 and 16 of defaults leave bullet, bulletColor,
     * bulletSize and spacing at their defaults.
     */
    public static void bulletList(java.util.List<String> items, String bullet, long bulletColor, long bulletSize, float spacing,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        BulletListKt.BulletList(items, bullet, bulletColor, bulletSize, spacing, composer, changed, defaults);
    }

    /**
     * The content filters screen in compiled form (ContentFiltersContentLambda's call): the state,
     * the help renderer, whether the app bar shows, the events' callback and the filter options;
     * runs ContentFiltersContent in this composer (no parameter has a default).
     */
    public static void contentFiltersContent(com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFiltersUiState uiState,
            com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFiltersRenderer helpScreen,
            boolean showAppBar, kotlin.jvm.functions.Function1 onUiStateChanged,
            com.dallenia.safepath.family.core.util.ContentFiltersUtils contentFiltersUtils,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFiltersContentKt
                .ContentFiltersContent(uiState, helpScreen, showAppBar, onUiStateChanged, contentFiltersUtils, composer, changed);
    }
}
