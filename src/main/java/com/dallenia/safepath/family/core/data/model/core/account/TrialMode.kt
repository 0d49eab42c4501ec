/*
 * Names three trial states: opted in, opted out, or completed.
 */
package com.dallenia.safepath.family.core.data.model.core.account

enum class TrialMode {
    OPT_IN,
    OPT_OUT,
    COMPLETED,
}
