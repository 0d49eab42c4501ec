/*
 * Ties each protection level to a profile age group.
 */
package com.att.securefamilyplus.data.model

import com.dallenia.safepath.family.shared.data.model.parentalcontrol.ProfileAgeGroup

enum class ProtectionLevel(val ageGroup: ProfileAgeGroup) {
    /**
     * Stricter levels pair with younger groups: High with Kid, Low with Adult.
     */
    High(ageGroup = ProfileAgeGroup.Kid),
    Medium(ageGroup = ProfileAgeGroup.Teen),
    Low(ageGroup = ProfileAgeGroup.Adult),
    None(ageGroup = ProfileAgeGroup.None)
}
