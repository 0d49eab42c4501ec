package com.att.halox.HaloCHotUpdate.sqlite;

import android.provider.BaseColumns;

/**
 * Defining contract of DB table for HSIM packages
 */
public final class HSIMPackagesContract {
    // To prevent someone from accidentally instantiating the contract class,
    // making the constructor private.
    private HSIMPackagesContract() {
    }

    /* Inner class that defines the table contents */
    public static class HSIMPackagesEntry implements BaseColumns {
        /**
         * Holds one TEXT column besides _ID, so each package is stored as its own row.
         */
        public static final String TABLE_NAME = "HSIMPackagesList";
        public static final String COLUMN_NAME = "HSIMPackages";
    }
}
