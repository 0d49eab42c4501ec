/*
 * Wraps a Conductor Router so that screens can be pushed, set as root or swapped in as the top
 * controller, with all three going through one show method. Callers pass Mosby MvpView instances
 * that must also be Conductor Controllers, and every call must come from the main thread.
 * Subclasses only supply the Router.
 */
package com.fenlazo.cni.contentfiltering;

import android.os.Looper;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.fenlazo.ring.common.logging.Log;

import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.hannesdorfmann.mosby3.mvp.MvpView;

public abstract class ConductorRouter {
    public final Router router;
    public final ControllerChangeHandler pushChangeHandler = new HorizontalChangeHandler();
    public final ControllerChangeHandler popChangeHandler = new FadeChangeHandler();

    public ConductorRouter(Router router) {
        this.router = router;

    }

    /**
     * Passes back handling to Conductor, which returns false when it has nothing to handle, so the
     * host can then handle back itself.
     */
    public boolean handleBack() {
        return router.handleBack();
    }

    public void push(MvpView controller, ControllerChangeHandler transition) {
        show(controller, transition, false, false);
    }

    public void setRoot(MvpView controller, ControllerChangeHandler transition) {
        show( controller, transition, true, false);
    }

    public Router getRouter() {
        return router;
    }


    public void replace(MvpView controller, ControllerChangeHandler transition) {
        show(controller, transition, false, true);
    }

    /**
     * setRoot takes precedence over replace when both are true; when neither is set, the
     * controller is pushed on top of the back stack.
     */
    public final void show(MvpView controller, ControllerChangeHandler transition, boolean setRoot, boolean replace) {
        // Router transactions are required to run on the main thread, so any other thread fails
        // here before anything is changed.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalThreadStateException("Must run on UI thread.");
        }
        Log.info("Showing View %s setting root %s", controller.getClass().getSimpleName(), setRoot);
        // Every view passed in must also be a Conductor Controller, or this cast throws
        // ClassCastException.
        Controller ctlr = (Controller)controller;
        RouterTransaction to = RouterTransaction.with(ctlr);
        // The given handler is used for both directions of the transaction.
        to.pushChangeHandler(transition);
        to.popChangeHandler(transition);
        if (setRoot) {
            router.setRoot(to);
        } else if (replace) {
            router.replaceTopController(to);
        } else {
            router.pushController(to);
        }
    }
}
