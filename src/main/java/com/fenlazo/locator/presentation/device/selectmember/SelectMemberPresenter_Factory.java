/*
 * Dagger factory that creates a new SelectMemberPresenter on each get call, passing it the
 * FolderService the stored provider returns at that moment.
 */
package com.fenlazo.locator.presentation.device.selectmember;

import com.fenlazo.locator.bizlogic.folder.FolderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectMemberPresenter_Factory implements Factory<SelectMemberPresenter> {
    public final Provider<FolderService> folderServiceProvider;

    public SelectMemberPresenter_Factory(Provider<FolderService> folderServiceProvider) {
        this.folderServiceProvider = folderServiceProvider;
    }

    @Override
    public SelectMemberPresenter get() {
        return new SelectMemberPresenter(this.folderServiceProvider.get());
    }
}
