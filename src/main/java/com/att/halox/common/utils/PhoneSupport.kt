package com.att.halox.common.utils

import android.content.Context
import android.content.pm.PackageManager

/** Whether this device can place phone calls (it has telephony). */
val Context.hasPhoneSupport: Boolean
    get() = packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
