package com.dallenia.safepath.family.core.location

import android.location.Location

/** The fix as a log line: where, how accurate and when. */
fun Location.toLogString(): String =
    "lat=$latitude lng=$longitude accuracy=${accuracy}m time=$time provider=$provider"
