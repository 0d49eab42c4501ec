/*
 * Mutable in-memory account used by the mock providers, holding login fields, status flags and
 * lists of assets, non-added assets, landmarks, schedule checks and location history. Setters and
 * add methods write to these fields, while getters and the id lookups read them. Every list add or
 * list swap goes through one shared lock. The list fields are volatile, so a list swapped in by a
 * setter is seen by later readers on other threads. Lists are taken in and handed out by
 * reference, so callers and this object share the same list objects.
 */
package com.fenlazo.finder.android.core.model.mock;

import com.fenlazo.finder.android.core.model.AccountData;
import com.fenlazo.finder.android.core.model.Asset;
import com.fenlazo.finder.android.core.model.Landmark;
import com.fenlazo.finder.android.core.model.LocationHistory;
import com.fenlazo.finder.android.core.model.LongLat;
import com.fenlazo.finder.android.core.model.ScheduleCheck;

import java.util.ArrayList;
import java.util.List;

public class AccountImpl implements MockAccount {

    private volatile Long            id;
    private volatile AccountData     accountData;
    /**
     * These flags are plain fields, unlike the volatile references around them, and their setters
     * take no lock.
     */
    private boolean                  signedUp;
    private boolean                  corpLiable;
    private boolean                  prepaid;
    private boolean                  suspended;
    private volatile String          password;
    private volatile String          admin;
    private volatile List< Asset >   assets      = new ArrayList< Asset >();
    private volatile List< Asset >   nonAddedAssets = new ArrayList< Asset >();
    /**
     * Held by every add and set of a list field and by setAdmin; getters and the id lookups read
     * without taking it.
     */
    private final Object             lock        = new Object(); // Single lock for all synchronization.

    private LongLat                  parentZipcodeLocation;
    private volatile List<  Landmark  > landmarks   = new ArrayList< Landmark >();
    private volatile List< ScheduleCheck >  scheduleChecks = new ArrayList<ScheduleCheck >();
    private volatile List<LocationHistory> history  = new ArrayList<LocationHistory>();

    public Long  getId() {
        return id;
    }


    public void setId(final Long id) {
        this.id = id;
    }

    @Override
    public boolean isSignedUp() {
        return signedUp;
    }


    public void setSignedUp(final boolean signedUp) {
        this.signedUp = signedUp;
    }


    public boolean isCorpLiable() {
        return corpLiable;
    }


    public void setCorpLiable(final boolean corpLiable) {
        this.corpLiable = corpLiable;
    }


    public boolean isPrepaid() {
        return prepaid;
    }


    public void setPrepaid(final boolean prepaid) {
        this.prepaid = prepaid;
    }

    public void setSuspended(boolean value) {
        this.suspended = value;
    }

    public boolean isSuspended() {
        return suspended;
    }

    public void addAsset(final Asset asset) {
        synchronized (lock) {
            this.assets.add(asset);
        }
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes the caller makes to
     * that list show up here, and the previous list stops receiving adds.
     */
    public void setAssets(final List< Asset > assets) {
        synchronized (lock) {
            this.assets = assets;
        }
    }

    /**
     * Returns the live list, so changes made through the returned reference do not take the lock.
     */
    @Override
    public List< Asset > getAssets() {
        return assets;
    }


    public void addNonAddedAssets( final Asset asset ) {
        synchronized ( lock ) {
            this.nonAddedAssets.add( asset );
        }
    }


    public void setNonAddedAssets(final List< Asset > nonAddedAssets) {
        synchronized ( lock ) {
            this.nonAddedAssets = nonAddedAssets;
        }
    }


    @Override
    public List< Asset > getNonAddedAssets() {
        return nonAddedAssets;
    }

    public void addLandmark(final Landmark landmark) {
        synchronized (lock) {
            this.landmarks.add(landmark);
        }
    }

    public void setLandmarks(final List<Landmark> landmarks) {
        synchronized (lock) {
            this.landmarks = landmarks;
        }
    }


    @Override
    public List< Landmark > getLandmarks() {
        return landmarks;
    }

    public void addScheduleCheck(final ScheduleCheck scheduleCheck) {
        synchronized (lock) {
            this.scheduleChecks.add(scheduleCheck);
        }
    }

    public void setScheduleChecks(final List<ScheduleCheck> scheduleChecks) {
        synchronized (lock) {
            this.scheduleChecks = scheduleChecks;
        }
    }

    @Override
    public List< ScheduleCheck > getScheduleChecks() {
        return scheduleChecks;
    }

    /**
     * History has no add method, so it changes only when a whole list is swapped in here.
     */
    public void setHistory(final List<LocationHistory> history ) {
        synchronized (lock) {
            this.history = history;
        }
    }

    @Override
    public List< LocationHistory > getHistory() {
        return history;
    }

    @Override
    public LongLat getParentZipcodeLocation() {
        return parentZipcodeLocation;
    }

    @Override
    public void setParentZipcodeLocation(final LongLat location) {
        this.parentZipcodeLocation = location;
    }

    @Override
    public AccountData getAccountData() {
        return accountData;
    }

    @Override
    public void setAccountData(AccountData accountData) {
        this.accountData = accountData;
    }

    @Override
    public String getPassword() {
        return password;
    }


    @Override
    public void setPassword(final String password) {
        this.password = password;
    }

    /**
     * Takes the lock even though the field is volatile; toString and the providers' prefix lookups
     * read this value.
     */
    public void setAdmin(final String admin) {
        synchronized (lock) {
            this.admin = admin;
        }
    }


    @Override
    public String getAdmin() {
        return admin;
    }

    /**
     * Scans the current list and returns the first asset whose id equals the argument, or null
     * when none does. For example, with assets of ids 1, 2 and 3, getAsset(2) returns the second
     * asset and getAsset(4) returns null. The non-added asset, landmark and schedule-check lookups
     * below follow the same pattern over their own lists.
     */
    @Override
    public Asset getAsset(long id) {
        for (Asset asset : assets) {
            if (asset.getId() == id) {
                return asset;
            }
        }
        return null;
    }


    @Override
    public Asset getNonAddedAsset( long id ) {
        for (Asset asset : nonAddedAssets) {
            if (asset.getId() == id) {
                return asset;
            }
        }
        return null;
    }


    @Override
    public Landmark getLandmark(long id) {
        for (Landmark landmark : landmarks) {
            if (landmark.getId() == id) {
                return landmark;
            }
        }
        return null;
    }


    @Override
    public ScheduleCheck getScheduleCheck( long id ) {
        for (ScheduleCheck scheduleCheck : scheduleChecks) {
            if (scheduleCheck.getId() == id) {
                return scheduleCheck;
            }
        }
        return null;
    }

    /**
     * Shows the admin string, for example "account 2222222222" for the default signed-in account.
     */
    @Override
    public String toString() {
        return "account "+this.getAdmin();
    }
}
