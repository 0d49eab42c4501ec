/*
 * Drives device enrollment in three steps. addDevice resolves the current group and the user for a
 * device id, then registers the device for that pair. waitForDevice polls that device until its
 * status reads enrolled. completeEnrollment reads the device info and saves it. All three work
 * through the same SingleDeviceService, and the group and user services are used only when adding.
 */
package com.fenlazo.cni.retrofit.contentfiltering;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.GroupAndUser;
import com.fenlazo.locator.bizlogic.contentfiltering.SingleDeviceService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.commons.cni.models.AddedDevice;
import com.fenlazo.ring.commons.cni.models.Device;
import com.fenlazo.ring.gateway.model.DeviceStatus;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * Manages the CNI enrollment workflow.
 */
public class EnrollmentManager {
    /**
     * Used by every step: adding, polling, reading info and saving.
     */
    public final SingleDeviceService singleDeviceService;
    public final CurrentGroupAndUserService currentGroupAndUserService;
    public final UserFinderService userFinderService;

    public EnrollmentManager(SingleDeviceService singleDeviceService,
                             CurrentGroupAndUserService currentGroupAndUserService,
                             UserFinderService userFinderService) {
        this.singleDeviceService = singleDeviceService;
        this.currentGroupAndUserService = currentGroupAndUserService;
        this.userFinderService = userFinderService;
    }

    /**
     * The first read happens 5 seconds after subscribing, not at once. The stream never completes
     * on its own, so the caller has to dispose of it or take the first item. flatMap merges every
     * inner stream, so a slow read can overlap with the next tick.
     */
    public Observable<Device> waitForDevice(String accountDeviceId) {
        // re-reads the device every 5 seconds and only passes it on once it is enrolled
        return Observable.interval(5L, TimeUnit.SECONDS)
                .observeOn(Rx2Schedulers.background())
                .flatMap(i -> singleDeviceService.streamDevice(accountDeviceId))
                .filter(this::isEnrolled);
    }

    public Completable completeEnrollment(String accountDeviceId) {
        // Each device-info value emitted is passed to saveDevice; the Completable finishes when
        // the info stream and its saves finish, and an error from either one ends it with that
        // error.
        return singleDeviceService.streamDeviceInfo(accountDeviceId).flatMapCompletable(singleDeviceService::saveDevice);
    }

    /**
     * A null device counts as not enrolled, and so does any status other than ENROLLED, so the
     * caller's filter drops both.
     */
    public boolean isEnrolled(Device device) {
        return device != null && DeviceStatus.ENROLLED == device.getStatus();
    }

    public Single<AddedDevice> addDevice(String accountDeviceId) {
        // The two-argument flatMap pairs each group with the user found in it as a GroupAndUser.
        // If no group or no user is emitted, addDeviceForUser is never called.
        return currentGroupAndUserService.getCurrentGroup()
                .flatMap((group) -> userFinderService.findUserInGroup(group, accountDeviceId),
                        GroupAndUser::new)
                .flatMapSingle((pair) -> singleDeviceService.addDeviceForUser(pair.getGroup(), pair.getUser()));
    }
}
