package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.exception.FinderApiException;
import com.fenlazo.finder.android.core.exception.FinderAuthorizationException;
import com.fenlazo.finder.android.core.model.Landmark;
import com.fenlazo.finder.android.core.model.ScheduleCheck;
import com.fenlazo.util.android.api.Cached;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.Persister;

import java.util.Iterator;
import java.util.List;

/**
 * Enables asynchronous deletion of landmarks
 */
public class DeleteLandmarkTask extends AbstractDeleteFromListTask<Landmark> {

    private Persister<List<ScheduleCheck>> scheduleCheckPersister;
    
    /**
     * @param landmarkToDelete The Landmark to be deleted
     * @param landmarkPersister A Persister for the Landmark
     * @param scheduleCheckPersister A Persister for Schedules, used to delete all the scheduleChecks associated with this landmark
     * @param callback The callback to run after delete or failure
     */
    public DeleteLandmarkTask(Landmark landmarkToDelete, Persister<List<Landmark>> landmarkPersister, 
            Persister<List<ScheduleCheck>> scheduleCheckPersister, Callback<Void> callback) {
        super(landmarkToDelete, landmarkPersister, callback);
        this.scheduleCheckPersister = scheduleCheckPersister;
    }

    @Override
    protected boolean doAction(Landmark landmarkToDelete) throws FinderApiException, FinderAuthorizationException {
        // The server delete comes first; if it throws, the cached schedule checks are not touched.
        FinderApiFactory.getApi().deleteLandmark(landmarkToDelete.getId());
        
        // With a null persister, only the landmark itself is removed.
        if (scheduleCheckPersister != null) {
            //Remove all ScheduleChecks associated with the deleted Landmark
            Cached<List<ScheduleCheck>> cached = scheduleCheckPersister.load();
            if (cached != null) {
                List<ScheduleCheck> cachedScheduleChecks = cached.record;
                
                // Locks the cached list so no other thread changes it while the iterator removes
                // entries.
                synchronized (cachedScheduleChecks) {
                    Iterator<ScheduleCheck> i = cachedScheduleChecks.iterator();
                    while (i.hasNext()) {
                        ScheduleCheck scheduleCheck = i.next();
                        // Ids are compared with ==, so for boxed ids this compares references
                        // rather than values.
                        if (scheduleCheck.getLandmarkId() == landmarkToDelete.getId()) {
                            i.remove();
                        }
                        // Persists once for each check looked at, inside the loop, including
                        // checks that were not removed.
                        scheduleCheckPersister.persist(cached.record);
                    }
                }
            }
        }
        
        
        return true;
    }

}
