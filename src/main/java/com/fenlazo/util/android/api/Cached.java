package com.fenlazo.util.android.api;

import java.io.Serializable;

/**
 * Cached<E> holds a record E and a timestamp, to indicate
 * when a record was last recorded or touched.
 * 
 */
public class Cached<E> implements Serializable {
    /**
     * Keeps the value fixed so serialized copies stay readable while the fields are unchanged.
     */
    private static final long serialVersionUID = 42L;

    public long timestamp;
    public E record;

    public Cached(E record, long ts) {
	    this.timestamp = ts;
	    this.record = record;
    }

    public Cached(E record) {
	    this.record = record;
	    this.timestamp = System.currentTimeMillis();
    }

    public void touch() {
	    this.timestamp = System.currentTimeMillis();
    }

    /**
     * Milliseconds since timestamp; negative if the timestamp is in the future.
     */
    public long age() {
    	return System.currentTimeMillis() - this.timestamp;
    }
    
    public long ageInSeconds() {
        // Integer division truncates, so 1999 ms gives 1 second.
        return (System.currentTimeMillis() - this.timestamp) / 1000;
    }
    
    public String toString() {
	return "Cached: ts " + timestamp + " record " + record;
    }
}
