package com.fenlazo.ring.commons.entities.optimizely

/**
 * The plan selection's experiment: no variant.
 */
sealed class SelectPlanVariant : Variant {
    object None : SelectPlanVariant()
}
