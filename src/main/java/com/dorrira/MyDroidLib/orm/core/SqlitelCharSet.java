package com.dorrira.MyDroidLib.orm.core;

/**
 * The character set a MyTable declares for its SQLite table; the default one leaves the database's
 * own encoding in place.
 */
public enum SqlitelCharSet {
    TableCharSetDEFAULT
}
