package com.fenlazo.locator.bizlogic.schedulecheck;

import com.fenlazo.ring.commons.entities.ScheduleCheck;

import io.reactivex.Single;

import java.util.List;

/** The scheduled location checks (scheduled alerts) set up for the group's users. */
public interface ScheduleCheckService {

    /** Every scheduled check of the user. */
    Single<List<ScheduleCheck>> getAllScheduleChecks(String userId);
}
