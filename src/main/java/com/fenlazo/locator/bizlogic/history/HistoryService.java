package com.fenlazo.locator.bizlogic.history;

/**
 * The location history of the family members.
 */
public interface HistoryService {
}
