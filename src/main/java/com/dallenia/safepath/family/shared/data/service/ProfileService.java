package com.dallenia.safepath.family.shared.data.service;

/**
 * The profiles of the family, as the screens and view models take them in; the callers cast it to
 * the implementation for its operations.
 */
public interface ProfileService {
}
