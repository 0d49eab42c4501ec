/*
 * RxJava function that takes a loaded Contact and returns an Observable of ContactDetailModel. It
 * works out where the contact's name came from, then requests the carrier activity for the device
 * and contact from since until now. The events are then mapped into the detail model. The view
 * model supplies the activity service, which is cast to PhoneActivityAggregatesService; the
 * constructor captures the device, the start instant and the contact id.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact;

import com.dallenia.safepath.family.core.data.model.callandtext.CarrierActivityEvent;
import com.dallenia.safepath.family.core.data.model.callandtext.Contact;
import com.dallenia.safepath.family.core.data.model.callandtext.ContactDetailModel;
import com.dallenia.safepath.family.core.data.model.callandtext.PhoneActivityEventsEntity;
import com.dallenia.safepath.family.core.data.remote.CarrierActivityApi;
import com.dallenia.safepath.family.core.data.service.PhoneActivityAggregatesService;
import com.dallenia.safepath.family.core.data.service.ServiceMarker;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.att.securefamilyplus.workers.CompletableAction;

import io.reactivex.rxjava3.core.Single;

import java.time.Instant;
import java.util.List;

import retrofit2.Response;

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
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Object apply(Object obj) {
        Contact contact = (Contact) obj;
        NullChecks.checkNotNullParameter(contact, "contact");
        // With no name the result is NONE. Otherwise CHILD is checked before admin, so a name
        // flagged both ways counts as CHILD; an admin name gives CURRENT_USER and anything else
        // NONE.
        ContactDetailModel.SyncSource syncSource = !contact.hasName() ? ContactDetailModel.SyncSource.NONE : contact.isNameFromChild() ? ContactDetailModel.SyncSource.CHILD : contact.isNameFromAdmin() ? ContactDetailModel.SyncSource.CURRENT_USER : ContactDetailModel.SyncSource.NONE;
        ServiceMarker serviceMarker = contactViewModel.carrierActivityService;
        String udid = device.getUdid();
        // This throws ClassCastException if the view model holds a different service type.
        PhoneActivityAggregatesService aggregatesService = (PhoneActivityAggregatesService) serviceMarker;
        NullChecks.checkNotNullParameter(udid, "udid");
        String contactId = this.contactId;
        NullChecks.checkNotNullParameter(contactId, "contactId");
        Instant from = PhoneActivityAggregatesService.toUtc(since);
        // The end of the window is taken when apply runs, so each call queries up to its own
        // moment.
        Instant to = PhoneActivityAggregatesService.toUtc(Instant.now());
        CarrierActivityApi api = aggregatesService.carrierActivityApi;
        // The Single is cold, so no request is sent until the returned stream is subscribed.
        Single<Response<List<CarrierActivityEvent>>> request = api.getCarrierActivity(udid, from, to, contactId);
        // Steps run in order: an unsuccessful response or one without a body fails the stream,
        // errors are wrapped by CompletableAction kind 18 (RepositoryException), the events
        // become a PhoneActivityEventsEntity, and ContactDetailMapper makes the detail model.
        Single events = request.flatMap(response -> response.isSuccessful() && response.body() != null
                ? Single.just(response.body())
                : Single.<List<CarrierActivityEvent>>error(new retrofit2.HttpException(response)));
        events = events.onErrorResumeNext((io.reactivex.rxjava3.functions.Function) new CompletableAction(18));
        events = events.map(body -> new PhoneActivityEventsEntity((List<CarrierActivityEvent>) body));
        // The result emits at most one ContactDetailModel and then completes, or it emits the
        // error.
        return events.toObservable().map(new ContactDetailMapper(contact, syncSource));
    }
}
