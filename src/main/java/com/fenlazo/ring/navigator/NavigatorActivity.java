package com.fenlazo.ring.navigator;

import android.os.Bundle;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.ControllerChangeHandler;

/**
 * An activity whose screens are controllers on a Conductor router, where the action handlers
 * show, push and replace them.
 */
public interface NavigatorActivity {

    /** Makes the controller the router's root. */
    void showController(Controller controller, String tag);

    /** Pushes the controller with the given change handlers (either may be null). */
    void pushController(Controller controller, ControllerChangeHandler pushHandler, ControllerChangeHandler popHandler, String tag);

    /** Puts the controller in place of the top one. */
    void replaceTopController(Controller controller, String tag);

    /** Pops back to the controller with the tag, handing it the extras; false when there is none. */
    boolean popToTag(String tag, Bundle extras);
}
