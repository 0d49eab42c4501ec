package com.fenlazo.ring.commons.entities.optimizely

/**
 * The variants of the pairing in the onboarding.
 */
sealed class OnboardingPairingVariant : Variant {
    class Control : OnboardingPairingVariant()
}
