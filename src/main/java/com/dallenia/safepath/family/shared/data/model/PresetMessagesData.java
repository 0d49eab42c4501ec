package com.dallenia.safepath.family.shared.data.model;

import java.util.Map;

/**
 * Contract for objects exposing preset messages in a map keyed by string.
 */
public interface PresetMessagesData {
    Map<String,PresetMessage> getPresetMessages();
}
