/*
 * Error body fields for a legal document request, each of which may be absent.
 */
package com.dallenia.safepath.family.core.data.model

data class LegalDocumentErrorResponse(
    val code: Int?,
    val message: String?,
    val name: String?
)
