package com.fenlazo.ring.commons.entities.optimizely

/**
 * The variants of the landing screen's experiment.
 */
sealed class LandingVariant : Variant {
    class Control : LandingVariant()
}
