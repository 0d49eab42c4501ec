package com.fenlazo.locator.presentation.dashboard.navigation

import com.fenlazo.ring.commons.entities.User
import com.fenlazo.ring.navigator.Action
import java.io.Serializable

/**
 * Opens the more-info page on locating a member by the network, for a member whose location is
 * off (or who shares it by the network only).
 */
class NetworkLocationMoreInfoAction(userId: String?, userName: String?, networkLocation: Boolean) :
    Action<NetworkLocationMoreInfoAction.Args>(Args(userId, userName, networkLocation)) {

    constructor(user: User, networkLocation: Boolean) : this(user.id, user.displayName, networkLocation)

    data class Args(val userId: String?, val userName: String?, val networkLocation: Boolean) : Serializable
}
