package com.fenlazo.locator.data.network.rest;

/**
 * The summary of the family's web (DNS) activity, on the server.
 */
public interface DnsSummaryNetworking {
}
