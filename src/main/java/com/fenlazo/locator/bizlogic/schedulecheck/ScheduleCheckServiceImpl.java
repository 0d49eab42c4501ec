/*
 * Finds the current group, loads all of its checks through the data manager, and keeps those that
 * belong to the given user.
 */
package com.fenlazo.locator.bizlogic.schedulecheck;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.ring.commons.entities.ScheduleCheck;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

/**
 * A member's scheduled checks within the current group.
 */
public class ScheduleCheckServiceImpl implements ScheduleCheckService {

    public final ScheduleCheckDataManager scheduleCheckDataManager;
    public final CurrentGroupAndUserService currentGroupAndUserService;

    @Inject
    public ScheduleCheckServiceImpl(ScheduleCheckDataManager scheduleCheckDataManager,
                                    CurrentGroupAndUserService currentGroupAndUserService) {
        this.scheduleCheckDataManager = scheduleCheckDataManager;
        this.currentGroupAndUserService = currentGroupAndUserService;
    }

    @Override
    public Single<List<ScheduleCheck>> getAllScheduleChecks(String userId) {
        // toSingle turns a missing current group into a NoSuchElementException error, so there is
        // no empty answer.
        return currentGroupAndUserService.getCurrentGroup()
                .toSingle()
                .flatMap(group -> scheduleCheckDataManager.getScheduleChecks(group.getId()))
                .flattenAsObservable(checks -> checks)
                .filter(check -> userId.equals(check.getUserId()))
                .toList();
    }
}
