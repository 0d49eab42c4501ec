/*
 * Serves as one RxJava Function whose behaviour is fixed by an index at construction. Index 0
 * turns a Profile into the scheduled-alerts request for that profile's id. Any other index turns a
 * list of ScheduledAlert into ScheduledAlertItem rows. The view model builds index 0 in
 * loadAlerts, where the result feeds Single.flatMap, and index 1 in modelsFromScheduledAlert,
 * which calls apply directly. Mapping reads the view model's formatter and its context for string
 * resources.
 */
package com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts;

import android.content.Context;

import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.adapter.ScheduledAlertItem;
import com.dallenia.safepath.family.core.data.model.ScheduledAlert;
import com.dallenia.safepath.family.core.data.service.ScheduledAlertRemote;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.FieldSelector;
import com.dallenia.safepath.family.core.helpers.PricePlanDeviceFilter;
import com.dallenia.safepath.family.core.helpers.WeekdayLabelMapper;
import com.dallenia.safepath.family.core.helpers.WeekdayLabelMapperAlt;
import com.dallenia.safepath.family.shared.data.model.RecurrenceType;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.functions.Function;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


public final class ScheduledAlertsMapper implements Function {
    /**
     * Every value other than 0, including negatives, selects the list mapping.
     */
    public final int index;
    public final ScheduledAlertsViewModel viewModel;

    public ScheduledAlertsMapper(ScheduledAlertsViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    // 0: loads the alerts of the given profile; otherwise maps the alerts to list items
    @Override
    public final Object apply(Object it) {
        switch (this.index) {
            case 0:
                Profile profile = (Profile) it;
                NullChecks.checkParameter(profile, "profile");
                // Assumes the view model's service is the ScheduledAlertRemote class; any
                // other implementation throws ClassCastException here.
                return ((ScheduledAlertRemote) this.viewModel.scheduledAlertService).getScheduledAlerts(profile.getId());
            default:
                List alerts = (List) it;
                NullChecks.checkParameter(alerts, "alerts");
                PricePlanDeviceFilter pricePlanDeviceFilter = this.viewModel.formatter;
                ArrayList arrayList = new ArrayList();
                Iterator it2 = alerts.iterator();
                // i counts the alerts already mapped and only drives the last ScheduledAlertItem
                // argument, which is false for the first alert and true for each later one.
                int i = 0;
                while (it2.hasNext()) {
                    int i2 = i + 1;
                    ScheduledAlert scheduledAlert = (ScheduledAlert) it2.next();
                    List<DayOfWeek> days = scheduledAlert.getAlarm().getRecurrence().getDays();
                    NullChecks.checkExpression(days, "getDays(...)");
                    // Sorts the days in place into DayOfWeek order, Monday first, so the
                    // exact-list comparisons below match; e.g. a stored [SUNDAY, SATURDAY] becomes
                    // [SATURDAY, SUNDAY].
                    kotlin.collections.CollectionsKt.sort(days);
                    Context context = pricePlanDeviceFilter.context;
                    String string;
                    // A non-repeating alert with exactly one day gets a one-day text; with zero or
                    // several days it gets a bare comma-joined label list.
                    if (scheduledAlert.getAlarm().getRecurrence().getType() == RecurrenceType.None) {
                        if (scheduledAlert.getAlarm().getRecurrence().getDays().size() == 1) {
                            DayOfWeek dayOfWeek = scheduledAlert.getAlarm().getRecurrence().getDays().get(0);
                            Boolean enabled = scheduledAlert.getAlarm().getEnabled();
                            NullChecks.checkExpression(enabled, "getEnabled(...)");
                            if (enabled) {
                                LocalTime time = scheduledAlert.getAlarm().getTime();
                                LocalDate date = LocalDate.now();
                                // the next occurrence is today only if the alert time is still ahead
                                if (date.getDayOfWeek() != dayOfWeek || !time.isAfter(LocalTime.now())) {
                                    // TemporalAdjusters.next always moves strictly forward, at
                                    // most 7 days: on a Wednesday, a Wednesday 08:00 alert seen at
                                    // 09:00 moves to next Wednesday, while a Friday alert moves
                                    // two days on.
                                    date = date.with(TemporalAdjusters.next(dayOfWeek));
                                }
                                string = context.getString(StringResourceIds.scheduled_alerts_one_day_enabled,
                                        PricePlanDeviceFilter.getDialogDays(dayOfWeek),
                                        date.format(PricePlanDeviceFilter.dateFormatter));
                            } else {
                                string = context.getString(StringResourceIds.scheduled_alerts_one_day_disabled,
                                        PricePlanDeviceFilter.getDialogDays(dayOfWeek));
                            }
                        } else {
                            List<DayOfWeek> days1 = scheduledAlert.getAlarm().getRecurrence().getDays();
                            NullChecks.checkExpression(days1, "getDays(...)");
                            // A limit of -1 means no truncation, so the "..." marker never
                            // appears; an empty days list yields an empty string.
                            string = kotlin.collections.CollectionsKt.joinToString(days1, ", ", "", "", -1, "...", new WeekdayLabelMapper(pricePlanDeviceFilter));
                        }
                    } else {
                        List<DayOfWeek> days1 = scheduledAlert.getAlarm().getRecurrence().getDays();
                        NullChecks.checkExpression(days1, "getDays(...)");
                        // Matching is exact list equality, so only the pair Saturday and Sunday
                        // gets the weekends text; SATURDAY alone falls to the every text.
                        if (NullChecks.areEqual(days1, java.util.Arrays.asList(DayOfWeek.SATURDAY, DayOfWeek.SUNDAY))) {
                            string = context.getString(StringResourceIds.scheduled_alerts_weekends);
                            NullChecks.checkExpression(string, "getString(...)");
                        } else {
                            List<DayOfWeek> days2 = scheduledAlert.getAlarm().getRecurrence().getDays();
                            NullChecks.checkExpression(days2, "getDays(...)");
                            // Only all five Monday–Friday days match; Monday–Thursday gets the
                            // every text with its days listed.
                            if (NullChecks.areEqual(days2, java.util.Arrays.asList(DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY,
                                            DayOfWeek.THURSDAY, DayOfWeek.FRIDAY))) {
                                string = context.getString(StringResourceIds.scheduled_alerts_weekdays);
                                NullChecks.checkExpression(string, "getString(...)");
                            } else {
                                List<DayOfWeek> days3 = scheduledAlert.getAlarm().getRecurrence().getDays();
                                NullChecks.checkExpression(days3, "getDays(...)");
                                // e.g. [MONDAY, WEDNESDAY] puts the two WeekdayLabelMapperAlt
                                // labels, joined by ", ", inside scheduled_alerts_every.
                                string = context.getString(StringResourceIds.scheduled_alerts_every,
                                        kotlin.collections.CollectionsKt.joinToString(days3, ", ", "", "", -1, "...", new WeekdayLabelMapperAlt(pricePlanDeviceFilter)));
                                NullChecks.checkExpression(string, "getString(...)");
                            }
                        }
                    }
                    String string1;
                    // With no profiles the none text is used; otherwise names from
                    // profileNameSelector are joined by ", ", and either result is wrapped in the
                    // assigned-for text.
                    if (scheduledAlert.getProfiles().isEmpty()) {
                        string1 = context.getString(StringResourceIds.scheduled_alerts_family_members_none);
                        NullChecks.checkExpression(string1, "getString(...)");
                    } else {
                        string1 = kotlin.collections.CollectionsKt.joinToString(scheduledAlert.getProfiles(), ", ", "", "", -1, "...", (kotlin.jvm.functions.Function1) FieldSelector.profileNameSelector);
                    }
                    String string2 = context.getString(StringResourceIds.scheduled_alerts_assigned_for, string1);
                    NullChecks.checkExpression(string2, "getString(...)");
                    arrayList.add(new ScheduledAlertItem(scheduledAlert, string, string2, i != 0));
                    i = i2;
                }
                return arrayList;
        }
    }
}
