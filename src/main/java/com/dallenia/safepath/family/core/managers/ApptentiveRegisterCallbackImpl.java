package com.dallenia.safepath.family.core.managers;

import apptentive.com.android.feedback.RegisterCallback;
import apptentive.com.android.feedback.RegisterResult;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class ApptentiveRegisterCallbackImpl implements RegisterCallback {
    @Override
    public final void onComplete(RegisterResult registerResult) {
        NullChecks.checkNotNullParameter(registerResult, "result");
        // The result is logged through a provider object that supplies its string form.
        timber.log.Timber.d("Apptentive Result: $", new RegisterResultStringProvider(registerResult));
    }
}
