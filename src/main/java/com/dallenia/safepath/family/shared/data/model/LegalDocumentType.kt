/*
 * Enumerates the three legal document kinds the model can name.
 */
package com.dallenia.safepath.family.shared.data.model

enum class LegalDocumentType {
    TermsAndConditions,
    PrivacyPolicy,
    ParentalConsent
}
