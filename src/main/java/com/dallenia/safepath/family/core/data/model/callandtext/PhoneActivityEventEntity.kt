package com.dallenia.safepath.family.core.data.model.callandtext

import android.content.Context
import com.dallenia.safepath.family.core.StringResourceIds
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

/**
 * One call or message of the child's phone activity. [icon] is one of the [PhoneActivityIconTag]
 * tags; [timestamp] is epoch millis; [duration] is the call length in seconds. Entities order by
 * time, older first.
 */
data class PhoneActivityEventEntity(
    var name: String?,
    val direction: PhoneActivityDirection,
    val icon: String,
    val timestamp: Long,
    val duration: Int?,
    val phoneNumber: PhoneNumber,
    val isFirstTime: Boolean,
    val showSmallIcons: Boolean,
    var showChildIcon: Boolean = false
) : Comparable<PhoneActivityEventEntity> {

    fun isCall(): Boolean = icon == PhoneActivityIconTag.call || icon == PhoneActivityIconTag.callMissed

    fun isText(): Boolean = icon == PhoneActivityIconTag.text

    fun isMms(): Boolean = icon == PhoneActivityIconTag.mms

    fun getDirectionString(context: Context): String = context.getString(
        when (direction) {
            PhoneActivityDirection.TO -> StringResourceIds.activity_direction_to
            else -> StringResourceIds.activity_direction_from
        }
    )

    override fun compareTo(other: PhoneActivityEventEntity): Int = timestamp.compareTo(other.timestamp)
}
