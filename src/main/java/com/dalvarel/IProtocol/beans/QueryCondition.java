/*
 * Maps six query comparison operators to short codes and back.
 */
package com.dalvarel.IProtocol.beans;

import com.dalvarel.IProtocol.log.UniversalLogHolder;

/**
 * 用来封装查询条件的
 */
public enum QueryCondition {
    GreaterThan("gr"),
    LessThan("le"),
    Equals("eq"),
    Like("lk"),
    GreaterAndEqual("greq"),
    LessAndEqual("leeq");

    private final String value;

    QueryCondition(String v) {
        value = v;
    }


    /**
     * Null or empty gives null, but a non-empty unknown code throws NullPointerException; each
     * constant tried is logged first, so "greq" logs five entries before returning
     * GreaterAndEqual.
     */
    public static QueryCondition fromValue(String v) {
        if("".equals(v)|| v==null){
            return null;
        }
        for (QueryCondition c: QueryCondition.values()) {
            UniversalLogHolder.d("QueryCondition","QueryCondition values:"+c);
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new NullPointerException();
    }
    public String getValue(){
        return value;
    }

}
