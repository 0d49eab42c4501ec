/*
 * Exposes preset messages as a map from string key to PresetMessage.
 */
package com.dallenia.safepath.family.core.data.model;

import com.dallenia.safepath.family.shared.data.model.PresetMessage;

import java.util.Map;

public interface PresetMessagesData
{
    Map<String, PresetMessage> getPresetMessages();
}
