package com.att.halox.HaloCHotUpdate.sqlite;

import android.provider.BaseColumns;

/**
 * Defining contract of DB table for MCC and MNC
 */
public final class MccMncContract {
    // To prevent someone from accidentally instantiating the contract class,
    // making the constructor private.
    private MccMncContract() {
    }

    /* Inner class that defines the table contents */
    public static class MccMncEntry implements BaseColumns {
        /**
         * Holds one TEXT column besides _ID, so each MCC/MNC value is stored as its own row.
         */
        public static final String TABLE_NAME = "MccMncListForATT";
        public static final String COLUMN_NAME = "MccMncList";
    }
}
