package com.dallenia.safepath.family.core.fragment.callandtext;

import com.dallenia.safepath.family.core.data.model.CarrierDeviceStatus;

/**
 * Interface to be used for decoupling CallAndTextFragment from the activities it runs inside.
 */
public interface CallAndTextListener {
    /**
     * The day offset tells the host which day's load failed.
     */
    void onErrorLoadingData( int dayOffset );

    /**
     * Sent after each successful load, including empty ones.
     */
    void onDeviceStatusAlert(int dayOffset,CarrierDeviceStatus deviceStatus);
}
