// Stand-in for Huawei's activity identification entry point (not served by the registry).
package com.huawei.hms.location;

import android.content.Context;

public class ActivityIdentification {
    public static ActivityIdentificationService getService(Context context) {
        return new ActivityIdentificationService(context);
    }
}
