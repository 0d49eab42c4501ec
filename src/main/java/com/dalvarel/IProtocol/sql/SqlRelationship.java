/*
 * Two SQL logical connectors, each holding the lowercase keyword it stands for; fromValue maps a
 * keyword back to its constant.
 */
package com.dalvarel.IProtocol.sql;

import com.dalvarel.IProtocol.log.UniversalLogHolder;

/**
 * 描述: sql关系表达式
 */
public enum SqlRelationship {
    /**
     * 逻辑学表达式
     */
    And("and"), Or("or");

    private final String value;

    SqlRelationship(String v) {
        value = v;
    }

    /**
     * 将字符串值转换成枚举
     */
    public static SqlRelationship fromValue(String v) {
        // Null or empty text gives null, but any other unmatched text throws
        // IllegalArgumentException; the match is case-sensitive, so AND throws.
        if ("".equals(v) || v == null) {
            return null;
        }
        for (SqlRelationship c : SqlRelationship.values()) {
            UniversalLogHolder.d("", "SqlRelationship values:" + c);
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException("Unknown SqlRelationship value: " + v);
    }

    public String getValue() {
        return value;
    }

}
