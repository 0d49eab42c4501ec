package com.google.firebase.crashlytics.internal.common;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's own string helpers, which the shrinker moved into this package.
 */
public final class x {

    private x() {
    }

    /** True for null, empty or blank text. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /**
     * The parameters of a redirect's fragment or query ("a=1&b=2"), decoded; null where there are
     * none.
     */
    public static Map<String, String> redirectParameters(String s) {
        if (isBlank(s)) {
            return null;
        }
        String query = s;
        int hash = query.indexOf('#');
        int mark = query.indexOf('?');
        if (mark < 0 || (hash >= 0 && hash < mark)) {
            mark = hash;
        }
        if (mark >= 0) {
            query = query.substring(mark + 1).replace('#', '&');
        }
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            map.put(Uri.decode(pair.substring(0, eq)), Uri.decode(pair.substring(eq + 1)));
        }
        return map.isEmpty() ? null : map;
    }

    /**
     * Opens the family's history screen from the given activity; clearTop brings an open one to the
     * front instead of stacking another.
     */
    public static void l(android.app.Activity activity, boolean clearTop) {
        android.content.Intent intent = new android.content.Intent().setClassName(activity,
                "com.dallenia.safepath.family.core.activity.history.FamilyHistoryActivity");
        if (clearTop) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        activity.startActivity(intent);
    }

    /**
     * The content filters intro screen in compiled form: the profile's name, the flow flags and
     * the continue, skip and back callbacks.
     */
    public static void contentFiltersIntroScreen(androidx.compose.runtime.State<String> profileName, boolean homeBaseFlow, boolean onboardingFlow,
            kotlin.jvm.functions.Function0<kotlin.Unit> onContinue, kotlin.jvm.functions.Function0<kotlin.Unit> onSkip,
            kotlin.jvm.functions.Function0<kotlin.Unit> onBack, androidx.compose.runtime.Composer composer, int changed) {
        com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ContentFiltersIntroScreenKt
                .ContentFiltersIntroScreen(profileName, homeBaseFlow, onboardingFlow, onContinue, onSkip, onBack, composer, changed);
    }
}
