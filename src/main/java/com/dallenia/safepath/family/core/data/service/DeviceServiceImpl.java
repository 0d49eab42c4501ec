package com.dallenia.safepath.family.core.data.service;

import android.os.Build;

import com.dallenia.safepath.family.core.data.model.command.DeviceCommand;
import com.dallenia.safepath.family.core.data.remote.DeviceApi;
import com.dallenia.safepath.family.core.data.remote.DeviceRemoteApi;
import com.dallenia.safepath.family.core.data.repository.MigrationStep;
import com.dallenia.safepath.family.core.helpers.DeviceInitializer;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.util.CoreUtils;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceStatus;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.events.DevicesRefreshedEvent;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;
import com.dallenia.safepath.family.shared.utils.ProfileConstants;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * The family's devices: kept by the device repository (a MigrationStep, whose saveAll removes a
 * device and update stores one), read by udid or by profile, and changed on the server through the
 * device API. This device is the one whose udid is ownUdid.
 */
public abstract class DeviceServiceImpl implements DeviceService2 {

    private static final MediaType JSON_PATCH = MediaType.parse("application/json-patch+json");

    public final MigrationStep deviceRepository;
    public final DeviceApi deviceApi;
    public final DeviceRemoteApi remoteApi;
    public final EventBus eventBus;
    public final String ownUdid;
    public final retrofit2.Retrofit retrofit;
    public final DeviceInitializer deviceInitializer;
    public final dagger.Lazy messagesService;
    public final Gson gson;
    public final SessionManager sessionManager;
    public final dagger.Lazy driveManager;
    public final CoreUtils coreUtils;

    public DeviceServiceImpl(MigrationStep deviceRepository, DeviceApi deviceApi, EventBus eventBus, String ownUdid,
                             retrofit2.Retrofit retrofit, DeviceInitializer deviceInitializer, dagger.Lazy messagesService,
                             Gson gson, SessionManager sessionManager, dagger.Lazy driveManager, CoreUtils coreUtils) {
        this.deviceRepository = deviceRepository;
        this.deviceApi = deviceApi;
        this.eventBus = eventBus;
        this.ownUdid = ownUdid;
        this.retrofit = retrofit;
        this.remoteApi = retrofit.create(DeviceRemoteApi.class);
        this.deviceInitializer = deviceInitializer;
        this.messagesService = messagesService;
        this.gson = gson;
        this.sessionManager = sessionManager;
        this.driveManager = driveManager;
        this.coreUtils = coreUtils;
    }

    @Override
    public Flowable getAll() {
        return this.deviceRepository.getAll();
    }

    /** The stored devices of the profile with this id, each time the stored list changes. */
    @Override
    public Flowable findByUserId(Long userId) {
        return getAll().map(devices -> devicesOfProfile((List<Device>) devices, userId));
    }

    @Override
    public List getListByUserId(Long userId) {
        return (List) findByUserId(userId).first(Collections.emptyList()).blockingGet();
    }

    @Override
    public Completable saveDevice(Device device) {
        return this.deviceRepository.update(device).ignoreElement();
    }

    /** Creates the device on the server (POST api/device) and stores the device it answers with. */
    @SuppressWarnings("unchecked")
    public Single<Device> createDevice(Device device) {
        return ((Maybe<Device>) this.deviceRepository.replaceAll(device)).toSingle();
    }

    /** The stored default device of the profile (its device marked default); empty when it has none. */
    public Maybe<Device> getDefaultDevice(long profileId) {
        return observeProfileDevices(profileId).flatMap(devices -> {
            for (Device device : devices) {
                if (device.isDefault()) {
                    return Maybe.just(device);
                }
            }
            return Maybe.<Device>empty();
        });
    }

    /**
     * Drops the stored devices for those that the servers hold now: the refresh replaces the stored
     * list, and a failed one leaves it in place.
     */
    @Override
    public Completable clearAll() {
        return this.deviceRepository.refresh();
    }

    /** The stored device with this udid, or null. */
    public Device findDevice(String udid) {
        if (udid == null) {
            return null;
        }
        return (Device) this.deviceRepository.get(udid).onErrorComplete().firstElement().blockingGet();
    }

    /** This device as stored; an error when it is not stored yet. */
    public Single<Device> getCurrentDevice() {
        return this.deviceRepository.get(this.ownUdid).firstOrError();
    }

    public Single<Device> observeCurrentDevice() {
        return getCurrentDevice();
    }

    /**
     * This device as stored, or a new smartphone of this udid named by the phone's model when it is
     * not stored yet (the new one is not stored).
     */
    public Device getOrCreateCurrentDevice() {
        Device device = findDevice(this.ownUdid);
        if (device == null) {
            java.util.Date now = new java.util.Date();
            device = new Device(Build.MODEL, this.ownUdid, DeviceType.SmartPhone, null, DeviceStatus.PENDING_REGISTRATION,
                    null, now, now, null, ProfileConstants.UNKNOWN_PROFILE_ID, false, false, null);
        }
        return device;
    }

    /** Sends the command to the device with this udid; a failed request is an error. */
    public Completable sendCommand(String udid, DeviceCommand command) {
        return this.remoteApi.sendCommand(udid, command).flatMapCompletable(response -> {
            if (response.isSuccessful()) {
                return Completable.complete();
            }
            RepositoryException error = new RepositoryException(response);
            timber.log.Timber.e(error);
            return Completable.error(error);
        });
    }

    /**
     * Sends the changes (a JSON patch) of the device with this udid and stores the device the
     * server answers.
     */
    public Maybe<Device> patchDevice(String udid, Object patch) {
        String json = patch instanceof String ? (String) patch
                : patch instanceof com.fasterxml.jackson.databind.JsonNode ? patch.toString()
                : this.gson.toJson(patch);
        RequestBody body = RequestBody.create(JSON_PATCH, json);
        return this.remoteApi.patch(udid, body).flatMapMaybe(response -> {
            if (!response.isSuccessful()) {
                RepositoryException error = new RepositoryException(response);
                timber.log.Timber.e(error);
                return Maybe.<Device>error(error);
            }
            Device device = response.body();
            if (device == null) {
                return Maybe.<Device>error(new RepositoryException(ErrorType.UNKNOWN_ERROR));
            }
            return (Maybe<Device>) this.deviceRepository.update(device);
        });
    }

    /**
     * Changes the device with this udid: fn turns the stored device into the changed one, the
     * difference is sent as its patch and the device the server answers is stored and emitted.
     */
    public Maybe<Device> watchDevice(String udid, io.reactivex.rxjava3.functions.Function fn) {
        Single<Device> device = this.deviceRepository.get(udid).firstOrError();
        return device.flatMapMaybe(new com.dallenia.safepath.family.core.activity.profile.slidercards.SliderCardsMapper(this, udid, fn, 2));
    }

    /**
     * Sends this phone's present state (its smartphone data as the initializer reads it now) to the
     * server in place of the device's data, and stores the device the server answers.
     */
    public Completable sendSmartphoneData() {
        return getCurrentDevice()
                .flatMap(device -> (Single<Object>) this.deviceInitializer.getDeviceSingle(device))
                .flatMapMaybe(data -> patchDevice(this.ownUdid, dataPatch(data)))
                .ignoreElement();
    }

    /** A JSON patch that replaces the device's data with this one. */
    public String dataPatch(Object data) {
        com.google.gson.JsonObject operation = new com.google.gson.JsonObject();
        operation.addProperty("op", "replace");
        operation.addProperty("path", "/data");
        operation.add("value", this.gson.toJsonTree(data));
        com.google.gson.JsonArray patch = new com.google.gson.JsonArray();
        patch.add(operation);
        return patch.toString();
    }

    /**
     * A confirmed smartphone in the default profile, both dates stamped now, starting from an
     * empty device state.
     */
    public static Device createPhoneDevice(com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData data,
                                           String name, String udid) {
        return Device.Companion.defaultDevice(name, udid, DeviceType.SmartPhone, data, DeviceStatus.CONFIRMED, null,
                new java.util.Date(), new java.util.Date(), new com.dallenia.safepath.family.shared.data.model.DeviceState(),
                ProfileConstants.DEFAULT_PROFILE_ID.longValue(), false, false, null);
    }

    /**
     * The stored devices, waiting for the store's first list; a failure is logged and gives an
     * empty list.
     */
    public List getAllDevicesSafely() {
        try {
            return (List) this.deviceRepository.getAll().blockingFirst();
        } catch (Exception e) {
            timber.log.Timber.e(e);
            return new ArrayList();
        }
    }

    /** The stored device with this udid; an error when it is not stored. */
    public Single<Device> observeDevice(String udid) {
        return this.deviceRepository.get(udid).firstOrError();
    }

    /** The profile's stored devices once there are any. */
    public Maybe<List<Device>> observeProfileDevices(Long profileId) {
        Flowable<List<Device>> devices = getDevicesByProfileFlowable(profileId);
        return devices.filter(list -> !list.isEmpty()).firstElement();
    }

    /** Removes the stored device with this udid (nothing when none is stored) and announces it. */
    public Completable deleteDeviceById(String udid) {
        Maybe<Device> stored = this.deviceRepository.get(udid).firstElement();
        return stored.flatMapCompletable(this::deleteDevice)
                .doOnComplete(() -> postDeviceEvent(false));
    }

    /**
     * Removes the device from the family on the server (DELETE api/device/{udid}), then from the
     * store, and announces it; a failed answer fails with its error type.
     */
    public Completable removeDevice(Device device) {
        return this.remoteApi.delete("api/device/".concat(device.getUdid()))
                .flatMapCompletable(response -> response.isSuccessful()
                        ? Completable.complete() : Completable.error(new RepositoryException(response)))
                .andThen(deleteDevice(device))
                .doOnComplete(() -> postDeviceEvent(false));
    }

    /** Announces that the devices were refreshed (isLocation: by a location update). */
    public void postDeviceEvent(Boolean isLocation) {
        this.eventBus.post(new DevicesRefreshedEvent(isLocation));
    }

    /**
     * Sends a basic phone's confirmation code (texted to it) for the device, then loads the device
     * again (now confirmed); a failed answer fails with its error type.
     */
    public Completable confirmDevice(String udid, String code) {
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("code", code);
        return this.deviceApi.confirmDevice(udid, body)
                .flatMapCompletable(response -> response.isSuccessful()
                        ? Completable.complete() : Completable.error(new RepositoryException(response)))
                .andThen(refresh(udid));
    }

    /** Asks for a new confirmation code for the basic phone; a failed answer fails with its error type. */
    public Completable resendConfirmationCode(String udid) {
        return this.deviceApi.resendConfirmationCode(udid)
                .flatMapCompletable(response -> response.isSuccessful()
                        ? Completable.complete() : Completable.error(new RepositoryException(response)));
    }

    /** Loads the device with this udid from the server and stores it. */
    public Completable refresh(String udid) {
        return this.remoteApi.get(udid).flatMapCompletable(response -> {
            Device device = response.body();
            if (!response.isSuccessful() || device == null) {
                RepositoryException error = response.isSuccessful()
                        ? new RepositoryException(ErrorType.UNKNOWN_ERROR) : new RepositoryException(response);
                timber.log.Timber.e(error);
                return Completable.error(error);
            }
            return updateDevice(device, false);
        });
    }

    /** Stores the device; when refreshed is set, the refresh of the devices is announced. */
    public Completable updateDevice(Device device, boolean refreshed) {
        Completable stored = this.deviceRepository.update(device).ignoreElement();
        return refreshed ? stored.doOnComplete(() -> this.eventBus.post(new DevicesRefreshedEvent(true))) : stored;
    }

    private static List<Device> devicesOfProfile(List<Device> devices, Long profileId) {
        List<Device> result = new ArrayList<>();
        for (Device device : devices) {
            if (profileId != null && device.getProfile() == profileId) {
                result.add(device);
            }
        }
        return result;
    }
}
