/*
 * RxJava BiFunction that combines a list of DeviceProvisionGroup with a Boolean switch and returns
 * the groups to offer. The single INSTANCE holds no state.
 */
package com.dallenia.safepath.family.core.activity.invite.addmember;

import com.dallenia.safepath.family.core.data.model.DeviceProvisionGroup;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.BiFunction;

public final class ProvisionFilter implements BiFunction {
    public static final ProvisionFilter INSTANCE = new ProvisionFilter();

    // When filtering is enabled, groups of child profiles are left out.
    @Override
    public final Object apply(Object obj, Object obj2) {
        List<DeviceProvisionGroup> deviceProvisions = (List<DeviceProvisionGroup>) obj;
        // Unboxing a null Boolean here throws a NullPointerException.
        boolean filterEnabled = (Boolean) obj2;
        List<DeviceProvisionGroup> filtered;
        NullChecks.checkNotNullParameter(deviceProvisions, "deviceProvisions");
        if (filterEnabled) {
            filtered = new ArrayList();
            // Example: with filtering on and groups whose identifiers parse to Admin, Child and
            // Thing, the result holds Admin and Thing in their original order.
            for (Object item : deviceProvisions) {
                DeviceProvisionGroup deviceProvisionGroup = (DeviceProvisionGroup) item;
                ProfileType.Companion companion = ProfileType.Companion;
                String identifier = deviceProvisionGroup.getIdentifier();
                NullChecks.checkNotNullExpressionValue(identifier, "getIdentifier(...)");
                if (companion.fromString(identifier) != ProfileType.Child) {
                    filtered.add((DeviceProvisionGroup) item);
                }
            }
            return filtered;
        }
        // With filtering off, the input list itself is returned and not a copy.
        return deviceProvisions;
    }
}
