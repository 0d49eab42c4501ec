/*
 * Implements a predicate whose test is chosen by an integer fixed at construction. One class can
 * therefore filter token-migration results, Jackson metadata, strings, time limits or family
 * events. Each case casts the input to the type it expects, so an input of another type throws
 * ClassCastException.
 */
package com.att.astb.lib.services;

import com.att.astb.lib.comm.util.beans.TokenMigrationBean;
import com.fasterxml.jackson.databind.introspect.AnnotatedAndMetadata;
import com.dallenia.safepath.family.core.activity.reward.RewardsActivity;
import com.dallenia.safepath.family.core.data.model.FamilyEvent;
import com.dallenia.safepath.family.core.data.model.notification.NotificationType;
import com.dallenia.safepath.family.core.data.repository.FamilyEventRepository;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileTimeLimit;

import java.lang.reflect.Type;
import java.util.function.Predicate;

public final class BeanFilterPredicate implements Predicate {
    public final int type;

    public BeanFilterPredicate(int i) {
        type = i;
    }

    @Override
    public final boolean test(Object input) {

        switch (type) {
            case 0:
                TokenMigrationBean status = (TokenMigrationBean) input;
                // A null status yields false. The comparison ignores case, so "SUCCESS" and
                // "Success" both match.
                return status.getStatus() != null ? status.getStatus().equalsIgnoreCase("success") : false;
            case 1:
                TokenMigrationBean errorCode = (TokenMigrationBean) input;
                // Unlike case 0, this match is exact and case-sensitive. A null error code yields
                // false.
                return errorCode.getErrorCode() != null ? errorCode.getErrorCode().equals("2001") : false;
            case 2:
                // Jackson's key deserializer lookup drops the constructors without creator mode.
                return ((AnnotatedAndMetadata) input).metadata == null;
            case 3:
                return ((String) input).startsWith("geocoding_implementation_class_");
            case 4:
                return RewardsActivity.matchesTimeLimit((ProfileTimeLimit) input);
            default:
                // Any type outside 0 to 4, such as 5 or -1, lands here. It keeps every event
                // except geofence events.
                FamilyEvent event = (FamilyEvent) input;
                // Reading this static field makes sure the repository class is initialized.
                Type eventType = FamilyEventRepository.listType;
                return event.getType() != NotificationType.GeofenceEvent;
        }
    }
}
