package com.hannesdorfmann.mosby3.mvp.conductor.delegate;

import android.view.View;

import com.bluelinelabs.conductor.Controller;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

/**
 * Stands in for mosby-conductor's MvpConductorLifecycleListener (not served by the registry): it
 * creates the controller's presenter once, attaches the view after the controller's view is
 * created, detaches it before the view is destroyed and destroys the presenter with the
 * controller.
 */
public class MvpConductorLifecycleListener<V extends MvpView, P extends MvpPresenter<V>> extends Controller.LifecycleListener {

    protected final MvpConductorDelegateCallback<V, P> callback;

    public MvpConductorLifecycleListener(MvpConductorDelegateCallback<V, P> callback) {
        if (callback == null) {
            throw new NullPointerException("MvpConductorDelegateCallback is null");
        }
        this.callback = callback;
    }

    protected MvpConductorDelegateCallback<V, P> getCallback() {
        return callback;
    }

    @Override
    public void postCreateView(Controller controller, View view) {
        P presenter = callback.getPresenter();
        if (presenter == null) {
            presenter = callback.createPresenter();
            if (presenter == null) {
                throw new NullPointerException("Presenter returned from createPresenter() is null in " + controller);
            }
            callback.setPresenter(presenter);
        }
        presenter.attachView(callback.getMvpView());
    }

    @Override
    public void preDestroyView(Controller controller, View view) {
        callback.getPresenter().detachView();
    }

    @Override
    public void preDestroy(Controller controller) {
        callback.getPresenter().destroy();
    }
}
