/*
 * Builds ProfileData values in which every field has a neutral default, so callers name only the
 * fields they need. defaultProfileData passes each argument by name to the ProfileData
 * constructor. createEmptyProfileData is its zero-argument form. defaultProfile in the profile
 * factory uses defaultProfileData() as the default for its data.
 */
package com.dallenia.safepath.family.shared.data.model.core.profile

import com.dallenia.safepath.family.shared.data.model.InternetMode
import com.dallenia.safepath.family.shared.data.model.OccupantType
import com.dallenia.safepath.family.shared.data.model.parentalcontrol.ProfileAgeGroup

import java.time.DayOfWeek
import java.time.LocalDate
import java.util.ArrayList
import java.util.Date

/**
 * Kotlin evaluates default expressions again on every call. Each result therefore gets its own new
 * ArrayList for weekend, sites, timeLimits and devices. It also gets its own
 * MonitoringConfiguration, DriveStatus, EmailConfiguration and all-false
 * NotificationConfiguration. categories, platforms, offTimes and limitConfigurations default to
 * emptyList() instead. Every Boolean flag defaults to false and every nullable field to null.
 */
fun defaultProfileData(
        ageGroup: ProfileAgeGroup? = null,
        birthDate: LocalDate? = null,
        mode: InternetMode? = null,
        weekend: List<DayOfWeek> = ArrayList(),
        categories: List<ProfileBlockable> = emptyList(),
        platforms: List<ProfileBlockable> = emptyList(),
        sites: List<ProfileBlockable> = ArrayList(),
        timeLimits: List<ProfileTimeLimit> = ArrayList(),
        offTimes: List<ProfileOffTime> = emptyList(),
        monitoringConfiguration: MonitoringConfiguration = MonitoringConfiguration(),
        reward: ProfileReward? = null,
        isFiltersEnabled: Boolean = false,
        isTimeLimitsEnabled: Boolean = false,
        isOffTimesEnabled: Boolean = false,
        isSafeSearchEnabled: Boolean = false,
        isDefaultPlatformsEnabled: Boolean = false,
        isShareLocationEnabled: Boolean = false,
        isDriveEnabled: Boolean = false,
        driveStatus: DriveStatus = DriveStatus(),
        occupantType: OccupantType? = null,
        isFamilyMapEnabled: Boolean = false,
        isDefault: Boolean = false,
        devices: List<ProfileDevice> = ArrayList(),
        notificationConfiguration: NotificationConfiguration = NotificationConfiguration(false, false, false, false, false, false),
        lastCollisionAt: Date? = null,
        emailConfiguration: EmailConfiguration = EmailConfiguration(),
        limitConfigurations: List<LimitConfiguration> = emptyList(),
        isScreenTimeEnabled: Boolean = false,
        owner: Boolean = false
): ProfileData {
        // Named arguments keep this mapping correct whatever order ProfileData declares its
        // parameters in. A new ProfileData parameter without a default stops this call from
        // compiling until it is added here too.
        return ProfileData(
                ageGroup = ageGroup,
                birthDate = birthDate,
                mode = mode,
                weekend = weekend,
                categories = categories,
                platforms = platforms,
                sites = sites,
                timeLimits = timeLimits,
                offTimes = offTimes,
                monitoringConfiguration = monitoringConfiguration,
                reward = reward,
                isFiltersEnabled = isFiltersEnabled,
                isTimeLimitsEnabled = isTimeLimitsEnabled,
                isOffTimesEnabled = isOffTimesEnabled,
                isSafeSearchEnabled = isSafeSearchEnabled,
                isDefaultPlatformsEnabled = isDefaultPlatformsEnabled,
                isShareLocationEnabled = isShareLocationEnabled,
                isDriveEnabled = isDriveEnabled,
                driveStatus = driveStatus,
                occupantType = occupantType,
                isFamilyMapEnabled = isFamilyMapEnabled,
                isDefault = isDefault,
                devices = devices,
                notificationConfiguration = notificationConfiguration,
                lastCollisionAt = lastCollisionAt,
                emailConfiguration = emailConfiguration,
                limitConfigurations = limitConfigurations,
                isScreenTimeEnabled = isScreenTimeEnabled,
                owner = owner
        )
}

/**
 * Same as defaultProfileData() with no arguments. There is no age group, birth date, mode or
 * device, and every flag is off, including owner and isDefault.
 */
fun createEmptyProfileData(): ProfileData {
        return defaultProfileData()
}
