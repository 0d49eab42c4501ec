package com.dallenia.safepath.family.core.data.repository;

/**
 * The account's local store as the linked-account holder (RepositoryHolder) hands it on: get(null)
 * emits the stored account and refresh() loads it again from the server by its uaid
 * (AccountRepository2 is this store).
 */
public interface BackupRepository extends MigrationStep {
}
