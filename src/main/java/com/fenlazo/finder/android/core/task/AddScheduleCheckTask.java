package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.model.ScheduleCheck;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.Persister;

import java.util.List;

/**
 * Task for adding a Schedule Check
 */
public class AddScheduleCheckTask extends AbstractAddToListTask<ScheduleCheck> {

    /**
     * @param scheduleCheck A ScheduleCheck to be on add task
     * @param scheduleCheckPersister a Persister ScheduleCheck
     * @param callback Callback to act on the successful completion of the task 
     */
    public AddScheduleCheckTask(ScheduleCheck scheduleCheck, Persister<List<ScheduleCheck>> scheduleCheckPersister, Callback<ScheduleCheck> callback) {
        // The base class keeps the schedule check and its list persister, and adds the returned
        // object to that list.
        super(scheduleCheck, scheduleCheckPersister, callback);
    }

    @Override
    protected ScheduleCheck doAction(ScheduleCheck scheduleCheckToAdd) throws FinderApiException, FinderAuthorizationException {

        // The object returned by the server is stored, not the one passed in, so server-assigned
        // values survive.
        return FinderApiFactory.getApi().addScheduleCheck(scheduleCheckToAdd);
    }
}
