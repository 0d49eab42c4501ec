package com.fenlazo.locator.bizlogic.webapp;

/**
 * The summary of a family member's web activity.
 */
public interface DnsSummaryService {
}
