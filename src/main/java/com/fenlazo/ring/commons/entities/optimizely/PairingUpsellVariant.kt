package com.fenlazo.ring.commons.entities.optimizely

/**
 * The variants of the pairing upsell: the control and the three designs tried.
 */
sealed class PairingUpsellVariant : Variant {
    class Control : PairingUpsellVariant()
    class UmbrellaBackground : PairingUpsellVariant()
    class ShieldNewCopy : PairingUpsellVariant()
    class ShieldOldCopy : PairingUpsellVariant()
}
