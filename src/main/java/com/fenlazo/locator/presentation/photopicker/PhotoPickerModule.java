package com.fenlazo.locator.presentation.photopicker;

import dagger.Module;
import dagger.Provides;

/** The user whose photo is picked and the prefix of the photo's file name. */
@Module
public class PhotoPickerModule {
    private final String userId;
    private final String photoPrefix;

    public PhotoPickerModule(String userId, String photoPrefix) {
        this.userId = userId;
        this.photoPrefix = photoPrefix;
    }

    @Provides
    public String getUserId() {
        return userId;
    }

    @Provides
    public String getPhotoPrefix() {
        return photoPrefix;
    }
}
