/*
 * Checks whether a chosen set of days and a start and end time equal the monitoring period that
 * client configuration defines for a profile age group and the current period type. isWithinPeriod
 * reads the configured list and narrows it to the one entry for the age group. It then narrows
 * that entry to the one period whose type matches monitoringPeriodType, and compares days, start
 * and end against that period. monitoringPeriodType is state the caller must assign first, because
 * both the getter and isWithinPeriod throw while it is unset. The static day sets supply the
 * expected days: Monday to Friday for school time, all seven days for any other type.
 */
package com.dallenia.safepath.family.core.activity.monitoringperiod;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.model.MonitoringPeriodConfiguration;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.shared.data.model.MonitoringPeriod;
import com.dallenia.safepath.family.shared.data.model.MonitoringPeriodType;
import com.dallenia.safepath.family.shared.data.model.parentalcontrol.ProfileAgeGroup;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class MonitoringPeriodChecker extends ViewModel {

    /**
     * schoolDays and weekdays hold the same five days; only schoolDays and allDays are read in
     * this class.
     */
    public static final Set<DayOfWeek> schoolDays;
    public static final Set<DayOfWeek> allDays;
    public static final Set<DayOfWeek> weekdays;
    public static final Set<DayOfWeek> weekendDays;

    /**
     * Stays null until a caller assigns it, and is read only through getMonitoringPeriodType,
     * which throws while it is null.
     */
    public MonitoringPeriodType monitoringPeriodType;
    public final ProfileService profileService;
    public final ApptentiveSettingsProvider clientConfigurationService;

    static {
        schoolDays = RxSchedulers.createSet(new DayOfWeek[]{DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY});
        allDays = RxSchedulers.createSet(new DayOfWeek[]{DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY, DayOfWeek.SATURDAY, DayOfWeek.SUNDAY});
        weekdays = RxSchedulers.createSet(new DayOfWeek[]{DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY});
        weekendDays = RxSchedulers.createSet(new DayOfWeek[]{DayOfWeek.SATURDAY, DayOfWeek.SUNDAY});
    }

    /**
     * Both collaborators are null-checked before being stored.
     */
    public MonitoringPeriodChecker(ProfileService profileService, ApptentiveSettingsProvider clientConfigurationService) {
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(clientConfigurationService, "clientConfigurationService");
        this.profileService = profileService;
        this.clientConfigurationService = clientConfigurationService;
    }

    /**
     * Returns the assigned type; when it is unset, throwUninitializedProperty is called, and the
     * throw null after it makes sure the method never returns normally.
     */
    public final MonitoringPeriodType getMonitoringPeriodType() {
        MonitoringPeriodType monitoringPeriodType = this.monitoringPeriodType;
        if (monitoringPeriodType != null) {
            return monitoringPeriodType;
        }
        NullChecks.throwUninitializedProperty("monitoringPeriodType");
        throw null;
    }

    /**
     * Returns true only when daysOfWeek equals the expected day set for the current type and start
     * and end equal the matched period's bounds; when no single period is found, start and end are
     * compared with null instead.
     */
    public final boolean isWithinPeriod(ProfileAgeGroup type, Set<? extends DayOfWeek> daysOfWeek, LocalTime start, LocalTime end) {
        MonitoringPeriod monitoringPeriod;

        // The settings provider is cast to ClientConfigAccessor to reach the configuration, so the
        // injected object must implement both types or this cast throws.
        List<MonitoringPeriodConfiguration> monitoringPeriods = ((ClientConfigAccessor) clientConfigurationService).getClientConfiguration().getGeneral().getMonitoringPeriods();
        if (monitoringPeriods != null) {
            // A configuration is used only when exactly one matches the age group
            MonitoringPeriodConfiguration configuration = null;
            boolean configurationFound = false;
            Iterator<MonitoringPeriodConfiguration> it = monitoringPeriods.iterator();
            // Trace: an entry for another age group is skipped and the first match is kept. A
            // second match falls through to the reset and break, so two configurations for one age
            // group give null. Running out of entries keeps the single match, or leaves null when
            // none was seen.
            while (true) {
                if (it.hasNext()) {
                    MonitoringPeriodConfiguration candidate = it.next();
                    if (candidate.getAgeGroup() != type) {
                        continue;
                    }
                    if (!configurationFound) {
                        configurationFound = true;
                        configuration = candidate;
                        continue;
                    }
                } else if (configurationFound) {
                    break;
                }
                configuration = null;
                break;
            }
            if (configuration != null) {
                List<MonitoringPeriod> periods = configuration.getPeriods();
                if (periods != null) {
                    // Likewise, a period is used only when exactly one has the current type
                    monitoringPeriod = null;
                    boolean periodFound = false;
                    Iterator<MonitoringPeriod> periodIterator = periods.iterator();
                    while (true) {
                        if (periodIterator.hasNext()) {
                            MonitoringPeriod candidate = periodIterator.next();
                            // getMonitoringPeriodType is called for each candidate, so an unset
                            // type throws here even before the final comparison is reached.
                            if (candidate.getType() != getMonitoringPeriodType()) {
                                continue;
                            }
                            if (!periodFound) {
                                periodFound = true;
                                monitoringPeriod = candidate;
                                continue;
                            }
                        } else if (periodFound) {
                            break;
                        }
                        monitoringPeriod = null;
                        break;
                    }
                } else {
                    monitoringPeriod = null;
                }
            } else {
                monitoringPeriod = null;
            }
        } else {
            monitoringPeriod = null;
        }

        // Example: with type SchoolTime, daysOfWeek Monday to Friday, and start and end equal to
        // the configured period's values, all three comparisons hold and the result is true.
        // Passing all seven days instead fails the first comparison and gives false.
        return (NullChecks.areEqual(daysOfWeek, getMonitoringPeriodType() == MonitoringPeriodType.SchoolTime ? schoolDays : allDays)
                && NullChecks.areEqual(monitoringPeriod != null ? monitoringPeriod.getStart() : null, start)
                && NullChecks.areEqual(monitoringPeriod != null ? monitoringPeriod.getEnd() : null, end))
                ? true
                : false;

    }
}
