package com.fenlazo.locator.bizlogic.timezones;

/**
 * The time zones that a family can choose from.
 */
public interface TimezonesListService {
}
