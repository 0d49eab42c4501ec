package com.fenlazo.locator.data.manager;

/**
 * The summary of the family's web (DNS) activity, from the server and the store.
 */
public interface DnsSummaryDataManager {
}
