package com.dallenia.safepath.family.core.activity.privacy

import com.dallenia.safepath.family.shared.data.model.LegalDocumentType
import kotlinx.coroutines.flow.update

internal class LegalDocumentsLoader(
    private val viewModel: PrivacyViewModel,
) {

    /**
     * Lists both legal document URLs in a single state update, so observers never see one URL
     * without the other.
     */
    suspend fun load() {
        with(viewModel) {
            // Loads the legal documents and, via i, falls back to the cached result of the same
            // request; blockingGet waits for it.
            val documents =
                legalDocumentService.legalDocuments()
                    .i(legalDocumentService.legalDocumentCache().cache(legalDocumentService.legalDocuments()))
                    .blockingGet()

            mutableUiState.update {
                it.copy(
                    privacyPolicyUrl = PrivacyViewModel.findDocumentUrl(documents, LegalDocumentType.PrivacyPolicy),
                    termsUrl = PrivacyViewModel.findDocumentUrl(documents, LegalDocumentType.TermsAndConditions)
                )
            }
        }
    }
}
