package com.fenlazo.ring.common.locator.presentation.util;

/**
 * Constants used as keys within Intent Bundle extras.
 */
public final class Extras {

    // <editor-fold desc="Activity Router extras">

    /**
     * Class to be used as keys to extras in Activitys launched by ActivityRouter.
     */
    public final class Router {

    }

    // </editor-fold>

    // <editor-fold desc="Device Intent Extras">

    /**
     * Device Intent Extras
     */

    public final class Device {

    }

    // </editor-fold>

    // <editor-fold desc="History Intent Extras">

    /**
     * History Intent Extras
     */
    public final class History {

    }

    // </editor-fold>

    // <editor-fold desc="Dashboard Intent Extras">

    /**
     * Dashboard Intent Extras
     */
    public final class Dashboard {

    }

    // </editor-fold>

    // <editor-fold desc="Tamper Intent Extras">

    /**
     * Tamper Intent Extras
     */
    public final class Tamper {

    }

    // </editor-fold>

    // <editor-fold desc="User Intent Extras">

    /**
     * User Intent Extras
     */
    public final class User {

    }

    // </editor-fold>


    // <editor-fold desc="Geofence Extras">

    public final class Geofence {

    }

    // </editor-fold>

    // <editor-fold desc="DeepLink Extras">

    /**
     * DeepLink extras
     */
    public final class DeepLink {

    }

    // </editor-fold>

    // <editor-fold desc="Search Address Intent Extras">

    /**
     * Search Address Intent Extras
     */
    public final class SearchAddress {

    }

    // </editor-fold>

    // <editor-fold desc="Add a Place Intent Extras">

    /**
     * Add a Place Intent Extras
     */
    public final class AddPlace {

    }

    // </editor-fold>

    // <editor-fold desc="Sign In Intent Extras">
    /**
     * Sign In Intent Extras
     */
    public final class SignIn {

    }
    // </editor-fold>

    // <editor-fold desc="Add a Family Member Intent Extras">
    /**
     * Add a Family Member Intent Extras
     */
    public final class AddFamilyMember {

    }
    // </editor-fold>

    // <editor-fold desc="ScheduleCheck Extras">
    public final class ScheduleCheck {

    }
    // </editor-fold>

    // <editor-fold desc="WebDocument Extras">
    public final class WebDocument {

    }
    // </editor-fold>

    // <editor-fold desc="Group Extras">
    public final class Group {

    }
    // </editor-fold>

    // <editor-fold desc="Contacts Extras">
    public final class Contacts {

    }
    // </editor-fold>

    // <editor-fold desc="UserActivity Extras">
    /**
     * User Activity Intent Extras
     */
    public final class UserActivity {

    }
    // </editor-fold>

    // <editor-fold desc="ContentFiltering Intent Extras">
    public final class ContentFiltering {

    }
    // </editor-fold>

    //<editor-fold desc="ScreenTime Extras">

    public final class ScreenTime {

    }
    // </editor-fold>


    //<editor-fold desc="Kids Plan">

    public final class KidsPlan {

    }
    // </editor-fold>
}
