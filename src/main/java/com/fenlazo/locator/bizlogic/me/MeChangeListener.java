package com.fenlazo.locator.bizlogic.me;

import com.fenlazo.ring.commons.entities.Me;

/** Told each time the signed-in user's "me" is read from the server: the stored one before (null when none) and the new one. */
public interface MeChangeListener {

    void onMeChanged(Me oldMe, Me newMe);
}
