package com.dallenia.safepath.family.core.activity.invite.addmember

/**
 * Forwards alert events to the activity for as long as the collecting coroutine runs: the view
 * model emits the only member type there is to choose, and the screen goes on with it.
 */
suspend fun AddMemberProfileActivity.collectAlertEvents() {
    // Suspends while collecting, so it ends only when the calling coroutine is cancelled.
    viewModel.alertEvent.collect { profileType -> goToNextView(profileType, true) }
}
