/*
 * Serves as an RxJava Function for device lookups and locate commands, bound to one Device and
 * chosen by an integer kind. Kind 0 takes a Throwable and recovers with the bound device. Kinds 1
 * and 2 pair the bound device with the Profile they receive. Every other kind takes the locate
 * command's Throwable, logs it and completes.
 */
package com.dallenia.safepath.family.core.activity.account;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.functions.Function;

public final class DeviceLocateFunction implements Function {
    public final int kind;
    public final Device device;

    public DeviceLocateFunction(Device device, int i) {
        this.kind = i;
        this.device = device;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        Device device = this.device;
        switch (i) {
            case 0:
                // The error is dropped and the bound device becomes the result, so the stream
                // continues with the device as found.
                NullChecks.checkNotNullParameter((Throwable) obj, "it");
                timber.log.Timber.d("Failed to retrieve circle account info, default to found device info");
                return device;
            case 1:
                Profile profile = (Profile) obj;
                // The inner switch re-reads the same kind, so case 1 runs here. Both inner
                // branches build the same Pair of device and profile.
                switch (i) {
                    case 1:
                        NullChecks.checkNotNullParameter(profile, "it");
                        return new kotlin.Pair(device, profile);
                    default:
                        NullChecks.checkNotNullParameter(profile, "it");
                        return new kotlin.Pair(device, profile);
                }
            case 2:
                Profile profile2 = (Profile) obj;
                // With kind 2, the inner default branch runs, giving the same Pair as kind 1.
                switch (i) {
                    case 1:
                        NullChecks.checkNotNullParameter(profile2, "it");
                        return new kotlin.Pair(device, profile2);
                    default:
                        NullChecks.checkNotNullParameter(profile2, "it");
                        return new kotlin.Pair(device, profile2);
                }
            default:
                // The failure is logged with the device name and replaced by a completed
                // Completable, so it does not propagate.
                NullChecks.checkNotNullParameter((Throwable) obj, "it");
                timber.log.Timber.d(android.support.v4.media.SharedSnippets.concat("It was not able to send locate command to ", device.getName(), "."));
                return io.reactivex.rxjava3.core.Completable.complete();
        }
    }
}
