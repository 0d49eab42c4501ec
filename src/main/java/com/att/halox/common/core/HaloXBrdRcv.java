package com.att.halox.common.core;

import android.content.BroadcastReceiver;

/**
 * Common parent type for HaloX broadcast receivers.
 */
public abstract class HaloXBrdRcv extends BroadcastReceiver {
    /*
    * Base class for HaloX broadcast receivers; inherit from it to provide one.
    */


}
