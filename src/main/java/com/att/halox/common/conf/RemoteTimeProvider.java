/*
 * Asks for the current time and answers through the HaloXTime callback passed in.
 */
package com.att.halox.common.conf;

public interface RemoteTimeProvider {
    public void whatTimeNow(HaloXTime listener);
}
