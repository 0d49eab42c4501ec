package com.fenlazo.ring.commons.entities.optimizely

/**
 * The A/B experiments of the app, by the key that the analytics report them under.
 */
enum class ABKey(val key: String) {
    GET_STARTED("get_started"),
    PAIRING_UPSELL("pairing_upsell"),
    PAIRING_ONBOARDING("pairing_onboarding"),
    PAIR_ALL_FLOW("pair_all_flow"),
    SELECT_PLAN("select_plan")
}
