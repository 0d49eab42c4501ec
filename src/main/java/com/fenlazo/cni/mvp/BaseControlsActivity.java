/*
 * Base activity that passes each lifecycle callback to a Mosby delegate, created lazily. The
 * delegate uses this activity as its callback to create, store and fetch the presenter and the
 * view. Each override runs the AppCompat super call first and then the matching delegate call, so
 * the delegate sees the activity already in its new state. Subclasses supply only createPresenter;
 * Mosby's delegate stores the result through setPresenter.
 */
package com.fenlazo.cni.mvp;

import android.os.Bundle;

import com.fenlazo.ring.commons.base.ConductorContract;

import androidx.appcompat.app.AppCompatActivity;

import com.hannesdorfmann.mosby3.mvp.delegate.ActivityMvpDelegate;
import com.hannesdorfmann.mosby3.mvp.delegate.MvpDelegateCallback;

public abstract class BaseControlsActivity<V extends ConductorContract.View, P extends ConductorContract.Presenter<V>> extends AppCompatActivity implements MvpDelegateCallback<V,P>, ConductorContract.View {

    public P presenter;
    public ActivityMvpDelegate mvpDelegate;

    /**
     * The delegate is built on first use, so a lifecycle call made before onCreate still gets one.
     * Later calls reuse the same instance, and with it the same presenter handling.
     */
    public ActivityMvpDelegate<V,P> getMvpDelegate() {
        if (mvpDelegate == null) {
            // Passing true asks the delegate to keep the presenter across configuration changes
            // instead of creating a new one after rotation.
            mvpDelegate = new BaseActivityDelegateImpl<>(this, BaseControlsActivity.this, true);
        }
        return mvpDelegate;
    }

    @Override
    public void onContentChanged() {
        // Calls AppCompat's onSupportContentChanged directly in place of the super method, then
        // lets the delegate react to the new content view.
        onSupportContentChanged();
        getMvpDelegate().onContentChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getMvpDelegate().onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        getMvpDelegate().onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getMvpDelegate().onPostCreate(savedInstanceState);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        getMvpDelegate().onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        getMvpDelegate().onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getMvpDelegate().onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        getMvpDelegate().onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Goes through BaseActivityDelegateImpl, which also calls the presenter's own onStop.
        getMvpDelegate().onStop();
    }

    @Override
    public P getPresenter() {
        return this.presenter;
    }

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public V getMvpView() {
        // Unchecked cast that holds only when the concrete subclass really implements V; otherwise
        // the failure appears where the view is used.
        return (V) this;
    }

    @Override
    public abstract P createPresenter();
}
