/*
 * Empty interface; FeaturePhoneDeviceFragment casts its generated component to this type during
 * injection.
 */
package com.dallenia.safepath.family.core.fragment.device;

public interface DeviceFragmentMarker {
}
