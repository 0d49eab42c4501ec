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
            // Loads the legal documents and, when that fails, falls back to the cached result of
            // the same request; blockingGet waits for it.
            val documents =
                legalDocumentService.legalDocuments()
                    .onErrorResumeWith(legalDocumentService.legalDocumentCache().cache(legalDocumentService.legalDocuments()))
                    .blockingGet()

            (_uiState as kotlinx.coroutines.flow.MutableStateFlow<PrivacyUiState>).update {
                // Mask 12 keeps the parental controls and child invite flags.
                PrivacyUiState.`copy$default`(
                    it,
                    PrivacyViewModel.findDocumentUrl(documents, LegalDocumentType.PrivacyPolicy),
                    PrivacyViewModel.findDocumentUrl(documents, LegalDocumentType.TermsAndConditions),
                    false, false, 12
                )
            }
        }
    }
}
