package com.dallenia.safepath.family.core.fragment.callandtext.contact;

import com.dallenia.safepath.family.core.data.model.callandtext.CarrierActivityEvent;
import com.dallenia.safepath.family.core.data.model.callandtext.Contact;
import com.dallenia.safepath.family.core.data.model.callandtext.ContactDetailModel;
import com.dallenia.safepath.family.core.data.remote.CarrierActivityApi;
import com.dallenia.safepath.family.core.data.repository.AccountRepository;
import com.dallenia.safepath.family.core.data.repository.ResponseMapper;
import com.dallenia.safepath.family.core.data.service.AccountMappers;
import com.dallenia.safepath.family.core.data.service.PhoneActivityAggregatesService;
import com.dallenia.safepath.family.core.data.service.ServiceMarker;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.att.securefamilyplus.workers.CompletableAction;

import io.reactivex.rxjava3.core.Single;

import java.time.Instant;
import java.util.List;

import retrofit2.x0;

/**
 * Given a contact, builds the request for that contact's activity on the device from since until
 * now, mapped into a ContactDetailModel.
 */
public final class ContactActivityFetcher implements io.reactivex.rxjava3.functions.Function {

    public final ContactViewModel contactViewModel;

    public final Device device;

    public final Instant since;

    public final String contactId;

    public ContactActivityFetcher(ContactViewModel contactViewModel, Device device, Instant since, String contactId) {
        this.contactViewModel = contactViewModel;
        this.device = device;
        this.since = since;
        this.contactId = contactId;
    }

    @Override
    public final Object apply(Object obj) {
        Contact contact = (Contact) obj;
        NullChecks.checkNotNullParameter(contact, "contact");
        // The sync source is CHILD when the name came from the child, CURRENT_USER when it came
        // from the admin, and NONE when there is no name; the child check wins if both flags are
        // set.
        ContactDetailModel.SyncSource syncSource = !contact.hasName() ? ContactDetailModel.SyncSource.NONE : contact.isNameFromChild() ? ContactDetailModel.SyncSource.CHILD : contact.isNameFromAdmin() ? ContactDetailModel.SyncSource.CURRENT_USER : ContactDetailModel.SyncSource.NONE;
        ServiceMarker serviceMarker = contactViewModel.carrierActivityService;
        String udid = device.getUdid();
        // carrierActivityService is declared only as ServiceMarker; this cast fails if a different
        // service was injected.
        PhoneActivityAggregatesService aggregatesService = (PhoneActivityAggregatesService) serviceMarker;
        NullChecks.checkNotNullParameter(udid, "udid");
        String contactId = this.contactId;
        NullChecks.checkNotNullParameter(contactId, "contactId");
        Instant from = PhoneActivityAggregatesService.resolveInstant(since);
        // Passing null resolves the end of the range; the start comes from since.
        Instant to = PhoneActivityAggregatesService.resolveInstant(null);
        AccountRepository repository = aggregatesService.repository;
        y<x0<List<CarrierActivityEvent>>> request = ((CarrierActivityApi) repository.api).getContactActivity(udid, from, to, contactId);
        ResponseMapper responseMapper = new ResponseMapper(repository, 0);
        // Steps run in order: the raw response goes through ResponseMapper, then
        // CompletableAction, then the events mapper, and finally ContactDetailMapper.
        io.reactivex.rxjava3.core.Single handledRequest = request.flatMap(responseMapper);
        CompletableAction completableAction = new CompletableAction(18);
        io.reactivex.rxjava3.core.Single mappedRequest = handledRequest.onErrorResumeNext(completableAction);
        AccountMappers eventsMapper = AccountMappers.PHONE_ACTIVITY_EVENTS;
        io.reactivex.rxjava3.internal.operators.mixed.n events = new io.reactivex.rxjava3.internal.operators.mixed.n(mappedRequest, eventsMapper, 0);
        return events.map(new ContactDetailMapper(contact, syncSource));
    }
}
