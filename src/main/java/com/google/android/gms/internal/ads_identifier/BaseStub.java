package com.google.android.gms.internal.ads_identifier;

import android.os.Binder;
import android.os.IInterface;

/**
 * Binder-side base type that shares BinderInterface with BaseProxy.
 */
public abstract class BaseStub extends Binder implements BinderInterface, IInterface {
    public static final int g = 0;
}
