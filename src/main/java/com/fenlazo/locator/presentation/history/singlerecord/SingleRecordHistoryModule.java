/*
 * Hands the values the single record screen was opened with to the Dagger graph. Each provides
 * method returns its field exactly as given, null included.
 */
package com.fenlazo.locator.presentation.history.singlerecord;

import android.location.Location;

import dagger.Module;
import dagger.Provides;

/** The arguments of the screen that shows one history record. */
@Module
public class SingleRecordHistoryModule {
    private final String userId;
    private final String userName;
    /**
     * A non-empty record id makes the presenter load that history record; otherwise it uses the
     * event id and the check-in location.
     */
    private final String recordId;
    private final String eventId;
    /**
     * The location a check-in sent; the presenter reads it only when there is no record id.
     */
    private final Location checkinLocation;

    public SingleRecordHistoryModule(String userId, String userName, String recordId, String eventId, Location checkinLocation) {
        this.userId = userId;
        this.userName = userName;
        this.recordId = recordId;
        this.eventId = eventId;
        this.checkinLocation = checkinLocation;
    }

    @Provides
    public String provideUserId() {
        return userId;
    }

    @Provides
    public String provideUserName() {
        return userName;
    }

    @Provides
    public String provideRecordId() {
        return recordId;
    }

    @Provides
    public String provideEventId() {
        return eventId;
    }

    @Provides
    public Location provideCheckinLocation() {
        return checkinLocation;
    }
}
