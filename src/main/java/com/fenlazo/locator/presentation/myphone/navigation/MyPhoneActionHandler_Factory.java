/*
 * Hands out a new MyPhoneActionHandler on every get(). The handler takes no dependencies, so one
 * shared factory covers every caller.
 */
package com.fenlazo.locator.presentation.myphone.navigation;

import dagger.internal.Factory;
public final class MyPhoneActionHandler_Factory implements Factory<MyPhoneActionHandler> {
  /**
   * Holds no state, so every caller can reuse this single instance.
   */
  public static final MyPhoneActionHandler_Factory INSTANCE = new MyPhoneActionHandler_Factory();

  @Override
  public MyPhoneActionHandler get() {
    return new MyPhoneActionHandler();
  }
}
