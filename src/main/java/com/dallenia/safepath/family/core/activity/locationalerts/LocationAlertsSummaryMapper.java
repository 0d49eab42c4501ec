/*
 * Both stages of the location alerts summary live in one class. The four-argument apply combines
 * two access flags and two lists into a summary of flags and counts. The one-argument apply turns
 * any failure into a failed Single that carries a RepositoryException with the derived error type.
 */
package com.dallenia.safepath.family.core.activity.locationalerts;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.LocationAlertsSummary;
import com.dallenia.safepath.family.shared.exception.RepositoryException;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function4;

import java.util.List;

import kotlin.reflect.f0;

public final class LocationAlertsSummaryMapper implements Function4, Function {

    /**
     * Both constants are instances of the same field-less class; which apply runs depends on the
     * interface the caller uses.
     */
    public static final LocationAlertsSummaryMapper SUMMARY_COMBINER = new LocationAlertsSummaryMapper();

    public static final LocationAlertsSummaryMapper ERROR_MAPPER = new LocationAlertsSummaryMapper();

    @Override
    public Object apply(Object o, Object o1, Object o2, Object o3) {
        boolean z = (Boolean) o;
        List safeZones = (List) o1;
        boolean z2 = (Boolean) o2;
        List scheduledAlerts = (List) o3;
        NullChecks.checkNotNullParameter(safeZones, "safeZones");
        NullChecks.checkNotNullParameter(scheduledAlerts, "scheduledAlerts");
        // Each count is the list's size, and an empty list gives 0; three safe zones and no
        // scheduled alerts give counts 3 and 0.
        return new LocationAlertsSummary(z, safeZones.isEmpty() ^ true ? safeZones.size() : 0, z2, !scheduledAlerts.isEmpty() ? scheduledAlerts.size() : 0);
    }

    @Override
    public Object apply(Object o) {
        Throwable t = (Throwable) o;
        NullChecks.checkNotNullParameter(t, "it");
        return Single.error(new RepositoryException(com.dallenia.safepath.family.shared.retrofit.errors.ErrorTypesKt.errorTypeOf(t)));
    }
}
