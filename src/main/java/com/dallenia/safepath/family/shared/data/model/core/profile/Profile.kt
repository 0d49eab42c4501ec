/*
 * Represents a profile whose id may be a placeholder. isCreated compares the id with
 * ProfileConstants.UNSAVED_ID, and toDto copies each field into a ProfileDto but drops a
 * placeholder id.
 */
package com.dallenia.safepath.family.shared.data.model.core.profile

import com.google.gson.JsonObject
import com.google.i18n.phonenumbers.Phonenumber
import com.dallenia.safepath.family.shared.utils.ProfileConstants
import java.util.Date

data class Profile(
    val id: Long,
    val name: String,
    val type: ProfileType,
    val createdAt: Date,
    val phoneNumber: Phonenumber.PhoneNumber? = null,
    val imageUrl: String? = null,
    val visible: Boolean,
    val circleProfileId: Long? = null,
    val data: ProfileData,
    val extras: JsonObject? = null,
) {
    // True unless the id equals the placeholder id.
    val isCreated: Boolean
        get() = ProfileConstants.UNSAVED_ID?.let { id != it } ?: true

    /**
     * The DTO id is null when id equals UNSAVED_ID and is the unchanged id otherwise. If
     * UNSAVED_ID is null, isCreated is true, so the id is always kept.
     */
    fun toDto() = ProfileDto(
        id = id.takeIf { isCreated },
        name = name,
        type = type,
        createdAt = createdAt,
        phoneNumber = phoneNumber,
        imageUrl = imageUrl,
        visible = visible,
        circleProfileId = circleProfileId,
        data = data,
        extras = extras,
    )
}
