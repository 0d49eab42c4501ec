package com.dallenia.safepath.family.core.data.service;

/**
 * The carrier usage service (CarrierUsageRepository); the view models hold it as its
 * VoiceMessageSource.
 */
public interface CarrierUsageService extends VoiceMessageSource {
}
