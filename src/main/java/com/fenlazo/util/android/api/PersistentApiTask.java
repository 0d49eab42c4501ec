package com.fenlazo.util.android.api;

/**
 * An ApiTask whose result is kept by a Persister. A cached record is handed to the callback at
 * once; the API is asked only when that record is older than the maximum cache age (or always,
 * with network_always), and its answer is saved and handed on unless it equals the cached one.
 */
public abstract class PersistentApiTask<Params, Progress, Result> extends ApiTask<Params, Progress, Result> {

    /** When set, the API is asked even while the cached record is fresh. */
    protected boolean network_always = false;

    protected final int maxCacheAgeSeconds;
    protected final Persister<Result> persister;
    private Cached<Result> cached;

    public PersistentApiTask(int maxCacheAgeSeconds, Persister<Result> persister, Callback<Result> callback) {
        super(callback);
        this.maxCacheAgeSeconds = maxCacheAgeSeconds;
        this.persister = persister;
    }

    /** Whether the record from the API is the same as the cached one. */
    protected abstract boolean resultsAreEqual(Result cachedRecord, Result newRecord);

    @Override
    public ApiTask<Params, Progress, Result> execute(Params... params) {
        cached = persister.load();
        if (cached != null && cached.record != null) {
            passSuccess(cached.record);
            if (!network_always && cached.ageInSeconds() < maxCacheAgeSeconds) {
                notifyCompleted();
                return this;
            }
        }
        return super.execute(params);
    }

    @Override
    protected void onPostExecute(Result result) {
        if (errorToPass == null && result != null) {
            persister.persist(result);
            if (cached != null && cached.record != null && resultsAreEqual(cached.record, result)) {
                notifyCompleted();
                return;
            }
        }
        super.onPostExecute(result);
    }
}
