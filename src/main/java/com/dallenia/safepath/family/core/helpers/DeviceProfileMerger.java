/*
 * Combines two Boolean signals with the device's permission states into one flag, as an RxJava
 * BiFunction.
 */
package com.dallenia.safepath.family.core.helpers;

import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class DeviceProfileMerger implements io.reactivex.rxjava3.functions.BiFunction {
    public final Device device;
    public final NotificationHelper owner;
    public final Map profileStates;

    public DeviceProfileMerger(NotificationHelper owner, Device device, java.util.Map profileStates) {
        this.owner = owner;
        this.device = device;
        this.profileStates = profileStates;
    }

    // Returns true when any profile state is false.
    @Override
    public final Object apply(Object first, Object second) {
        // Both inputs must be non-null Booleans; unboxing null or casting any other type throws.
        boolean firstFlag = (Boolean) first;
        boolean secondFlag = (Boolean) second;
        boolean bothTrue;
        if (firstFlag && secondFlag) {
            bothTrue = true;
        } else {
            bothTrue = false;
        }
        // The shared switch that devicePermissions reads is overwritten on every call.
        NotificationHelper.Companion.setIncludePhysicalActivity(bothTrue);
        Map states = this.profileStates;
        // The caller's map is changed in place: device permission entries replace values under the
        // same keys and stay for later calls, even after a false input.
        if (bothTrue) {
            states.putAll(NotificationHelper.Companion.devicePermissions(this.device));
        }
        // Example: states {A=true, B=false} collect {B=false}, so the result is true; all-true or
        // empty states give false.
        Map falseStates = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) states.entrySet()) {
            if (!(Boolean) entry.getValue()) {
                falseStates.put(entry.getKey(), entry.getValue());
            }
        }
        return !falseStates.isEmpty();
    }
}
