// Stand-in for Huawei's identified activity (not served by the registry): the activity and how
// likely it is (0-100).
package com.huawei.hms.location;

public class ActivityIdentificationData {
    private final int identificationActivity;
    private final int possibility;

    public ActivityIdentificationData(int identificationActivity, int possibility) {
        this.identificationActivity = identificationActivity;
        this.possibility = possibility;
    }

    public int getIdentificationActivity() {
        return identificationActivity;
    }

    public int getPossibility() {
        return possibility;
    }
}
