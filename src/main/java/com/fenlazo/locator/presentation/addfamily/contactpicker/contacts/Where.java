package com.fenlazo.locator.presentation.addfamily.contactpicker.contacts;

import java.util.ArrayList;
import java.util.List;

/** A selection clause over ContactsContract.Data's columns, joined with AND. */
public final class Where {

    public enum Operator {
        Equal("="),
        NotEqual("<>"),
        Like("LIKE"),
        In("IN");

        private final String sql;

        Operator(String sql) {
            this.sql = sql;
        }
    }

    private final String clause;

    /** A list value is written as the IN list of its formatted (non-null) items. */
    public Where(String column, Object value, Operator operator) {
        String right;
        if (value instanceof List) {
            List<String> items = new ArrayList<>();
            for (Object item : (List<?>) value) {
                if (item != null) {
                    items.add(formatValue(item));
                }
            }
            right = "(" + String.join(", ", items) + ")";
        } else {
            right = String.valueOf(value);
        }
        this.clause = column + " " + operator.sql + " " + right;
    }

    private Where(String clause) {
        this.clause = clause;
    }

    public Where and(Where other) {
        return new Where("(" + clause + ") AND (" + other.clause + ")");
    }

    /** Numbers as they are, anything else as a quoted SQL string. */
    public static String formatValue(Object value) {
        if (value instanceof Number) {
            return value.toString();
        }
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    @Override
    public String toString() {
        return clause;
    }
}
