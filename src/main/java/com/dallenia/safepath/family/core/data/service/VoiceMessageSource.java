package com.dallenia.safepath.family.core.data.service;

/**
 * Marker type for voice message sources.
 */
public interface VoiceMessageSource {

}
