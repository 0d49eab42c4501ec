/*
 * Holds one profile's settings as an immutable data class. Gson annotations map JSON keys such as
 * "filtersEnabled" and "default" onto the is-prefixed properties. Three helper methods derive
 * state from mode and limitConfigurations: whether internet is on, and how many limits are
 * enabled.
 */
package com.dallenia.safepath.family.shared.data.model.core.profile

import com.google.gson.annotations.SerializedName
import com.dallenia.safepath.family.shared.data.model.InternetMode
import com.dallenia.safepath.family.shared.data.model.OccupantType
import com.dallenia.safepath.family.shared.data.model.parentalcontrol.ProfileAgeGroup
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.Date

/**
 * The Boolean flags are non-null values, while ageGroup, mode, devices and the other nullable
 * fields may be absent.
 */
data class ProfileData(
    val ageGroup: ProfileAgeGroup?,
    val birthDate: LocalDate?,
    val mode: InternetMode?,
    val weekend: List<DayOfWeek>,
    val categories: List<ProfileBlockable>,
    val platforms: List<ProfileBlockable>,
    val sites: List<ProfileBlockable>,
    val timeLimits: List<ProfileTimeLimit>,
    val offTimes: List<ProfileOffTime>,
    val monitoringConfiguration: MonitoringConfiguration?,
    val reward: ProfileReward?,
    @SerializedName("filtersEnabled") val isFiltersEnabled: Boolean,
    @SerializedName("timeLimitsEnabled") val isTimeLimitsEnabled: Boolean,
    @SerializedName("offTimesEnabled") val isOffTimesEnabled: Boolean,
    @SerializedName("safeSearchEnabled") val isSafeSearchEnabled: Boolean,
    @SerializedName("defaultPlatformsEnabled") val isDefaultPlatformsEnabled: Boolean,
    @SerializedName("shareLocationEnabled") val isShareLocationEnabled: Boolean,
    @SerializedName("driveEnabled") val isDriveEnabled: Boolean,
    val driveStatus: DriveStatus?,
    val occupantType: OccupantType?,
    @SerializedName("familyMapEnabled") val isFamilyMapEnabled: Boolean,
    @SerializedName("default") val isDefault: Boolean,
    val devices: List<ProfileDevice>?,
    val notificationConfiguration: NotificationConfiguration,
    val lastCollisionAt: Date?,
    val emailConfiguration: EmailConfiguration,
    val limitConfigurations: List<LimitConfiguration>,
    @SerializedName("screenTimeEnabled") val isScreenTimeEnabled: Boolean,
    val owner: Boolean
) {

    // A null mode counts as enabled, because only an explicit Pause returns false.
    fun isInternetEnabled() = mode != InternetMode.Pause

    // Counts the limitConfigurations whose enabled flag is set; for example, three configurations
    // with two enabled gives 2.
    fun countEnabledNetworkLimits() = limitConfigurations.count { it.enabled }

    // True for an empty list as well as for one where every configuration is disabled.
    fun noEnabledNetworkLimits() = countEnabledNetworkLimits() == 0
}
