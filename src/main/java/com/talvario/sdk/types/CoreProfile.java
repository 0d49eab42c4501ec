package com.talvario.sdk.types;

import java.util.Date;

/**
 * The user's profile as the SDK needs it: who the user is, whether a tag detects the drives,
 * and the dates between which drives are recorded. Read from and written to the app server's
 * JSON (lower case with underscores).
 */
public class CoreProfile extends AppServerResponse {
    public long shortUserId;
    public String email;
    public String firstName;
    public Date startRecordingDate;
    public Date expirationDate;
    public Boolean tagUser;
    /** Whether a fleet schedule decides when drives are recorded. */
    public Boolean getDriveRecordingSchedule;

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [shortUserId=" + shortUserId + ", tagUser=" + tagUser
                + ", startRecordingDate=" + startRecordingDate + ", expirationDate=" + expirationDate
                + ", isSuccess=" + isSuccess + ", httpCode=" + httpCode + "]";
    }
}
