package com.dallenia.safepath.family.core.data.service;

/**
 * Marker type with no members.
 */
public interface AccountService {
}
