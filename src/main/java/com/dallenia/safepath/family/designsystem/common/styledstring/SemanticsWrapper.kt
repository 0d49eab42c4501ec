/*
 * Returns a new semantics block that runs the given one on the same receiver.
 */
package com.dallenia.safepath.family.designsystem.common.styledstring

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private fun SemanticsWrapper(semantics: SemanticsPropertyReceiver.() -> Unit): SemanticsPropertyReceiver.() -> Unit {
    return { semantics(this) }
}
