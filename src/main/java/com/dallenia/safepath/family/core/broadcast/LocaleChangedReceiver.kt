/*
 * When the system locale changes, enqueues the legal document and localization workers and clears
 * the geocoding cache.
 */
package com.dallenia.safepath.family.core.broadcast

import android.content.Context
import android.content.Intent
import com.dallenia.geocoding.api.GeocodingService
import com.dallenia.safepath.family.core.workers.LegalDocumentWorker
import com.dallenia.safepath.family.core.workers.LocalizationWorker
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class LocaleChangedReceiver : Hilt_LocaleChangedReceiver() {

    @Inject
    lateinit var geocoding: GeocodingService

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // The match is case-sensitive. Any other action only logs a warning and starts no work.
        if (intent.action.equals(Intent.ACTION_LOCALE_CHANGED, ignoreCase = false)) {
            Timber.tag(logTag).i("Locale changed to: %s", Locale.getDefault())
            LegalDocumentWorker.enqueue(context)
            LocalizationWorker.enqueue(context)
            geocoding.clearCache()
        } else {
            Timber.tag(logTag).w("Action doesn't match current receiver.")
        }
    }
}
