package com.fenlazo.locator.bizlogic.schedulecheck;

import com.fenlazo.ring.commons.entities.ScheduleCheck;

import io.reactivex.Single;

import java.util.List;

/**
 * The group's scheduled checks: from the server, else the stored ones.
 */
public interface ScheduleCheckDataManager {

    Single<List<ScheduleCheck>> getScheduleChecks(String groupId);
}
