package com.fenlazo.ring.commons.cni.models;

import com.fenlazo.ring.commons.cni.models.limits.DayOfWeekEnum;
import com.fenlazo.ring.commons.cni.models.limits.TimeOfDayEntity;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A window of the week (school or night hours): its days and the time it starts and ends.
 */
@Getter
@Setter
@Accessors(chain = true)
public class ActivityWindowsEntity {

    public String id;

    public List<DayOfWeekEnum> days = new ArrayList<>();

    public TimeOfDayEntity startTime;

    public TimeOfDayEntity endTime;
}
