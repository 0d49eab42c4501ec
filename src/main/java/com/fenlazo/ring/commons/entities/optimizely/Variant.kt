package com.fenlazo.ring.commons.entities.optimizely

/**
 * The variant of an experiment that the user is in.
 */
interface Variant
