package com.dallenia.safepath.family.designsystem.component.listitem

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

// Semantics block that applies the lazily resolved label
class SemanticsLabelsCallback(
    private val labels: Lazy<*>,
) : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Reading labels.value forces the lazy value here. A value that is not a String throws
     * ClassCastException.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The resolved string is applied to the semantics receiver as its content description.
        semantics.contentDescription = labels.value as String
    }
}
