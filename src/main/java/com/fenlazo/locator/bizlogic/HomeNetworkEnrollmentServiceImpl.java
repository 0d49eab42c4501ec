/*
 * Decides a member's home network enrollment from the account's features and the member's folder.
 * getHomeNetworkEnrollment reads the current feature list once and answers NO_HOME_NETWORK when
 * the home network feature is absent. Otherwise it looks up the folder for the user id and scans
 * that folder's devices for network info.
 */
package com.fenlazo.locator.bizlogic;

import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.bizlogic.user.HomeNetworkEnrollment;
import com.fenlazo.locator.bizlogic.user.HomeNetworkEnrollmentService;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.commons.entities.Folder;
import com.fenlazo.ring.commons.entities.device.LogicalDevice;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Whether a member is enrolled in the home network's protection: a family without the home
 * network feature has none; else the member is enrolled when a device of the member's folder has
 * network info.
 */
public class HomeNetworkEnrollmentServiceImpl implements HomeNetworkEnrollmentService {

    public final FolderService folderService;
    public final AdminService adminService;
    public final FeaturesService featuresService;
    public final EnrollmentStateManager enrollmentStateManager;

    @Inject
    public HomeNetworkEnrollmentServiceImpl(FolderService folderService, AdminService adminService,
                                            FeaturesService featuresService,
                                            EnrollmentStateManager enrollmentStateManager) {
        this.folderService = folderService;
        this.adminService = adminService;
        this.featuresService = featuresService;
        this.enrollmentStateManager = enrollmentStateManager;
    }

    @Override
    public Single<HomeNetworkEnrollment> getHomeNetworkEnrollment(String userId) {
        // firstOrError takes only the first feature list, so the answer reflects the features at
        // subscription time. A feature stream that completes without emitting fails the Single
        // with NoSuchElementException.
        return featuresService.getFeaturesStream()
                .firstOrError()
                .flatMap(features -> {
                    if (!features.contains(FeaturesService.Feature.HOME_NETWORK)) {
                        return Single.just(HomeNetworkEnrollment.NO_HOME_NETWORK);
                    }
                    // A member with no folder gives an empty Maybe, which toSingle turns into
                    // NOT_ENROLLED.
                    return folderService.fetchFolderByName(userId, false)
                            .map(this::enrollmentOf)
                            .toSingle(HomeNetworkEnrollment.NOT_ENROLLED);
                });
    }

    private HomeNetworkEnrollment enrollmentOf(Folder folder) {
        // One device with network info is enough: for example, devices [no info, info] give
        // ENROLLED at the second device. A null or empty device list gives NOT_ENROLLED.
        if (folder.getDevices() != null) {
            for (LogicalDevice device : folder.getDevices()) {
                if (device.getNetworkInfo() != null) {
                    return HomeNetworkEnrollment.ENROLLED;
                }
            }
        }
        return HomeNetworkEnrollment.NOT_ENROLLED;
    }
}
