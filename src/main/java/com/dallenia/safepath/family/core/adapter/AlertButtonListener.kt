package com.dallenia.safepath.family.core.adapter

/**
 * What the buttons of the alert banners (AlertCellAdapter) ask of the screen that shows them,
 * each given the banner's item.
 */
interface AlertButtonListener {
    /** Call: phones the banner's device. */
    fun onCallButtonClicked(data: AlertItem)

    /** Clear alert of an emergency call banner. */
    fun onClearAlertButtonClicked(data: AlertItem)

    /** Clear of an SOS banner. */
    fun onClearSosButtonClicked(data: AlertItem)

    /** Learn more of a banner; the button's name tells which. */
    fun onLearnMoreButtonClicked(data: AlertItem, buttonName: String)

    /** How to fix of the accessibility or usage access banner; the button's name tells which. */
    fun onHowToFixButtonClicked(data: AlertItem, buttonName: String)

    /** Dismiss of the VPN banner. */
    fun onVPNDismissButtonClicked(data: AlertItem)

    /** Maybe later (or dismiss) of a tampered permission banner. */
    fun onMaybeLaterButtonClicked(data: TamperedPermissionsAlertItem)

    /** Fix, more info or allow of a tampered permission banner. */
    fun onFixButtonClicked(data: TamperedPermissionsAlertItem)

    /** See details of a collision banner. */
    fun onSeeDetailsButtonClicked(data: CollisionAlertItem)
}
