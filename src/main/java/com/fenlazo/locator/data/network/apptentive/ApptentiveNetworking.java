package com.fenlazo.locator.data.network.apptentive;

/**
 * The in-app feedback's server calls.
 */
public interface ApptentiveNetworking {
}
