/*
 * Downloads the vehicle tag list from get_vehicles. For each tag it copies the primary and
 * secondary session keys, with their hashes, and the battery level into TagDb, keyed by the tag's
 * MAC address. The TagDb instance is fetched once in the constructor from the given context.
 * Network errors only log the raw response body.
 */
package com.talvario.sdk;

import android.content.Context;

import com.talvario.sdk.internal.types.NetworkResultStatus;
import com.talvario.sdk.internal.types.TagSessionKey;
import com.talvario.sdk.types.NetworkException;
import com.talvario.sdk.types.VehicleTag;
import com.talvario.sdk.types.VehicleTagList;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class AppServerGetTagsTask extends AppServerTask<Void, VehicleTagList> {

    private final TagDb tagDb;

    public AppServerGetTagsTask(Context context) {
        super(context, null, null, new TypeToken<VehicleTagList>() {
        }.getType(), "AppServerGetTagsTask");
        this.tagDb = TagDb.get(context);
    }


    @Override
    public NetworkResultStatus handleResult(VehicleTagList response) {
        CLog.v("AppServerGetTagsTask", "handleResult " + response);
        // A null response or a null vehicles list writes nothing and still returns SUCCESS.
        if (response != null) {
            List<VehicleTag> vehicles = response.vehicles;
            if (vehicles != null) {
                for (VehicleTag tag : vehicles) {
                    // Each tag has its own try, so a failing write is logged and the loop moves on
                    // to the next tag. Keys are saved before the battery level, so an exception
                    // from saveTagSessionKeys also skips that tag's battery update.
                    try {
                        tagDb.saveTagSessionKeys(
                                tag.tagMacAddress,
                                new TagSessionKey(tag.primarySessionKey, tag.primarySessionKeyHash),
                                new TagSessionKey(tag.secondarySessionKey, tag.secondarySessionKeyHash));
                        tagDb.setTagBatteryLevel(tag.tagMacAddress, tag.batteryLevel);
                    } catch (Exception e) {
                        CLog.e("AppServerGetTagsTask", "Recording keys to TagDb", e);
                    }
                }
            }
        }
        return NetworkResultStatus.SUCCESS;
    }


    @Override
    public void handleNetworkError(NetworkException e) {
        CLog.v("AppServerGetTagsTask", "handleNetworkError body=" + getRawResponse());
    }


    @Override
    public String getPath() {
        return "/mobile/v3/get_vehicles";
    }


    @Override
    public String getTag() {
        return "AppServerGetTagsTask";
    }
}
