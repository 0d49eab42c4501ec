package com.dalvarel.IProtocol.sql.annotation;

/**
 * The column types that a @MyColumn field is stored as; each database's detector maps them to its
 * own SQL type.
 */
public enum UniversalDBColumType {
    DBColumNull,
    DBColumByte,
    DBColumShort,
    DBColumInt,
    DBColumLong,
    DBColumFloat,
    DBColumDouble,
    DBColumBoolean,
    DBColumDate,
    DBColumChar,
    DBColumString,
    DBColumVarChar8,
    DBColumVarChar16,
    DBColumVarChar24,
    DBColumVarChar32,
    DBColumVarChar64,
    DBColumVarChar128,
    DBColumVarChar255
}
