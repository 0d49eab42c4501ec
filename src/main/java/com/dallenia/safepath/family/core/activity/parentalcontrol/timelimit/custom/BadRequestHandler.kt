package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom

import com.att.securefamilyplus.activities.ApplicationComponent
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.CategoryTimeLimitsManager
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q

/**
 * A request the server refused for the session (UiEvent.Logout): the loaded limits are dropped
 * and the account is logged out through the app's session manager.
 */
internal fun CategoryTimeLimitsManager.handleBadRequest() {
    clearLoaded()
    (q.K0() as ApplicationComponent).sessionManager().logout()
}
