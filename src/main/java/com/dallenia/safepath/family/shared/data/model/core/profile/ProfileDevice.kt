/*
 * Holds one device linked to a profile: a required id and name, plus a classification and internet
 * mode that may each be null.
 */
package com.dallenia.safepath.family.shared.data.model.core.profile

import com.dallenia.safepath.family.shared.data.model.Classification
import com.dallenia.safepath.family.shared.data.model.InternetMode

data class ProfileDevice(
    val id: String,
    val name: String,
    val classification: Classification?,
    val mode: InternetMode?
)
