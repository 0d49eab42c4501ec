/*
 * Deletes one schedule check on the server by its id, through the doAction hook of the shared
 * list-delete base, which is given the schedule-check list persister and the callback.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.model.ScheduleCheck;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.Persister;

import java.util.List;

/**
 * Task for deleting a scheduleCheck
 */
public class DeleteScheduleCheckTask extends AbstractDeleteFromListTask<ScheduleCheck> {

    /**
     * @param scheduleCheckToDelete ScheduleCheck to delete
     * @param scheduleCheckPersister A Persisters for the ScheduleList
     * @param callback The callback
     */
    public DeleteScheduleCheckTask(ScheduleCheck scheduleCheckToDelete, Persister<List<ScheduleCheck>> scheduleCheckPersister, Callback<Void> callback) {
        // This uses the three-argument base constructor, with no second persister for pending
        // deletions as the asset variant has.
        super(scheduleCheckToDelete, scheduleCheckPersister, callback);
    }

    @Override
    protected boolean doAction(ScheduleCheck scheduleCheckToDelete) throws FinderApiException, FinderAuthorizationException {
        FinderApiFactory.getApi().deleteScheduleCheck(scheduleCheckToDelete.getId());        
        // Returns true whenever the API call returns; a failure surfaces as a declared exception
        // rather than false.
        return true;
    }

}
