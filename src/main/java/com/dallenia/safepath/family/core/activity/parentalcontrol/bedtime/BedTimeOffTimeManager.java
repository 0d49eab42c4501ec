/*
 * Manages bedtime off times for a profile: it reads the stored weekday and weekend off times from
 * the profile service and mirrors them as JSON drafts in SharedPreferences, one key per type.
 * clearTempOffTimes seeds those drafts from the profile through findOffTime and saveTempOffTime,
 * and loadTempOffTime reads a draft back. The edited flags are reset whenever the drafts are
 * reseeded, and changeSubject lets callers announce that bedtime data changed.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTime;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTimeExtension;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTimeType;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import java.time.LocalDate;
import java.util.List;
import java.util.ListIterator;

public final class BedTimeOffTimeManager {
    public final ProfileService profileService;
    public final PricePlanService pricePlanService;
    public final Gson gson;
    public final SharedPreferences sharedPreferences;
    /**
     * A hot subject with no replay: a subscriber only receives values emitted after it subscribes.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject changeSubject;
    public boolean weekdaySaved;
    public boolean weekendSaved;
    /**
     * Both edited flags go back to false in clearTempOffTimes, whether or not a profile was found.
     */
    public boolean weekdayEdited;
    public boolean weekendEdited;
    public BedTimeOffTimeManager(ProfileService profileService, PricePlanService pricePlanService, Gson gson, SharedPreferences sharedPreferences) {
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(pricePlanService, "pricePlanService");
        NullChecks.checkNotNullParameter(gson, "gson");
        NullChecks.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.profileService = profileService;
        this.pricePlanService = pricePlanService;
        this.gson = gson;
        this.sharedPreferences = sharedPreferences;
        this.changeSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    }
    /**
     * True only when the first extension falls on today's date. A null or empty list
     * gives false.
     */
    public static boolean hasExtensionToday(ProfileOffTime profileOffTime) {
        List<ProfileOffTimeExtension> extensions = profileOffTime.getExtensions();
        if (extensions != null && !extensions.isEmpty()) {
            // Only the date part is compared, against today in the system default time zone; a
            // value with no date field would make LocalDate.from throw.
            return LocalDate.from(extensions.get(0).getDate()).equals(LocalDate.now());
        }
        return false;
    }
    // Returns the last off time of the given type in the profile, or null.
    public final ProfileOffTime findOffTime(long profileId, ProfileOffTimeType profileOffTimeType) {
        ProfileOffTime profileOffTime;
        ProfileData data;
        List<ProfileOffTime> offTimes;
        // Requires the injected service to be a ProfileServiceImpl; the cast throws
        // ClassCastException for any other implementation.
        Profile profile = ((ProfileServiceImpl) this.profileService).getProfile(Long.valueOf(profileId));
        if (profile == null || (data = profile.getData()) == null || (offTimes = data.getOffTimes()) == null) {
            profileOffTime = null;
        } else {
            // Walks backward from the end so the last matching entry wins; with types [Weekday,
            // Weekend, Weekday] and Weekday asked, the third entry is returned. An empty list or
            // no match yields null.
            ListIterator<ProfileOffTime> iterator = offTimes.listIterator(offTimes.size());
            while (true) {
                if (!iterator.hasPrevious()) {
                    profileOffTime = null;
                    break;
                }
                profileOffTime = iterator.previous();
                if (profileOffTime.getType() == profileOffTimeType) {
                    break;
                }
            }
        }
        return profileOffTime;
    }
    public final ProfileOffTime loadTempOffTime(ProfileOffTimeType profileOffTimeType) {
        NullChecks.checkNotNullParameter(profileOffTimeType, "type");
        // Any type other than BedTimeWeekday reads the weekend key. With no stored string,
        // getString returns null and Gson's fromJson yields null, so callers must handle a missing
        // draft.
        return this.gson.fromJson(this.sharedPreferences.getString(profileOffTimeType == ProfileOffTimeType.BedTimeWeekday ? "PREFS_TEMP_WEEKDAY_PROFILE_OFF_TIME" : "PREFS_TEMP_WEEKEND_PROFILE_OFF_TIME", null), ProfileOffTime.class);
    }
    // Copies the profile's stored bedtimes into the temporary preferences and resets the edited flags.
    public final void clearTempOffTimes(long profileId) {
        ProfileOffTime offTime = findOffTime(profileId, ProfileOffTimeType.BedTimeWeekday);
        ProfileOffTime offTime2 = findOffTime(profileId, ProfileOffTimeType.BedTimeWeekend);
        // The profile is fetched again only to gate the writes; when it is missing nothing is
        // saved. A type with no stored off time keeps whatever draft it already had.
        if (((ProfileServiceImpl) this.profileService).getProfile(Long.valueOf(profileId)) != null) {
            if (offTime != null) {
                saveTempOffTime(offTime);
            }
            if (offTime2 != null) {
                saveTempOffTime(offTime2);
            }
        }
        this.weekdayEdited = false;
        this.weekendEdited = false;
    }
    public final void saveTempOffTime(ProfileOffTime profileOffTime) {
        // Overwrites the draft for the entry's type, using the same key rule as loadTempOffTime;
        // apply() updates memory at once and writes to disk in the background.
        this.sharedPreferences.edit().putString(profileOffTime.getType() == ProfileOffTimeType.BedTimeWeekday ? "PREFS_TEMP_WEEKDAY_PROFILE_OFF_TIME" : "PREFS_TEMP_WEEKEND_PROFILE_OFF_TIME", this.gson.toJson(profileOffTime)).apply();
    }
}
