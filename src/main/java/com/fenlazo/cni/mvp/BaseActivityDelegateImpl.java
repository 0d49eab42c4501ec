/*
 * Extends the Mosby activity delegate so that a stop also reaches the presenter. The callback is
 * kept in a field so onStop can fetch the presenter after the base delegate has done its own stop
 * handling.
 */
package com.fenlazo.cni.mvp;

import android.app.Activity;

import com.fenlazo.ring.commons.base.ConductorContract;

import com.hannesdorfmann.mosby3.mvp.delegate.ActivityMvpDelegateImpl;
import com.hannesdorfmann.mosby3.mvp.delegate.MvpDelegateCallback;

public class BaseActivityDelegateImpl<V extends ConductorContract.View, P extends ConductorContract.Presenter<V>> extends ActivityMvpDelegateImpl<V, P> {
    public final MvpDelegateCallback<V, P> callback;

    public BaseActivityDelegateImpl(Activity activity, MvpDelegateCallback<V, P> callback, boolean keepPresenterOverRotation) {
        super(activity, callback, keepPresenterOverRotation);
        this.callback = callback;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs after the base delegate's stop logic and needs getPresenter() to return a presenter
        // by now, or this call throws.
        callback.getPresenter().onStop();
    }
}
