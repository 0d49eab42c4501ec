/*
 * Dagger factory that supplies the user ID from a FamilyMemberModule; get delegates to the static
 * provideUserId, which works on any module passed to it.
 */
package com.fenlazo.addfamily.att.internal.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class FamilyMemberModule_ProvideUserIdFactory implements Factory<String> {
    public final FamilyMemberModule module;

    public FamilyMemberModule_ProvideUserIdFactory(FamilyMemberModule module) {
      this.module = module;
    }

    @Override
    public String get() {
      return provideUserId(module);
    }

    public static String provideUserId(FamilyMemberModule instance) {
      String userId = instance.getUserId();
      // Preconditions.checkNotNull throws a NullPointerException with this message if the module
      // yields null.
      Preconditions.checkNotNull((Object) userId, "Cannot return null from a non-@Nullable @Provides method");
      return userId;
    }
}
