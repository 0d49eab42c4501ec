package com.dallenia.safepath.family.core.activity.invite

/**
 * The join invite screen's pages hand the invite code that was typed or scanned to their host
 * activity through this.
 */
interface OnInviteCodeReceivedListener {
    fun onCodeReceived(code: String)
}
