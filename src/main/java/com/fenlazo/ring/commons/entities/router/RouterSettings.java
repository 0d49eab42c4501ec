package com.fenlazo.ring.commons.entities.router;

import com.fenlazo.ring.commons.entities.Entity;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The home router's settings and the change asked of them.
 * The screens that read its fields are not in the build yet, so it holds only its id.
 */
@Getter
@Setter
@Accessors(chain = true)
public class RouterSettings implements Entity {
    public String id;
}
