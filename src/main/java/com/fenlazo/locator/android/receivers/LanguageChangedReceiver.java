/*
 * Logs the new default locale when the system broadcasts a locale change. Any other action returns
 * at once. On the first locale broadcast the receiver injects its language service from the shared
 * SDK provisions, and later broadcasts skip that step because the field is then set.
 */
package com.fenlazo.locator.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.language.LanguageService;
import com.fenlazo.ring.common.dagger.AppScope;
import com.fenlazo.ring.common.logging.Log;

import java.util.Locale;

/**
 * Hears the device's language change.
 */
public class LanguageChangedReceiver extends BroadcastReceiver {

    /**
     * Component interface. DaggerLanguageChangedReceiver_Injector implements it to fill the
     * language service.
     */
    @AppScope
    public interface Injector {
        void inject(LanguageChangedReceiver languageChangedReceiver);
    }

    public LanguageService languageService;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction())) {
            return;
        }
        if (languageService == null) {
            new DaggerLanguageChangedReceiver_Injector.Builder().sdkProvisions(SdkProvisions.Companion.get()).build().inject(this);
        }
        // The logged locale is the process default when the broadcast is handled; it is not read
        // from the intent.
        Log.d("device language changed to %s", Locale.getDefault());
    }
}
