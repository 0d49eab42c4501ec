/*
 * Holds three values of any types, possibly null, in final fields whose equality and hash code
 * depend on all three.
 */
package com.fenlazo.util.java;

/**
 * A Triple: A coupling of three related objects.
 */
@Deprecated
public class Triple<A, B, C> {
    public final A first;
    public final B second;
    public final C third;

    public  Triple(A a, B b, C c) {
        this.first = a;
        this.second = b;
        this.third = c;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // The instanceof test ignores type parameters, so a Triple declared with other types still
        // equals this one when each field is equal.
        if (!(o instanceof Triple)) {
            return false;
        }

        Triple that = (Triple) o;

        return ((this.first == null ? that.first == null : this.first.equals(that.first)) &&
                (this.second == null ? that.second == null : this.second.equals(that.second)) &&
                (this.third == null ? that.third == null : this.third.equals(that.third)));
    }

    @Override
    public int hashCode() {
        // Combines the fields with the 17/31 scheme, counting null as 0, so equal triples hash
        // equally. Three nulls give 17*31*31*31 = 506447.
        int result = 17;

        result = (31*result) + ((this.first == null) ? 0 : this.first.hashCode());
        result = (31*result) + ((this.second == null) ? 0 : this.second.hashCode());
        result = (31*result) + ((this.third == null) ? 0 : this.third.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "Triple(" + this.first + "," + this.second + "," + this.third + ")";
    }
}
