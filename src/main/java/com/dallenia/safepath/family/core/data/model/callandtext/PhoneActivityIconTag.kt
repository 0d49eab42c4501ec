/*
 * Defines four string constants used as call, missed call, text and MMS tags.
 */
package com.dallenia.safepath.family.core.data.model.callandtext

object PhoneActivityIconTag {
    const val call = "call"
    const val callMissed = "call_missed"
    const val text = "text"
    const val mms = "mms"
}
