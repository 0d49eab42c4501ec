/*
 * Supplies the landmark update step for AbstractUpdateListTask, which receives the model, list
 * persister and callback from the constructor.
 */
package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.model.Landmark;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.Persister;

import java.util.List;

public class UpdateLandmarkTask extends AbstractUpdateListTask<Landmark> {

    public UpdateLandmarkTask(Landmark model, Persister<List<Landmark>> persister,
                              Callback<Landmark> onCompletion) {
        super(model, persister, onCompletion);
    }

    /**
     * Sends the landmark to the API and returns true once the call returns. API and authorization
     * failures are thrown out rather than caught here.
     */
    @Override
    public boolean doAction(Landmark model)
           throws FinderApiException, FinderAuthorizationException{

        FinderApiFactory.getApi().updateLandmark(model);
        return true;
    }
}
