/*
 * A suspending function object that sends one ScreenTimeEffect to the view model's eventChannel;
 * it ignores its CoroutineScope argument.
 */
package com.dallenia.safepath.family.core.activity.screentime

import com.dallenia.safepath.family.core.activity.screentime.data.ScreenTimeEffect
import kotlinx.coroutines.CoroutineScope

class SendEventSuspendLambda(
    private val viewModel: ScreenTimeViewModel,
    private val event: ScreenTimeEffect
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.eventChannel.send(event)
    }
}
