/*
 * Extends the read-only account view with an id and with setters for password, signed-up and
 * suspended state. It also exposes the asset, landmark, schedule-check and history lists, the
 * zip-code location, AccountData, and lookups of single items by id.
 */
package com.fenlazo.finder.android.core.model.mock;

import com.fenlazo.finder.android.core.model.AccountData;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.Landmark;
import com.fenlazo.finder.android.core.model.LocationHistory;
import com.fenlazo.finder.android.core.model.LongLat;
import com.fenlazo.finder.android.core.model.ScheduleCheck;

import java.util.List;

public interface MockAccount extends Account {

    Long            getId();
    void            setPassword(final String password);
    void            setSignedUp( final boolean isSignedUp );
    void setSuspended(boolean value);

    List<Asset> getAssets();
    List<Asset> getNonAddedAssets();
    List<Landmark> getLandmarks();
    List<ScheduleCheck> getScheduleChecks();

    void setParentZipcodeLocation(final LongLat zipcodeLocation);
    LongLat getParentZipcodeLocation();

    void setAccountData(AccountData data);
    AccountData getAccountData();

    List<LocationHistory> getHistory();

    /**
     * In AccountImpl these lookups scan the matching list and return null when no id matches.
     */
    Asset getAsset(long accountId);

    Asset getNonAddedAsset( long accountId );

    Landmark getLandmark(long id);

    ScheduleCheck getScheduleCheck( long id );
}
