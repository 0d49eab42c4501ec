/*
 * Holds one TelephonyManager, fetched from the application context when the object is first
 * accessed.
 */
package com.att.securefamilyplus.helpers

import android.content.Context
import android.telephony.TelephonyManager
import com.dallenia.safepath.family.core.FamilyApplication

object TelephonyHelper {
    val telephonyManager =
        FamilyApplication.instance.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
}
