package com.att.astb.lib.constants;

/**
 * Limits of the saved-user token migration: how long it may take (seconds) and how many users are
 * migrated at once.
 */
public final class Constants {

    public static final Integer MIGRATION_TIMEOUT = 30;
    public static final Integer maxMigrationThreadCount = 3;

    private Constants() {
    }
}
