/*
 * Stand-in for the Wearable Data Layer's data item (play-services-wearable is not served here).
 */
package com.google.android.gms.wearable;

import android.net.Uri;

public interface DataItem {
    Uri getUri();

    byte[] getData();
}
