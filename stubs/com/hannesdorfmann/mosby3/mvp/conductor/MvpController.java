/*
 * Adds, from its instance initializer and so before any subclass constructor runs, the listener
 * that creates and stores its presenter.
 */
package com.hannesdorfmann.mosby3.mvp.conductor;

import android.os.Bundle;

import com.bluelinelabs.conductor.Controller;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.hannesdorfmann.mosby3.mvp.conductor.delegate.MvpConductorDelegateCallback;
import com.hannesdorfmann.mosby3.mvp.conductor.delegate.MvpConductorLifecycleListener;

/**
 * Stands in for mosby-conductor's MvpController (not served by the registry): a Conductor
 * controller whose presenter is created and bound to it by {@link MvpConductorLifecycleListener}.
 */
public abstract class MvpController<V extends MvpView, P extends MvpPresenter<V>> extends Controller
        implements MvpView, MvpConductorDelegateCallback<V, P> {

    protected P presenter;

    {
        addLifecycleListener(getMosbyLifecycleListener());
    }

    public MvpController() {
    }

    public MvpController(Bundle args) {
        super(args);
    }

    protected Controller.LifecycleListener getMosbyLifecycleListener() {
        return new MvpConductorLifecycleListener<>(this);
    }

    @Override
    public P getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public V getMvpView() {
        return (V) this;
    }
}
