/*
 * Runnable that passes a stored MigrationResponse to a SeamlessMigrationResponse listener through
 * its onSuccess method. The constructor fixes the listener, the response and the mode. The run
 * method reads them once and makes the same single call whatever the mode is.
 */
package com.att.astb.lib.login;

import com.att.astb.lib.comm.util.beans.MigrationResponse;
import com.att.astb.lib.comm.util.handler.SeamlessMigrationResponse;

public final class MigrationSuccessTask
    implements Runnable
{

    /**
     * The listener must be non-null by the time run executes, since run calls it without a check;
     * the response is handed over with no check of its own.
     */
    public MigrationSuccessTask(SeamlessMigrationResponse seamlessmigrationresponse, MigrationResponse migrationresponse, int i)
    {
        mode = i;
        listener = seamlessmigrationresponse;
        response = migrationresponse;
    }

    @Override
    public final void run()
    {
        int i = mode;
        MigrationResponse migrationresponse = response;
        SeamlessMigrationResponse seamlessmigrationresponse = listener;
        // every mode delivers the response the same way
        switch(i)
        {
        case 0:
            seamlessmigrationresponse.onSuccess(migrationresponse);
            return;

        case 1:
            seamlessmigrationresponse.onSuccess(migrationresponse);
            return;

        case 2:
            seamlessmigrationresponse.onSuccess(migrationresponse);
            return;

        case 3:
            seamlessmigrationresponse.onSuccess(migrationresponse);
            return;

        default:
            seamlessmigrationresponse.onSuccess(migrationresponse);
            return;
        }
    }

    /**
     * The mode only selects a switch branch; any int, including a negative one, ends in the same
     * onSuccess call.
     */
    public final int mode;
    public final SeamlessMigrationResponse listener;
    public final MigrationResponse response;
}
