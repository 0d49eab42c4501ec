/*
 * Constructs HomeNetworkEnrollmentServiceImpl from folder, admin, features and enrollment state
 * dependencies, resolving all four providers eagerly on each get call.
 */
package com.fenlazo.locator.bizlogic;

import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeNetworkEnrollmentServiceImpl_Factory implements Factory<HomeNetworkEnrollmentServiceImpl> {
    public final Provider<FolderService> folderServiceProvider;
    public final Provider<AdminService> adminServiceProvider;
    public final Provider<FeaturesService> featuresServiceProvider;
    public final Provider<EnrollmentStateManager> enrollmentStateManagerProvider;

    public HomeNetworkEnrollmentServiceImpl_Factory(Provider<FolderService> folderServiceProvider, Provider<AdminService> adminServiceProvider, Provider<FeaturesService> featuresServiceProvider, Provider<EnrollmentStateManager> enrollmentStateManagerProvider) {
        this.folderServiceProvider = folderServiceProvider;
        this.adminServiceProvider = adminServiceProvider;
        this.featuresServiceProvider = featuresServiceProvider;
        this.enrollmentStateManagerProvider = enrollmentStateManagerProvider;
    }

    @Override
    public HomeNetworkEnrollmentServiceImpl get() {
        // Every call returns a separate service object because the factory does no caching, so any
        // single shared instance has to come from how the owning component scopes this binding.
        // Arguments follow the constructor order: folder, admin, features, enrollment state.
        return new HomeNetworkEnrollmentServiceImpl(this.folderServiceProvider.get(), this.adminServiceProvider.get(), this.featuresServiceProvider.get(), this.enrollmentStateManagerProvider.get());
    }
}
