package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

/**
 * Click handler that emits Dismiss through the state callback.
 */
internal class ForwardStateAction(
    private val onUiStateChanged: (ContentFilterUiEvent) -> Unit
) : Function0<kotlin.Unit> {
    override fun invoke() {
        onUiStateChanged(Dismiss.INSTANCE)
    }
}
