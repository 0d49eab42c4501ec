package com.google.android.gms.internal.ads_identifier;

import android.os.IInterface;

/**
 * Marker interface shared by proxy b and stub base c.
 */
public interface d extends IInterface {
}
