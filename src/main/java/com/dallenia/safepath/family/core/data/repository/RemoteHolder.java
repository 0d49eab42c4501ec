/*
 * Holds the scheduled alert API and the Retrofit instance that ScheduledAlertResponseMapper uses
 * to build errors for 400 responses; only retrofit is checked for null.
 */
package com.dallenia.safepath.family.core.data.repository;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import retrofit2.Retrofit;

public final class RemoteHolder {

    public final com.dallenia.safepath.family.core.data.remote.ScheduledAlertApi remote;
    public final Retrofit retrofit;

    public RemoteHolder(com.dallenia.safepath.family.core.data.remote.ScheduledAlertApi remote, Retrofit retrofit) {
        NullChecks.checkParameterNotNull(retrofit, "retrofit");
        this.remote = remote;
        this.retrofit = retrofit;
    }
}
