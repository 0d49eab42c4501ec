/*
 * Lists the screens as enum constants, each carrying a fixed integer code, 0 to 3, returned by
 * getValue.
 */
package com.fenlazo.finder.android.core.util;

 public interface StateInfo {
  public static enum Screen {
      FAMILY_BAR_SCREEN(0), NOTIFICATION(1), FINISH(2), TIMEOUT(3);
      int value;
      Screen(int value) {
          this.value = value;
      }
      public int getValue() {
          return this.value;
      }
  }
 }
