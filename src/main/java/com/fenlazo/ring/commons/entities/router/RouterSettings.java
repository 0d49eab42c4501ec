package com.fenlazo.ring.commons.entities.router;

/**
 * The home router's settings and the change asked of them.
 * Written for the locator's RouterService only: the screens that read its fields are not in the
 * build yet, so it holds none.
 */
public class RouterSettings {
}
