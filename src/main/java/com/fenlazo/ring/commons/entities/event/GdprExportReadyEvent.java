package com.fenlazo.ring.commons.entities.event;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The notice that the member's personal data export is ready, read from GdprExportReadyEventV1 by
 * GdprExportReadyConverter.
 */
@Getter
@Setter
@Accessors(chain = true)
public class GdprExportReadyEvent implements Event {
    public String id;
    public String userId;
    public String groupId;
    public Date timestamp;
}
