/*
 * Builds PhotoPickerPresenter instances from two sources: a PhotoPickerModule, which gives the
 * user id and photo prefix, and the shared SdkProvisions, which give the services and the Context.
 * The Builder must receive both before build(). createPresenter resolves every dependency again on
 * each call, including a new BitmapDecoder, and null-checks each one before the presenter
 * constructor runs. A null module value fails the provides check, and a null service fails the
 * component check.
 */
package com.fenlazo.locator.presentation.photopicker;

import android.content.Context;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.bizlogic.user.UserImageService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.ring.common.locator.bizlogic.user.EditUserService;

import dagger.internal.Preconditions;

public final class DaggerPhotoPickerView_Injector implements PhotoPickerView.Injector {

    public final PhotoPickerModule photoPickerModule;

    public final SdkProvisions sdkProvisions;

    private DaggerPhotoPickerView_Injector(PhotoPickerModule photoPickerModuleParam, SdkProvisions sdkProvisionsParam) {

        this.photoPickerModule = photoPickerModuleParam;
        this.sdkProvisions = sdkProvisionsParam;

    }

    /**
     * Makes a new decoder from the provisions Context on each call, so no decoder is shared
     * between presenters.
     */
    private BitmapDecoder getBitmapDecoder() {
        Context context = this.sdkProvisions.context();
        Preconditions.checkNotNullFromComponent(context);
        return new BitmapDecoder(context);
    }

    @Override
    public PhotoPickerPresenter createPresenter() {
        // User id and prefix come from the module, that is, from the values the view read out of
        // its bundle; a null for either throws here.
        String userId = photoPickerModule.getUserId();
        Preconditions.checkNotNullFromProvides((Object) userId);
        String photoPrefix = photoPickerModule.getPhotoPrefix();
        Preconditions.checkNotNullFromProvides((Object) photoPrefix);
        CurrentGroupAndUserService currentGroupAndUserService = this.sdkProvisions.currentGroupAndUserService();
        Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
        UserFinderService userFinderService = this.sdkProvisions.userFinderService();
        Preconditions.checkNotNullFromComponent(userFinderService);
        EditUserService editUserService = this.sdkProvisions.editUserService();
        Preconditions.checkNotNullFromComponent(editUserService);
        UserImageService userImageService = this.sdkProvisions.userImageService();
        Preconditions.checkNotNullFromComponent(userImageService);
        BitmapDecoder bitmapDecoder = getBitmapDecoder();
        ResourceProvider resourceProvider = this.sdkProvisions.resourceProvider();
        Preconditions.checkNotNullFromComponent(resourceProvider);
        // Argument order must match the presenter constructor: the two strings first, then the
        // four services, the decoder and the resource provider.
        return new PhotoPickerPresenter(userId, photoPrefix, currentGroupAndUserService, userFinderService, editUserService, userImageService, bitmapDecoder, resourceProvider);
    }

    public static final class Builder {
        public PhotoPickerModule photoPickerModule;

        public SdkProvisions sdkProvisions;

        public Builder() {
        }

        public PhotoPickerView.Injector build() {
            // Each requirement is checked in turn, so build() throws if either setter was skipped.
            Preconditions.checkBuilderRequirement(this.photoPickerModule, PhotoPickerModule.class);
            Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
            return new DaggerPhotoPickerView_Injector(this.photoPickerModule, this.sdkProvisions);
        }

        public Builder setPhotoPickerModule(PhotoPickerModule photoPickerModule) {
            if (photoPickerModule == null) {
                throw new NullPointerException();
            }
            this.photoPickerModule = photoPickerModule;
            return this;
        }

        public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
            if (sdkProvisions == null) {
                throw new NullPointerException();
            }
            this.sdkProvisions = sdkProvisions;
            return this;
        }
    }
}
