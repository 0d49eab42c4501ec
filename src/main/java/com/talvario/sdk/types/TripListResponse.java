package com.talvario.sdk.types;

import java.util.List;

/**
 * The drives the server processed since the last processing sequence, with the new sequence
 * number.
 */
public class TripListResponse extends AppServerResponse {
    public long processingSequence;
    public List<TripSummary> drives;
}
