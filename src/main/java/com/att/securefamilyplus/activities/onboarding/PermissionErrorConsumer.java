package com.att.securefamilyplus.activities.onboarding;

import io.reactivex.rxjava3.functions.Consumer;

/** The profile form's camera permission request failed: the failure is logged and nothing is taken. */
public final class PermissionErrorConsumer implements Consumer<Throwable> {
    public static final PermissionErrorConsumer INSTANCE = new PermissionErrorConsumer();

    @Override
    public final void accept(Throwable error) {
        timber.log.Timber.e(error, "camera permission request");
    }
}
