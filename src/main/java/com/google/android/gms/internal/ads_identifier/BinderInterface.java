package com.google.android.gms.internal.ads_identifier;

import android.os.IInterface;

/**
 * Marker interface shared by BaseProxy and BaseStub.
 */
public interface BinderInterface extends IInterface {
}
