/*
 * Reports whether this app's accessibility service is switched on and whether the device has an
 * accessibility settings screen, and turns the service off through its companion. The running
 * check reads two secure settings and compares each enabled entry's class name against a class
 * name taken from string resources.
 */
package com.dallenia.safepath.family.core.managers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.device.admin.ParentalControlsAccessibilityService;
import com.dallenia.safepath.family.device.admin.R;
import com.dallenia.safepath.family.device.admin.api.AccessibilityManager;

import java.util.List;

public final class AccessibilityManagerImpl implements AccessibilityManager {
    @Override
    public final void disable() {
        ParentalControlsAccessibilityService.Companion.disableAccessibility();
    }

    @Override
    public final boolean isServiceRunning(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        try {
            // getInt without a default throws SettingNotFoundException when the key is absent, and
            // the catch turns that into false.
            if (Settings.Secure.getInt(context.getContentResolver(), "accessibility_enabled") == 1) {
                timber.log.Timber.i("accessibilityEnabled", new Object[0]);
                String enabledServices = Settings.Secure.getString(context.getContentResolver(), "enabled_accessibility_services");
                if (enabledServices != null) {
                    String serviceClassName = context.getString(R.string.AccessibilityService);
                    NullChecks.checkNotNullExpressionValue(serviceClassName, "getString(...)");
                    // Each item produced from the setting with ':' is one flattened component such
                    // as "pkg/.MyService", which unflattenFromString reads as class
                    // "pkg.MyService".
                    for (String service : (List<String>) kotlin.text.s.f0(enabledServices, new char[]{':'})) {
                        ComponentName componentName = ComponentName.unflattenFromString(service);
                        // An item that does not parse leaves className null rather than throwing
                        // here.
                        String className = componentName != null ? componentName.getClassName() : null;
                        if (service.length() > 0 && kotlin.text.s.G(className, serviceClassName, true)) {
                            timber.log.Timber.i("ParentalControlsAccessibilityService enabled", new Object[0]);
                            return true;
                        }
                    }
                }
            }
        } catch (Settings.SettingNotFoundException e) {
            timber.log.Timber.e("accessibilityDisabled: %s", e.getMessage());
        } catch (RuntimeException e) {
            timber.log.Timber.e("accessibilityDisabled: %s", e.getMessage());
        }
        // Reached when accessibility is off, no services are listed, none match, or a lookup
        // threw.
        return false;
    }

    @Override
    public final boolean isSupported(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
        // 65536 is PackageManager.MATCH_DEFAULT_ONLY; support means at least one activity resolves
        // the settings action.
        return !context.getPackageManager().queryIntentActivities(intent, 65536).isEmpty();
    }
}
