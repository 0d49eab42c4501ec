/*
 * Carries the add-place screen's arguments into the dependency graph. Each constructor argument is
 * handed out unchanged by its own provider method.
 */
package com.fenlazo.locator.presentation.maintabs.places.addplace;

import com.fenlazo.ring.common.geo.LatLon;

import dagger.Module;
import dagger.Provides;

/** The arguments of the add-place screen: the place that is edited, or the location and name that a new one starts from. */
@Module
public class AddPlaceModule {
    private final String placeId;
    private final LatLon location;
    private final String userId;
    private final String placeName;
    private final String source;
    private final String placeSuggestionId;
    private final boolean onboarding;
    private final boolean paired;

    /**
     * All values are stored as given, with no checks, so null strings or a null location pass
     * straight through to the providers.
     */
    public AddPlaceModule(String placeId, LatLon location, String userId, String placeName, String source, String placeSuggestionId, boolean onboarding, boolean paired) {
        this.placeId = placeId;
        this.location = location;
        this.userId = userId;
        this.placeName = placeName;
        this.source = source;
        this.placeSuggestionId = placeSuggestionId;
        this.onboarding = onboarding;
        this.paired = paired;
    }

    @Provides
    public String getPlaceId() {
        return placeId;
    }

    @Provides
    public LatLon getLocation() {
        return location;
    }

    @Provides
    public String getUserId() {
        return userId;
    }

    @Provides
    public String getPlaceName() {
        return placeName;
    }

    @Provides
    public String getSource() {
        return source;
    }

    @Provides
    public String getPlaceSuggestionId() {
        return placeSuggestionId;
    }

    /**
     * The two flags are primitive booleans, so they always have a value, unlike the string and
     * LatLon arguments, which may be null.
     */
    @Provides
    public boolean isOnboarding() {
        return onboarding;
    }

    @Provides
    public boolean isPaired() {
        return paired;
    }
}
