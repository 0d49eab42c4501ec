package com.cydalix.finder.core.v1.dto;

import java.io.Serializable;

/**
 * A stock image that the server offers for a family member's picture, by its id.
 */
public class TImageInfo implements Serializable {
    private int id;

    public TImageInfo() {
    }

    public int getId() {
        return id;
    }
}
