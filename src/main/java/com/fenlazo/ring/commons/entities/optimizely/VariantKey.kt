package com.fenlazo.ring.commons.entities.optimizely

/**
 * The variants of the experiments, by the key that the analytics report them under.
 */
enum class VariantKey(val key: String) {
    CONTROL("control"),
    UMBRELLA_BACKGROUND("umbrella_background"),
    SHIELD_NEW_COPY("shield_new_copy"),
    SHIELD_OLD_COPY("shield_old_copy")
}
