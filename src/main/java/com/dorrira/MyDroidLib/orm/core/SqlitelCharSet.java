package com.dorrira.MyDroidLib.orm.core;

/**
 * The character set a SQLite table is created with (SQLite's default).
 */
public enum SqlitelCharSet {
    TableCharSetDEFAULT
}
