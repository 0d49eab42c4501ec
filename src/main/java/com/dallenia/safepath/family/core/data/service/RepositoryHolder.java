/*
 * Mutable holder pairing an account repository with a backup repository; both fields start out
 * null.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.repository.AccountRepository;
import com.dallenia.safepath.family.core.data.repository.BackupRepository;

public final class RepositoryHolder {
    public BackupRepository backupRepository;
    public AccountRepository mainRepository;
}
