package com.dallenia.safepath.family.shared.data.model;

import java.util.Map;

/**
 * Contract for objects exposing quests in a map keyed by string.
 */
public interface QuestsData {
    Map<String,Quest> getQuests();
}
