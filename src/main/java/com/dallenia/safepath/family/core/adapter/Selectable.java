package com.dallenia.safepath.family.core.adapter;

/**
 * The preset messages' list's screen: a row's remove control hands it the row's message.
 */
public interface Selectable {
    void removePresetMessage(com.dallenia.safepath.family.shared.data.model.PresetMessage message);
}
