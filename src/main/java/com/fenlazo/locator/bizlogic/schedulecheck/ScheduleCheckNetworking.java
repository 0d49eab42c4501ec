package com.fenlazo.locator.bizlogic.schedulecheck;

import com.fenlazo.ring.commons.entities.ScheduleCheck;

import io.reactivex.Single;

import java.util.List;

/**
 * The group's scheduled checks (check-ins planned for a time of day) on the server.
 */
public interface ScheduleCheckNetworking {

    Single<List<ScheduleCheck>> getAllScheduleChecks(String groupId);
}
