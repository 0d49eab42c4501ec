package com.att.halox.HaloCHotUpdate.sqlite;

import android.provider.BaseColumns;

/**
 * Defining contract of DB table for service name
 */
public final class ServiceNameContract {
    // To prevent someone from accidentally instantiating the contract class,
    // making the constructor private.
    private ServiceNameContract() {
    }

    /* Inner class that defines the table contents */
    public static class ServiceEntry implements BaseColumns {
        /**
         * The column names here are mixed case; SQLite matches column names without regard to
         * case.
         */
        public static final String TABLE_NAME = "ServiceNames";
        public static final String COLUMN_NAME_SERVICE = "Service";
        public static final String COLUMN_NAME_SERVICE_NAME = "Service_friendly_name";
    }
}
