/*
 * One click listener serves several debug-panel controls; the index fixed at construction picks
 * the action in onClick. Index 0 stores the analytics switch state, index 1 flips the
 * PREFS_CRASHLYTICS flag and relaunches the app, and every other index opens a debug activity. All
 * shared state comes from the module: its binding, analytics preferences and context. The binding
 * exists only after the module's onCreateView, so index 0 depends on that call having run.
 */
package com.dallenia.safepath.family.core.debug;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.dallenia.safepath.family.core.analytics.AnalyticsSettings;
import com.dallenia.safepath.family.core.debug.billing.InAppSubscriptionActivity;
import com.dallenia.safepath.family.core.debug.drive.DriveProviderInfoActivity;
import com.dallenia.safepath.family.core.debug.session.SessionInfoActivity;

public final class DebugOptionsClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; DebugOptionsModule passes 0 to 4, and any value other than 0
     * to 3 falls to the session-info default.
     */
    public final int index;
    public final DebugOptionsModule module;

    public DebugOptionsClickListener(DebugOptionsModule module, int i) {
        this.index = i;
        this.module = module;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        DebugOptionsModule module = this.module;
        switch (i) {
            case 0: {
                // By the time onClick runs the switch has already toggled, so isChecked is the new
                // state that gets stored.
                boolean isChecked = ((androidx.appcompat.widget.SwitchCompat) module.binding.toggleSwitch).isChecked();
                AnalyticsSettings analyticsSettings = module.analytics;
                com.att.astb.lib.services.AppBarAndRxHelpers.putBoolean(analyticsSettings.preferences, "safepath-analytics-events-logging", isChecked);
                Toast.makeText(module.context, "Analytics Logging Changed Successfully", Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                AnalyticsSettings analyticsSettings = module.analytics;
                // The flag is inverted from its stored value, and a missing key counts as false,
                // so the first click stores true.
                boolean crashlyticsEnabled = !analyticsSettings.preferences.getBoolean("PREFS_CRASHLYTICS", false);
                SharedPreferences.Editor edit = analyticsSettings.preferences.edit();
                // commit writes synchronously, so the new value is on disk before the process is
                // ended below.
                edit.putBoolean("PREFS_CRASHLYTICS", crashlyticsEnabled).commit();
                // Restart the app so the new setting takes effect
                Context context = module.context;
                String packageName = context.getPackageName();
                Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(packageName);
                if (launchIntentForPackage != null) {
                    // NEW_TASK with CLEAR_TASK starts the launcher activity in a fresh task with
                    // nothing stacked above it.
                    launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(launchIntentForPackage);
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                    // Ending the process makes the restarted app build its objects again and read
                    // the changed flag.
                    Runtime.getRuntime().exit(0);
                    return;
                }
                // Reached only when the package has no launch intent; the flag has already been
                // toggled by then.
                throw new IllegalStateException(android.support.v4.media.SharedSnippets.concat("Unable to determine default activity for ", packageName, ". Does an activity specify the DEFAULT category in its intent filter?"));
            }
            case 2: {
                module.getClass();
                Context context = module.context;
                context.startActivity(new Intent(context, InAppSubscriptionActivity.class));
                return;
            }
            case 3: {
                module.getClass();
                Context context = module.context;
                context.startActivity(new Intent(context, DriveProviderInfoActivity.class));
                return;
            }
            // Covers index 4 and any other value not matched above.
            default: {
                module.getClass();
                Context context = module.context;
                context.startActivity(new Intent(context, SessionInfoActivity.class));
                return;
            }
        }
    }
}
