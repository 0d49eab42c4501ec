package com.dallenia.safepath.family.core.activity.invite.addmember

import androidx.compose.animation.l0

// Forwards alert events to the activity for as long as the collecting coroutine runs
suspend fun AddMemberProfileActivity.collectAlertEvents() {
    // Suspends while collecting, so it ends only when the calling coroutine is cancelled.
    viewModel.alertEvent.collect(l0(this, 3))
}
