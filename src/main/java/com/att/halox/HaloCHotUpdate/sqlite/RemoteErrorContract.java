package com.att.halox.HaloCHotUpdate.sqlite;

import android.provider.BaseColumns;

/**
 * Defining contract of DB table for error objects
 */
public final class RemoteErrorContract {
    // To prevent someone from accidentally instantiating the contract class,
    // making the constructor private.
    private RemoteErrorContract() {
    }

    /* Inner class that defines the table contents */
    public static class ErrorEntry implements BaseColumns {
        public static final String TABLE_NAME = "RemoteErrors";

        /**
         * Every column except error_type is created as TEXT; error_type is created as INTEGER.
         */
        public static final String COLUMN_NAME_ERROR = "error";
        public static final String COLUMN_NAME_ERROR_DES = "error_des";
        public static final String COLUMN_NAME_ERROR_TYPE = "error_type";
        public static final String COLUMN_NAME_ERROR_ICON = "error_icon";
        /**
         * The text fields come in English and Spanish pairs, so adding a language means adding a
         * column to each pair and raising DATABASE_VERSION.
         */
        public static final String COLUMN_NAME_ERROR_TITLE_ENGLISH = "error_title_english";
        public static final String COLUMN_NAME_ERROR_TITLE_SPANISH = "error_title_spanish";
        public static final String COLUMN_NAME_ERROR_MSG_ENGLISH = "error_msg_english";
        public static final String COLUMN_NAME_ERROR_MSG_SPANISH = "error_msg_spanish";
        public static final String COLUMN_NAME_ERROR_FOOTER_ENGLISH = "error_footer_english";
        public static final String COLUMN_NAME_ERROR_FOOTER_SPANISH = "error_footer_spanish";
        public static final String COLUMN_NAME_ERROR_ACTION_ENGLISH = "error_action_english";
        public static final String COLUMN_NAME_ERROR_ACTION_SPANISH = "error_action_spanish";
    }
}
