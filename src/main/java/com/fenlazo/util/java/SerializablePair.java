/*
 * Holds two final references to serializable values, with equality and a hash built from both
 * members.
 */
package com.fenlazo.util.java;

import java.io.Serializable;

/**
 * Simple serializable 2-tuple implementation
 */
public class SerializablePair<F extends Serializable, S extends Serializable> implements Serializable {
    private static final long serialVersionUID = 1L;

    public final F first;
    public final S second;
    
    public SerializablePair(F first, S second) {
        this.first = first;
        this.second = second;
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false; type parameters are not
        // compared, so pairs with equal members are equal whatever their declared types.
        if (!(o instanceof SerializablePair)) return false;
        
        SerializablePair p;
        try {
            p = (SerializablePair) o;
        } catch (ClassCastException e) {
            return false;
        }
        
        return   ((this.first == null ? p.first == null : this.first.equals(p.first))
                && (this.second == null ? p.second == null : this.second.equals(p.second)));
    }
    
    @Override
    public int hashCode() {
        int firstHash = this.first == null ? 0 : this.first.hashCode();
        int secondHash = this.second == null ? 0 : this.second.hashCode();
        int multiplier = 31; 
        int initValue = 17; 
        // Null members count as 0, so for first hash 1 and second hash 2 the result is
        // (17*31+1)*31+2 = 16370, and pairs that are equal always hash alike.
        return ((initValue*multiplier + firstHash)*multiplier + secondHash);
    }
    
    public static <A extends Serializable, B extends Serializable> SerializablePair<A,B> create(A arg1, B arg2) {
        return new SerializablePair<A,B>(arg1, arg2);
    }
}
