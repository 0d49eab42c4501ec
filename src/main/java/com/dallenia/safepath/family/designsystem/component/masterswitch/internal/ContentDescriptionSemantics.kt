/*
 * Sets the semantics content description to a fixed string. MasterSwitchModifier remembers one
 * instance of this block per distinct string.
 */
package com.dallenia.safepath.family.designsystem.component.masterswitch.internal

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlin.jvm.internal.Lambda

/**
 * Semantics block that sets the content description.
 */
class ContentDescriptionSemantics(
    private val contentDescription: String,
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Invoked with the receiver of Modifier.semantics, where it writes the captured string.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = contentDescription
    }
}
