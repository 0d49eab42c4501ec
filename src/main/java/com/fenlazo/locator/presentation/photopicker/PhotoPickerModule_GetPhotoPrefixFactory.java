package com.fenlazo.locator.presentation.photopicker;

import e.p.a.e.y.x;

import f.d.Factory;

/**
 * Each get() reads the prefix from the module again instead of caching it.
 */
public final class PhotoPickerModule_GetPhotoPrefixFactory implements Factory<String> {
    public final PhotoPickerModule module;

    public PhotoPickerModule_GetPhotoPrefixFactory(PhotoPickerModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        String result = module.getPhotoPrefix();
        x.a((Object) result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
