/*
 * Single-method callback that receives one TripEvent.
 */
package com.dallenia.safepath.family.core.adapter;

import com.dallenia.safepath.family.shared.data.model.drive.TripEvent;

public interface TripEventClickListener {
    void onTripEventClicked(TripEvent event);
}
