package com.fenlazo.ring.commons.entities.router;

/**
 * One Wi-Fi band of the home router's configuration.
 * Written for the locator's RouterService only: the screens that read its fields are not in the
 * build yet, so it holds none.
 */
public class RouterWifiConfigBands {
}
