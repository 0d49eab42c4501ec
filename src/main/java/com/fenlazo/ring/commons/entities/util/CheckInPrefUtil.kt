/*
 * Reads and writes check-in values in SharedPreferences files from SharedPreferencesFactory. The
 * seen event id lives in the location check-in file, while the dialog flag goes to a separate
 * dialog store file.
 */
package com.fenlazo.ring.commons.entities.util

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.fenlazo.ring.common.locator.data.sharedpreferences.SharedPreferencesFactory

object CheckInPrefUtil {

    const val CHECK_IN_DIALOG_KEY = "CheckInDialogKey"
    private const val LCI_EVENT_SEEN_ID_KEY = "key_location_check_in_event_seen_id"

    @JvmStatic
    val checkInSharePref: SharedPreferences
        get() = SharedPreferencesFactory.getInstance()
                .getPreferences(SharedPreferencesFactory.PreferenceFile.LocationCheckInPreferences)

    @JvmStatic
    val locationCheckInEventSeenId: String
        get() = checkInSharePref.getString(LCI_EVENT_SEEN_ID_KEY, "") ?: ""

    @JvmStatic
    fun setCheckInDialog(value: Boolean = true) {
        val editor = SharedPreferencesFactory.getInstance().getPreferences(SharedPreferencesFactory.PreferenceFile.CheckInDialogStore).edit()
        editor.putBoolean(CHECK_IN_DIALOG_KEY, value).apply()
    }

    @SuppressLint("ApplySharedPref")
    @JvmStatic
    fun updateLocationCheckInEventSeenId(eventId: String) {
        // commit writes synchronously, so the id is saved before this returns, unlike the apply
        // used for the dialog flag.
        checkInSharePref.edit().putString(LCI_EVENT_SEEN_ID_KEY, eventId).commit()
    }
}
