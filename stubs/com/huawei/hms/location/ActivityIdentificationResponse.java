// Stand-in for Huawei's activity identification result (not served by the registry), read from
// the intent the location kit sends: the activities (EXTRA_ACTIVITIES) and their possibilities
// (EXTRA_POSSIBILITIES), pair by pair.
package com.huawei.hms.location;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class ActivityIdentificationResponse {
    public static final String EXTRA_ACTIVITIES = "com.huawei.hms.location.EXTRA_ACTIVITIES";
    public static final String EXTRA_POSSIBILITIES = "com.huawei.hms.location.EXTRA_POSSIBILITIES";

    private final List<ActivityIdentificationData> datas;

    public ActivityIdentificationResponse(List<ActivityIdentificationData> datas) {
        this.datas = datas;
    }

    public static boolean containDataFromIntent(Intent intent) {
        return intent != null && intent.hasExtra(EXTRA_ACTIVITIES);
    }

    public static ActivityIdentificationResponse getDataFromIntent(Intent intent) {
        if (!containDataFromIntent(intent)) {
            return null;
        }
        int[] activities = intent.getIntArrayExtra(EXTRA_ACTIVITIES);
        int[] possibilities = intent.getIntArrayExtra(EXTRA_POSSIBILITIES);
        List<ActivityIdentificationData> datas = new ArrayList<>();
        if (activities != null) {
            for (int i = 0; i < activities.length; i++) {
                int possibility = possibilities != null && i < possibilities.length ? possibilities[i] : 0;
                datas.add(new ActivityIdentificationData(activities[i], possibility));
            }
        }
        return new ActivityIdentificationResponse(datas);
    }

    public List<ActivityIdentificationData> getActivityIdentificationDatas() {
        return datas;
    }
}
