package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

// Semantics block that applies the full day name of a label pair
class SemanticsLabelsCallback(
    private val labels: Pair<*, *>,
) : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * The full day name is the pair's second value. A value that is not a String throws
     * ClassCastException.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The resolved string is applied to the semantics receiver as its content description.
        semantics.contentDescription = labels.second as String
    }
}
