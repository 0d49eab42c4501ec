package com.fenlazo.finder.android.core.task;

import com.fenlazo.finder.android.core.model.Contact;
import com.fenlazo.finder.android.core.util.ContactsClass;
import com.fenlazo.util.android.FenlaZoApplication;
import com.fenlazo.util.android.api.Callback;
import com.fenlazo.util.android.api.Persister;

import java.util.List;

/**
 * Enables asynchronous retrieving of device contacts
 *
 */
public class GetContactsTask extends AbstractGetListTask<Contact> {

    /**
     * @param priority The priority of the task
     * @param contactsPersister A Persister of the list of Contact
     * @param callback The callback that is run after completion of task or failure
     */
    public GetContactsTask(int priority, Persister<List<Contact>> contactsPersister, Callback<List<Contact>> callback) {
        super(priority, contactsPersister, callback);
    }

    @Override
    protected List<Contact> doAction() {

        List<Contact> contacts = null;

        ContactsClass contactsClass = ContactsClass.getInstance();
        // If there is no ContactsClass instance, the result is null and not an empty list.
        if (contactsClass != null) {
            contacts = contactsClass.getContactsInfoList(FenlaZoApplication.getAppContext());
        }

        return contacts;
    }
}
