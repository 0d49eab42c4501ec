/*
 * Immutable, serializable six-slot tuple. The only constructor takes Booleans, so every slot holds
 * a Boolean or null even though the fields and getters are typed Object. equals, hashCode and
 * toString all treat the slots in order, from first to sixth.
 */
package com.dallenia.safepath.family.core.util;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.io.Serializable;

public final class Sextuple implements Serializable {
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final Object fifth;
    private final Object sixth;

    /**
     * Null is accepted in any slot; equality, hashing and printing all handle it.
     */
    public Sextuple(Boolean a, Boolean b, Boolean c, Boolean d, Boolean e, Boolean f) {
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
        this.fifth = e;
        this.sixth = f;
    }

    public final Object getFirst() {
        return this.first;
    }

    public final Object getSecond() {
        return this.second;
    }

    public final Object getThird() {
        return this.third;
    }

    public final Object getFourth() {
        return this.fourth;
    }

    public final Object getFifth() {
        return this.fifth;
    }

    public final Object getSixth() {
        return this.sixth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sextuple)) {
            return false;
        }
        Sextuple sextuple = (Sextuple) obj;
        // Compares slot by slot and returns false at the first mismatch.
        if (!NullChecks.areEqual(this.first, sextuple.first)) {
            return false;
        }
        if (!NullChecks.areEqual(this.second, sextuple.second)) {
            return false;
        }
        if (!NullChecks.areEqual(this.third, sextuple.third)) {
            return false;
        }
        if (!NullChecks.areEqual(this.fourth, sextuple.fourth)) {
            return false;
        }
        if (!NullChecks.areEqual(this.fifth, sextuple.fifth)) {
            return false;
        }
        if (!NullChecks.areEqual(this.sixth, sextuple.sixth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Polynomial hash with multiplier 31 and null counted as 0, using the Boolean hashes 1231
        // for true and 1237 for false. Only the sixth slot true gives 1231, only the fifth slot
        // false gives 1237 × 31 = 38347, and all slots null give 0.
        Object a = this.first;
        int i = 0;
        int hash1 = (a == null ? 0 : a.hashCode()) * 31;
        Object b = this.second;
        int hash2 = (hash1 + (b == null ? 0 : b.hashCode())) * 31;
        Object c = this.third;
        int hash3 = (hash2 + (c == null ? 0 : c.hashCode())) * 31;
        Object d = this.fourth;
        int hash4 = (hash3 + (d == null ? 0 : d.hashCode())) * 31;
        Object e = this.fifth;
        int hash5 = (hash4 + (e == null ? 0 : e.hashCode())) * 31;
        Object f = this.sixth;
        if (f != null) {
            i = f.hashCode();
        }
        return hash5 + i;
    }

    @Override
    public final String toString() {
        Object a = this.first;
        Object b = this.second;
        Object c = this.third;
        Object d = this.fourth;
        Object e = this.fifth;
        Object f = this.sixth;
        // String concatenation prints null slots as null, for example (true, null, false, null,
        // null, null).
        return "(" + a + ", " + b + ", " + c + ", " + d + ", " + e + ", " + f + ")";
    }
}
