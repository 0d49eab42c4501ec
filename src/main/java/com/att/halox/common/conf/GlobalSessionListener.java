/*
 * Callback that receives a HaloXSession when one becomes available.
 */
package com.att.halox.common.conf;

import com.att.halox.common.beans.HaloXSession;

public interface GlobalSessionListener {
    public void onSessionComes(HaloXSession session);
}
