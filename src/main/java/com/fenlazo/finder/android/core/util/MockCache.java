/*
 * Holds one MockAccount in a static field shared across the process. The private constructor
 * prevents instances, and the getter returns null until an account is set.
 */
package com.fenlazo.finder.android.core.util;

import com.fenlazo.finder.android.core.model.mock.MockAccount;

public class MockCache {

  private static MockAccount account;

  private MockCache() {
  }

  public static MockAccount getAccount() {
    return account;
  }

  public static void setAccount(MockAccount account) {
    MockCache.account = account;
  }

}
