package com.dallenia.safepath.family.shared.data.service;

/**
 * The legal documents service, as the screens, workers and view models take it in; the callers
 * cast it to the implementation for its operations.
 */
public interface LegalDocumentService {
}
