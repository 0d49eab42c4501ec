package com.fenlazo.ring.commons.entities.optimizely

/**
 * The pair-all flow's experiment: a user may be outside it.
 */
sealed class PairAllFlowVariant : Variant {
    object NotInExperiment : PairAllFlowVariant()
}
