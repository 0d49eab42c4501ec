package com.hannesdorfmann.mosby3.mvp.conductor.delegate;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

/**
 * Stands in for mosby-conductor's MvpConductorDelegateCallback (the Mosby plugin for Conductor is
 * not served by the registry): what a controller gives the lifecycle listener that binds its
 * presenter to its view.
 */
public interface MvpConductorDelegateCallback<V extends MvpView, P extends MvpPresenter<V>> {

    P createPresenter();

    P getPresenter();

    void setPresenter(P presenter);

    V getMvpView();
}
