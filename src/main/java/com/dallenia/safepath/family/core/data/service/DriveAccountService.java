package com.dallenia.safepath.family.core.data.service;

/**
 * The drive accounts' service that DriveService signs the drive SDK in with (DriveAccountServiceImpl
 * holds its API).
 */
public interface DriveAccountService {
}
