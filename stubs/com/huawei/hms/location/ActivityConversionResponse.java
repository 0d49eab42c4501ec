// Stand-in for Huawei's activity conversion result (not served by the registry), read from the
// intent the location kit sends: activity types, conversion types and times, entry by entry.
package com.huawei.hms.location;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class ActivityConversionResponse {
    public static final String EXTRA_ACTIVITY_TYPES = "com.huawei.hms.location.EXTRA_CONVERSION_ACTIVITY_TYPES";
    public static final String EXTRA_CONVERSION_TYPES = "com.huawei.hms.location.EXTRA_CONVERSION_TYPES";
    public static final String EXTRA_TIMES = "com.huawei.hms.location.EXTRA_CONVERSION_TIMES";

    private final List<ActivityConversionData> datas;

    public ActivityConversionResponse(List<ActivityConversionData> datas) {
        this.datas = datas;
    }

    public static boolean containDataFromIntent(Intent intent) {
        return intent != null && intent.hasExtra(EXTRA_ACTIVITY_TYPES);
    }

    public static ActivityConversionResponse getDataFromIntent(Intent intent) {
        if (!containDataFromIntent(intent)) {
            return null;
        }
        int[] activityTypes = intent.getIntArrayExtra(EXTRA_ACTIVITY_TYPES);
        int[] conversionTypes = intent.getIntArrayExtra(EXTRA_CONVERSION_TYPES);
        long[] times = intent.getLongArrayExtra(EXTRA_TIMES);
        List<ActivityConversionData> datas = new ArrayList<>();
        if (activityTypes != null) {
            for (int i = 0; i < activityTypes.length; i++) {
                datas.add(new ActivityConversionData(activityTypes[i],
                        conversionTypes != null && i < conversionTypes.length ? conversionTypes[i] : 0,
                        times != null && i < times.length ? times[i] : 0L));
            }
        }
        return new ActivityConversionResponse(datas);
    }

    public List<ActivityConversionData> getActivityConversionDatas() {
        return datas;
    }
}
