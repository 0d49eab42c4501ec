package com.fenlazo.cni.contentfiltering;

import android.os.Looper;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.fenlazo.ring.common.logging.Log;

import e.i.a.m.b;
import e.i.a.m.c_2;
import e.q.a.c.d_2;

/**
 * Wraps a Conductor Router. push, setRoot and replace all go through show, which must run on the
 * main thread.
 */
public abstract class ConductorRouter {
    public final Router router;
    public final ControllerChangeHandler pushChangeHandler = new b();
    public final ControllerChangeHandler popChangeHandler = new c_2();

    public ConductorRouter(Router router) {
        this.router = router;

    }

    public boolean handleBack() {
        return router.i();
    }

    public void push(d_2 controller, ControllerChangeHandler transition) {
        show(controller, transition, false, false);
    }

    public void setRoot(d_2 controller, ControllerChangeHandler transition) {
        show( controller, transition, true, false);
    }

    public Router getRouter() {
        return router;
    }


    public void replace(d_2 controller, ControllerChangeHandler transition) {
        show(controller, transition, false, true);
    }

    public final void show(d_2 controller, ControllerChangeHandler transition, boolean setRoot, boolean replace) {
        // Throws instead of posting to the main thread, so callers must switch threads before
        // calling.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalThreadStateException("Must run on UI thread.");
        }
        Log.info("Showing View %s setting root %s", controller.getClass().getSimpleName(), setRoot);
        // Every d_2 passed in must also be a Conductor Controller, or this cast throws
        // ClassCastException.
        Controller ctlr = (Controller)controller;
        RouterTransaction to = new RouterTransaction(ctlr);
        // The given handler is used for both directions of the transaction.
        to.b(transition);
        to.a(transition);
        // setRoot takes priority when both flags are true.
        if (setRoot) {
            router.d(to);
        } else if (replace) {
            router.c(to);
        } else {
            router.a(to);
        }
    }
}
