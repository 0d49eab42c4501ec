/*
 * Supplies the VPN reestablish service with its dependencies. A lazily built component manager
 * yields the service's component. onCreate then copies shared preferences, the receivers manager
 * and the parental control VPN manager from the application component into the subclass fields,
 * and only after that continues the superclass onCreate chain.
 */
package com.dallenia.safepath.family.core.services.foreground;

import android.content.SharedPreferences;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.att.securefamilyplus.activities.ForegroundServiceComponent;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager;
import com.dallenia.safepath.family.core.managers.ReceiversManager;

public abstract class HiltLocalVpnReestablishService extends BaseForegroundService implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so the double-checked lock in generatedComponent publishes a fully built manager to
     * other threads.
     */
    public volatile dagger.hilt.android.internal.managers.ServiceComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            LocalVpnReestablishComponent component = (LocalVpnReestablishComponent) generatedComponent();
            LocalVpnReestablishForegroundService service = (LocalVpnReestablishForegroundService) this;
            ApplicationComponent app = ((ForegroundServiceComponent) component).applicationComponent;
            service.prefs = (SharedPreferences) app.sharedPreferencesProvider.get();
            service.vpnManager = (ReceiversManager) app.receiversManagerProvider.get();
            service.parentalControl = (ParentalControlVpnManager) app.parentalControlVpnManagerProvider.get();
        }
        // Injection comes before super.onCreate(), and the subclass fields stay null until this
        // point, so a subclass must not touch them before it calls super.onCreate().
        super.onCreate();
    }
}
