package com.dallenia.safepath.family.core.data.model;

import java.util.Map;

/**
 * Implemented by data sources that hold preset messages looked up by string key.
 */
public interface PresetMessagesData
{
    Map<String, PresetMessage> getPresetMessages();
}
