/*
 * Dagger factory that exposes the module's user id as a String binding; each get() reads the
 * module again and throws if the user id is null.
 */
package com.fenlazo.locator.presentation.photopicker;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
public final class PhotoPickerModule_GetUserIdFactory implements Factory<String> {
    public final PhotoPickerModule module;

    public PhotoPickerModule_GetUserIdFactory(PhotoPickerModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        String result = module.getUserId();
        Preconditions.checkNotNullFromProvides((Object) result);
        return result;
    }
}
