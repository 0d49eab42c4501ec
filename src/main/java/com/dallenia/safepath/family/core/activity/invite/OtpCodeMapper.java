/*
 * Maps a Device emitted by a stream to the code of the OtpCredential given at construction. Both
 * lambdaId branches act the same: they null-check the device and then return
 * otpCredential.getCode(), so nothing from the device itself reaches the result.
 */
package com.dallenia.safepath.family.core.activity.invite;

import com.dallenia.safepath.family.core.data.model.authentication.OtpCredential;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;

public final class OtpCodeMapper implements io.reactivex.rxjava3.functions.Function {
    public final int lambdaId;
    public final OtpCredential otpCredential;

    public OtpCodeMapper(OtpCredential otpCredential, int n) {
        this.lambdaId = n;
        this.otpCredential = otpCredential;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.lambdaId) {
            default: {
                Device device = (Device)object;
                NullChecks.checkNotNullParameter(device, "it");
                object = this.otpCredential.getCode();
                break;
            }
            case 0: {
                Device device = (Device)object;
                NullChecks.checkNotNullParameter(device, "it");
                object = this.otpCredential.getCode();
            }
        }
        // The incoming object is overwritten with the code in both branches, so the return value
        // is the credential's code and not the device.
        return object;
    }
}
