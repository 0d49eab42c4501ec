package com.fenlazo.ring.commons.cni.models;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A line's school hours and night hours.
 */
@Getter
@Setter
@Accessors(chain = true)
public class ActivityWindowsGroupEntity {

    public ActivityWindowsEntity schoolHours;

    public ActivityWindowsEntity nightHours;
}
