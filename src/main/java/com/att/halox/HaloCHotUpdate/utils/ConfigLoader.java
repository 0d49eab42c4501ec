/*
 * Declares three lookups, each given a Context: an error config by number, and a friendly-name
 * config by service or by group name.
 */
package com.att.halox.HaloCHotUpdate.utils;

import android.content.Context;

public interface ConfigLoader {
    RemoteJsonErrorConfig LoadValueFromNumber(String number, Context context);
    RemoteJsonServiceConfig LoadServiceFriendlyNameFromService(String service, Context context);
    RemoteJsonGroupConfig LoadGroupFriendlyNameFromGroup(String name, Context context);
}
