package com.fenlazo.cni.dependencyinjection;

import e.p.a.e.y.x;

import f.d.c_2;

/**
 * Supplies the user id. The list injector calls the static provideUserId directly, without
 * creating this factory.
 */
public final class UserIdModule_ProvideUserIdFactory implements c_2<String> {
  public final UserIdModule module;

  public UserIdModule_ProvideUserIdFactory(UserIdModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideUserId(module);
  }

  public static String provideUserId(UserIdModule instance) {
    String userId = instance.getUserId();
    x.a(userId, "Cannot return null from a non-@Nullable @Provides method");
    return userId;
  }
}
