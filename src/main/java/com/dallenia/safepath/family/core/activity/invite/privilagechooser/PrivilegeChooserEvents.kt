package com.dallenia.safepath.family.core.activity.invite.privilagechooser

/** Sent by the continue button of the privilege chooser. */
object ContinueEvent : PrivilegeChooserUiEvent()

/** Sent by the back button of the privilege chooser's app bar. */
object BackEvent : PrivilegeChooserUiEvent()
