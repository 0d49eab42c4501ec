package com.fenlazo.ring.commons.base;

import android.content.pm.PackageManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen that asks the system for runtime permissions and hands on the answer.
 */
public interface PermissionsRequestor {

    /**
     * Asks for the permissions under the request code; emits the system's answer once.
     */
    Observable<PermissionResults> askForPermissions(int requestCode, String... permissions);

    /**
     * Told of each answer, with the permissions that were granted.
     */
    void handlePermissions(int requestCode, String... grantedPermissions);

    /**
     * The system's answer to one request: each permission asked for and whether it was granted.
     */
    class PermissionResults {
        public final int requestCode;
        public final String[] permissions;
        public final int[] grantResults;

        public PermissionResults(int requestCode, String[] permissions, int[] grantResults) {
            this.requestCode = requestCode;
            this.permissions = permissions;
            this.grantResults = grantResults;
        }

        public boolean isGranted(String permission) {
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (permissions[i].equals(permission)) {
                    return grantResults[i] == PackageManager.PERMISSION_GRANTED;
                }
            }
            return false;
        }

        public String[] getGrantedPermissions() {
            List<String> granted = new ArrayList<>();
            for (String permission : permissions) {
                if (isGranted(permission)) {
                    granted.add(permission);
                }
            }
            return granted.toArray(new String[0]);
        }
    }
}
