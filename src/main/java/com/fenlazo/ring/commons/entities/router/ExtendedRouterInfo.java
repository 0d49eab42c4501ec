package com.fenlazo.ring.commons.entities.router;

import com.fenlazo.ring.commons.entities.Entity;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The home router's details: model, firmware and connection, as the gateway reports them.
 * The screens that read its fields are not in the build yet, so it holds only its id.
 */
@Getter
@Setter
@Accessors(chain = true)
public class ExtendedRouterInfo implements Entity {
    public String id;
}
