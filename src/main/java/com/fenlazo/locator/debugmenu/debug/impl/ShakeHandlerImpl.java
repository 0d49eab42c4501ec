package com.fenlazo.locator.debugmenu.debug.impl;

import android.content.Context;

import com.fenlazo.ring.common.locator.bizlogic.debug.ShakeHandler;

/**
 * The shake handler of the screens. A shake would open the debug menu, which is not part of this
 * build, so the handler only keeps whether its screen is in front.
 */
public class ShakeHandlerImpl implements ShakeHandler {

    public final Context context;
    public boolean resumed;

    public ShakeHandlerImpl(Context context) {
        this.context = context;
    }

    @Override
    public void pause() {
        resumed = false;
    }

    @Override
    public void resume() {
        resumed = true;
    }
}
