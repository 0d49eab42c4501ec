package com.dallenia.safepath.family.core.activity.invite.setupdevice

/**
 * The dialog that the send-invite-code screen shows: the explanation, the default one, or none
 * yet (the initial state).
 */
sealed class DialogType {
    object EXPLANATION : DialogType()

    object DEFAULT : DialogType()
}

/** The state before any dialog has been picked. */
object InitialDialogType : DialogType()
