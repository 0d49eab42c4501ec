/*
 * Holds permission names as string constants so code can refer to them by field, such as
 * Manifest.permission.C2D_MESSAGE, instead of repeating the literals.
 */
package com.fenlazo.finder.android.core;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.cydalix.waplauncher.permission.C2D_MESSAGE";
    public static final String INTERNAL_ACTIVITES="com.fenlazo.finder.core.permission.INTERNAL_ACTIVITES";
    public static final String MAPS_RECEIVE="com.cydalix.waplauncher.permission.MAPS_RECEIVE";
  }
}
