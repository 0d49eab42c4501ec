/*
 * Returns a copy of the profile that carries the given phone number. Passing null gives a copy
 * whose phoneNumber is null.
 */
package com.dallenia.safepath.family.core.activity.profile

import com.google.i18n.phonenumbers.Phonenumber
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile

class ProfilePhoneNumberUpdater(private val number: Phonenumber.PhoneNumber?) : (Profile) -> Profile {
    override fun invoke(profile: Profile): Profile =
        profile.copy(phoneNumber = number)
}
