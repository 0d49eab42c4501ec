/*
 * Builds a lookup table, once at class initialization, that turns each UniversalDBColumType
 * constant into a case number from 1 to 17. The numbers follow the same order as the cases in
 * JDataTypes.fromUniversalDBColumType, from DBColumByte as 1 to DBColumChar as 17. The class is
 * abstract and has no instance members, so it is used only through its static array.
 */
package com.dalvarel.IProtocol.beans;

import com.dalvarel.IProtocol.sql.annotation.UniversalDBColumType;

public abstract class UniversalDBColumSwitchMap {
    /**
     * Indexed by ordinal and sized to the constant count when the class loads; a slot that no
     * assignment below fills keeps the default 0, which matches none of the case numbers. Callers
     * read it as table[type.ordinal()], e.g. DBColumDate gives 16.
     */
    public static final int[] $SwitchMap$com$dalvarel$IProtocol$sql$annotation$UniversalDBColumType = new int[UniversalDBColumType.values().length];

    // each entry is skipped if the constant is missing at runtime
    static {
        try {
            $SwitchMap$com$dalvarel$IProtocol$sql$annotation$UniversalDBColumType[UniversalDBColumType.DBColumByte.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dalvarel$IProtocol$sql$annotation$UniversalDBColumType[UniversalDBColumType.DBColumShort.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dalvarel$IProtocol$sql$annotation$UniversalDBColumType[UniversalDBColumType.DBColumFloat.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dalvarel$IProtocol$sql$annotation$UniversalDBColumType[UniversalDBColumType.DBColumDouble.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dalvarel$IProtocol$sql$annotation$UniversalDBColumType[UniversalDBColumType.DBColumInt.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dalvarel$IProtocol$sql$annotation$UniversalDBColumType[UniversalDBColumType.DBColumLong.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dalvarel$IProtocol$sql$annotation$UniversalDBColumType[UniversalDBColumType.DBColumBoolean.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dalvarel$IProtocol$sql$annotation$UniversalDBColumType[UniversalDBColumType.DBColumString.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // The variable-length character types take 9 through 15 in size order: 8, 16, 24, 32,
            // 64, 128 and 255.
            $SwitchMap$com$dalvarel$IProtocol$sql$annotation$UniversalDBColumType[UniversalDBColumType.DBColumVarChar8.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dalvarel$IProtocol$sql$annotation$UniversalDBColumType[UniversalDBColumType.DBColumVarChar16.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            // Gets its own case number, 11, even though JDataTypes maps this type to the same
            // result as case 12.
            $SwitchMap$com$dalvarel$IProtocol$sql$annotation$UniversalDBColumType[UniversalDBColumType.DBColumVarChar24.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dalvarel$IProtocol$sql$annotation$UniversalDBColumType[UniversalDBColumType.DBColumVarChar32.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dalvarel$IProtocol$sql$annotation$UniversalDBColumType[UniversalDBColumType.DBColumVarChar64.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dalvarel$IProtocol$sql$annotation$UniversalDBColumType[UniversalDBColumType.DBColumVarChar128.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dalvarel$IProtocol$sql$annotation$UniversalDBColumType[UniversalDBColumType.DBColumVarChar255.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            // Date and single-character columns get the last two numbers, 16 and 17.
            $SwitchMap$com$dalvarel$IProtocol$sql$annotation$UniversalDBColumType[UniversalDBColumType.DBColumDate.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dalvarel$IProtocol$sql$annotation$UniversalDBColumType[UniversalDBColumType.DBColumChar.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
    }
}
