package com.cydalix.finder.core.v1.dto.location;

import java.io.Serializable;

/**
 * The outcome of one locate, which a schedule check event carries.
 */
public class TLocateResult implements Serializable {

    public TLocateResult() {
    }
}
