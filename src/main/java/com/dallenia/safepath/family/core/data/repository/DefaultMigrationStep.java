package com.dallenia.safepath.family.core.data.repository;

/**
 * A repository step that MigrationStepImpl holds and hands around under its MigrationStepContract.
 */
public interface DefaultMigrationStep extends MigrationStep {
}
