/*
 * Semantics block that sets the content description on the node it is applied to, so accessibility
 * services announce that text.
 */
package com.dallenia.safepath.family.designsystem.component.selectioncontrols.internal

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ClearAndSetContentDescription(private val contentDescription: String) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The Compose setter stores the string as a one-element list under the content description
        // key.
        semantics.contentDescription = contentDescription
    }
}
