package com.dallenia.safepath.family.core.activity.quietmode;

import androidx.lifecycle.ViewModel;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.shared.data.model.QuietMode;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import io.reactivex.rxjava3.core.Maybe;

import java.util.Map;

/**
 * The quiet modes of a watch: the lists and the details screen read the device's modes here, edit
 * them in place, and send them back to the server as one patch.
 */
public final class QuietModeViewModel extends ViewModel {
    public final DeviceService2 deviceService;

    public QuietModeViewModel(DeviceService2 deviceService) {
        this.deviceService = deviceService;
    }

    /**
     * The quiet modes of the device with this udid, keyed by their ids, or null when the service
     * holds no such device. The map is the device's own, so edits to it are what patchQuietModes
     * sends.
     */
    public final Map<String, QuietMode> getQuietModes(String udid) {
        Device device = ((DeviceServiceImpl) deviceService).findDevice(udid);
        if (device == null) {
            return null;
        }
        return device.getData(SingleDeviceData.class).getQuietModes();
    }

    public final Map<String, QuietMode> getQuietModes2(String udid) {
        return getQuietModes(udid);
    }

    public final Map<String, QuietMode> getQuietModesMutable(String udid) {
        return getQuietModes(udid);
    }

    /**
     * Sends the device's quiet modes as they now stand (a JSON Patch that replaces the watch's
     * quietModes); null when the service holds no such device.
     */
    public final Maybe<Device> patchQuietModes(String udid) {
        DeviceServiceImpl service = (DeviceServiceImpl) deviceService;
        Map<String, QuietMode> quietModes = getQuietModes(udid);
        if (quietModes == null) {
            return null;
        }
        JsonObject operation = new JsonObject();
        operation.addProperty("op", "replace");
        operation.addProperty("path", "/data/device/quietModes");
        operation.add("value", service.gson.toJsonTree(quietModes));
        JsonArray patch = new JsonArray();
        patch.add(operation);
        return service.patchDevice(udid, patch.toString());
    }
}
