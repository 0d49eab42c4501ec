package com.fenlazo.locator.presentation.history.singlerecord;

import com.fenlazo.locator.presentation.history.HistoryEventViewModel;
import com.fenlazo.ring.common.geo.LatLon;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.User;

/**
 * What the single record screen shows: the record, the member and group it belongs to, and where
 * the member was, with how exact that location is (in metres, or null).
 */
public class SingleRecordHistoryViewModel {
    public final HistoryEventViewModel historyEventViewModel;
    public final User user;
    public final Group group;
    public final LatLon latlon;
    public final Float accuracyNum;

    public SingleRecordHistoryViewModel(HistoryEventViewModel historyEventViewModel, User user, Group group, LatLon latlon, Float accuracyNum) {
        this.historyEventViewModel = historyEventViewModel;
        this.user = user;
        this.group = group;
        this.latlon = latlon;
        this.accuracyNum = accuracyNum;
    }

    public HistoryEventViewModel getHistoryEventViewModel() {
        return historyEventViewModel;
    }

    public User getUser() {
        return user;
    }

    public Group getGroup() {
        return group;
    }

    public LatLon getLatlon() {
        return latlon;
    }

    public Float getAccuracyNum() {
        return accuracyNum;
    }
}
