/*
 * Creates a Profile with placeholder values for any field the caller leaves out. By default it
 * nests a newly built ProfileData from defaultProfileData, so a whole profile can be made by
 * naming only the fields that matter.
 */
package com.dallenia.safepath.family.shared.data.model.core.profile

import com.google.gson.JsonObject
import com.google.i18n.phonenumbers.Phonenumber
import com.dallenia.safepath.family.shared.utils.ProfileConstants

import java.time.Instant
import java.util.Date

/**
 * createdAt is read from the clock on every call, so two profiles made at different moments get
 * different timestamps. id falls back to the unknown-profile constant converted to Long, and type
 * falls back to Viewer.
 */
fun defaultProfile(
        id: Long = ProfileConstants.UNKNOWN_PROFILE_ID.toLong(),
        name: String = "",
        type: ProfileType = ProfileType.Viewer,
        createdAt: Date = Date.from(Instant.now()),
        phoneNumber: Phonenumber.PhoneNumber? = null,
        imageUrl: String? = null,
        visible: Boolean = false,
        circleProfileId: Long? = null,
        data: ProfileData = defaultProfileData(),
        extras: JsonObject? = null
): Profile {
        // Each argument is passed on by name, one for one, with no checks or changes.
        return Profile(
                id = id,
                name = name,
                type = type,
                createdAt = createdAt,
                phoneNumber = phoneNumber,
                imageUrl = imageUrl,
                visible = visible,
                circleProfileId = circleProfileId,
                data = data,
                extras = extras
        )
}
