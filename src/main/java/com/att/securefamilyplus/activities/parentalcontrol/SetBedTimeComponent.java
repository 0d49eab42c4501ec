package com.att.securefamilyplus.activities.parentalcontrol;

/**
 * Component through which {@link Hilt_OverrideSetBedTimeDetailsActivity} is injected.
 */
public interface SetBedTimeComponent {
}
