package com.dallenia.safepath.family.core.activity.invite.addmember

/**
 * Sent by the app bar's back icon; the screen answers it by going back.
 */
object ContinueClickEvent : AddMemberProfileUiEvent()
