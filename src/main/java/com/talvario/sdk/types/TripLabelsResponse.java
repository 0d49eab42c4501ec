package com.talvario.sdk.types;

import java.util.List;

/**
 * The server's drive labels changed since the last label sequence, with the new sequence number.
 */
public class TripLabelsResponse extends AppServerResponse {
    public long labelSequence;
    public List<TripLabel> driveLabels;
}
