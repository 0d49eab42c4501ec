package com.fenlazo.locator.presentation.dashboard.location

/**
 * The banner that the location card showed for a member, kept so that a reload shows it again:
 * none, the unable-to-locate banner, or a call to action (in the order the reload restores them).
 */
enum class LocationWidgetBannerState(val callToActionType: LocationWidgetContract.CallToActionType) {
    HIDDEN(LocationWidgetContract.CallToActionType.NONE),
    UNABLE_TO_LOCATE(LocationWidgetContract.CallToActionType.NONE),
    CALL_TO_ACTION_NONE(LocationWidgetContract.CallToActionType.NONE),
    NETWORK_LOCATION(LocationWidgetContract.CallToActionType.NETWORK_LOCATION),
    CARRIER_AGNOSTIC(LocationWidgetContract.CallToActionType.CARRIER_AGNOSTIC),
    FINISH_ADAPTIVE_PAIRING(LocationWidgetContract.CallToActionType.FINISH_ADAPTIVE_PAIRING);

    companion object {
        fun fromCallToActionType(type: LocationWidgetContract.CallToActionType): LocationWidgetBannerState =
            entries.first { it.ordinal >= CALL_TO_ACTION_NONE.ordinal && it.callToActionType == type }
    }
}
