package com.dallenia.safepath.family.core.adapter;

import com.dallenia.safepath.family.core.data.model.TrackerProfile;

/**
 * Told which tracker profile the user picked in TrackerProfileAdapter (ViewClickDispatcher kind 2).
 */
public interface DeviceAdapterListener {
    void onTrackerProfileSelected(TrackerProfile profile);
}
