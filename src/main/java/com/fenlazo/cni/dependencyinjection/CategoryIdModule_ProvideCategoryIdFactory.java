/*
 * Supplies the category id held by CategoryIdModule as a Factory.
 */
package com.fenlazo.cni.dependencyinjection;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CategoryIdModule_ProvideCategoryIdFactory implements Factory<String> {
  public final CategoryIdModule module;

  public CategoryIdModule_ProvideCategoryIdFactory(CategoryIdModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideCategoryId(module);
  }

  /**
   * get delegates here, and this static form needs only a module; a null category id throws
   * NullPointerException with the message below.
   */
  public static String provideCategoryId(CategoryIdModule instance) {
    String categoryId = instance.getCategoryId();
    Preconditions.checkNotNull(categoryId, "Cannot return null from a non-@Nullable @Provides method");
    return categoryId;
  }
}
