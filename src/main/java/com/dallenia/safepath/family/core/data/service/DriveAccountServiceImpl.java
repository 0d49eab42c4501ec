package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.remote.DriveApi;

/**
 * The drive accounts' service over the drive API.
 */
public final class DriveAccountServiceImpl implements DriveAccountService {
    public final DriveApi api;

    public DriveAccountServiceImpl(DriveApi api) {
        this.api = api;
    }
}
