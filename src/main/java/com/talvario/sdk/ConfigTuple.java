/*
 * Builds a snapshot of configuration data when constructed: the user and device ids, the current
 * UTC offset with DST, an app version string, the stored config version and tag, and device
 * details from the CMS provider.
 */
package com.talvario.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.talvario.sdk.cms.CmsProvider;
import com.talvario.sdk.core.R;
import com.talvario.sdk.tuple.DeviceTuple;
import com.talvario.sdk.tuple.Tuple;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.util.TimeZoneUtils;

public class ConfigTuple extends Tuple {

    private static final String TAG = "ConfigTuple";
    final DeviceTuple device;
    final String short_user_id;
    final String device_id;
    final String app_version;
    final String version = "2";

    public class ConfigVersionTag {

        public ConfigVersionTag(String version, String tag) {
        }
    }

    final ConfigVersionTag config;

    final String utc_offset;

    public ConfigTuple(Context context, SharedPreferences preferences, SharedPreferences instanceState, @NonNull CmsProvider cmsProvider) {
        Configuration cfg = AppConfiguration.getConfiguration(context);
        this.short_user_id = "" + UserManager.get(context).getUserID();

        this.device_id = cfg.getDeviceID();
        // Computed from the clock at construction, so a tuple built before a DST change keeps the
        // old offset.
        String off = TimeZoneUtils.getTZStringWithDST(System.currentTimeMillis());
        CLog.d(TAG, "utc_offset: " + off);
        this.utc_offset = off;
        // The stored app version defaults to empty, so with nothing saved the value starts with
        // "/android/" followed by the SDK version tag resource.
        String appVersion = instanceState.getString("app_version", "");
        appVersion += "/android/" + context.getString(R.string.sdk_version_tag);
        this.app_version = appVersion;
        // Falls back to version "1" and tag "cmt" when the preferences hold no values.
        this.config = new ConfigVersionTag(preferences.getString("config_version", "1"),
                preferences.getString("config_tag", "cmt"));
        this.device = new DeviceTuple( cmsProvider);
    }

}
