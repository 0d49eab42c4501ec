package com.fenlazo.ring.commons.entities.query;

import io.realm.Case;
import io.realm.RealmQuery;

/**
 * One condition of a data store query on a field of an entity.
 */
public abstract class QueryCondition {

    private final String fieldName;

    protected QueryCondition(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldName() {
        return fieldName;
    }

    /**
     * Adds this condition to the realm query.
     */
    public abstract <E> RealmQuery<E> applyTo(RealmQuery<E> query);

    /**
     * The field equals the given string.
     */
    public static class EqualsToString extends QueryCondition {
        private final String value;
        private final boolean caseSensitive;

        public EqualsToString(String fieldName, String value, boolean caseSensitive) {
            super(fieldName);
            this.value = value;
            this.caseSensitive = caseSensitive;
        }

        public String getValue() {
            return value;
        }

        public boolean isCaseSensitive() {
            return caseSensitive;
        }

        @Override
        public <E> RealmQuery<E> applyTo(RealmQuery<E> query) {
            return query.equalTo(getFieldName(), value, caseSensitive ? Case.SENSITIVE : Case.INSENSITIVE);
        }
    }
}
