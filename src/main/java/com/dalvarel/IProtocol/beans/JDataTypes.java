/*
 * Lists Java-side data types, each with a short label, and converts to them from
 * UniversalDBColumType constants and from labels. Both converters return null rather than throw
 * when nothing matches, so callers must check the result for null before using it.
 */
package com.dalvarel.IProtocol.beans;

import com.dalvarel.IProtocol.sql.annotation.UniversalDBColumType;

public enum JDataTypes{
    JByte("byte"),
    JShort("short"),
    JFloat("float"),
    JDouble("double"),
    JInt("int"),
    JLong("long"),
    JBoolean("boolean"),
    JString("String"),
    JDate("Date"),
    JChar1("char"),
    JChar8("char8"),
    JChar16("char16"),
    JChar32("char32"),
    JChar64("char64"),
    JChar128("char128"),
    JChar255("char255");

    /**
     * Label used by fromValue and getValue; it is case-sensitive and differs from the constant
     * name, e.g. JString has "String" and JChar1 has plain "char".
     */
    private final String value;

    JDataTypes(String v) {
        value = v;
    }

    /**
     * Picks the result with a switch that has a case for every shown constant; a null argument
     * returns null before the switch, which would otherwise throw NullPointerException, and any
     * constant without a case falls to default and also gives null.
     */
    public static JDataTypes fromUniversalDBColumType(UniversalDBColumType universalDBColumType) {
        JDataTypes result =null;
        if ("".equals(universalDBColumType) || universalDBColumType == null) {
            return result;
        }else{
          switch (universalDBColumType){
              case     DBColumByte:
                  result = JByte;
                  break;
              case    DBColumShort:
                  result = JShort;
                  break;
              case   DBColumFloat:
                  result = JFloat;
                  break;
              case   DBColumDouble:
                  result = JDouble;
                  break;
              case     DBColumInt:
                  result = JInt;
                  break;
              case      DBColumLong:
                  result = JLong;
                  break;
              case     DBColumBoolean:
                  result = JBoolean;
                  break;
              case    DBColumString:
                  result =JString;
                  break;
            case DBColumVarChar8:
                result = JChar8;
                break;
            case DBColumVarChar16:
                result = JChar16;
                break;
            // There is no 24-character type: the 24 variant maps to JChar32, the smallest that
            // holds it, so fromValue after getValue cannot bring back the 24 variant.
            case DBColumVarChar24:
                result = JChar32;
                break;
            case   DBColumVarChar32:
                result = JChar32;
                break;
            case    DBColumVarChar64:
                result = JChar64;
                break;
            case  DBColumVarChar128:
                result = JChar128;
                break;
            case  DBColumVarChar255:
                result = JChar255;
                break;
              case DBColumDate:
                  result = JDate;
                  break;
              case   DBColumChar:
                  result = JChar1;
                  break;
              default:
                  result = null;
         }
          return result;
        }


    }
    /**
     * Scans the constants in declaration order comparing labels exactly; null, empty or unknown
     * labels give null, so fromValue("char1") is null while fromValue("char") gives JChar1.
     */
    public static JDataTypes fromValue(String v) {
        if("".equals(v) || v==null){
            return null;
        }
        for (JDataTypes c: JDataTypes.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }

        return null;
    }

    public String getValue(){
        return this.value;
    }

}
