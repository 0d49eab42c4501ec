/*
 * Derives the app role from the app_type string resource, parsed by AppType.Companion.fromString,
 * where only ADULT counts as Parent.
 */
package com.att.securefamilyplus.helpers;

import android.content.Context;

import com.att.securefamilyplus.StringResourceIds2;
import com.dallenia.safepath.family.core.data.model.AppType;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class AppTypeHelper {
    public static AppRole resolveAppType(Context context) {
        NullChecks.checkParameterIsNotNull(context, "context");
        AppType.Companion companion = AppType.Companion;
        String string = context.getString(StringResourceIds2.app_type);
        NullChecks.checkExpressionValueIsNotNull(string, "getString(...)");
        // Every other outcome of fromString yields Companion, so a resource value that does not
        // parse to ADULT makes the app a Companion.
        return companion.fromString(string) == AppType.ADULT ? AppRole.Parent : AppRole.Companion;
    }

    public static boolean isParent(Context context) {
        NullChecks.checkParameterIsNotNull(context, "context");
        // The resource is read and parsed again on each call; nothing is cached.
        return resolveAppType(context) == AppRole.Parent;
    }
}
