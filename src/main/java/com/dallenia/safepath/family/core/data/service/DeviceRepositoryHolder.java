/*
 * Holds one repository, passed in as a FeedbackInviteRepository and kept in a MigrationStep-typed
 * field set once.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.repository.MigrationStep;
import com.dallenia.safepath.family.core.data.repository.FeedbackInviteRepository;

public final class DeviceRepositoryHolder {
    public final MigrationStep repository;

    public DeviceRepositoryHolder(FeedbackInviteRepository repository) {
        this.repository = repository;
    }
}
