package androidx.compose.ui.graphics.colorspace;

import com.dallenia.safepath.family.core.data.model.PricePlan;
import com.dallenia.safepath.family.core.data.model.PricePlanDeviceType;

import java.util.List;

/**
 * The app's small Rx predicates, picked by kind: 0 keeps non-empty device lists, 2 a price plan
 * device type with geofencing (the device alerts) enabled and allowed, 9 a price plan offered to
 * the user (visible).
 */
public final class e implements io.reactivex.rxjava3.functions.Predicate {
    public final int kind;

    public e(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        switch (kind) {
            case 0:
                return !((List) value).isEmpty();
            case 2: {
                PricePlanDeviceType type = (PricePlanDeviceType) value;
                return type.isGeofenceEnabled() && type.isGeofenceAllowed();
            }
            case 9:
                return ((PricePlan) value).isVisible();
            default:
                throw new IllegalArgumentException("colorspace.e kind " + kind);
        }
    }
}
