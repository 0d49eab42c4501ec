package com.fenlazo.ring.commons.entities.router;

import com.fenlazo.ring.commons.entities.Entity;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The traffic that the home router has seen.
 * The screens that read its fields are not in the build yet, so it holds only its id.
 */
@Getter
@Setter
@Accessors(chain = true)
public class Insights implements Entity {
    public String id;
}
