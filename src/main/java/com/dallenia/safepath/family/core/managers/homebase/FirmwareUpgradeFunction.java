/*
 * Maps one value of an Rx stream to a Completable in the home base firmware upgrade. Kinds 0 and 1
 * behave the same way: each takes a firmware File and returns the service's upgradeFirmware call
 * for the stored host. Any other kind takes the Version the home base reported and checks it with
 * HomeBaseManager.isUpgradeAllowed. If the upgrade is allowed, it builds a Single from a callable
 * made with the manager, host and version, then continues through UpgradeStep kind 0. Otherwise it
 * completes at once.
 */
package com.dallenia.safepath.family.core.managers.homebase;

import androidx.work.impl.p;

import com.dallenia.safepath.family.core.data.model.VersionData;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.homebase.data.model.Hardware;
import com.dallenia.safepath.homebase.data.model.Version;
import com.dallenia.safepath.homebase.data.service.HomeBaseServiceImpl;

import io.reactivex.rxjava3.functions.Function;

import java.io.File;


public final class FirmwareUpgradeFunction implements Function {

        public final int kind;
        public final HomeBaseManager manager;
        /**
         * Passed unchanged to every service call and to the callable, so all steps target the same
         * home base.
         */
        public final String host;

        public FirmwareUpgradeFunction(HomeBaseManager manager, String host, int kind) {
            this.kind = kind;
            this.manager = manager;
            this.host = host;
        }

        @Override
        public final Object apply(Object param6) {
            switch (kind) {
                case 0:
                    File file = (File) param6;
                    // The cast needs the manager's service to be a HomeBaseServiceImpl; any other
                    // implementation fails here with ClassCastException.
                    io.reactivex.rxjava3.core.Completable single = ((HomeBaseServiceImpl) this.manager.homeBaseService).upgradeFirmware(file, this.host);
                    return single;
                case 1:
                    file = (File) param6;
                    single = ((HomeBaseServiceImpl) this.manager.homeBaseService).upgradeFirmware(file, this.host);
                    return single;
                default:
                    Version version = (Version)param6;
                    NullChecks.checkNotNullParameter(version, "version");
                    timber.log.Timber.i("HomeBase firmware version %s", version.getFirmware());
                    // Only the firmware version matters here; the binary name is left empty
                    // because this value is used only for comparison.
                    VersionData upgradeVersion = new VersionData("", version.getFirmware());
                    Hardware hw = version.getHardware();
                    // Stays empty when the hardware or its firmware name is missing; the upgrade
                    // is then allowed only if the resource name list holds an empty string.
                    String hwFwVersion = "";
                    if (hw != null) {
                        String hwFirmware = hw.getFirmware();
                        if (hwFirmware != null) {
                            hwFwVersion = hwFirmware;
                        }
                    }
                    // Both conditions must hold: the reported version is at least
                    // HomeBaseManager.minimumVersion, and the hardware firmware name is in the
                    // required-names array.
                    boolean upgradeAllowed = this.manager.isUpgradeAllowed(upgradeVersion, hwFwVersion);
                    io.reactivex.rxjava3.core.Completable singlePipeline;
                    if (upgradeAllowed) {
                        p object = new p(this.manager, this.host, upgradeVersion);
                        io.reactivex.rxjava3.core.Single single1 = io.reactivex.rxjava3.core.Single.fromCallable(object);
                        // UpgradeStep kind 0 maps the Boolean result: true gives a timer
                        // Completable, false completes at once.
                        singlePipeline = single1.flatMapCompletable(new UpgradeStep(this.manager, 0));
                    } else {
                       timber.log.Timber.w("It is not allowed to do firmware upgrade");
                       // A refused upgrade still completes normally, so a subscriber cannot tell
                       // it apart from a finished upgrade by the result alone.
                       singlePipeline = io.reactivex.rxjava3.core.Completable.complete();
                    }
                    return singlePipeline;
            }
        }
    }
