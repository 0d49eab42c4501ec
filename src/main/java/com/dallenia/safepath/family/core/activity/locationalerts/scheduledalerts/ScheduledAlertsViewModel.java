/*
 * Fetches the scheduled alerts of the current profile and turns them into list rows, and deletes
 * or toggles single alerts. Each change first reloads the full list through loadAlerts and then
 * acts on the alert with the requested id.
 */
package com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.activity.account.ViewModelEnableAction;
import com.dallenia.safepath.family.core.adapter.ScheduledAlertItem;
import com.dallenia.safepath.family.core.data.model.ScheduledAlert;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.data.service.ScheduledAlertRemote;
import com.dallenia.safepath.family.core.data.service.ScheduledAlertService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.PricePlanDeviceFilter;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

import io.reactivex.rxjava3.core.Completable;

import java.util.List;

public final class ScheduledAlertsViewModel extends ViewModel {
    public final PricePlanDeviceFilter formatter;
    public final ProfileService profileService;
    public final ScheduledAlertService scheduledAlertService;

    /**
     * Null services are rejected with NullChecks; formatter is stored unchecked and is read only
     * when rows are mapped.
     */
    public ScheduledAlertsViewModel(ProfileService profileService, ScheduledAlertService scheduledAlertService, PricePlanDeviceFilter formatter) {
        NullChecks.checkParameter(profileService, "profileService");
        NullChecks.checkParameter(scheduledAlertService, "scheduledAlertService");
        this.profileService = profileService;
        this.scheduledAlertService = scheduledAlertService;
        this.formatter = formatter;
    }

    public final io.reactivex.rxjava3.core.Single<List<ScheduledAlert>> loadAlerts() {
        // The cast to ProfileServiceImpl runs when loadAlerts is called, so another implementation
        // throws ClassCastException before any subscription.
        io.reactivex.rxjava3.core.Single observeCurrentProfile = ((ProfileServiceImpl) this.profileService).observeCurrentProfile();
        ScheduledAlertsMapper scheduledAlertsMapper = new ScheduledAlertsMapper(this, 0);
        // flatMap waits for the current profile, then mapper branch 0 requests that profile's
        // alerts; an error in either step ends the Single with that error.
        return (io.reactivex.rxjava3.core.Single<List<ScheduledAlert>>) observeCurrentProfile.flatMap(scheduledAlertsMapper);
    }

    /** The list items (title, days and time) of the loaded alerts. */
    public final List<ScheduledAlertItem> modelsFromScheduledAlert(List<ScheduledAlert> alerts) {
        return (List<ScheduledAlertItem>) new ScheduledAlertsMapper(this, 1).apply(alerts);
    }

    /** Turns the alert with this id on or off on the server; an unknown id fails. */
    public final Completable enableScheduledAlert(String id, boolean enabled) {
        // Passes code 1 with the id and flag; the work on the loaded list is done by
        // ViewModelEnableAction.applyToList.
        ViewModelEnableAction enableAction = new ViewModelEnableAction(this, id, enabled, 1);
        return loadAlerts().flatMapCompletable(alerts -> enableAction.applyToList((List) alerts));
    }

    /** Deletes the alert with this id on the server; an unknown id fails. */
    public final Completable deleteScheduledAlert(String id) {
        // This cast runs when deleteScheduledAlert is called, not on subscription, so a different
        // service type fails at once instead of through the Completable.
        ScheduledAlertRemote remote = (ScheduledAlertRemote) this.scheduledAlertService;
        return loadAlerts().flatMapCompletable(alerts -> {
            for (Object alert : (List) alerts) {
                // Only the first alert whose id matches is deleted; a null id argument never
                // matches and ends in the error below.
                if (((ScheduledAlert) alert).getId().equals(id)) {
                    return remote.deleteScheduledAlert((ScheduledAlert) alert);
                }
            }
            return Completable.error(new RepositoryException(ErrorType.UNKNOWN_ERROR));
        });
    }
}
