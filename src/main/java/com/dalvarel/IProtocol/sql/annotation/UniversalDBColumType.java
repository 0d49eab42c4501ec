package com.dalvarel.IProtocol.sql.annotation;

/**
 * The column types a MyColumn declares, independent of the database; a ColumTypeDetector turns
 * each into the database's own type name.
 */
public enum UniversalDBColumType {
    DBColumByte,
    DBColumShort,
    DBColumFloat,
    DBColumDouble,
    DBColumInt,
    DBColumLong,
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
    DBColumVarChar255,
    DBColumNull
}
