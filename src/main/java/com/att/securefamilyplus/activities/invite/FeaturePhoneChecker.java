/*
 * Serves as two RxJava callbacks in one class: as a Consumer it logs a Throwable as a warning
 * through Timber, and as a Function it maps a device list to whether any device in it has type
 * FeaturePhone. The two shared instances are of the same class, so either one can do both jobs.
 */
package com.att.securefamilyplus.activities.invite;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class FeaturePhoneChecker implements Function, Consumer {
    public static final FeaturePhoneChecker errorLogger = new FeaturePhoneChecker();
    public static final FeaturePhoneChecker featurePhoneChecker = new FeaturePhoneChecker();
    public FeaturePhoneChecker() {}
    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        NullChecks.checkNotNullParameter(th, "it");
        timber.log.Timber.w(th);
    }
    @Override
    public final Object apply(Object obj) {
        NullChecks.checkNotNullParameter((List) obj, "devices");
        Iterable iterable = (Iterable)((List) obj);
        boolean z = iterable instanceof Collection;
        boolean z2 = false;
        // An empty list skips the scan and yields false; otherwise every device is checked, with
        // no early exit once a match is found.
        if (!z || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (((Device) it.next()).getType() == DeviceType.FeaturePhone) {
                    z2 = true;
                }
            }
        }

        return Boolean.valueOf(z2);
    }
}
