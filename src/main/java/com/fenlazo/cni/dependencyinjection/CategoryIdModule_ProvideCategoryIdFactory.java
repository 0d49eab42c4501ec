package com.fenlazo.cni.dependencyinjection;

import e.p.a.e.y.x;

import f.d.c_2;

/**
 * Supplies the category id. get delegates to the static method, which can also be used without a
 * factory instance.
 */
public final class CategoryIdModule_ProvideCategoryIdFactory implements c_2<String> {
  public final CategoryIdModule module;

  public CategoryIdModule_ProvideCategoryIdFactory(CategoryIdModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideCategoryId(module);
  }

  public static String provideCategoryId(CategoryIdModule instance) {
    String categoryId = instance.getCategoryId();
    x.a(categoryId, "Cannot return null from a non-@Nullable @Provides method");
    return categoryId;
  }
}
