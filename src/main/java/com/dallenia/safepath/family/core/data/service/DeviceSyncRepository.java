/*
 * Keeps device records in step between a local device store and the remote device API. Reads come
 * from the store and turn failures into fallbacks: an error-replacing item on the streams, and an
 * empty list or null on the direct reads. Writes go to the server, the store or both; for example,
 * removeDevice deletes on the server and then through deleteDevice locally, and patchDevice sends
 * a JSON patch text built by its caller. Two dependencies are lazy and are resolved only by
 * deleteDevice and refreshAll, and postDeviceEvent is where a DevicesRefreshedEvent is put on the
 * event bus.
 */
package com.dallenia.safepath.family.core.data.service;

import com.google.gson.Gson;
import com.dallenia.safepath.family.core.activity.account.BooleanActionRunnable;
import com.dallenia.safepath.family.core.activity.profile.slidercards.SliderCardsMapper;
import com.dallenia.safepath.family.core.data.model.command.DeviceCommand;
import com.dallenia.safepath.family.core.data.remote.DeviceRemoteApi;
import com.dallenia.safepath.family.core.data.repository.MigrationStep;
import com.dallenia.safepath.family.core.data.repository.ProfileIdFunction;
import com.dallenia.safepath.family.core.data.repository.ResultMapper;
import com.dallenia.safepath.family.core.drive.DriveService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.DeviceInitializer;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.util.ApiPathBuilder;
import com.dallenia.safepath.family.shared.data.model.DevicePlatform;
import com.dallenia.safepath.family.shared.data.model.DeviceState;
import com.dallenia.safepath.family.shared.data.model.DeviceToken;
import com.dallenia.safepath.family.shared.data.model.DriveState;
import com.dallenia.safepath.family.shared.data.model.InternetMode;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceStatus;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData;
import com.dallenia.safepath.family.shared.events.DevicesRefreshedEvent;
import com.dallenia.safepath.family.shared.utils.ProfileConstants;

import io.reactivex.rxjava3.core.Maybe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

public class DeviceSyncRepository implements DeviceStateHolder {

    /**
     * Local device store behind the list and single-device reads and behind every save, update,
     * delete and refresh step in this class.
     */
    public final MigrationStep deviceRepository;
    public final DeviceRemoteApi remoteApi;
    public final EventBus eventBus;
    /**
     * Udid of the device the app runs on; observeCurrentDevice and getOrCreateCurrentDevice look
     * it up, and the placeholder device's data carries it.
     */
    public final String currentDeviceUdid;
    public final retrofit2.Retrofit retrofit;
    public final DeviceInitializer helper;
    /**
     * Resolved only in deleteDevice, where the instance is cast to DeviceApi and then to
     * DeviceApiImpl to call removeDeviceData for the deleted udid.
     */
    public final dagger.Lazy lazyDeviceCommands;
    public final Gson gson;
    public final SessionManager sessionManager;
    /**
     * Resolved only in refreshAll, as a DriveService; dagger's DoubleCheck creates the instance on
     * the first get() and returns that same instance afterwards.
     */
    public final dagger.Lazy lazyDriveManager;
    public final ApiPathBuilder util;

    public DeviceSyncRepository(
            MigrationStep deviceRepository,
            DeviceRemoteApi remoteApi,
            EventBus eventBus,
            String currentDeviceUdid,
            retrofit2.Retrofit retrofit,
            DeviceInitializer helper,
            dagger.Lazy lazyDeviceCommands,
            Gson gson,
            SessionManager sessionManager,
            dagger.Lazy lazyDriveManager,
            ApiPathBuilder util
    ) {
        this.deviceRepository = deviceRepository;
        this.remoteApi = remoteApi;
        this.eventBus = eventBus;
        this.currentDeviceUdid = currentDeviceUdid;
        this.retrofit = retrofit;
        this.helper = helper;
        this.lazyDeviceCommands = lazyDeviceCommands;
        this.gson = gson;
        this.sessionManager = sessionManager;
        this.lazyDriveManager = lazyDriveManager;
        this.util = util;
    }

    /**
     * Builds a SmartPhone device that is CONFIRMED, belongs to the default profile, has both dates
     * set to now and has a fresh DeviceState. The factory takes udid before name, so the arguments
     * go in the opposite order from this method's parameters.
     */
    public static Device createPhoneDevice(SmartPhoneData data, String name, String udid) {
        return Device.Companion.defaultDevice(
                udid,
                name,
                DeviceType.SmartPhone,
                data,
                DeviceStatus.CONFIRMED,
                null,
                new Date(),
                new Date(),
                new DeviceState(),
                ProfileConstants.DefaultProfileId.longValue(),
                false,
                false,
                null
        );
    }

    /**
     * Emits the store's device lists. If the stream errors, onErrorReturn emits the item the
     * mapper builds from the error and then completes, so subscribers see a final item and
     * completion instead of the error.
     */
    @Override
    public io.reactivex.rxjava3.core.Flowable getAllDevicesFlowable() {
        io.reactivex.rxjava3.core.Flowable all = deviceRepository.getAll();
        BottomMarginAnimatorListener deviceListMapper = new BottomMarginAnimatorListener(5);
        return all.onErrorReturn(deviceListMapper);
    }

    /**
     * Any exception while reading is logged and the method returns an empty list, so callers such
     * as getDevicesByProfile get an empty result instead of a thrown exception.
     */
    public final List getAllDevicesSafely() {
        try {
            io.reactivex.rxjava3.core.Flowable all = deviceRepository.getAll();
            BottomMarginAnimatorListener deviceListMapper = new BottomMarginAnimatorListener(1);
            return (List) all.onErrorReturn(deviceListMapper).f();
        } catch (Exception e) {
            timber.log.Timber.e(e);
            return Collections.emptyList();
        }
    }

    @Override
    public io.reactivex.rxjava3.core.Flowable getDevicesByProfileFlowable(Long profileId) {
        io.reactivex.rxjava3.core.Flowable allDevices = getAllDevicesFlowable();
        ProfileIdFunction profileFunction = new ProfileIdFunction(profileId, 1);
        return allDevices.map(profileFunction);
    }

    /**
     * Each device's primitive profile id is boxed and compared with Objects.equals. So profileId 7
     * keeps the devices whose profile is 7, and a null profileId matches none. The result is a new
     * list, which is empty when the read failed.
     */
    @Override
    public List getDevicesByProfile(Long profileId) {
        ArrayList result = new ArrayList<>();
        for (Device device : (List<Device>) getAllDevicesSafely()) {
            if (Objects.equals(Long.valueOf(device.getProfile()), profileId)) {
                result.add(device);
            }
        }
        return result;
    }

    /**
     * Logs any exception from the store and returns null; getOrCreateCurrentDevice treats that
     * null as the current device being absent.
     */
    public final Device findDevice(String udid) {
        try {
            return (Device) deviceRepository.get(udid).f();
        } catch (Exception e) {
            timber.log.Timber.e(e);
            return null;
        }
    }

    public final io.reactivex.rxjava3.core.Single observeDevice(String udid) {
        return (io.reactivex.rxjava3.core.Single) deviceRepository.get(udid).s();
    }

    /**
     * Saves the device, then maps the saved result with DeviceServiceFunction mode 0. An error
     * anywhere in the chain is handed to ResultMapper(23), which chooses the replacement Single.
     */
    public final io.reactivex.rxjava3.core.Single getDeviceSingle(Device device) {
        io.reactivex.rxjava3.core.Maybe saved = deviceRepository.save(device);
        DeviceServiceFunction savedMapper = new DeviceServiceFunction(this, 0);
        io.reactivex.rxjava3.core.Single savedSingle = saved.flatMap(savedMapper).m();
        ResultMapper resultMapper = new ResultMapper(23);
        return savedSingle.onErrorResumeNext(resultMapper);
    }

    /**
     * doOnError only runs the mode-1 function as a side effect, so the error still reaches the
     * subscriber; observeDevices builds on this Single.
     */
    public final io.reactivex.rxjava3.core.Single observeCurrentDevice() {
        io.reactivex.rxjava3.core.Single currentDevice = observeDevice(currentDeviceUdid);
        DeviceServiceFunction deviceMapper = new DeviceServiceFunction(this, 1);
        return currentDevice.doOnError(deviceMapper);
    }

    /**
     * Combines two parts. The device part is built from the store's refresh, the mode-0 action,
     * and the store's current list passed through the mode-1 function. The drive part is the drive
     * manager's refresh.
     */
    @Override
    public io.reactivex.rxjava3.core.Completable refreshAll() {
        MigrationStep deviceRepository = this.deviceRepository;
        io.reactivex.rxjava3.core.Completable refreshDevices = deviceRepository
                .refresh()
                .j(new DeviceServiceAction(this, 0))
                .d(deviceRepository.getAll().l(new DeviceServiceFunction(this, 1)));
        io.reactivex.rxjava3.core.Completable refreshDrive = ((DriveService) ((dagger.internal.DoubleCheck) lazyDriveManager).get())
                .refresh();
        // With an always-true predicate, onErrorComplete turns any drive refresh error into normal
        // completion, so a drive failure alone cannot fail the combined Completable.
        com.google.android.material.shape.e completionFunction = io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue();
        return refreshDevices.d(refreshDrive.onErrorComplete(completionFunction));
    }

    /**
     * Keeps only the last of the profile's lists that passes the predicate. lastElement emits only
     * once the upstream completes and gives an empty Maybe when no list passes; an error is handed
     * to ResultMapper(27).
     */
    public final io.reactivex.rxjava3.core.Maybe observeProfileDevices(Long profileId) {
        io.reactivex.rxjava3.core.Flowable profileDevices = getDevicesByProfileFlowable(profileId).k(new ResultMapper(26));
        androidx.compose.ui.graphics.colorspace.e listPredicate = new androidx.compose.ui.graphics.colorspace.e(0);
        io.reactivex.rxjava3.core.Flowable filtered = profileDevices.filter(listPredicate);
        w2 element = filtered.lastElement();
        ResultMapper resultMapper = new ResultMapper(27);
        return element.onErrorResumeNext(resultMapper);
    }

    /**
     * Passes the current device through the helper's function and then the mode-2 function into a
     * Completable. A failing lookup of the current device fails it, after observeCurrentDevice's
     * error hook has run.
     */
    public final io.reactivex.rxjava3.core.Completable observeDevices() {
        io.reactivex.rxjava3.core.Single currentDevice = observeCurrentDevice();
        DeviceInitializer helper = this.helper;
        androidx.room.rxjava3.a helperFunction = new androidx.room.rxjava3.a(helper, 18);
        io.reactivex.rxjava3.core.Single withHelper = currentDevice.flatMap(helperFunction);
        DeviceServiceFunction deviceMapper = new DeviceServiceFunction(this, 2);
        return withHelper.flatMapCompletable(deviceMapper);
    }

    /**
     * Returns a Device instead of null. When the store has none for currentDeviceUdid, it logs,
     * ends any logged-in session and returns an unsaved placeholder.
     */
    public final Device getOrCreateCurrentDevice() {
        Device device = findDevice(currentDeviceUdid);
        if (device == null) {
            timber.log.Timber.e("get() returned no device", new Object[0]);
            SessionManager sessionManager = this.sessionManager;
            // The forced logout happens only when a session exists, so a caller that is already
            // logged out just gets the placeholder.
            if (sessionManager.isLoggedIn()) {
                sessionManager.forceLogout();
            }
            // The placeholder has an empty name and an empty udid (the last two arguments), while
            // its SmartPhoneData keeps currentDeviceUdid, the default locale, the Android platform
            // and InternetMode.None. It is not saved, so the next call takes this path again.
            return createPhoneDevice(
                    new SmartPhoneData(
                            false,
                            false,
                            "",
                            -1,
                            false,
                            "",
                            false,
                            false,
                            new DeviceToken(),
                            new DriveState(false, new Date()),
                            "",
                            null,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            Locale.getDefault(),
                            null,
                            "",
                            null,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false,
                            "",
                            "",
                            "",
                            null,
                            DevicePlatform.Android,
                            null,
                            null,
                            false,
                            "",
                            false,
                            false,
                            "",
                            false,
                            false,
                            0,
                            "",
                            false,
                            false,
                            InternetMode.None,
                            currentDeviceUdid,
                            null
                    ),
                    "",
                    ""
            );
        }
        return device;
    }

    /**
     * Updates the record in the store and then runs BooleanActionRunnable with the isCurrentDevice
     * flag; the update Maybe is given to completionOf as both of its arguments.
     */
    public final io.reactivex.rxjava3.core.Completable updateDevice(Device device, boolean isCurrentDevice) {
        io.reactivex.rxjava3.core.Maybe updated = deviceRepository.update(device);
        return com.att.astb.lib.services.AppBarAndRxHelpers.completionOf(updated, updated)
                .j(new BooleanActionRunnable(this, isCurrentDevice, 9));
    }

    /**
     * Deletes the record locally with the mode-1 action attached, then removes the device data for
     * the same udid. The lazy dependency must be a DeviceApiImpl, since it is cast to that class.
     */
    @Override
    public io.reactivex.rxjava3.core.Completable deleteDevice(Device device) {
        io.reactivex.rxjava3.core.Completable deleteLocal = deviceRepository.delete(device).j(new DeviceServiceAction(this, 1));
        DeviceApi deviceApi = (DeviceApi) ((dagger.internal.DoubleCheck) lazyDeviceCommands).get();
        String udid = device.getUdid();
        return deleteLocal.d(((DeviceApiImpl) deviceApi).removeDeviceData(udid));
    }

    /**
     * Looks up the device and hands it to SliderCardsMapper mode 2, together with this repository,
     * the udid and the caller's onResult function; that mapper decides what the Maybe yields.
     */
    public final io.reactivex.rxjava3.core.Maybe watchDevice(String udid,
            io.reactivex.rxjava3.functions.Function onResult) {
        io.reactivex.rxjava3.core.Single device = observeDevice(udid);
        SliderCardsMapper mapper = new SliderCardsMapper(this, udid, onResult, 2);
        return device.flatMapMaybe(mapper);
    }

    /**
     * Reads the device from the server and turns the reply into a stream, with an error replaced
     * by the mode-4 mapper's item; then the mode-3 function and the mode-2 action run. The
     * DeviceServiceTask is wrapped in Completable.defer, so its Completable is built only when
     * subscribed.
     */
    public final io.reactivex.rxjava3.core.Completable deleteDeviceById(String udid) {
        io.reactivex.rxjava3.core.Single<retrofit2.Response<Device>> request = remoteApi.get(udid);
        BottomMarginAnimatorListener responseMapper = new BottomMarginAnimatorListener(3);
        io.reactivex.rxjava3.core.Flowable response = request.flatMapPublisher(responseMapper);
        BottomMarginAnimatorListener deviceMapper = new BottomMarginAnimatorListener(4);
        io.reactivex.rxjava3.core.Completable removal = response.onErrorReturn(deviceMapper)
                .l(new DeviceServiceFunction(this, 3))
                .j(new DeviceServiceAction(this, 2));
        DeviceServiceTask task = new DeviceServiceTask(0, this, udid);
        return removal.d(io.reactivex.rxjava3.core.Completable.defer(task));
    }

    /**
     * Sends a patch only when hasDifferences is TRUE and the patch text is non-null. Otherwise it
     * logs and returns an empty Maybe without any network call.
     */
    public final io.reactivex.rxjava3.core.Maybe patchDevice(String udid, androidx.core.util.b patch) {
        Object hasDifferences = patch.a;
        if (hasDifferences != null && (Boolean) hasDifferences) {
            Object patchJson = patch.b;
            if (patchJson != null) {
                String json = (String) patchJson;
                boolean isLocationUpdate = false;
                try {
                    // Checks each operation's path value against the two location coordinate
                    // paths. The first hit sets isLocationUpdate and stops the scan; for example,
                    // an operation with path /data/location/latitude marks the patch as a location
                    // update.
                    JSONArray operations = new JSONArray(json);
                    kotlin.ranges.e indices = NullChecks.until(0, operations.length());
                    if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                        kotlin.ranges.f iterator = indices.iterator();
                        while (iterator.c) {
                            String path = operations.getJSONObject(iterator.a()).getString("path");
                            NullChecks.checkNotNull(path);
                            if (kotlin.text.s.i0(path, "/data/location/latitude", false)
                                    || kotlin.text.s.i0(path, "/data/location/longitude", false)) {
                                isLocationUpdate = true;
                                break;
                            }
                        }
                    }
                } catch (JSONException ignore) { }

                Boolean finalIsLocationUpdate = isLocationUpdate;
                okhttp3.MediaType.Companion mediaTypePattern = okhttp3.MediaType.Companion;
                // The text is sent unchanged as the request body, with the JSON Patch media type
                // application/json-patch+json.
                okhttp3.RequestBody body = okhttp3.RequestBody.create(json,
                        okhttp3.MediaType.get("application/json-patch+json"));
                io.reactivex.rxjava3.core.Single<retrofit2.Response<Device>> request = remoteApi.patch(udid, body);
                // The response handler receives this repository together with the location flag
                // worked out above.
                com.google.android.datatransport.runtime.scheduling.jobscheduling.f responseHandler = new com.google.android.datatransport.runtime.scheduling.jobscheduling.f(8,
                        this, finalIsLocationUpdate);
                return request.flatMapMaybe(responseHandler);
            }
        }
        timber.log.Timber.d("udid:%s|patch doesn't have any differences.", new Object[] {udid});
        return io.reactivex.rxjava3.core.Maybe.empty();
    }

    /**
     * Sends the command and checks the reply with the mode-4 function;
     * BottomMarginAnimatorListener(2) chooses what an error becomes.
     */
    public final io.reactivex.rxjava3.core.Completable sendCommand(String udid, DeviceCommand command) {
        io.reactivex.rxjava3.core.Single<retrofit2.Response<Void>> request = remoteApi.sendCommand(udid, command);
        DeviceServiceFunction responseCheck = new DeviceServiceFunction(this, 4);
        io.reactivex.rxjava3.core.Completable checked = request.flatMapCompletable(responseCheck);
        BottomMarginAnimatorListener completionMapper = new BottomMarginAnimatorListener(2);
        return checked.onErrorResumeNext(completionMapper);
    }

    /**
     * Deletes on the server at api/device/<udid> and then locally through deleteDevice; for udid
     * abc the path is api/device/abc. deleteDevice is called while the chain is built, so its lazy
     * dependency is resolved even before anyone subscribes.
     */
    public final io.reactivex.rxjava3.core.Completable removeDevice(Device device) {
        String udid = device.getUdid();
        // A null udid fails here, with the parameter name deviceUdid, before any request is made.
        NullChecks.checkNotNullParameter(udid, "deviceUdid");
        String path = "api/device/".concat(udid);
        io.reactivex.rxjava3.core.Single<retrofit2.Response<Void>> request = remoteApi.delete(path);
        ResultMapper responseCheck = new ResultMapper(29);
        io.reactivex.rxjava3.core.Completable checked = request.flatMapCompletable(responseCheck);
        BottomMarginAnimatorListener completionMapper = new BottomMarginAnimatorListener(0);
        return checked.onErrorResumeNext(completionMapper)
                .d(deleteDevice(device));
    }

    // Event

    public final void postDeviceEvent(Boolean isLocation) {
        // isLocation is passed through as given and may be null, since it is a boxed Boolean.
        DevicesRefreshedEvent event = new DevicesRefreshedEvent(isLocation);
        eventBus.post(event);
    }
}
