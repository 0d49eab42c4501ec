/*
 * Maps the safe-zone and scheduled-alert navigation actions to their screens and launches them
 * through Navigator. getHandledActions lists the same two classes that navigate tests. Neither
 * branch adds extras, so each screen opens with a bare explicit intent.
 */
package com.att.securefamilyplus.navigation;

import android.content.Context;
import android.content.Intent;

import com.att.securefamilyplus.activities.OverrideSafeZonesActivity;
import com.att.securefamilyplus.activities.OverrideScheduledAlertsActivity;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.core.navigation.NavigationAction;
import com.dallenia.safepath.family.core.navigation.NavigationHandler;
import com.dallenia.safepath.family.core.navigation.Navigator;
import com.dallenia.safepath.family.core.navigation.locationalerts.SafeZonesAction;
import com.dallenia.safepath.family.core.navigation.locationalerts.ScheduledAlertsAction;

import java.util.Set;

public final class LocationAlertsNavigationFilter implements NavigationHandler {
    @Override
    public final Set getHandledActions() {
        return RxSchedulers.classesToSet(new Class[]{SafeZonesAction.class, ScheduledAlertsAction.class});
    }

    @Override
    public final void navigate(Navigator navigator, Context context, NavigationAction navigationAction) {
        NullChecks.checkParameter(navigator, "navigator");
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(navigationAction, "action");
        // Safe zones and scheduled alerts need no profile or flow data, so each intent carries
        // only its target class.
        if (navigationAction instanceof SafeZonesAction) {
            Navigator.launchIntent(navigator, context, new Intent(context, OverrideSafeZonesActivity.class));
        } else if (navigationAction instanceof ScheduledAlertsAction) {
            // An action of any other type falls through both checks, and nothing is launched.
            Navigator.launchIntent(navigator, context, new Intent(context, OverrideScheduledAlertsActivity.class));
        }
    }
}
