/*
 * Keeps the flags as public instance fields of one process-wide instance, held in a static
 * volatile field. set swaps in a new instance and setLocalProperties stores a property set; both
 * then run applyLocalProperties, which walks the public fields by reflection and writes each
 * boolean, int or String field that has a property of the same name. Overrides therefore survive a
 * later set, because they are applied again to each new instance. They also win over the
 * configured values whichever of the two calls comes last.
 */
package com.fenlazo.ring.commons.clientflags;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Properties;

/**
 * The client's feature flags and limits: one instance for the process, that the application
 * configures at start (set) and that local properties may override field by field (a property
 * named like a field sets it). Booleans are off unless configured.
 */
public class ClientFlags {
    /** Kotlin callers reach the instance through ClientFlags.Companion.get(). */
    public static final Companion Companion = new Companion();

    /**
     * Starts as an all-default instance, so get returns a usable object before any set; volatile
     * makes a swap on one thread visible to readers on other threads.
     */
    private static volatile ClientFlags instance = new ClientFlags();
    /**
     * Null until properties are given; while it is null, applying them does nothing.
     */
    private static volatile Properties localProperties;

    /**
     * Each public instance field can be overridden by a property whose key equals its name
     * exactly, case included, e.g. maxNameLength=25.
     */
    public boolean a2;
    public boolean accuracyLinkEnabled;
    public boolean actionRowEnabled;
    public boolean activityCardEnabled;
    public boolean addHomeIntroEnabled;
    public boolean adjustablePlaceRadiusEnabled;
    public boolean allowPlacesForPendingEnrollment;
    public boolean anchoredButtonEnabled;
    public boolean anchoredButtonsEnabled;
    public boolean animateAddPlaceIndicator;
    public boolean autoDismissTextSent;
    public boolean B0;
    public boolean b2;
    public boolean c2;
    public boolean callsGraphEnabled;
    /**
     * Fields with an initializer keep that value until they are configured; the others start at
     * false, 0 or null.
     */
    public int cameraAnimationDuration = 500;
    public boolean canShowSubtitleInOnboarding;
    public boolean canShowTitleInOnboarding;
    public boolean checkinTimestampTitleEnabled;
    public String clientIdentifier = "ring";
    public boolean contentFilteringOnboardingEnabled;
    public boolean contentFilterTamperDismissible;
    public boolean controlsOnboardingEnabled;
    public boolean countIndividualRestrictions;
    public boolean ctaOverrideEnabled;
    public boolean deactivation;
    public boolean debugLogging;
    public boolean defaultMapPositionToUserCountry;
    public int deviceLocationStaleTimeMin = 15;
    public boolean directPairingEnabled;
    public boolean disableWebProgress;
    public boolean displayNameSubtitleEnabled;
    public boolean dnsSummaryWidgetEnabled;
    public boolean enableAndroidLocatorM2Redesign;
    public boolean enterAgeSkipEnabled;
    public boolean fabEnabled;
    public boolean failedLocateEnabled;
    public boolean feedbackServiceEnabled;
    public boolean filtersSetDialogEnabled;
    public String forcedAccessToken = null;
    public boolean G1;
    public boolean genericCardsEnabled;
    public boolean graphUsageEnabled;
    public boolean hideMemberAvatar;
    public boolean hideToolbar;
    public boolean homeNetworkEnabled;
    public boolean homeNetworkNavigationEnabled;
    public boolean I0;
    public boolean I2;
    public int inAppNotificationStyle = 0;
    public int inAppNotificationTheme = 0;
    public boolean isMultiDeviceFeatureEnabled;
    public boolean keepFabVisible;
    public boolean kidsPlanEnabled;
    public boolean lastKnownLocationEnabled;
    public boolean legalDisclaimerEnabled;
    public boolean locatingSpinnerEnabled;
    public boolean locationAlertsCountEnabled;
    public int locationRequestTimeoutSeconds = 30;
    public boolean logBasic;
    public boolean manageFamilyEnabled;
    public int maxNameLength = 20;
    public int maxPlaceNameLength = 30;
    public int maxUserNameLength = 20;
    public boolean multiDeviceEnabled;
    public boolean multiDeviceTamperMessages;
    public boolean navigateForDeviceLocationOnly;
    public boolean networkLocationEnabled;
    public boolean networkLocationSharingEnabled;
    public boolean newLocationLayoutEnabled;
    public boolean onboardingAddHomeEnabled;
    public boolean overlappingPlaceCheckEnabled;
    public boolean p0;
    public String phoneRegionCode = "US";
    public int placeNameLengthLimit = 30;
    public boolean placeSuggestionsEnabled;
    public boolean primaryParentPlaceNotificationsEnabled;
    public boolean q2;
    public boolean redirectUnpairedUsageLimits;
    public boolean requestLocationEnabled;
    public boolean s0;
    public boolean savedDialogEnabled;
    public boolean setupSuccessDialogDisabled;
    public boolean shouldInAppControlsProgressViewBeUpdated;
    public boolean shouldShowPausingProgressState;
    public boolean showAddPlaceUncertaintyHalo;
    public boolean showAddressWithCityState;
    public boolean showDashboardBanner;
    public boolean showLocationTypeIndicator;
    public boolean showMaxLengthError;
    public boolean showNameInDismissTamper;
    public boolean showToolbarTitle;
    public boolean showToolbarTitles;
    public boolean showUserNameTitle;
    public boolean singleContactSelection;
    public boolean skipBillingEnabled;
    public boolean skipHeaderStatusColor;
    public boolean skipMenuEnabled;
    public boolean snackbarFeedbackEnabled;
    public boolean strictMode;
    public boolean subtitleStatusEnabled;
    public boolean tamperBannerEnabled;
    public boolean tamperBodyWithUserName;
    public boolean tamperCloseButtonVisible;
    public boolean textSentAutoDismissEnabled;
    public boolean toolbarTitleEnabled;
    public boolean toolbarTitlesEnabled;
    public boolean unenrollActionEnabled;
    public boolean unenrollWithProgressEnabled;
    public boolean usageGraphCardEnabled;
    public boolean usageLimitsCountEnabled;
    public boolean useAnchoredSaveButton;
    public boolean useBanner;
    public boolean useBannerView;
    public boolean useCheckinActivitiesEndpointInsteadOfLegacyChildLocation;
    public boolean useCloseUpIcon;
    public boolean useFindPlaceMarker;
    public boolean useHeaderRow;
    public boolean useLightCloseIcon;
    public boolean useLightIcons;
    public boolean useMainColorForDeviceIconBackground;
    public boolean useMaterialDialogs;
    public boolean userActivityEnabled;
    public boolean useRadioButton;
    public boolean useSnackbar;
    public boolean useStatefulLayout;
    public boolean webPageCallbacksEnabled;
    public boolean webUsageEnabled;
    public boolean x1;

    /**
     * Callers that keep the returned object see later property overrides, because those change it
     * in place, but they do not see a later set, because that replaces it.
     */
    public static ClientFlags get() {
        return instance;
    }

    public static void set(ClientFlags clientFlags) {
        // The given object itself becomes the instance and is changed in place by the stored
        // overrides; after set(null), get returns null and applying is skipped.
        instance = clientFlags;
        applyLocalProperties();
    }

    public static Properties getLocalProperties() {
        // Returns the stored object itself, so changes made to it take effect only at the next set
        // or setLocalProperties.
        return localProperties;
    }

    /** Stores the properties and sets each flag of the current instance that one of them names. */
    public static void setLocalProperties(Properties properties) {
        // Passing null forgets the properties but leaves every field as the earlier properties set
        // it.
        localProperties = properties;
        applyLocalProperties();
    }

    private static void applyLocalProperties() {
        // Each volatile field is read once, so one pass works on a consistent pair even if another
        // thread swaps either field meanwhile.
        Properties properties = localProperties;
        ClientFlags flags = instance;
        if (properties == null || flags == null) {
            return;
        }
        // getFields lists public fields only, so the private static fields are never seen; the
        // public static Companion is skipped below.
        for (Field field : ClientFlags.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            String value = properties.getProperty(field.getName());
            if (value == null) {
                continue;
            }
            try {
                Class<?> type = field.getType();
                if (type == boolean.class) {
                    // parseBoolean is true only for "true" in any case, so " TRUE " gives true,
                    // but "yes" or "1" turns the flag off rather than leaving it unchanged.
                    field.setBoolean(flags, Boolean.parseBoolean(value.trim()));
                } else if (type == int.class) {
                    // A value such as " 25 " gives 25; "25.5" or an empty value throws
                    // NumberFormatException, which is caught.
                    field.setInt(flags, Integer.parseInt(value.trim()));
                } else if (type == String.class) {
                    // Strings are stored as given, without trimming.
                    field.set(flags, value);
                }
            } catch (IllegalAccessException | NumberFormatException ignored) {
                // A value that does not parse leaves the flag as configured.
            }
        }
    }

    public static final class Companion {
        /**
         * Private, so the static Companion field is the only instance; its methods just delegate
         * to the static ones.
         */
        private Companion() {
        }

        public ClientFlags get() {
            return ClientFlags.get();
        }

        public void set(ClientFlags clientFlags) {
            ClientFlags.set(clientFlags);
        }
    }
}
