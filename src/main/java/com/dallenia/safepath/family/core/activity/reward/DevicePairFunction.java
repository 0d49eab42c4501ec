/*
 * Combines a Device and a Boolean into a kotlin Pair, the shape DeviceEligibilityConsumer id 0
 * unpacks; it keeps no state, so one shared INSTANCE serves every caller.
 */
package com.dallenia.safepath.family.core.activity.reward;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import io.reactivex.rxjava3.functions.BiFunction;
import kotlin.Pair;

public final class DevicePairFunction implements BiFunction
{
    public static final DevicePairFunction INSTANCE;
    
    static {
        INSTANCE = new DevicePairFunction();
    }
    
    @Override
    public final Object apply(final Object o, final Object o2) {
        final Device device = (Device)o;
        // Unboxed before the device null check, so a null Boolean throws NullPointerException
        // first.
        final boolean booleanValue = (Boolean)o2;
        NullChecks.checkNotNullParameter(device, "a");
        final Pair pair = new Pair(device, booleanValue);
        return pair;
    }
}
