/*
 * Checks the device-count limit per profile type. A child may have a device added at four devices
 * but not at five; an admin with a null list may; a viewer holding one may not; a home profile may
 * at five.
 */
package com.dallenia.safepath.family.core.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class MaxDevicesConfigUtilsTest {

    private final MaxDevicesConfigUtils limits = new MaxDevicesConfigUtils();

    @Test
    public void aChildTakesFiveDevicesAndAnAdultOne() {
        // Only the lists' sizes matter here, so they are filled with nulls.
        List<Device> four = Collections.nCopies(4, null);
        List<Device> five = Collections.nCopies(5, null);
        assertTrue(limits.canAddDevice(four, ProfileType.Child));
        assertFalse(limits.canAddDevice(five, ProfileType.Child));
        assertTrue(limits.canAddDevice(null, ProfileType.Admin));
        assertFalse(limits.canAddDevice(Collections.nCopies(1, null), ProfileType.Viewer));
        // A home profile holds the router's devices, without a limit.
        assertTrue(limits.canAddDevice(five, ProfileType.Home));
    }
}
