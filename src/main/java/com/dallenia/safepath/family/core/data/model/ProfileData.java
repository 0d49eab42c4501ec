/*
 * Carries the settings attached to a profile: internet mode and weekend days, blockable
 * categories, platforms and sites, time limits and off-times with their enable flags, safe search,
 * rewards, age group, drive and collision details, devices, location and map flags, and
 * monitoring, network-limit and email configurations. Most members are plain accessors. The logic
 * lives in getStateForCategory, which resolves one blockable id against the time limits, platforms
 * and categories in that order, in isInternetEnabled, and in the network-limit counters. equals,
 * hashCode and toString cover all twenty-five fields, and getSites is the one getter that replaces
 * a null list with a stored empty one.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ProfileAgeGroup;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class ProfileData
{
    /**
     * Lists are compared with List.equals, so order matters: categories holding the same two
     * entries in reverse order make the settings unequal, and a null list is not equal to an empty
     * one.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProfileData that = (ProfileData) o;
        return timeLimitsEnabled == that.timeLimitsEnabled &&
               offTimesEnabled == that.offTimesEnabled &&
               safeSearchEnabled == that.safeSearchEnabled &&
               defaultPlatformsEnabled == that.defaultPlatformsEnabled &&
               mode == that.mode &&
               Objects.equals(weekend, that.weekend) &&
               Objects.equals(categories, that.categories) &&
               Objects.equals(platforms, that.platforms) &&
               Objects.equals(sites, that.sites) &&
               Objects.equals(timeLimits, that.timeLimits) &&
               Objects.equals(offTimes, that.offTimes) &&
               Objects.equals(reward, that.reward) &&
               Objects.equals(ageGroup, that.ageGroup) &&
               driveEnabled == that.driveEnabled &&
               Objects.equals(occupantType, that.occupantType) &&
               Objects.equals(driveStatus, that.driveStatus) &&
               Objects.equals(notificationConfiguration, that.notificationConfiguration) &&
               Objects.equals(lastCollisionAt, that.lastCollisionAt) &&
               isDefault == that.isDefault &&
               Objects.equals(devices, that.devices) &&
               shareLocationEnabled == that.shareLocationEnabled &&
               familyMapEnabled == that.familyMapEnabled &&
               Objects.equals(monitoringConfiguration, that.monitoringConfiguration) &&
               Objects.equals(limitConfigurations, that.limitConfigurations) &&
               Objects.equals(emailConfiguration, that.emailConfiguration);
    }

    /**
     * Returns the stored list itself, creating and keeping an empty one when sites is null, so
     * entries added through it persist in this object. After the call sites is never null, so
     * equals and hashCode see an empty list where before they saw null.
     */
    public List<ProfileBlockable> getSites()
    {
        if (sites == null)
        {
            sites = new ArrayList<>();
        }
        return sites;
    }

    // A time limit on the blockable counts as On; otherwise platforms are checked before categories
    public ProfileBlockableState getStateForCategory(int blockableId)
    {
        // Any time limit whose blockable text equals the id's decimal string wins over whatever
        // the platform or category lists hold; blockableId 12 becomes "12", and a limit with
        // blockable "12" returns On. A limit with a null blockable simply fails the comparison.
        if (timeLimits != null)
        {
            for (ProfileTimeLimit limit : timeLimits)
            {
                if (String.valueOf(blockableId).equalsIgnoreCase(limit.getBlockable()))
                {
                    return ProfileBlockableState.On;
                }
            }
        }
        // Reached only when no time limit matched; the first platform whose id equals the string
        // form returns its own state, so a platform entry shadows a category with the same id.
        if (platforms != null)
        {
            for (ProfileBlockable platform : platforms)
            {
                if (platform.getId().equalsIgnoreCase(String.valueOf(blockableId)))
                {
                    return platform.getState();
                }
            }
        }
        // Categories are consulted last and the sites list is never checked; when nothing matches,
        // or all three lists are null, the result is null rather than Off or Unmanaged.
        if (categories != null)
        {
            for (ProfileBlockable category : categories)
            {
                if (category.getId().equalsIgnoreCase(String.valueOf(blockableId)))
                {
                    return category.getState();
                }
            }
        }
        return null;
    }

    /**
     * Uses the same twenty-five fields as equals, so equal settings hash alike; the lists are live
     * and mutable, so editing one after storing this object in a hash-based collection changes its
     * hash.
     */
    @Override
    public int hashCode()
    {
        return Objects.hash(
                mode,
                weekend,
                categories,
                platforms,
                sites,
                timeLimits,
                offTimes,
                timeLimitsEnabled,
                offTimesEnabled,
                safeSearchEnabled,
                defaultPlatformsEnabled,
                reward,
                ageGroup,
                driveEnabled,
                occupantType,
                driveStatus,
                notificationConfiguration,
                lastCollisionAt,
                isDefault,
                devices,
                shareLocationEnabled,
                familyMapEnabled,
                monitoringConfiguration,
                limitConfigurations,
                emailConfiguration
        );
    }

    @NonNull
    @Override
    public String toString()
    {
        return "ProfileData{" +
               "mode=" + mode +
               ", weekend=" + weekend +
               ", categories=" + categories +
               ", platforms=" + platforms +
               ", sites=" + sites +
               ", timeLimits=" + timeLimits +
               ", offTimes=" + offTimes +
               ", timeLimitsEnabled=" + timeLimitsEnabled +
               ", offTimesEnabled=" + offTimesEnabled +
               ", safeSearchEnabled=" + safeSearchEnabled +
               ", defaultPlatformsEnabled=" + defaultPlatformsEnabled +
               ", reward" + reward +
               ", ageGroup=" + ageGroup +
               ", driveEnabled=" + driveEnabled +
               ", occupantType=" + occupantType +
               ", driveStatus=" + driveStatus +
               ", notificationConfiguration=" + notificationConfiguration +
               ", lastCollisionAt=" + lastCollisionAt +
               ", isDefault=" + isDefault +
               ", devices=" + devices +
               ", shareLocationEnabled=" + shareLocationEnabled +
               ", familyMapEnabled=" + familyMapEnabled +
               ", monitoringConfiguration=" + monitoringConfiguration +
               ", limitConfigurations=" + limitConfigurations +
               ", emailConfiguration=" + emailConfiguration +
               '}';
    }

    /**
     * A null mode still counts as internet enabled, because isInternetEnabled only tests for
     * Pause.
     */
    private InternetMode mode;
    private List<DayOfWeek> weekend;

    /**
     * Each list holds ProfileBlockable entries keyed by string id; categories and platforms feed
     * getStateForCategory, while sites is only read through getSites.
     */
    private List<ProfileBlockable> categories;
    private List<ProfileBlockable> platforms;
    private List<ProfileBlockable> sites;

    /**
     * Each entry's blockable string is what getStateForCategory matches against; that method does
     * not read timeLimitsEnabled, so a matching entry yields On even while the flag is false.
     */
    private List<ProfileTimeLimit> timeLimits;
    private List<ProfileOffTime> offTimes;
    private boolean timeLimitsEnabled;
    private boolean offTimesEnabled;
    private boolean safeSearchEnabled;
    private boolean defaultPlatformsEnabled;
    private ProfileReward reward;
    private ProfileAgeGroup ageGroup;
    private boolean driveEnabled;
    private OccupantType occupantType;
    private DriveStatus driveStatus;
    private NotificationConfiguration notificationConfiguration;
    private Date lastCollisionAt;
    /**
     * Gson reads and writes this field under the JSON key default, which as a Java keyword cannot
     * be the field name; the getter is isDefault and the setter setDefault.
     */
    @SerializedName("default")
    private boolean isDefault;

    private List<ProfileDevice> devices;
    private boolean shareLocationEnabled;
    private boolean familyMapEnabled;
    private MonitoringConfiguration monitoringConfiguration;
    /**
     * Read by countEnabledNetworkLimits, where a null list counts as zero enabled limits.
     */
    private List<LimitConfiguration> limitConfigurations;
    private EmailConfiguration emailConfiguration;

    public ProfileAgeGroup getAgeGroup()
    {
        return this.ageGroup;
    }

    /**
     * Like the other list getters except getSites, this returns the stored list or null without
     * copying, so changes made through it alter this object and its equality.
     */
    public List<ProfileBlockable> getCategories()
    {
        return this.categories;
    }

    public List<ProfileDevice> getDevices()
    {
        return this.devices;
    }

    public DriveStatus getDriveStatus()
    {
        return this.driveStatus;
    }

    public EmailConfiguration getEmailConfiguration()
    {
        return this.emailConfiguration;
    }

    public Date getLastCollisionAt()
    {
        return this.lastCollisionAt;
    }

    public List<LimitConfiguration> getLimitConfigurations()
    {
        return this.limitConfigurations;
    }

    public InternetMode getMode()
    {
        return this.mode;
    }

    public MonitoringConfiguration getMonitoringConfiguration()
    {
        return this.monitoringConfiguration;
    }

    public NotificationConfiguration getNotificationConfiguration()
    {
        return this.notificationConfiguration;
    }

    public OccupantType getOccupantType()
    {
        return this.occupantType;
    }

    /**
     * Unlike getSites, this returns the field as it is, so callers must handle null when no
     * off-times were set.
     */
    @Nullable
    public List<ProfileOffTime> getOffTimes()
    {
        return this.offTimes;
    }

    public List<ProfileBlockable> getPlatforms()
    {
        return this.platforms;
    }

    public ProfileReward getReward()
    {
        return this.reward;
    }

    public List<ProfileTimeLimit> getTimeLimits()
    {
        return this.timeLimits;
    }

    public List<DayOfWeek> getWeekend()
    {
        return this.weekend;
    }

    public boolean isDefault()
    {
        return this.isDefault;
    }

    public boolean isDefaultPlatformsEnabled()
    {
        return this.defaultPlatformsEnabled;
    }

    public boolean isDriveEnabled()
    {
        return this.driveEnabled;
    }

    public boolean isFamilyMapEnabled()
    {
        return this.familyMapEnabled;
    }

    /**
     * True for every mode other than Pause, including a null mode, so settings with no mode set
     * report the internet as enabled.
     */
    public boolean isInternetEnabled()
    {
        return this.mode != InternetMode.Pause;
    }

    public boolean isOffTimesEnabled()
    {
        return this.offTimesEnabled;
    }

    public boolean isSafeSearchEnabled()
    {
        return this.safeSearchEnabled;
    }

    public boolean isShareLocationEnabled()
    {
        return this.shareLocationEnabled;
    }

    public boolean isTimeLimitsEnabled()
    {
        return this.timeLimitsEnabled;
    }

    public void setAgeGroup(final ProfileAgeGroup ageGroup)
    {
        this.ageGroup = ageGroup;
    }

    public void setCategories(List<ProfileBlockable> categories)
    {
        this.categories = categories;
    }

    public void setDefault(boolean isDefault)
    {
        this.isDefault = isDefault;
    }

    public void setDefaultPlatformsEnabled(final boolean defaultPlatformsEnabled)
    {
        this.defaultPlatformsEnabled = defaultPlatformsEnabled;
    }

    public void setDevices(List<ProfileDevice> devices)
    {
        this.devices = devices;
    }

    public void setDriveEnabled(final boolean driveEnabled)
    {
        this.driveEnabled = driveEnabled;
    }

    public void setDriveStatus(DriveStatus driveStatus)
    {
        this.driveStatus = driveStatus;
    }

    public void setEmailConfiguration(EmailConfiguration emailConfiguration)
    {
        this.emailConfiguration = emailConfiguration;
    }

    public void setFamilyMapEnabled(final boolean familyMapEnabled)
    {
        this.familyMapEnabled = familyMapEnabled;
    }

    public void setLastCollisionAt(Date lastCollisionAt)
    {
        this.lastCollisionAt = lastCollisionAt;
    }

    public void setLimitConfigurations(List<LimitConfiguration> limitConfigurations)
    {
        this.limitConfigurations = limitConfigurations;
    }

    public void setMode(final InternetMode mode)
    {
        this.mode = mode;
    }

    public void setMonitoringConfiguration(MonitoringConfiguration monitoringConfiguration)
    {
        this.monitoringConfiguration = monitoringConfiguration;
    }

    public void setNotificationConfiguration(NotificationConfiguration notificationConfiguration)
    {
        this.notificationConfiguration = notificationConfiguration;
    }

    public void setOccupantType(OccupantType occupantType)
    {
        this.occupantType = occupantType;
    }

    public void setOffTimes(List<ProfileOffTime> offTimes)
    {
        this.offTimes = offTimes;
    }

    public void setOffTimesEnabled(final boolean offTimesEnabled)
    {
        this.offTimesEnabled = offTimesEnabled;
    }

    public void setPlatforms(List<ProfileBlockable> platforms)
    {
        this.platforms = platforms;
    }

    public void setReward(ProfileReward reward)
    {
        this.reward = reward;
    }

    public void setSafeSearchEnabled(final boolean safeSearchEnabled)
    {
        this.safeSearchEnabled = safeSearchEnabled;
    }

    public void setShareLocationEnabled(final boolean shareLocationEnabled)
    {
        this.shareLocationEnabled = shareLocationEnabled;
    }

    public void setSites(List<ProfileBlockable> sites)
    {
        this.sites = sites;
    }

    public void setTimeLimits(List<ProfileTimeLimit> timeLimits)
    {
        this.timeLimits = timeLimits;
    }

    public void setTimeLimitsEnabled(final boolean timeLimitsEnabled)
    {
        this.timeLimitsEnabled = timeLimitsEnabled;
    }

    public void setWeekend(List<DayOfWeek> weekend)
    {
        this.weekend = weekend;
    }

    //region Network Limits
    public int countEnabledNetworkLimits()
    {
        if (limitConfigurations == null)
        {
            return 0;
        }
        return (int) limitConfigurations.stream()
                                        .filter(LimitConfiguration::getEnabled)
                                        .count();
    }

    /**
     * Also true when limitConfigurations is null or empty, since both give a count of zero.
     */
    public boolean noEnabledNetworkLimits()
    {
        return countEnabledNetworkLimits() == 0;
    }
    //endregion
}
