/*
 * Connects the floating action button view to click handling and the event bus. A tap on the
 * collapsed menu goes to the injected FabClickHandler together with the view, and taps on expanded
 * items are posted as OnFabClickEvent. Incoming visibility requests and outside-click events are
 * turned back into view calls.
 */
package com.fenlazo.locator.presentation.maintabs.home.fab;

import com.fenlazo.locator.events.OnFabClickEvent;
import com.fenlazo.locator.events.RequestFabVisibilityEvent;
import com.fenlazo.ring.common.EventBus;
import com.fenlazo.ring.common.events.ClickedOutOfFabEvent;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BasePresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter to fabView for triggering clicks on the floating action buttons.
 *
 */
public class FabPresenter extends BasePresenter<FabContract.View> implements FabContract.Presenter {

    public FabClickHandler clickHandler;

    @Inject
    public FabPresenter(FabClickHandler clickHandler) {
        Log.d("creating new FabPresenter");
        this.clickHandler = clickHandler;
    }

    @Override
    public void handleFabClick() {
        // Passes the attached view so the handler can act on the menu itself.
        clickHandler.onFabClick(getView());
    }

    @Override
    public void postFabClick(OnFabClickEvent.FabType fabType) {
        EventBus.getDefault().post(new OnFabClickEvent(fabType));
    }

    /**
     * Runs on the main thread, so the view can be changed directly from the event's fabVisible
     * flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RequestFabVisibilityEvent event) {
        getView().setMenuVisible(event.fabVisible);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickedOutOfFabEvent event) {
        // A click outside the buttons always collapses the menu, whatever its current state.
        getView().collapseMenu();
    }

    @Override
    public boolean isUsingEvents() {
        return true;
    }
}
