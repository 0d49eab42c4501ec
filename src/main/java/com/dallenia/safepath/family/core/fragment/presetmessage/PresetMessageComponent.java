/*
 * Marker type that the preset-message fragment's generated component is cast to during injection.
 */
package com.dallenia.safepath.family.core.fragment.presetmessage;

public interface PresetMessageComponent { }
