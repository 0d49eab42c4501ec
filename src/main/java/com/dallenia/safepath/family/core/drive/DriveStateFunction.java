/*
 * A single Function whose behaviour is picked by variant and applied inside DriveService's Rx
 * chains. Variant 0 maps a Device to whether it is the default device. Variant 1 maps a price plan
 * flag to a completed Completable, initialising the SDK once and filling the service's user
 * manager and configuration. Any other variant maps the triple (drive account id, drive allowed,
 * already set up) to the Completable that brings the SDK in line. Variants 1 and 2 read and write
 * DriveService's shared static flags and fields.
 */
package com.dallenia.safepath.family.core.drive;

import android.content.Context;

import com.talvario.sdk.AppConfiguration;
import com.talvario.sdk.Sdk;
import com.talvario.sdk.UserManager;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Triple;

public final class DriveStateFunction implements Function {
    public final int variant;
    public final DriveService owner;

    public DriveStateFunction(DriveService driveService, int variant) {
        this.variant = variant;
        this.owner = driveService;
    }

    @Override
    public final Object apply(Object o) {
        // Already completed. It is returned whenever no branch replaces it, so "nothing to do"
        // still counts as success.
        io.reactivex.rxjava3.core.Completable result = io.reactivex.rxjava3.core.Completable.complete();
        int variant = this.variant;
        boolean isDefaultDevice = true;
        DriveService service = owner;
        switch (variant) {
            case 0:
                {
                    Device device = (Device) o;
                    NullChecks.checkNotNullParameter(device, "it");
                    // A default device gives true and any other device gives false. The getClass
                    // call only null-checks deviceLocationUtils.
                    if (device.isDefault()) {
                        service.deviceLocationUtils.getClass();
                    } else {
                        isDefaultDevice = false;
                    }
                    return isDefaultDevice;
                }
            case 1:
                // Unboxes the flag, so a null value throws NullPointerException.
                if (!(Boolean) o) {
                    timber.log.Timber.Tree tree = timber.log.Timber.Forest;
                    timber.log.Timber.tag("DriveSDK");
                    tree.d("CMT not started. Drive not allowed in price plan.");
                } else {
                    AtomicBoolean initialized = DriveService.initialized;
                    // After the first initialisation, later calls only log. The user manager and
                    // configuration are fetched only if they are still null.
                    if (initialized.get()) {
                        timber.log.Timber.Tree tree = timber.log.Timber.Forest;
                        timber.log.Timber.tag("DriveSDK");
                        tree.d("CMT already initialized.");
                    } else {
                        timber.log.Timber.Tree tree = timber.log.Timber.Forest;
                        timber.log.Timber.tag("DriveSDK");
                        tree.d("init CMT SDK");
                        Sdk.init(service.context, "cmt_tag");
                        // Set just after Sdk.init returns, so a throwing init leaves the flag
                        // false.
                        initialized.set(true);
                        UserManager userManager = service.cmtUserManager;
                        Context context = service.context;
                        if (userManager == null) {
                            service.cmtUserManager = UserManager.get(context);
                        }
                        if (service.cmtConfiguration == null) {
                            service.cmtConfiguration = AppConfiguration.getConfiguration(context);
                        }
                    }
                }
                return result;
            default:
                {
                    // (drive account id, drive allowed, already set up)
                    Triple triple = (Triple) o;
                    NullChecks.checkNotNullParameter(triple, "<name for destructuring parameter 0>");
                    String driveAccountId = (String) triple.component1();
                    boolean driveAllowed = (Boolean) triple.component2();
                    Boolean alreadySetup = (Boolean) triple.component3();
                    // Allowed and not set up means authenticate. Allowed and set up means tear
                    // down and authenticate again only if the stored id differs. Not allowed and
                    // set up means tear down. Every other case returns the completed default. For
                    // example, ("B", true, true) with "A" stored gives teardown followed by
                    // authentication for "B".
                    if (driveAllowed) {
                        // Unboxing alreadySetup throws NullPointerException if the third value is
                        // null.
                        if (!alreadySetup) {
                            result = DriveService.fetchDriveAuthentication(service, driveAccountId);
                        } else if (!NullChecks.areEqual(driveAccountId,
                                service.preferences.getString("PREFS_LOGGED_IN_DRIVE_ACCOUNT_ID", null))) {
                            // andThen starts authentication only after teardown completes. A
                            // failed teardown skips it and the error is passed on.
                            result = service.teardown().andThen(DriveService.fetchDriveAuthentication(service, driveAccountId));
                        }
                    } else if (!driveAllowed) {
                        // Throws if the third value is null, before it is unboxed.
                        NullChecks.checkNotNull(alreadySetup);
                        if (alreadySetup) {
                            result = service.teardown();
                        }
                    }
                    return result;
                }
        }
    }
}
