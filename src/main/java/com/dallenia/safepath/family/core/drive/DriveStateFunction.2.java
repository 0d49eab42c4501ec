package com.dallenia.safepath.family.core.drive;

import com.talvario.sdk.AppConfiguration;
import com.talvario.sdk.Sdk;
import com.talvario.sdk.UserManager;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.rxjava3.functions.Function;

/**
 * Rx function chosen by type: 0 filters default devices, 1 initializes the SDK when the price plan
 * allows drive, and any other value turns the account state into setup or teardown work.
 */
public final class DriveStateFunction implements Function {

    public final DriveService driveService;
    public final int type;

    public DriveStateFunction(DriveService driveService, int type) {
        this.type = type;
        this.driveService = driveService;
    }

    @Override
    public Object apply(Object value) {
        io.reactivex.rxjava3.core.b complete = io.reactivex.rxjava3.internal.operators.completable.h.a;
        switch (this.type) {
            case 0:
                Device device = (Device) value;
                NullChecks.checkNotNullParameter(device, "it");
                boolean isDefault = device.isDefault();
                if (isDefault) {
                    driveService.deviceService.getClass();
                }
                return isDefault;
            case 1:
                Boolean isDriveAllowedInPricePlan = (Boolean) value;
                if (isDriveAllowedInPricePlan) {
                    AtomicBoolean atomicBoolean = DriveService.sdkInitialized;
                    // The shared flag keeps SDK init to once per process; the user manager and app
                    // configuration are fetched only if not set yet.
                    if (!atomicBoolean.get()) {
                        timber.log.b logger = timber.log.d.a;
                        logger.s("DriveSDK");
                        logger.a("init CMT SDK");
                        Sdk.init(driveService.context, "cmt_tag");
                        atomicBoolean.set(true);
                        if (driveService.userManager == null) {
                            driveService.userManager = UserManager.get(driveService.context);
                        }
                        if (driveService.appConfiguration == null) {
                            driveService.appConfiguration = AppConfiguration.getConfiguration(driveService.context);
                        }

                    } else {
                        timber.log.b logger = timber.log.d.a;
                        logger.s("DriveSDK");
                        logger.a("CMT already initialized.");
                    }
                } else {

                    timber.log.b logger = timber.log.d.a;
                    logger.s("DriveSDK");
                    logger.a("CMT not started. Drive not allowed in price plan.");
                }
                return complete;
            default:
                kotlin.m accountState = (kotlin.m) value;
                NullChecks.checkNotNullParameter(accountState, "<name for destructuring parameter 0>");
                String driveAccountId = (String) accountState.a();
                boolean shouldSetup = ((Boolean) accountState.b()).booleanValue();
                boolean isSetup = ((Boolean) accountState.c()).booleanValue();
                // Setup when it is wanted but not done. If already set up under a different stored
                // account id, tear down first and only then set up again. Teardown only when setup
                // is no longer wanted. Otherwise complete at once.
                if (shouldSetup) {
                    if (!isSetup) {
                        complete = DriveService.setup(driveService, driveAccountId);
                    } else {
                        String loggedInDriveAccountId = driveService.sharedPreferences.getString("PREFS_LOGGED_IN_DRIVE_ACCOUNT_ID", null);
                        if (!NullChecks.areEqual(driveAccountId, loggedInDriveAccountId)) {
                            // if account has changed, teardown then setup
                            io.reactivex.rxjava3.core.b teardownThenSetup = driveService.teardown().d(DriveService.setup(driveService, driveAccountId));
                            complete = teardownThenSetup;
                        }
                    }
                }
                else if (!shouldSetup && isSetup) {
                    complete = driveService.teardown();
                }
                return complete;
        }
    }
}
