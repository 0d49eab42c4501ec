/*
 * A fixed set of three document kinds with no data attached.
 */
package com.dallenia.safepath.family.core.data.model

enum class LegalDocumentType {
    TermsAndConditions,
    PrivacyPolicy,
    ParentalConsent
}
