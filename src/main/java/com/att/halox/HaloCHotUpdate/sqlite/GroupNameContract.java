package com.att.halox.HaloCHotUpdate.sqlite;

import android.provider.BaseColumns;

/**
 * Defining contract of DB table for group name
 */
public final class GroupNameContract {
    // To prevent someone from accidentally instantiating the contract class,
    // making the constructor private.
    private GroupNameContract() {
    }

    /* Inner class that defines the table contents */
    public static class GroupEntry implements BaseColumns {
        /**
         * The table name is spelled out in the CREATE and DROP statements of RemoteErrorDBHelper,
         * so renaming it orphans the existing table.
         */
        public static final String TABLE_NAME = "GroupNames";
        /**
         * Columns are created as TEXT, and the _ID column from BaseColumns becomes the integer
         * primary key.
         */
        public static final String COLUMN_NAME_GROUP = "group_new_name";
        public static final String COLUMN_NAME_GROUP_NAME = "Group_new_friendly_name";
    }
}
