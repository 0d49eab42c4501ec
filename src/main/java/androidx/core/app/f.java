package androidx.core.app;

import android.location.Location;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.att.halox.common.core.PendingPushListener;
import com.att.securefamilyplus.activities.onboarding.ProfileCreateFragment;
import com.dallenia.safepath.family.core.data.model.PricePlan;
import com.dallenia.safepath.family.core.data.model.PricePlanDeviceType;
import com.dallenia.safepath.family.core.data.model.PricePlanProfileType;
import com.dallenia.safepath.family.core.fragment.tab.map.MapFragment;
import com.dallenia.safepath.family.core.map.MapController;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.YesHttpError;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.rxjava3.functions.BiFunction;

/**
 * The app's small callbacks over one captured value (moved into this package by the shrinker);
 * kind picks the callback: 0 whether another profile of the captured types fits the price plan,
 * 1 a plan device type's feature result put into the accumulated map, 2 the map screen's fresh
 * own location drawn, 3 the map camera moved to the last known location, 5 a failed pending-push
 * request told to its listener, 9 the profile form's photo picker result.
 */
public final class f implements BiFunction, OnSuccessListener, ErrorListener, ActivityResultCallback<ActivityResult> {
    public final Object value;
    public final int kind;

    public f(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second) throws Throwable {
        switch (kind) {
            case 0: {
                // A profile of these types may be added while the account has fewer of them than
                // the plan allows in total for them.
                Set types = (Set) value;
                int count = 0;
                for (Profile profile : (List<Profile>) first) {
                    if (types.contains(profile.getType())) {
                        count++;
                    }
                }
                int maximum = 0;
                List<PricePlanProfileType> planned = ((PricePlan) second).getProfiles();
                if (planned != null) {
                    for (PricePlanProfileType profileType : planned) {
                        if (types.contains(profileType.getType())) {
                            maximum += profileType.getMaximum();
                        }
                    }
                }
                return count < maximum;
            }
            default: {
                // One plan device type after another: its result from the captured collector is
                // kept under its type.
                Map map = (Map) first;
                PricePlanDeviceType type = (PricePlanDeviceType) second;
                map.put(type.getType(), ((java.util.function.Function) value).apply(type));
                return map;
            }
        }
    }

    @Override
    public final void onSuccess(Object result) {
        Location location = (Location) result;
        switch (kind) {
            case 2: {
                MapFragment fragment = (MapFragment) value;
                // No fix leaves the marker where it was.
                if (location != null) {
                    fragment.mapPresenter.locationLayer.updateAnnotations(fragment.disposables,
                            Collections.singletonList(location), null, null);
                }
                return;
            }
            default: {
                MapController controller = (MapController) value;
                // With no last known location (or no map yet) nothing moves.
                if (location != null && controller.isMapReady()) {
                    controller.map.moveCamera(
                            controller.mapProvider.newLatLng(location.getLatitude(), location.getLongitude()),
                            controller.mapProvider.getNormalizedZoom(16.0F));
                }
                return;
            }
        }
    }

    @Override
    public final void onError(YesHttpError error) {
        ((PendingPushListener) value).onFailure(error.getMessage());
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        ((ProfileCreateFragment) value).onActivityResult(result);
    }
}
