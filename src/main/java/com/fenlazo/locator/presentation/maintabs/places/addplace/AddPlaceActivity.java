package com.fenlazo.locator.presentation.maintabs.places.addplace;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenlazo.locator.presentation.maintabs.places.addplace.legacy.LegacyAddPlaceView;
import com.fenlazo.ring.common.geo.LatLon;
import com.fenlazo.ring.commons.base.BaseViewController;
import com.fenlazo.ring.commons.base.ConductorActivity;
import com.fenlazo.ring.commons.clientflags.ClientFlags;

/**
 * Screen for adding or editing a place. All of its inputs travel as intent extras, which are
 * handed to the first controller unchanged.
 */
public class AddPlaceActivity extends ConductorActivity {

    /**
     * Start from the context with the given extra parameters
     *
     * @param context the context.
     * @param userId the associated User's ID.
     * @param location the initial location.
     * @param placeIdToEdit the place ID to edit.
     * @param isPaired the paired state of the user.
     * @param source the source.
     * @param placeSuggestionId the place suggestion ID.
     */
    public static void start(Context context, String userId, LatLon location, String placeIdToEdit, boolean isPaired, String source, String placeSuggestionId) {
        // createIntent takes source second rather than sixth, so arguments are reordered here. On
        // this path placeName is always null and isOnboarding always false.
        context.startActivity(createIntent(context, userId, source, location, placeIdToEdit, isPaired, placeSuggestionId, null, false));
    }

    @Override
    public BaseViewController getFirstController() {
        final Bundle extras = getIntent().getExtras();
        // The client flag chooses the resizable view or the legacy wrapper. Both get the same
        // extras bundle, so every key written in createIntent must stay readable by both views.
        if (ClientFlags.get().q2) {
            return new AddResizablePlaceView(extras);
        } else {
            return new LegacyAddPlaceView(extras);
        }
    }

    /**
     * @param context
     *            the context.
     * @param userId
     *            the associated User's ID.
     * @param source
     *            the source.
     * @param location
     *            the initial location.
     * @param placeIdToEdit
     *            the place id to edit.
     * @param isPaired
     *            whether user is paired
     * @param placeSuggestionId
     *            the place suggestion id
     * @param placeName
     *            the place name
     * @param isOnboarding whether we are onboarding
     * @return the intent.
     */
    public static Intent createIntent(Context context, String userId, String source,
                                      LatLon location, String placeIdToEdit,
                                      boolean isPaired, String placeSuggestionId, String placeName, boolean isOnboarding) {
        // The views read these key strings back, so they must match exactly. Some keys carry the
        // "stallone." prefix and others do not. Null strings and a null location are stored as
        // null.
        Bundle bundle = new Bundle();
        bundle.putString("stallone.USER_ID", userId);
        bundle.putString("SOURCE", source);

        bundle.putString("stallone.PLACE_ID_TO_EDIT", placeIdToEdit);
        bundle.putParcelable("stallone.INITIAL_LOCATION", location);
        bundle.putString("PLACE_SUGGESTION_ID", placeSuggestionId);
        bundle.putBoolean("IS_PAIRED", isPaired);
        bundle.putString("stallone.PLACE_NAME", placeName);
        bundle.putBoolean("stallone.IS_ONBOARDING", isOnboarding);

        Intent intent = new Intent(context, AddPlaceActivity.class);
        intent.putExtras(bundle);
        return intent;
    }
}
