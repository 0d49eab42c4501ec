/*
 * Supplies the RxJava callbacks for the scheduled-alert form, and the variant number fixed at
 * construction picks the behaviour. As a one-argument Function it does one of four things: attach
 * a profile to the form's alert and return the save call, fetch a profile's alerts from the remote
 * service, keep only the alerts that clash with the form's alert, or build a display label. As a
 * three-argument function it filters the profiles that may be chosen. Every path reads the alert,
 * the device filter or the selected profiles from the shared form state, and the variant-0 save
 * path writes into that alert.
 */
package com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts;

import com.dallenia.safepath.family.core.R;
import com.dallenia.safepath.family.core.adapter.SelectableProfile;
import com.dallenia.safepath.family.core.data.model.ScheduledAlert;
import com.dallenia.safepath.family.core.data.service.ScheduledAlertRemote;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.FieldSelector;
import com.dallenia.safepath.family.core.helpers.PricePlanDeviceFilter;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class AlertSelectionFunction implements Function, Function3 {
    /**
     * Selects the branch in every method, and the same number means different things in each. For
     * example, 1 gives the next free title in buildLabel but falls to the default branch of
     * toSelectableProfiles, which returns profiles without selection flags.
     */
    public final int variant;
    /**
     * Shared form state; its alert is read by most branches and changed by the variant-0 save
     * path.
     */
    public final ScheduledAlertFormState state;

    public AlertSelectionFunction(ScheduledAlertFormState scheduledAlertFormState, int i) {
        this.variant = i;
        this.state = scheduledAlertFormState;
    }

    @Override // io.reactivex.rxjava3.functions.Function3
    public Object apply(Object obj, Object obj2, Object obj3) {
        // Both cases make the same call. Which list comes back is decided inside
        // toSelectableProfiles: variant 0 wraps each profile with a selection flag, and any other
        // variant returns the filtered profiles as they are.
        switch (this.variant) {
            case 0:
                return toSelectableProfiles((Profile) obj, (List) obj2, (List) obj3);
            default:
                return toSelectableProfiles((Profile) obj, (List) obj2, (List) obj3);
        }
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public Object apply(Object it) {
        switch (this.variant) {
            case 0:
                Profile profile = (Profile) it;
                NullChecks.checkNotNullParameter(profile, "profile");
                // The profile is written into the shared alert before the save call below, so the
                // alert being saved includes it.
                this.state.getAlert().setProfile(profile);
                ScheduledAlert scheduledAlert = this.state.getAlert();
                NullChecks.checkNotNullParameter(scheduledAlert, "scheduledAlert");
                // Saves the alert on the server; the Completable completes or fails with the
                // response's error.
                return this.state.createScheduledAlert();
            // Variants 1 and 3 both go to buildLabel, which tells them apart: 1 yields the next
            // unused numbered title and 3 the family-member summary.
            case 1:
                return buildLabel((List) it);
            case 2:
                List scheduledAlerts = (List) it;
                NullChecks.checkNotNullParameter(scheduledAlerts, "scheduledAlerts");
                PricePlanDeviceFilter pricePlanDeviceFilter = this.state.getFilter();
                ScheduledAlert alert = this.state.getAlert();
                // getClass throws NullPointerException if the state returns no filter; the filter
                // is not used further in this branch.
                pricePlanDeviceFilter.getClass();
                NullChecks.checkNotNullParameter(alert, "alert");
                Iterable iterable = scheduledAlerts;
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    ScheduledAlert it2 = (ScheduledAlert) obj;
                    // An existing alert clashes when its alarm time equals the form alert's, it
                    // shares at least one profile, and it shares at least one recurrence day.
                    // Example: both at the same time, with profiles {A,B} and {B} and days {Mon}
                    // and {Mon,Tue}, is kept; change the days to {Tue} and it is dropped, because
                    // the day sets are disjoint.
                    if (NullChecks.areEqual(it2.getAlarm().getTime(), alert.getAlarm().getTime()) && !Collections.disjoint(it2.getProfiles(), alert.getProfiles()) && !Collections.disjoint(it2.getAlarm().getRecurrence().getDays(), alert.getAlarm().getRecurrence().getDays())) {
                        arrayList.add(obj);
                    }
                }
                return arrayList;
            case 3:
                return buildLabel((List) it);
            default:
                // Any other variant loads the alerts stored for the given profile's id. The
                // state's service must be a ScheduledAlertRemote, or the cast throws
                // ClassCastException.
                Profile profile2 = (Profile) it;
                NullChecks.checkNotNullParameter(profile2, "profile");
                return ((ScheduledAlertRemote) this.state.getScheduledAlertService()).getScheduledAlerts(profile2.getId());
        }
    }

    /**
     * Returns the profiles that can be chosen for the alert. The filter decides which are eligible
     * from the caller's own profile, all profiles, the devices and the form's initially selected
     * profiles.
     */
    public ArrayList toSelectableProfiles(Profile ownProfile, List profiles, List devices) {
        switch (this.variant) {
            case 0:
                NullChecks.checkNotNullParameter(ownProfile, "ownProfile");
                NullChecks.checkNotNullParameter(profiles, "profiles");
                NullChecks.checkNotNullParameter(devices, "devices");
                PricePlanDeviceFilter pricePlanDeviceFilter = this.state.getFilter();
                ScheduledAlert selectedAlert = this.state.getAlert();
                List initialProfiles = this.state.getSelectedProfiles();
                pricePlanDeviceFilter.getClass();
                NullChecks.checkNotNullParameter(selectedAlert, "scheduledAlert");
                NullChecks.checkNotNullParameter(initialProfiles, "initialProfiles");
                ArrayList<Profile> filteredProfiles = pricePlanDeviceFilter.filterSharingProfiles(ownProfile, profiles, devices, initialProfiles);
                // Capacity is preset to the filtered list's size, because every filtered profile
                // yields exactly one entry.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filteredProfiles, 10));
                for (Profile profile : filteredProfiles) {
                    // A profile is marked selected when the alert already contains a profile with the same id
                    Iterator it = selectedAlert.getProfiles().iterator();
                    Object match;
                    while (true) {
                        if (it.hasNext()) {
                            Object it2 = it.next();
                            if (NullChecks.areEqual(((Profile) it2).getId(), profile.getId())) {
                                match = it2;
                                break;
                            }
                        } else {
                            match = null;
                            break;
                        }
                    }
                    // Matching is by id only, so a profile object that differs in other fields
                    // still counts as selected. Each profile scans the alert's whole profile list.
                    arrayList.add(new SelectableProfile(profile, match != null));
                }
                return arrayList;
            default:
                NullChecks.checkNotNullParameter(ownProfile, "ownProfile");
                NullChecks.checkNotNullParameter(profiles, "profiles");
                NullChecks.checkNotNullParameter(devices, "devices");
                // Other variants return the filtered profiles unchanged, without selection flags.
                return this.state.getFilter().filterSharingProfiles(ownProfile, profiles, devices, this.state.getSelectedProfiles());
        }
    }

    /**
     * Produces one of two texts, depending on the variant: a title for a new alert that does not
     * collide with any existing title, or a summary of which family members the alert covers.
     */
    public String buildLabel(List alerts) {
        switch (this.variant) {
            case 1:
                NullChecks.checkNotNullParameter(alerts, "scheduledAlerts");
                PricePlanDeviceFilter pricePlanDeviceFilter = this.state.getFilter();
                pricePlanDeviceFilter.getClass();
                if (!alerts.isEmpty()) {
                    // Picks the first numbered title that no existing alert uses yet
                    boolean z = true;
                    String str = "";
                    int i = 1;
                    // Example: if existing titles equal the formatted strings for 1 and 2, the
                    // first pass matches on 1 and increments, the second matches on 2, and the
                    // third finds no match for 3, so the string for 3 is returned.
                    while (z) {
                        str = pricePlanDeviceFilter.context.getString(R.string.scheduled_alerts_create_alert_alert_cnt, Integer.valueOf(i));
                        NullChecks.checkNotNullExpressionValue(str, "getString(...)");
                        Iterator it = alerts.iterator();
                        while (true) {
                            // A single matching title restarts the scan with the next number; only
                            // a full pass with no match leaves the loop.
                            if (it.hasNext()) {
                                if (NullChecks.areEqual(((ScheduledAlert) it.next()).getAlarm().getTitle(), str)) {
                                    i++;
                                    break;
                                }
                            } else {
                                z = false;
                                break;
                            }
                        }
                    }
                    return str;
                }
                // With no existing alerts, the first number is used without scanning.
                String string = pricePlanDeviceFilter.context.getString(R.string.scheduled_alerts_create_alert_alert_cnt, 1);
                NullChecks.checkNotNull(string);
                return string;
            default:
                // Here the list holds the profiles to compare against, and only its size is used.
                NullChecks.checkNotNullParameter(alerts, "profiles");
                PricePlanDeviceFilter pricePlanDeviceFilter2 = this.state.getFilter();
                ScheduledAlert scheduledAlert = this.state.getAlert();
                pricePlanDeviceFilter2.getClass();
                NullChecks.checkNotNullParameter(scheduledAlert, "scheduledAlert");
                if (scheduledAlert.getProfiles().isEmpty()) {
                    String string2 = pricePlanDeviceFilter2.context.getString(R.string.scheduled_alerts_family_members_none);
                    NullChecks.checkNotNullExpressionValue(string2, "getString(...)");
                    return string2;
                } else if (alerts.size() == scheduledAlert.getProfiles().size()) {
                    String string3 = pricePlanDeviceFilter2.context.getString(R.string.scheduled_alerts_family_members_all);
                    NullChecks.checkNotNullExpressionValue(string3, "getString(...)");
                    return string3;
                } else {
                    // Otherwise the alert's profiles are joined with a comma and a space, each
                    // turned to text by FieldSelector.fallbackProfileNameSelector. A limit of -1
                    // means no truncation, so the "..." marker is never added.
                    return kotlin.collections.CollectionsKt.joinToString(scheduledAlert.getProfiles(), ", ", "", "", -1, "...", (kotlin.jvm.functions.Function1) FieldSelector.fallbackProfileNameSelector);
                }
        }
    }
}
