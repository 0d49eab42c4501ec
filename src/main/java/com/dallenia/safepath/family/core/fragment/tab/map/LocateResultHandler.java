/*
 * Provides two shared, stateless instances whose role depends on which interface method is called.
 * errorLogger logs throwables from the mode 0 locate command in DeviceLocateMapper. pairer joins a
 * profile and a device into a kotlin Pair for that mapper's default mode.
 */
package com.dallenia.safepath.family.core.fragment.tab.map;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;

public final class LocateResultHandler implements Consumer, BiFunction {

    public static final LocateResultHandler errorLogger = new LocateResultHandler();
    public static final LocateResultHandler pairer = new LocateResultHandler();

    @Override
    public void accept(Object value) {
        Throwable throwable = (Throwable) value;
        NullChecks.checkNotNullParameter(throwable, "it");
        timber.log.Timber.e(throwable, "Error Sending Locating Command");
    }

    @Override
    public Object apply(Object p1, Object p2) {
        Profile profile = (Profile) p1;
        Device device = (Device) p2;
        NullChecks.checkNotNullParameter(profile, "p1");
        NullChecks.checkNotNullParameter(device, "p2");
        return new kotlin.Pair(profile, device);
    }
}
