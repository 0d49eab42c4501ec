/*
 * Reloads localization for one language in the background. enqueueRefresh puts the language tag
 * and a refresh action into an intent queued under job id 10026. For logged-in sessions,
 * handleIntent injects dependencies, parses the tag into a Locale, asks the localization service
 * to load it, and logs any error returned.
 */
package com.dallenia.safepath.family.core.jobintentservice.parentalcontrol;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.dallenia.safepath.family.core.data.service.LocalizationService;
import com.dallenia.safepath.family.core.data.service.LocalizationServiceImpl;
import com.dallenia.safepath.family.core.jobintentservice.base.BaseSessionJobIntentService;

import java.util.Locale;

import javax.inject.Inject;

public class LocalizationJobIntentService extends BaseSessionJobIntentService {
    @Inject
    public LocalizationService localizationService;

    public static void enqueueRefresh(Context context, String language) {
        Intent intent = new Intent(context, LocalizationJobIntentService.class);
        intent.putExtra("EXTRA_LANGUAGE", language);
        intent.setAction("ACTION_REFRESH_LOCALIZATION");
        // Each service class here uses its own job id (10026, 10000, 10017), as JobIntentService
        // expects one id per class.
        JobIntentService.enqueueWork(context, LocalizationJobIntentService.class, 10026, intent);
    }

    @Override
    public final void handleIntent(@NonNull Intent intent) {
        // Injection happens here rather than in onCreate, so localizationService stays null until
        // an intent passes the login check.
        getComponent().inject(this);
        if ("ACTION_REFRESH_LOCALIZATION".equals(intent.getAction())) {
            final String language = intent.getStringExtra("EXTRA_LANGUAGE");
            // Parses a language tag; for example "de-AT" gives German for Austria. A missing extra
            // arrives as null, which forLanguageTag rejects with an exception.
            Locale locale = Locale.forLanguageTag(language);
            // The cast requires the injected service to be LocalizationServiceImpl; any other
            // implementation fails here with ClassCastException.
            Throwable throwable = androidx.work.impl.model.f.u(((LocalizationServiceImpl) localizationService).loadLocalization(locale));
            if (throwable != null) {
                timber.log.Timber.e(throwable);
            }
        }
    }
}
