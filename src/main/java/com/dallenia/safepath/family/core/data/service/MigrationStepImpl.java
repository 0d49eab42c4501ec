/*
 * Holds a DefaultMigrationStep, stored under the wider MigrationStep type, as the implementation
 * of the empty MigrationStepContract.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.repository.DefaultMigrationStep;
import com.dallenia.safepath.family.core.data.repository.MigrationStep;

public final class MigrationStepImpl implements MigrationStepContract {

    public final MigrationStep step;

    public MigrationStepImpl(DefaultMigrationStep stepContract) {
        this.step = stepContract;
    }
}
