package com.fenlazo.finder.android.core.manager;

import com.fenlazo.finder.android.core.model.Contact;
import com.fenlazo.finder.android.core.model.persister.ContactPersister;
import com.fenlazo.finder.android.core.task.GetContactsTask;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.Persister;

import java.util.List;

public class ContactManager {
    private static Persister<List<Contact>> contactPersister = new ContactPersister();

    /**
     * Queries the server for the contacts
     *
     * @param callback for after the fetch is available
     */
    public static void getContacts(final Callback<List<Contact>> callback) {
        // 3600 seconds is a one-hour cache age; there is no limiter, so each call starts a task.
        new GetContactsTask(3600, contactPersister, callback).execute();
    }
}
