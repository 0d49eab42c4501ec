package com.dallenia.safepath.family.core.activity.sendotp.view

/**
 * Placeholder for dummy lambda
 */
private fun IgnoreInput(): (String) -> Unit = {
    // keep empty, ignoring input
}
