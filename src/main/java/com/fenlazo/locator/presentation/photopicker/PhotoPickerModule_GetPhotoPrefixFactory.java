/*
 * Dagger factory that exposes the module's photo prefix as a String binding; each get() reads the
 * module again and throws if the prefix is null.
 */
package com.fenlazo.locator.presentation.photopicker;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
public final class PhotoPickerModule_GetPhotoPrefixFactory implements Factory<String> {
    public final PhotoPickerModule module;

    public PhotoPickerModule_GetPhotoPrefixFactory(PhotoPickerModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        String result = module.getPhotoPrefix();
        Preconditions.checkNotNullFromProvides((Object) result);
        return result;
    }
}
