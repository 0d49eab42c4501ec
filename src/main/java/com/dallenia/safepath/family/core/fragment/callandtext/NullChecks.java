package com.dallenia.safepath.family.core.fragment.callandtext;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's checks of parameters, expression values and late-initialised properties (the calls
 * that Kotlin places at each method's start), its comparisons, and the context checks of the
 * generated Hilt fragments.
 */
public final class NullChecks {

    private NullChecks() {
    }

    /**
     * Asks this app's home screen widgets, where any are placed, to draw again from the stored
     * data (after a device or its location changed).
     */
    public static void refreshWidgets(Context context) {
        android.appwidget.AppWidgetManager manager = android.appwidget.AppWidgetManager.getInstance(context);
        if (manager == null) {
            return;
        }
        for (android.appwidget.AppWidgetProviderInfo info : manager.getInstalledProvidersForPackage(context.getPackageName(), null)) {
            int[] ids = manager.getAppWidgetIds(info.provider);
            if (ids.length > 0) {
                context.sendBroadcast(new android.content.Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                        .setComponent(info.provider)
                        .putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
            }
        }
    }

    /**
     * Starts the work of a signed-in session (the session's workers, and the client configuration
     * first when none is stored), as the start manager does at an application start with a session.
     */
    public static void scheduleStartupWork(Context context) {
        ((com.att.securefamilyplus.activities.ApplicationComponent) com.google.internal.firebase.inappmessaging.v1.sdkserving.q.K0())
                .appStateManager().onApplicationStartedWithSession();
    }

    /**
     * Schedules the periodic work that the stored client configuration times; with none stored
     * yet there is nothing to time it by, and nothing is scheduled.
     */
    public static void schedulePeriodicWork(Context context) {
        com.dallenia.safepath.family.core.managers.StartupManager startupManager =
                ((com.att.securefamilyplus.activities.ApplicationComponent) com.google.internal.firebase.inappmessaging.v1.sdkserving.q.K0()).appStateManager();
        if (((com.dallenia.safepath.family.core.data.service.ClientConfigAccessor) startupManager.clientConfigurationService).hasClientConfiguration()) {
            startupManager.onClientConfigurationAvailable();
        }
    }

    /** This device is no longer registered once its status is reset (its device was unregistered). */
    public static void onDeviceStatusReset(Context context) {
        com.dallenia.safepath.family.core.debug.billing.BillingDebugUtils.updateBillingWork(context, false);
    }

    /** Draws the app's widgets again from the billing state flags that were just changed. */
    public static void refreshBillingState(Context context) {
        refreshWidgets(context);
    }

    // Parameters that must not be null.

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNonNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void H(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    // Values of expressions (platform calls) that must not be null.

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkResult(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void G(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    // Late-initialised properties read before they were set.

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwNotInitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccess(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // Comparisons.

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean valuesEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean checkEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static int compare(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    public static <T extends Comparable<?>> int compareValues(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }

    // The context checks of the generated Hilt fragments: whether the fragment's context is one
    // whose getContext() fix is disabled (FragmentGetContextFix).

    public static boolean isGetContextFixDisabled(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isContextFixDisabled(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean shouldDisableGetContext(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean isContextAvailable(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean isHiltContext(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean isHiltContextEnabled(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean checkHiltContext(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean hasContext(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean isValidContext(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean needsExactContext(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean isContextUsable(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean usesParentContext(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean isContextRetainable(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean isAvailable(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    public static boolean isPresent(Context context) {
        return isFragmentGetContextFixDisabled(context);
    }

    /**
     * Writes a downloaded response's body to the device's Downloads folder under the given name,
     * replacing a file of that name; a response without a body writes nothing.
     */
    public static void writeToFile(String fileName, retrofit2.Response response) throws java.io.IOException {
        checkNotNullParameter(fileName, "fileName");
        checkNotNullParameter(response, "response");
        okhttp3.ResponseBody body = (okhttp3.ResponseBody) response.body();
        if (body == null) {
            return;
        }
        java.io.File directory = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
        if (!directory.exists() && !directory.mkdirs()) {
            throw new java.io.IOException("Cannot create " + directory);
        }
        try (java.io.InputStream input = body.byteStream();
             java.io.OutputStream output = new java.io.FileOutputStream(new java.io.File(directory, fileName))) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        }
    }

    /**
     * The profile's time limits with the edits of the manager in place: each state of its
     * timeLimitsSequence (the pending overall state, blockable "all", then each category and each
     * platform) replaces the stored limits of its blockable (its category id) by its own, one for
     * the weekdays and one for the profile's weekend days (a limit of 0 or less leaves its days out;
     * a stored limit of the same blockable and days keeps its id). The other stored limits stay;
     * with no states loaded the stored limits come back unchanged.
     */
    public static java.util.List<com.dallenia.safepath.family.shared.data.model.core.profile.ProfileTimeLimit> collectTimeLimits(
            com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData profileData,
            com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.CategoryTimeLimitsManager manager) {
        checkNotNullParameter(profileData, "profileData");
        checkNotNullParameter(manager, "manager");
        java.util.List<com.dallenia.safepath.family.shared.data.model.core.profile.ProfileTimeLimit> stored = profileData.getTimeLimits();
        java.util.List<com.dallenia.safepath.family.core.data.model.parentalcontrol.BaseCategoryTimeLimitsState> states = new java.util.ArrayList<>();
        for (Object state : kotlin.sequences.SequencesKt.toList(com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsSequenceCoroutineKt.timeLimitsSequence(manager))) {
            states.add((com.dallenia.safepath.family.core.data.model.parentalcontrol.BaseCategoryTimeLimitsState) state);
        }
        java.util.Set<String> edited = new java.util.HashSet<>();
        for (com.dallenia.safepath.family.core.data.model.parentalcontrol.BaseCategoryTimeLimitsState state : states) {
            edited.add(state.getCategoryId());
        }
        java.util.List<com.dallenia.safepath.family.shared.data.model.core.profile.ProfileTimeLimit> result = new java.util.ArrayList<>();
        for (com.dallenia.safepath.family.shared.data.model.core.profile.ProfileTimeLimit limit : stored) {
            if (!edited.contains(limit.getBlockable())) {
                result.add(limit);
            }
        }
        java.util.List<java.time.DayOfWeek> weekend = new java.util.ArrayList<>(profileData.getWeekend());
        java.util.List<java.time.DayOfWeek> weekdays = new java.util.ArrayList<>(java.util.Arrays.asList(java.time.DayOfWeek.values()));
        weekdays.removeAll(weekend);
        for (com.dallenia.safepath.family.core.data.model.parentalcontrol.BaseCategoryTimeLimitsState state : states) {
            for (java.util.Map.Entry<com.dallenia.safepath.family.core.data.model.parentalcontrol.IsWeekend, Integer> entry : state.getTimeLimits().entrySet()) {
                int minutes = entry.getValue();
                if (minutes <= 0) {
                    continue;
                }
                java.util.List<java.time.DayOfWeek> days = entry.getKey().isWeekend() ? weekend : weekdays;
                String id = null;
                for (com.dallenia.safepath.family.shared.data.model.core.profile.ProfileTimeLimit limit : stored) {
                    if (state.getCategoryId().equals(limit.getBlockable()) && new java.util.HashSet<>(limit.getDays()).equals(new java.util.HashSet<>(days))) {
                        id = limit.getId();
                        break;
                    }
                }
                result.add(new com.dallenia.safepath.family.shared.data.model.core.profile.ProfileTimeLimit(
                        id, state.getCategoryId(), java.time.Duration.ofMinutes(minutes), new java.util.ArrayList<>(days)));
            }
        }
        return result;
    }
}
