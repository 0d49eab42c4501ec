/*
 * Sets a semantics receiver's content description from an optional string captured at
 * construction.
 */
package com.dallenia.safepath.family.designsystem.component.combinedicons.internal

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSemantics(private val contentDescription: String?) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // A null description leaves the property unset rather than assigning anything.
        if (contentDescription != null) {
            semantics.contentDescription = contentDescription
        }
    }
}
