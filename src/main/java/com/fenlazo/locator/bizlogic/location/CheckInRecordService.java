package com.fenlazo.locator.bizlogic.location;

/**
 * The record of the check-ins that the user's device sent.
 */
public interface CheckInRecordService {
}
