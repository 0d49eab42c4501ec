/*
 * Carries a profile together with its ProfileData settings. id, phoneNumber, imageUrl,
 * circleProfileId and extras may be left null. Only type and imageUrl can be reassigned after
 * construction.
 */
package com.dallenia.safepath.family.shared.data.model.core.profile

import com.google.gson.JsonObject
import com.google.i18n.phonenumbers.Phonenumber

import java.util.Date

data class ProfileDto(

        val id: Long? = null,

        val name: String,

        var type: ProfileType,

        val createdAt: Date,

        val phoneNumber: Phonenumber.PhoneNumber? = null,

        var imageUrl: String? = null,

        val visible: Boolean,

        val circleProfileId: Long? = null,

        val data: ProfileData,

        val extras: JsonObject? = null
)
