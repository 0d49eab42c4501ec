package com.fenlazo.locator.data.realm;

import com.fenlazo.ring.common.locator.util.Environments;

/**
 * Defines configuration values to be used by Realm database.
 */
public class RealmConfigHelper {

    /**
     * With no environment set the file is "encrypted_1.realm"; with environment "dev" it is
     * "dev_1.realm".
     */
    public String getRealmFileName() {
        String env = Environments.getInstance().getEnvironment();
        return (env == null ? "encrypted" : env) + "_1" + ".realm";
    }

    /**
     * Schema version handed to Realm.
     */
    public int getRealmSchemeVersion() {
        return 1;
    }
}
