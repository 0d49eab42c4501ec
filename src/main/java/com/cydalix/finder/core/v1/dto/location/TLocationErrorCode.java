package com.cydalix.finder.core.v1.dto.location;

import java.io.Serializable;

/**
 * This type identifies the various errors that can occur when a location check is performed.
 * <p/>
 * <ul>
 * <li>POLLING_SERVER_ERROR: The location service has encountered an error.</li>
 * <li>SERVICE_UNAVAILABLE: The location service is unavailable at this time.</li>
 * <li>PROTOCOL_ERROR: There was an error with the resource/protocol.</li>
 * <li>SERVICE_OVERLOADED: There is too much system load to process this request.</li>
 * <li>TIMEOUT: There was an error with the timeout.</li>
 * <li>OTHER_ERROR: There was an unidentified error.</li>
 * </ul>
 */
public enum TLocationErrorCode implements Serializable {
    /**
     * Constant names, not the text above, are what serialization carries, so renaming one breaks
     * clients that read location errors.
     */
    POLLING_SERVER_ERROR,
    SERVICE_UNAVAILABLE,
    PROTOCOL_ERROR,
    SERVICE_OVERLOADED,
    TIMEOUT,
    /**
     * Catch-all for failures that match none of the other codes.
     */
    OTHER_ERROR
}
