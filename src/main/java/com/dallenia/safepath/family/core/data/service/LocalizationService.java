package com.dallenia.safepath.family.core.data.service;

/**
 * The app's localization service (the server's strings for the phone's language); callers reach
 * its work through LocalizationServiceImpl.
 */
public interface LocalizationService {
}
