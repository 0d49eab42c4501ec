/*
 * Supplies the schedule check update step for AbstractUpdateListTask, passing the model, list
 * persister and callback up through the constructor.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.model.ScheduleCheck;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.Persister;

import java.util.List;

public class UpdateScheduleCheckTask extends AbstractUpdateListTask<ScheduleCheck> {

    public UpdateScheduleCheckTask(ScheduleCheck model, Persister<List<ScheduleCheck>>
            persister,
                                   Callback<ScheduleCheck> onCompletion) {
        super(model, persister, onCompletion);
    }

    @Override
    public boolean doAction(ScheduleCheck model) throws FinderApiException,
            FinderAuthorizationException {

        // The API is given the result of model.copy() rather than model itself. Failures from the
        // call are thrown to the caller, and true is returned only when the call completes.
        ScheduleCheck dummyModelTobeSent = model.copy();
        FinderApiFactory.getApi().updateScheduleCheck(dummyModelTobeSent);
        return true;
    }
}
