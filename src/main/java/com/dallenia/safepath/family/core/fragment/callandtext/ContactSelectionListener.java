package com.dallenia.safepath.family.core.fragment.callandtext;

/**
 * Interface to be used for decoupling CallAndTextFragment from the activities it runs inside.
 */
public interface ContactSelectionListener {

    /**
     * The value passed is the selected contact's id.
     */
    void onContactSelected(String carrierDeviceId);
}
