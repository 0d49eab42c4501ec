/*
 * Handles permission and emergency-call results for one device on ProfileDetailsActivity, holding
 * the profile name and device udid to pass on. Type 0 reports a failed emergency-call clear with
 * an error dialog. Type 1 reads a permission map and routes by how many permissions are not
 * granted. Any other type treats the value as an error and opens the tampered-permissions list.
 */
package com.dallenia.safepath.family.core.activity.profile;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class TamperedPermissionsConsumer implements Consumer {
    public final int type;
    public final ProfileDetailsActivity activity;
    public final String profileName;
    public final String deviceUdid;

    public TamperedPermissionsConsumer(ProfileDetailsActivity profileDetailsActivity, String str, String str2, int i) {
        this.type = i;
        this.activity = profileDetailsActivity;
        this.profileName = str;
        this.deviceUdid = str2;
    }

    /**
     * Type 0 logs at debug and shows an error dialog for the profile and device. Other types log
     * the error and still open the permissions list.
     */
    public final void onError(Throwable throwable) {
        int i = this.type;
        ProfileDetailsActivity profileDetailsActivity = this.activity;
        switch (i) {
            case 0:
                NullChecks.checkParameter(throwable, "throwable");
                timber.log.Timber.d("Clear Emergency call fail " + throwable);
                profileDetailsActivity.showClearEmergencyCallErrorDialog(this.profileName, this.deviceUdid);
                return;
            default:
                NullChecks.checkParameter(throwable, "it");
                timber.log.Timber.e(throwable);
                profileDetailsActivity.goToTamperedPermissionsListView(this.profileName, profileDetailsActivity.getProfileId(), this.deviceUdid);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                onError((Throwable) obj);
                return;
            case 1:
                Map map = (Map) obj;
                NullChecks.checkParameter(map, "permissionMap");
                // Collect the permissions that are not granted
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Each value is unboxed as a Boolean, so a null value throws
                    // NullPointerException.
                    if (!(Boolean) entry.getValue()) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                int size = linkedHashMap.size();
                ProfileDetailsActivity profileDetailsActivity2 = this.activity;
                // For example, {A:false, B:false, C:true} leaves two entries and opens the list.
                // {A:false, B:true} leaves one entry, sends analytics for the whole map and calls
                // the single-permission handler. A map with every permission granted is only
                // logged.
                if (size > 1) {
                    profileDetailsActivity2.goToTamperedPermissionsListView(this.profileName, profileDetailsActivity2.getProfileId(), this.deviceUdid);
                } else if (linkedHashMap.size() == 1) {
                    profileDetailsActivity2.sendAnalyticsPermissions(map, this.deviceUdid);
                    profileDetailsActivity2.onSinglePermissionMissing(linkedHashMap);
                } else {
                    timber.log.Timber.d("Invalid tampered permissions state");
                }
                return;
            default:
                onError((Throwable) obj);
                return;
        }
    }
}
