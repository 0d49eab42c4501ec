/*
 * Keeps the references it is built with: the data manager, plus what posting a notification needs,
 * namely a context, the system notification manager and the app's channels.
 */
package com.fenlazo.locator.bizlogic.personalprivacysettings.exportdelete;

import android.app.NotificationManager;
import android.content.Context;
import com.fenlazo.locator.data.manager.ExportDeletePersonalDataDataManager;
import com.fenlazo.locator.presentation.notification.NotificationChannels;

import javax.inject.Inject;

/**
 * Sends the user's requests to export or delete their personal data, and tells of them in the notification channels.
 */
public class ExportDeletePersonalDataServiceImpl implements ExportDeletePersonalDataService {

    /**
     * All four are final and set once in the constructor, so an instance keeps the references it
     * was built with.
     */
    public final ExportDeletePersonalDataDataManager dataManager;
    public final Context context;
    public final NotificationManager notificationManager;
    public final NotificationChannels notificationChannels;

    /**
     * Each argument is stored as given; none is checked for null.
     */
    @Inject
    public ExportDeletePersonalDataServiceImpl(ExportDeletePersonalDataDataManager dataManager, Context context, NotificationManager notificationManager, NotificationChannels notificationChannels) {
        this.dataManager = dataManager;
        this.context = context;
        this.notificationManager = notificationManager;
        this.notificationChannels = notificationChannels;
    }
}
