package com.fenlazo.cni.mvp;

import android.app.Activity;

import com.fenlazo.ring.commons.base.ConductorContract;

import e.q.a.c.g.b;
import e.q.a.c.g.c_2;

/**
 * Delegate that also stops the callback's presenter when the activity stops.
 */
public class BaseActivityDelegateImpl<V extends ConductorContract.View, P extends ConductorContract.Presenter<V>> extends b<V, P> {
    public final c_2<V, P> callback;

    public BaseActivityDelegateImpl(Activity activity, c_2<V, P> callback, boolean keepPresenterOverRotation) {
        super(activity, callback, keepPresenterOverRotation);
        this.callback = callback;
    }

    @Override
    public void onStop() {
        // The base delegate's stop handling runs first; only then is the presenter told to stop.
        super.onStop();
        callback.getPresenter().onStop();
    }
}
