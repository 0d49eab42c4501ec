package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.model.Landmark;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.Persister;

import java.util.List;

/**
 * Enables asynchronous addition of new landmarks
 * 
 */
public class AddLandmarkTask extends AbstractAddToListTask<Landmark> {

    /**
     * @param assetToAdd The Landmark to add
     * @param landmarkPersister A Persister for the Landmark
     * @param callback The callback to run after the landmark is added or failure
     */
    public AddLandmarkTask(Landmark assetToAdd, Persister<List<Landmark>> landmarkPersister, Callback<Landmark> callback) {
        // The base class holds the landmark and persister and adds the returned landmark to the
        // cached list.
        super(assetToAdd, landmarkPersister, callback);
    }

    @Override
    protected Landmark doAction(Landmark landmarkToAdd) throws FinderApiException, FinderAuthorizationException {

        // The server's returned landmark, not the argument, is what gets added, so any fields the
        // server fills in are kept.
        return FinderApiFactory.getApi().addLandmark(landmarkToAdd);
    }
}
