/*
 * Implements Apptentive's RegisterCallback; on completion it only logs the result at debug level
 * through Timber, with no other effect.
 */
package com.dallenia.safepath.family.core.managers;

import apptentive.com.android.feedback.RegisterCallback;
import apptentive.com.android.feedback.RegisterResult;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class ApptentiveRegisterCallbackImpl implements RegisterCallback {
    @Override
    public final void onComplete(RegisterResult registerResult) {
        NullChecks.checkNotNullParameter(registerResult, "result");
        // The provider supplies the result's string form, which the format logs.
        timber.log.Timber.d("Apptentive Result: %s", new RegisterResultStringProvider(registerResult).invoke());
    }
}
