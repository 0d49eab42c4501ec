/*
 * Holds only an empty nested permission class, so it declares no permission constants.
 */
package com.fenlazo.locator.parent;

public final class Manifest {

    public static final class permission {
    }
}
