package com.fenlazo.ring.commons.entities.router;

/**
 * The home router's details: model, firmware and connection, as the gateway reports them.
 * Written for the locator's RouterService only: the screens that read its fields are not in the
 * build yet, so it holds none.
 */
public class ExtendedRouterInfo {
}
