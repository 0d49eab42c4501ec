package com.fenlazo.locator.data.dto.v1;

import com.fenlazo.ring.commons.entities.Entity;

/**
 * A diagnostic message that the service sends to the app; the generic JSON converter copies it
 * through its JSON form as it is.
 */
public class DiagnosticMessage implements Entity {
    public String id;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public DiagnosticMessage setId(String id) {
        this.id = id;
        return this;
    }
}
