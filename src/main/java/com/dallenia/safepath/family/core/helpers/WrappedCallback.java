package com.dallenia.safepath.family.core.helpers;

import com.dallenia.safepath.family.shared.SharedApplicationComponent;

/**
 * Holds one DeviceSelector so it can be passed where a SharedApplicationComponent is expected.
 */
public final class WrappedCallback implements SharedApplicationComponent {
    public final DeviceSelector delegate;

    public WrappedCallback(DeviceSelector deviceSelector) {
        this.delegate = deviceSelector;
    }
}
