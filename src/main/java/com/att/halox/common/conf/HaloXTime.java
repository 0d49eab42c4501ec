/*
 * Callback that receives a timestamp as a long, for example from RemoteTimeProvider.whatTimeNow.
 */
package com.att.halox.common.conf;

public interface HaloXTime {
    public void TimeReceiver(long timeStamp);
}
