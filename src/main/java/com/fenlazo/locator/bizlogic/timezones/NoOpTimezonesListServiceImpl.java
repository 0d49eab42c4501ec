package com.fenlazo.locator.bizlogic.timezones;


/** The time zone list of a build that offers none. */
public class NoOpTimezonesListServiceImpl implements TimezonesListService {
}
