/*
 * Serves contact data for devices: single contacts from the local store, phone-number lookups in
 * an in-memory map, a per-device contact list assembled from the repository, and remote edits that
 * are then written locally. Two maps hold shared state: contactsByPhone, which only
 * findContactByPhone reads, and observablesByUdid, which keeps the assembled list Single per
 * device id. updateContact drops a device's entry before editing, so the next observeContacts call
 * builds a new chain for it.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.activity.detail.KeyedComparator;
import com.dallenia.safepath.family.core.activity.privacy.DispatchFunction;
import com.dallenia.safepath.family.core.data.model.callandtext.Contact;
import com.dallenia.safepath.family.core.data.model.callandtext.ContactEdit;
import com.dallenia.safepath.family.core.data.repository.ContactRepositoryImpl;
import com.dallenia.safepath.family.core.data.repository.ContactResponseMapper;
import com.dallenia.safepath.family.core.data.repository.DeviceRepository;
import com.dallenia.safepath.family.core.data.repository.RepositoryMapper;
import com.dallenia.safepath.family.core.data.repository.UsageControlsContactRepository;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.RetryingDispatchFunction;
import com.dallenia.safepath.family.core.util.ContactPhoneFormatter;

import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;

public final class ContactService implements DeviceServiceContract {
    public final ContactRepositoryImpl contactRepository;
    public final UsageControlsContactRepository usageControlsRepository;
    public final DeviceRepository deviceRepository;
    /**
     * Keys are phone numbers in the form ContactPhoneFormatter.formatPhoneNumber produces; no
     * method in this class adds entries.
     */
    public final LinkedHashMap contactsByPhone;
    /**
     * Maps a device udid to the Single built by observeContacts. It stores the assembled chain,
     * not its result, so each subscriber runs the chain again.
     */
    public final LinkedHashMap observablesByUdid;

    public ContactService(ContactRepositoryImpl contactRepository, UsageControlsContactRepository usageControlsRepository, DeviceRepository deviceRepository) {
        NullChecks.checkNotNullParameter(deviceRepository, "deviceRepository");
        this.contactRepository = contactRepository;
        this.usageControlsRepository = usageControlsRepository;
        this.deviceRepository = deviceRepository;
        this.contactsByPhone = new LinkedHashMap<>();
        this.observablesByUdid = new LinkedHashMap<>();
    }

    public final io.reactivex.rxjava3.core.Single getContact(String contactId) {
        NullChecks.checkNotNullParameter(contactId, "contactId");
        ContactRepositoryImpl repository = this.contactRepository;
        repository.getClass();
        // Reads only the local data source; each contact that loads is passed to
        // ContactNameResolver in mode 0 before it reaches the subscriber.
        io.reactivex.rxjava3.core.Single<Contact> contact = repository.localDataSource.getContact(contactId);
        ContactNameResolver contactNameResolver = new ContactNameResolver(this, 0);
        contact.getClass();
        return contact.doOnSuccess(contactNameResolver);
    }

    public final io.reactivex.rxjava3.core.Maybe findContactByPhone(com.google.i18n.phonenumbers.Phonenumber.PhoneNumber phoneNumber) {
        NullChecks.checkNotNullParameter(phoneNumber, "phoneNumber");
        LinkedHashMap map = this.contactsByPhone;
        SimpleDateFormat dateFormat = ContactPhoneFormatter.dateFormat;
        // A number is found only if it formats to exactly a stored key; any other number gives an
        // empty Maybe rather than an error.
        Contact contact = (Contact) map.get(ContactPhoneFormatter.formatPhoneNumber(phoneNumber));
        if (contact == null) {
            io.reactivex.rxjava3.core.Maybe empty = io.reactivex.rxjava3.core.Maybe.empty();
            NullChecks.checkNotNullExpressionValue(empty, "empty(...)");
            return empty;
        }
        return io.reactivex.rxjava3.core.Maybe.just(contact);
    }

    public final io.reactivex.rxjava3.core.Observable observeContacts(String udid) {
        NullChecks.checkNotNullParameter(udid, "udid");
        LinkedHashMap map = this.observablesByUdid;
        io.reactivex.rxjava3.core.Single cached = (io.reactivex.rxjava3.core.Single) map.get(udid);
        // On a cache miss the whole chain is assembled here, but nothing runs until the returned
        // Observable is subscribed.
        if (cached == null) {
            io.reactivex.rxjava3.core.Observable contacts = this.contactRepository.loadContactsByUdid(udid);
            AccountMappers contactsMapper = AccountMappers.contactsMapper;
            // Each collection the repository emits is flattened into single items, mapped with the
            // udid, and expanded by DispatchFunction with no limit on how many inner sources run
            // at once.
            io.reactivex.rxjava3.core.Observable mapped = contacts.flatMapIterable(contactsMapper);
            com.android.billingclient.api.g udidFunction = new com.android.billingclient.api.g(udid, 8);
            io.reactivex.rxjava3.core.Single collected = mapped.map(udidFunction)
                    .flatMap(new DispatchFunction(this, 16), Integer.MAX_VALUE).toList();
            ContactsLoadConsumer contactsLoadConsumer = new ContactsLoadConsumer(this, udid, 1);
            // ContactsLoadConsumer mode 1 sees the collected list. On failure, mode 2 sees the
            // error and the list becomes empty, so a load error reaches observers as an empty
            // list.
            io.reactivex.rxjava3.core.Single loaded = collected.doOnSuccess(contactsLoadConsumer);
            ContactsLoadConsumer contactsLoadConsumer2 = new ContactsLoadConsumer(this, udid, 2);
            io.reactivex.rxjava3.core.Single withDefault = loaded.doOnError(contactsLoadConsumer2)
                    .onErrorReturnItem(kotlin.collections.CollectionsKt.emptyList());
            AccountMappers contactsCompletionMapper = AccountMappers.contactsCompletionMapper;
            io.reactivex.rxjava3.core.Observable flattened = withDefault.flattenAsObservable(contactsCompletionMapper);
            ContactNameResolver contactNameResolver = new ContactNameResolver(this, 1);
            // Every contact passes through ContactNameResolver in mode 1. The full list then goes
            // through one map step built from a KeyedComparator over the shared
            // ContactRankComparator, and is flattened and collected again.
            io.reactivex.rxjava3.core.Observable resolved = flattened.doOnNext(contactNameResolver);
            ContactRankComparator contactRankComparator = ContactRankComparator.Companion.getInstance();
            KeyedComparator keyedComparator = new KeyedComparator(2, contactRankComparator);
            io.reactivex.rxjava3.core.Observable resolvedObservable = resolved.toList().toObservable();
            RetryingDispatchFunction retryingDispatchFunction = new RetryingDispatchFunction(keyedComparator, 14);
            resolvedObservable.getClass();
            io.reactivex.rxjava3.core.Observable sorted = resolvedObservable.map(retryingDispatchFunction);
            io.reactivex.rxjava3.functions.Function identity = io.reactivex.rxjava3.internal.functions.Functions.identity();
            cached = sorted.flatMapIterable(identity).toList();
        }
        // The entry is written on every call; on a hit this puts back the same Single.
        map.put(udid, cached);
        io.reactivex.rxjava3.core.Observable observable = cached.toObservable();
        NullChecks.checkNotNullExpressionValue(observable, "toObservable(...)");
        return observable;
    }

    public final io.reactivex.rxjava3.core.Completable updateContact(String udid, Contact contact) {
        NullChecks.checkNotNullParameter(udid, "udid");
        NullChecks.checkNotNullParameter(contact, "contact");
        // The cache entry is dropped when updateContact is called, not when the returned
        // Completable runs, so a later observeContacts rebuilds even if the update is never
        // subscribed or fails.
        this.observablesByUdid.remove(udid);
        ContactRepositoryImpl repository = this.contactRepository;
        repository.getClass();
        String contactId = contact.getContactId();
        // Only the name and trust state are sent in the edit; contactId selects the contact on the
        // server.
        ContactEdit contactEdit = new ContactEdit(contact.getName(), contact.getTrustState());
        io.reactivex.rxjava3.core.Single<retrofit2.Response<Contact>> response = repository.remoteDataSource.updateContact(udid, contactId, contactEdit);
        ContactResponseMapper responseHandler = new ContactResponseMapper(repository, 1);
        response.getClass();
        io.reactivex.rxjava3.core.Observable handled = response.flatMapObservable(responseHandler);
        RepositoryMapper contactUpdateMapper = RepositoryMapper.OBSERVABLE_ERROR_WRAPPER;
        // Responses are handled by ContactResponseMapper in mode 1, and errors are replaced
        // through OBSERVABLE_ERROR_WRAPPER.
        io.reactivex.rxjava3.core.Observable mapped = handled.onErrorResumeNext(contactUpdateMapper);
        // Each item from the server goes to ContactSyncFunction in mode 1, which stamps it with
        // udid and inserts it locally; the final action runs only after every insert completes.
        ContactSyncFunction contactSyncFunction = new ContactSyncFunction(udid, this);
        return mapped.flatMapCompletable(contactSyncFunction)
                .doOnComplete(new androidx.room.rxjava3.ActionRunnable(18, contact, this));
    }
}
