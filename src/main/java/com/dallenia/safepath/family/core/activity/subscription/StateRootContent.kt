package com.dallenia.safepath.family.core.activity.subscription

import androidx.compose.runtime.w0

internal class StateRootContent(
    private val activity: SubscriptionActivity,
) : Function2<androidx.compose.runtime.m, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.m, flags: Int) {
        // Skips to the end of the group when the composer reports nothing to recompose
        if ((flags and 0b1011 != 0b0010 || !(composer as w0).C())) {
            // Collects uiState as composition state, so each new emission recomposes this block.
            val state = (com.bumptech.glide.DisplayHelpers.collectAsState(activity.viewModel.uiState, composer).value)
            // The constant 72 is the changed mask passed to RootComposable for its parameters.
            activity.RootComposable(state, composer, 72)
        } else {
            (composer as w0).X()
        }
    }
}
