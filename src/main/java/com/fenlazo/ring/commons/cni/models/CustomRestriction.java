package com.fenlazo.ring.commons.cni.models;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * A website that a parent put on the blocked or the trusted list.
 */
@Getter
@Setter
@Accessors(chain = true)
public class CustomRestriction {

    public String id;

    public String name;

    public BlockType blockType;
}
