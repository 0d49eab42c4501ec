/*
 * Abstract class with a zero constant; loading it calls getClassLoader on itself.
 */
package com.google.android.gms.internal.ads_identifier;

public abstract class a {
    public static final int a = 0;

    static {
        Class<a> cl = a.class;
        cl.getClassLoader();
    }
}
