/*
 * Re-runs renderer.render with the captured uiState, callback and screen data on the composer it
 * is given. It passes L0 of changed with the lowest bit set (6 becomes 7) and ignores its second
 * argument.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui

import kotlin.jvm.internal.Lambda

class RenderRetryLambda(
    private val renderer: ContentFiltersScreenRenderer,
    private val uiState: ContentFiltersUiState,
    private val onUiStateChanged: (Any?) -> Unit,
    private val screenData: ContentFiltersScreenData,
    private val changed: Int
) : Lambda<Unit>(2), (androidx.compose.runtime.m, Int) -> Unit {
    override operator fun invoke(composer: androidx.compose.runtime.m, p2: Int) {
        this.renderer.render(this.uiState, this.onUiStateChanged, this.screenData, composer, kotlin.reflect.f0.L0(this.changed or 1))
    }
}
