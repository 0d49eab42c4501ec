/*
 * Zip function that turns one day's contacts, activity events, aggregates and contact-sync state
 * into a FullUsageDataHolder for the selected tab. Events are filtered by tab and converted into
 * display rows in their original order; the contacts, aggregates, sync state and the device status
 * given at construction pass through unchanged.
 */
package com.dallenia.safepath.family.core.fragment.callandtext;

import com.dallenia.safepath.family.core.FamilyApplication;
import com.dallenia.safepath.family.core.data.model.CarrierDeviceStatus;
import com.dallenia.safepath.family.core.data.model.callandtext.Contact;
import com.dallenia.safepath.family.core.data.model.callandtext.ContactSyncState;
import com.dallenia.safepath.family.core.data.model.callandtext.FullUsageDataHolder;
import com.dallenia.safepath.family.core.data.model.callandtext.PhoneActivityAggregatesEntity;
import com.dallenia.safepath.family.core.data.model.callandtext.PhoneActivityEventEntity;
import com.dallenia.safepath.family.core.data.model.callandtext.PhoneActivityEventsEntity;
import com.dallenia.safepath.family.core.data.model.callandtext.UsageActivityRow;
import com.dallenia.safepath.family.core.data.model.callandtext.UsageDataHolder;
import com.dallenia.safepath.family.core.util.ContactPhoneFormatter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Function4;

public final class UsageDataCombiner implements Function4<List<Contact>, PhoneActivityEventsEntity,
        PhoneActivityAggregatesEntity, ContactSyncState, UsageDataHolder> {
    public final CallAndTextViewModel viewModel;
    public final CallAndTextTab tab;
    /**
     * Status of the carrier device found for the profile, copied into every holder this combiner
     * builds.
     */
    public final CarrierDeviceStatus deviceStatus;

    public UsageDataCombiner(CallAndTextViewModel viewModel, CallAndTextTab tab, CarrierDeviceStatus deviceStatus) {
        this.viewModel = viewModel;
        this.tab = tab;
        this.deviceStatus = deviceStatus;
    }

    @Override
    public final UsageDataHolder apply(List<Contact> contacts, PhoneActivityEventsEntity events,
                                       PhoneActivityAggregatesEntity aggregate, ContactSyncState syncStatusState) {
        NullChecks.checkNotNullParameter(contacts, "contacts");
        NullChecks.checkNotNullParameter(events, "events");
        NullChecks.checkNotNullParameter(aggregate, "aggregate");
        NullChecks.checkNotNullParameter(syncStatusState, "syncStatusState");
        viewModel.getClass();
        ArrayList<UsageActivityRow> usageRows = new ArrayList<>();

        for (Object obj : events.getActivityRecords()) {
            PhoneActivityEventEntity record = (PhoneActivityEventEntity) obj;
            boolean included;

            Number duration;
            // A call record is kept only on CALLS, and a text or MMS record only on TEXT; a record
            // that is neither appears on both tabs. For example, an MMS on the CALLS tab is
            // skipped.
            if (record.isCall() && this.tab != CallAndTextTab.CALLS) {
                included = false;
            } else if ((record.isText() || record.isMms()) && this.tab != CallAndTextTab.TEXT) {
                included = false;
            } else {
                included = true;
            }

            if (included) {
                duration = record.getDuration();
                // A missing duration shows as an empty string rather than as a formatted zero.
                String durationText = duration != null
                        ? ContactPhoneFormatter.formatDuration(duration.intValue())
                        : "";
                // The direction label is resolved with the application instance; NullChecks throws
                // if that instance is null.
                FamilyApplication core = FamilyApplication.Companion.getInstance();
                NullChecks.checkNotNullExpressionValue(core, "getInstance(...)");
                String directionString = record.getDirectionString(core);
                String name = record.getName();
                long timestamp = record.getTimestamp();
                String icon = record.getIcon();
                usageRows.add(new UsageActivityRow(directionString, name, timestamp, durationText, icon, true,
                        record.getPhoneNumber(), record.isFirstTime(),
                        false, record.getShowChildIcon()));
            }
        }

        // Even with no kept rows the result is a FullUsageDataHolder; CallAndTextConsumer shows an
        // empty row list as the empty state.
        return new FullUsageDataHolder(contacts, usageRows, aggregate,
                this.deviceStatus, syncStatusState);
    }
}
