/*
 * Dagger factory that builds a ProfileImageGetter from four providers: the context, the user image
 * service, the icon generator and the background factory. Each get call resolves all four once and
 * builds a new getter. Whether those dependencies are shared between getters depends on the
 * providers passed in.
 */
package com.fenlazo.locator.presentation.ui;

import android.content.Context;

import com.fenlazo.locator.bizlogic.user.UserImageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileImageGetter_Factory implements Factory<ProfileImageGetter> {
  public final Provider<Context> contextProvider;

  public final Provider<UserImageService> userImageServiceProvider;

  public final Provider<ProfileIconGenerator> profileIconGeneratorProvider;

  public final Provider<ProfileBackgroundFactory> profileBackgroundFactoryProvider;

  public ProfileImageGetter_Factory(
      Provider<Context> contextProvider,
      Provider<UserImageService> userImageServiceProvider,
      Provider<ProfileIconGenerator> profileIconGeneratorProvider,
      Provider<ProfileBackgroundFactory> profileBackgroundFactoryProvider) {
    this.contextProvider = contextProvider;
    this.userImageServiceProvider = userImageServiceProvider;
    this.profileIconGeneratorProvider = profileIconGeneratorProvider;
    this.profileBackgroundFactoryProvider = profileBackgroundFactoryProvider;
  }

  @Override
  public ProfileImageGetter get() {
    // Arguments are resolved left to right, so if one provider throws, the providers after it are
    // never called.
    return new ProfileImageGetter(contextProvider.get(), userImageServiceProvider.get(), profileIconGeneratorProvider.get(), profileBackgroundFactoryProvider.get());
  }
}
