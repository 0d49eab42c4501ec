package com.fenlazo.locator.presentation.dashboard.navigation

import com.fenlazo.locator.events.Source
import com.fenlazo.ring.navigator.Action
import java.io.Serializable

/**
 * Opens the adaptive pairing status of a child: what the child's device has allowed so far.
 */
class AdaptivePairingChildStatusAction(userId: String?, userName: String?, source: Source?) :
    Action<AdaptivePairingChildStatusAction.Args>(Args(userId, userName, source)) {

    data class Args(val userId: String?, val userName: String?, val source: Source?) : Serializable
}
