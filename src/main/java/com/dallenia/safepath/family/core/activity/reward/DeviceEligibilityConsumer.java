/*
 * Turns the outcome of a device lookup into a Boolean handed to a callback. Id 0 handles a success
 * value, a Pair of device and flag. Any other id handles an error: it logs it through Timber and
 * reports false.
 */
package com.dallenia.safepath.family.core.activity.reward;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.DevicePlatform;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.data.DeviceData;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

public final class DeviceEligibilityConsumer implements Consumer
{
    public final int consumerId;
    /**
     * Receives a Boolean: true only when the device qualifies. It is typed as Function1, though
     * the constructor takes a RewardResultCallback.
     */
    public final Function1 callback;

    public DeviceEligibilityConsumer(final int consumerId, final RewardResultCallback callback) {
        this.consumerId = consumerId;
        this.callback = callback;
    }

    @Override
    public final void accept(final Object o) {
        final Function1 callback = this.callback;
        switch (this.consumerId) {
            default: {
                final Throwable t = (Throwable)o;
                NullChecks.checkNotNullParameter(t, "error");
                Timber.Forest.e(t);
                callback.invoke(Boolean.FALSE);
                break;
            }
            case 0: {
                final Pair pair = (Pair)o;
                NullChecks.checkNotNullParameter(pair, "pair");
                final Device device = (Device)pair.getFirst();
                // The second value is unboxed, so a null second value throws NullPointerException.
                final boolean booleanValue = (boolean)pair.getSecond();
                final DeviceData data = device.getData();
                // Data that is not SmartPhoneData yields null here, so the platform test fails and
                // false is reported whatever the flag says.
                final SmartPhoneData smartPhoneData = data instanceof SmartPhoneData ? (SmartPhoneData)data : null;
                // eligible only for Android smartphones
                callback.invoke(((smartPhoneData != null) ? smartPhoneData.getPlatform() : null) == DevicePlatform.Android && booleanValue);
                break;
            }
        }
    }
}
