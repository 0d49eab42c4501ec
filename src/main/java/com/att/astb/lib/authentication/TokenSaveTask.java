/*
 * Runs one of two kinds of work on an AsyncTask background thread, chosen by mode. Modes 0 to 2
 * hand a Token to k1 methods, and any other mode drains the work queue of a JobIntentService.
 * Modes 0 and 1 run the same three calls: k1.x0 with the user id, k1.j, and k1.i with
 * SsoAuthType.DEVICE. Mode 2 runs only the k1.i call. Because payload is stored as Object and cast
 * by mode, mode must match the constructor used.
 */
package com.att.astb.lib.authentication;

import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.os.AsyncTask;

import androidx.core.app.JobIntentService;
import androidx.core.app.m;
import androidx.core.app.n;

import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.sso.model.SsoAuthType;
import com.google.firebase.crashlytics.internal.model.k1;

/**
 * <p>Background task that stores a token or, for a JobIntentService, processes its queued work.
 */
public final class TokenSaveTask extends AsyncTask<Void, Void, Void> {

    public final Object payload;
    /**
     * mode is not final, so changing it after construction changes the cast that performAction
     * applies to payload.
     */
    public int mode;

    public TokenSaveTask(Token token) {
        this(token, 0);
    }

    public TokenSaveTask(Token token, int mode) {
        super();
        this.mode = mode;
        this.payload = token;
    }

    /**
     * The second argument is unused and only selects mode 2.
     */
    public TokenSaveTask(Token token, Object ignore) {
        this(token, 2);
    }

    public TokenSaveTask(JobIntentService payload) {
        super();
        this.mode = 3;
        this.payload = payload;
    }

    public final void performAction() {
        switch (mode) {
            case 0: {
                k1.x0(((Token) payload).getUserId());
                k1.j((Token) payload, false);
                k1.i((Token) payload, SsoAuthType.DEVICE);
                break;
            }
            case 1: {
                k1.x0(((Token) payload).getUserId());
                k1.j((Token) payload, false);
                k1.i((Token) payload, SsoAuthType.DEVICE);
                break;
            }
            case 2: {
                k1.i((Token) payload, SsoAuthType.DEVICE);
                break;
            }
            // Every mode other than 0 to 2 lands here and casts payload to JobIntentService,
            // looping until no work is left.
            default: {
                // Drains the service's queued job work and completes each item.
                while (true) {
                    final JobIntentService service = (JobIntentService) payload;
                    n engine = service.a;
                    m work;
                    // Under the engine.b lock, a null engine.c ends the loop; otherwise one item
                    // is dequeued, and a null item ends it too.
                    dequeue: {
                        JobWorkItem item;
                        synchronized (engine.b) {
                            JobParameters params = engine.c;
                            work = null;
                            if (params == null) {
                                break dequeue;
                            }
                            item = params.dequeueWork();
                        }
                        if (item != null) {
                            // The intent gets the class loader of engine.a before the item is
                            // wrapped in m.
                            item.getIntent().setExtrasClassLoader(engine.a.getClassLoader());
                            work = new m(engine, item);
                        }
                    }
                    if (work == null) {
                        return;
                    }

                    work.a.getIntent();
                    ((JobIntentService) payload).a();
                    // After the service's a() runs, the item is completed under work.b.b, but only
                    // while work.b.c is still non-null.
                    synchronized (work.b.b) {
                        JobParameters params = work.b.c;
                        if (params != null) {
                            params.completeWork(work.a);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final Void doInBackground(Void[] in) {
        performAction();
        return null;
    }

    @Override
    public final void onCancelled(Void void1) {
        // In mode 3 the superclass callback is skipped.
        if (mode == 3) {
            ((JobIntentService) payload).getClass();
        } else {
            super.onCancelled(void1);
        }
    }

    @Override
    public final void onPostExecute(Void void1) {
        if (mode == 3) {
            ((JobIntentService) payload).getClass();
        } else {
            super.onPostExecute(void1);
        }
    }
}
