package com.fenlazo.ring.commons.entities;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Whether a child's cellular data is blocked for good (permanent) and for now (temporary); each
 * flag is null when the server did not say.
 */
@Getter
@Setter
@Accessors(chain = true)
public class BlockDataState {

    public Boolean permanent;

    public Boolean temporary;

    public BlockDataState() {
    }
}
