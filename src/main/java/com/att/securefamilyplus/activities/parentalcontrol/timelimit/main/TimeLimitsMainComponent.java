package com.att.securefamilyplus.activities.parentalcontrol.timelimit.main;

/**
 * Component through which {@link Hilt_OverrideTimeLimitsHelpActivity} is injected.
 */
public interface TimeLimitsMainComponent {
}
