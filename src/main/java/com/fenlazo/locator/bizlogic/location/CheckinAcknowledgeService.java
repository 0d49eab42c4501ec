package com.fenlazo.locator.bizlogic.location;

/**
 * Acknowledges the check-ins that the family's devices sent.
 */
public interface CheckinAcknowledgeService {
}
