package com.fenlazo.ring.commons.entities.router;

/**
 * The traffic that the home router has seen.
 * Written for the locator's RouterService only: the screens that read its fields are not in the
 * build yet, so it holds none.
 */
public class Insights {
}
