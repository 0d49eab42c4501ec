package com.google.android.gms.internal.ads_identifier;

import android.os.Binder;
import android.os.IInterface;

/**
 * Binder-side base type that shares interface d with proxy b.
 */
public abstract class c extends Binder implements d, IInterface {
    public static final int g = 0;
}
