/*
 * Routes by selector to the activity's disclosure handlers: 0 calls the allowed handler, and any
 * other value, such as 1, calls the denied one.
 */
package com.dallenia.safepath.family.core.activity.permission

class LocationDisclosureCallback(
    private val receiver: LocationPermissionActivity,
    val selector: Int,
) : () -> Unit {

    override fun invoke() {
        when (selector) {
            0 -> receiver.onLocationDisclosureDialogAllowed()
            else -> receiver.onLocationDisclosureDialogDenied()
        }
    }
}
