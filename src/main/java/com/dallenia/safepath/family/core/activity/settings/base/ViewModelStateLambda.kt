/*
 * Content lambda that draws OtpRequestScreen from the activity view model's uiState, unless
 * changed & 0xb equals 2 and C() is true, in which case X() is called instead.
 */
package com.dallenia.safepath.family.core.activity.settings.base

import com.dallenia.safepath.family.core.fragment.callandtext.ScreenComposables

class ViewModelStateLambda(private val activity: BaseSettingAccountRequestOtpActivity) :
    (androidx.compose.runtime.m, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.m, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.w0).C()) {
            (composer as androidx.compose.runtime.w0).X()
        } else {
            // The collected value is cast to RequestOtpUiState, so any other type in the flow
            // fails with ClassCastException. Screen events go to an ActivityEventCallback built
            // with the activity and 0.
            val stateFlow = activity.viewModel.uiState
            // Collect the view model state and render the screen with it
            ScreenComposables.OtpRequestScreen(
                com.bumptech.glide.DisplayHelpers.collectAsState(kotlinx.coroutines.flow.m0(stateFlow), composer).value as RequestOtpUiState,
                ActivityEventCallback(activity, 0),
                composer,
                0
            )
        }
    }
}
