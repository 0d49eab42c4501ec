package com.dallenia.safepath.family.core.adapter.slidercard;

import com.dallenia.safepath.family.core.data.model.HistoryItemEntry;

/**
 * Registered on a slider card adapter (the history tab, the dashboard, the profile screen's slider
 * cards); a tap on a history card's location opens that entry's location history.
 */
public interface SliderCardListener {

    void openLocationHistory(HistoryItemEntry item);
}
