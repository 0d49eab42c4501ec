package com.cydalix.finder.core.v1.dto;

import java.io.Serializable;

/**
 * Names whom a request is about: the data (a phone number) and what kind of data it is.
 */
public class TDescriptor implements Serializable {
    private String data;
    private Type type;

    public TDescriptor() {
    }

    public TDescriptor(String data, Type type) {
        this.data = data;
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public Type getType() {
        return type;
    }

    /** The kinds of data a descriptor carries. */
    public enum Type {
        PHONENUMBER
    }
}
