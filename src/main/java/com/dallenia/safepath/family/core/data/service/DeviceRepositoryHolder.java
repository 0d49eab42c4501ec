package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.repository.MigrationStep;
import com.dallenia.safepath.family.core.data.repository.MigrationStepImpl;

/**
 * Holds only the repository handed to it, typed as the interface.
 */
public final class DeviceRepositoryHolder {
    public final MigrationStep repository;

    public DeviceRepositoryHolder(MigrationStepImpl repository) {
        this.repository = repository;
    }
}
