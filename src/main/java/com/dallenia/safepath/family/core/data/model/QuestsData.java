/*
 * Exposes a holder's quests as a map with String keys.
 */
package com.dallenia.safepath.family.core.data.model;

import java.util.Map;

public interface QuestsData {

    Map<String, Quest> getQuests();
}
