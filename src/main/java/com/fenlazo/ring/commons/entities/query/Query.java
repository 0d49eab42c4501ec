package com.fenlazo.ring.commons.entities.query;

/**
 * A data store query: the entity class and the conditions its records must meet.
 */
public class Query {

    private final Class<?> clazz;
    private final QueryCondition[] conditions;

    public Query(Class<?> clazz, QueryCondition... conditions) {
        this.clazz = clazz;
        this.conditions = conditions;
    }

    public Class<?> getClazz() {
        return clazz;
    }

    public QueryCondition[] getConditions() {
        return conditions;
    }
}
