/*
 * Declares a single-method contract for moving in an integer direction.
 */
package com.fenlazo.finder.android.core.util;

public interface IMover {

  public void move(int direction);

}
