/*
 * Callback contract for pushes of new landmark lists, account data and schedule checks, with
 * history changes signalled without any data attached.
 */
package com.fenlazo.finder.android.core.common.base;

import com.fenlazo.finder.android.core.model.AccountData;
import com.fenlazo.finder.android.core.model.Landmark;
import com.fenlazo.finder.android.core.model.ScheduleCheck;

import java.util.List;

public interface DataChangeListener {
    public void onLandmarksUpdated(List<Landmark> landmarks);
    public void onAccountDataUpdated(AccountData accountData);
    public void onHistoryUpdated();
    public void onScheduleChecksUpdated(List<ScheduleCheck> scheduleChecks);
}
