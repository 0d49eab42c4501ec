// Stand-in for Huawei's location kit (not served by the registry): the failure that every HMS
// location call gives on this device, which has no Huawei Mobile Services.
package com.huawei.hms.location;

import com.huawei.hmf.tasks.Task;

final class HmsUnavailable {
    private HmsUnavailable() {
    }

    static <T> Task<T> task(String call) {
        return Task.forException(new IllegalStateException(call + ": Huawei Mobile Services are not available"));
    }
}
