package com.fenlazo.locator.crash

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** The crash reports of the locator: turned on at start, with the user and the battery state as keys. */
class CrashlyticsInitializer {

    companion object {

        /** Turns crash collection on. */
        fun setup() {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        }

        /** Names the app in the reports. */
        @JvmStatic
        fun initialize(context: Context) {
            FirebaseCrashlytics.getInstance().setCustomKey("app_package", context.packageName)
        }

        @JvmStatic
        fun setUserId(userId: String?) {
            FirebaseCrashlytics.getInstance().setUserId(userId ?: "")
        }

        @JvmStatic
        fun setBatteryStatus(status: String) {
            FirebaseCrashlytics.getInstance().setCustomKey("battery_status", status)
        }

        @JvmStatic
        fun setBatteryPercentage(percentage: Int) {
            FirebaseCrashlytics.getInstance().setCustomKey("battery_percentage", percentage.toString())
        }
    }
}
