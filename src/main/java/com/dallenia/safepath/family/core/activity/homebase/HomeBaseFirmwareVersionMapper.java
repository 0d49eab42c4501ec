/*
 * Decides in two stages whether a home base needs a firmware upgrade, for HomeBaseSetupViewModel.
 * Any id other than 0 takes a host, asks the home base service for its version, and chains the
 * reply into a new mode-0 mapper through k. Mode 0 turns that Version into a Boolean passed to
 * y.g: true only if the manager supports an upgrade and either reports an update available or
 * holds an embedded version greater than the current one.
 */
package com.dallenia.safepath.family.core.activity.homebase;

import com.dallenia.safepath.family.core.data.model.VersionData;
import com.dallenia.safepath.family.core.data.model.VersionDataKt;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.managers.homebase.HomeBaseManager;
import com.dallenia.safepath.homebase.data.model.Hardware;
import com.dallenia.safepath.homebase.data.model.Version;
import com.dallenia.safepath.homebase.data.service.HomeBaseServiceImpl;

import io.reactivex.rxjava3.functions.Function;

public final class HomeBaseFirmwareVersionMapper implements Function {
    public final int id;
    public final HomeBaseSetupViewModel obj;

    public HomeBaseFirmwareVersionMapper(HomeBaseSetupViewModel obj, int i) {
        this.id = i;
        this.obj = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // Stays false unless an upgrade is supported and some newer firmware exists.
        boolean z = false;
        HomeBaseSetupViewModel viewModel = this.obj;
        switch (this.id) {
            case 0: {
                Version version = (Version) obj;
                NullChecks.checkNotNull(version, "it");
                // Falls back to an empty string when the version has no hardware or the hardware
                // has no firmware.
                String hardwareFirmware = "";
                VersionData data = new VersionData("", version.getFirmware());
                Hardware hardware = version.getHardware();
                if (hardware != null) {
                    String firmware = hardware.getFirmware();
                    if (firmware != null) {
                        hardwareFirmware = firmware;
                    }
                }
                if (viewModel.upgradeFirmwareManager.isUpgradeSupported(data, hardwareFirmware)) {
                    HomeBaseManager manager = viewModel.upgradeFirmwareManager;
                    if (!manager.isUpdateAvailable(data)) {
                        // fall back to the firmware version bundled with the app
                        VersionData embeddedVersion = manager.getEmbeddedVersion();
                        timber.log.Timber.i("embedded version: %s", new Object[]{embeddedVersion.getVersion()});
                        // E.g. supported, no update available, embedded version greater than
                        // current gives true; embedded not greater gives false.
                        if (VersionDataKt.isGreaterThan(embeddedVersion, data)) {
                            z = true;
                        }
                    } else {
                        z = true;
                    }
                }
                return io.reactivex.rxjava3.core.y.g(z);
            }
            default: {
                String host = (String) obj;
                NullChecks.checkNotNull(host, "host");
                // The service must be a HomeBaseServiceImpl; any other implementation fails this
                // cast.
                io.reactivex.rxjava3.internal.operators.single.g versionSingle = ((HomeBaseServiceImpl) viewModel.homeBaseService)
                        .getVersion(host);
                HomeBaseFirmwareVersionMapper mapper = new HomeBaseFirmwareVersionMapper(viewModel, 0);
                return new io.reactivex.rxjava3.internal.operators.single.k(versionSingle, mapper, 0);
            }
        }
    }
}
