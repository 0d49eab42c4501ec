/*
 * An immutable holder of four values with independent generic types. It offers positional
 * componentN accessors and named getters that return the same fields. equals and hashCode cover
 * all four fields and treat null as a value, so equal quadruples behave alike as map keys or set
 * members. toString prints the four values in parentheses.
 */
package com.dallenia.safepath.family.core.util;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.io.Serializable;

/**
 * Serializing succeeds only when each held value is itself serializable at run time.
 */
public final class Quadruple<T, R, Y, X> implements Serializable {
    private final T first;
    private final R second;
    private final Y third;
    private final X fourth;

    public Quadruple(T first, R second, Y third, X fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final T component1() {
        return this.first;
    }

    public final R component2() {
        return this.second;
    }

    public final Y component3() {
        return this.third;
    }

    public final X component4() {
        return this.fourth;
    }

    public final T getFirst() {
        return this.first;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof ignores type arguments. A Quadruple of different declared types holding equal
        // values is therefore still equal.
        if (!(other instanceof Quadruple)) {
            return false;
        }
        Quadruple quadruple = (Quadruple) other;
        // Fields are compared first to fourth, and comparison stops at the first mismatch.
        return NullChecks.areEqual(this.first, quadruple.first) && NullChecks.areEqual(this.second, quadruple.second) && NullChecks.areEqual(this.third, quadruple.third) && NullChecks.areEqual(this.fourth, quadruple.fourth);
    }

    public final X getFourth() {
        return this.fourth;
    }

    public final R getSecond() {
        return this.second;
    }

    public final Y getThird() {
        return this.third;
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        // Folds the fields as ((h1*31 + h2)*31 + h3)*31 + h4, with null counted as 0. For example,
        // four nulls hash to 0, and (1, null, null, null) hashes to 29791.
        int hash = (first == null ? 0 : first.hashCode()) * 31;
        Object second = this.second;
        int hash2 = (hash + (second == null ? 0 : second.hashCode())) * 31;
        Object third = this.third;
        int hash3 = (hash2 + (third == null ? 0 : third.hashCode())) * 31;
        Object fourth = this.fourth;
        return hash3 + (fourth != null ? fourth.hashCode() : 0);
    }

    @Override
    public final String toString() {
        T first = this.first;
        R second = this.second;
        Y third = this.third;
        X fourth = this.fourth;
        // Null components print as "null", for example "(1, null, a, 2)".
        return "(" + first + ", " + second + ", " + third + ", " + fourth + ")";
    }
}
