/*
 * Uses the scheduled-alert API through the repository's api field to delete an alert or list a
 * profile's alerts. Each HTTP response goes through a shared mapper, and each failure goes through
 * a matching error mapper.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.model.ScheduledAlert;
import com.dallenia.safepath.family.core.data.repository.FragmentServices;
import com.dallenia.safepath.family.core.data.repository.RepositoryMapper;
import com.dallenia.safepath.family.core.data.repository.ScheduledAlertRepository;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.List;

public final class ScheduledAlertRemote implements ScheduledAlertService {
    public final ScheduledAlertRepository repository;

    public ScheduledAlertRemote(ScheduledAlertRepository repository) {
        this.repository = repository;
    }

    public final io.reactivex.rxjava3.core.Completable deleteScheduledAlert(ScheduledAlert scheduledAlert) {
        NullChecks.checkNotNullParameter(scheduledAlert, "scheduledAlert");
        ScheduledAlertRepository alertRepository = this.repository;
        alertRepository.getClass();
        // Only the alert's id is sent. COMPLETABLE_DELETE_RESPONSE turns the response into
        // completion or failure, and any error is replaced through COMPLETABLE_WRAPPED_ERROR.
        io.reactivex.rxjava3.core.Single<retrofit2.Response<Void>> response = alertRepository.api.deleteScheduledAlert(scheduledAlert.getId());
        RepositoryMapper deleteResponseMapper = RepositoryMapper.COMPLETABLE_DELETE_RESPONSE;
        response.getClass();
        io.reactivex.rxjava3.core.Completable mapped = response.flatMapCompletable(deleteResponseMapper);
        RepositoryMapper deleteCompletionMapper = RepositoryMapper.COMPLETABLE_WRAPPED_ERROR;
        return mapped.onErrorResumeNext(deleteCompletionMapper);
    }

    public final io.reactivex.rxjava3.core.Single getScheduledAlerts(Long profileId) {
        // A null profile id throws right away on the calling thread instead of through the
        // returned Single.
        if (profileId == null) {
            throw new IllegalArgumentException("Profile ID can't be null");
        }
        io.reactivex.rxjava3.core.Single<retrofit2.Response<List<ScheduledAlert>>> response = repository.api.getScheduledAlertsForProfile(profileId);
        FragmentServices alertsResponseMapper = FragmentServices.alertsResponseMapper;
        response.getClass();
        // alertsResponseMapper turns the HTTP response into the result, and alertsBodyMapper
        // handles any error from the request or the mapping.
        io.reactivex.rxjava3.core.Single mapped = response.flatMap(alertsResponseMapper);
        FragmentServices alertsBodyMapper = FragmentServices.alertsBodyMapper;
        return mapped.onErrorResumeNext(alertsBodyMapper);
    }
}
