/*
 * Runs a subclass-supplied Model for the length of a scheduled job, with a subclass-supplied
 * subscriber registered on the shared event bus. onStartJob registers the subscriber and starts
 * the model. endJob is called by the subclass when work is done, or by onStopJob; it stops the
 * model, unregisters the subscriber and finishes the job.
 */
package com.talvario.sdk;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.talvario.sdk.bus.BusProvider;
import com.talvario.sdk.util.Sp;

public abstract class PushSync extends JobService {
    private static final String TAG = "PushSync";
    private Object busSubscriber;
    JobParameters jobParameters;
    Model model;
    boolean registered;
    public abstract Model createModel();
    public abstract Object createBusSubscriber();

    /*
    Stops the model, unregisters the bus subscriber and finishes the job.
     */
    public void endJob() {
        CLog.v(TAG, "endJob");
        // The null check and the registered flag make a second endJob call skip teardown, though
        // jobFinished is still called each time.
        if(model != null) {
            this.model.onStop();
            model = null;
        }
        if (registered) {
            BusProvider.getInstance().unregister(this.busSubscriber);
            registered = false;
        }
        jobFinished(this.jobParameters, false);
    }


    @Override
    public boolean onStartJob(final JobParameters jobParams) {
        CLog.i(TAG, "on start job: " + jobParams.getJobId());
        Sp.get(this);
        this.jobParameters = jobParams;
        this.busSubscriber = createBusSubscriber();
        BusProvider.getInstance().register(this.busSubscriber);
        model = createModel();
        registered = true;
        model.onStart();
        // Returning true tells the system the job keeps running after this method returns, so
        // endJob must eventually call jobFinished.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        CLog.i(TAG, "on stop job: " + params.getJobId());
        endJob();
        // Returning true asks the system to reschedule the job that was cut short.
        return true;
    }


}
