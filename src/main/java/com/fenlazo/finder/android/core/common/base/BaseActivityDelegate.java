/*
 * The activity hands its lifecycle callbacks, menu clicks and key events to this delegate.
 * onCreate must run first: it sets the base layout and fills the view fields that the other
 * methods use. Most methods check those fields for null, but addChildView and onSlideMenuClicked
 * use them directly. Each menu row carries one of the MENU_ ids. onSlideMenuClicked maps that id
 * to a router and starts the router's screen. Opening and closing of the side navigation are
 * reported back to the activity through a listener that onDestroy removes.
 */
package com.fenlazo.finder.android.core.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlazo.finder.android.core.AssetController;
import com.fenlazo.finder.android.core.R;
import com.fenlazo.finder.android.core.SignInActivity;
import com.fenlazo.finder.android.core.common.view.slidemenu.SlideMenu;
import com.fenlazo.finder.android.core.common.view.slidemenu.SlideMenuItem;
import com.fenlazo.finder.android.core.routing.Router;
import com.fenlazo.finder.android.core.routing.routers.FamilyListScreenRouter;
import com.fenlazo.finder.android.core.routing.routers.LocationHistoryScreenRouter;
import com.fenlazo.finder.android.core.routing.routers.MainMapRouter;
import com.fenlazo.finder.android.core.routing.routers.OnBoardingProgressScreenRouter;
import com.fenlazo.finder.android.core.routing.routers.PlaceListScreenRouter;
import com.fenlazo.finder.android.core.routing.routers.ScheduleListScreenRouter;
import com.fenlazo.finder.android.core.routing.routers.SettingsScreenRouter;
import com.fenlazo.finder.android.core.ui.FamilyBar;
import com.fenlazo.finder.android.core.ui.OnboardingProgressBar;
import com.fenlazo.finder.android.core.util.DataStore;
import com.fenlazo.finder.android.core.util.FinderUtils;
import com.fenlazo.widget.RootLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The frame of the signed-in screens ({@link BaseActivity}): the side navigation with its slide
 * menu and onboarding progress bar, and the content side with the family bar, the screen's own
 * views and the footer. The menu leads to the main screens of the app.
 */
public class BaseActivityDelegate {

    /**
     * The ids given to the menu rows and switched on in onSlideMenuClicked, so each must stay
     * distinct. The order of the rows comes from getMenuItems, not from these values.
     */
    public static final int MENU_MAP = 1;
    public static final int MENU_HISTORY = 2;
    public static final int MENU_PLACES = 3;
    public static final int MENU_SCHEDULES = 4;
    public static final int MENU_FAMILY = 5;
    public static final int MENU_ONBOARDING = 6;
    public static final int MENU_SETTINGS = 7;

    /**
     * The activity this delegate serves: it owns the views, resolves the strings and starts the
     * screens.
     */
    private final BaseActivity activity;

    /**
     * Public, and null until onCreate has found them in the layout.
     */
    public FamilyBar mFamilyBar;
    public OnboardingProgressBar progressBar;

    /**
     * Found in onCreate and null before it, which is why the lifecycle methods check them.
     */
    private RootLayout sideNav;
    private SlideMenu slideMenu;
    private ViewGroup content;
    private View footer;

    public BaseActivityDelegate(BaseActivity activity) {
        this.activity = activity;
    }

    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come first, because the findViewById calls below search the layout
        // it has just set.
        activity.setContentView(R.layout.finder_base_activity);
        sideNav = (RootLayout) activity.findViewById(R.id.side_nav);
        slideMenu = (SlideMenu) activity.findViewById(R.id.slide_menu);
        progressBar = (OnboardingProgressBar) activity.findViewById(R.id.side_menu_progress_bar);
        mFamilyBar = (FamilyBar) activity.findViewById(R.id.family_bar);
        content = (ViewGroup) activity.findViewById(R.id.base_content);
        footer = activity.findViewById(R.id.base_footer);

        // The rows appear in the order getMenuItems builds them. Clicks go to the activity, which
        // is registered as the click listener.
        slideMenu.setMenuItems(getMenuItems());
        slideMenu.setOnClickListener(activity);
        // Forwards opening and closing of the side navigation to the activity. onDestroy removes
        // this listener again.
        sideNav.addMenuStateChangeListener(new RootLayout.OnMenuStateChangeListener() {
            @Override
            public void menuOpened() {
                activity.onSlideMenuVisibilityChanged(true);
            }

            @Override
            public void menuClosed() {
                activity.onSlideMenuVisibilityChanged(false);
            }
        });
    }

    /**
     * Seven rows in a fixed order, all with the same placeholder icon. Their titles are resolved
     * from the activity's resources on each call.
     */
    private List<SlideMenuItem> getMenuItems() {
        List<SlideMenuItem> items = new ArrayList<>();
        items.add(new SlideMenuItem(MENU_MAP, R.drawable.finder_menu_placeholder, activity.getString(R.string.menu_map)));
        items.add(new SlideMenuItem(MENU_HISTORY, R.drawable.finder_menu_placeholder, activity.getString(R.string.menu_history)));
        items.add(new SlideMenuItem(MENU_PLACES, R.drawable.finder_menu_placeholder, activity.getString(R.string.menu_places)));
        items.add(new SlideMenuItem(MENU_SCHEDULES, R.drawable.finder_menu_placeholder, activity.getString(R.string.menu_schedules)));
        items.add(new SlideMenuItem(MENU_FAMILY, R.drawable.finder_menu_placeholder, activity.getString(R.string.my_family)));
        items.add(new SlideMenuItem(MENU_ONBOARDING, R.drawable.finder_menu_placeholder, activity.getString(R.string.onboarding_title)));
        items.add(new SlideMenuItem(MENU_SETTINGS, R.drawable.finder_menu_placeholder, activity.getString(R.string.menu_my_account)));
        return items;
    }

    /**
     * Refreshes the onboarding progress on every start, so steps completed on other screens are
     * shown.
     */
    public void onStart() {
        if (progressBar != null) {
            progressBar.updateBar(activity);
        }
    }

    /**
     * Refreshes the family bar on every resume.
     */
    public void onResume() {
        if (mFamilyBar != null) {
            mFamilyBar.refreshUi();
        }
    }

    /**
     * Closes an open side menu so that it does not stay open while the screen is paused.
     */
    public void onPause() {
        if (sideNav != null && sideNav.isOpen()) {
            sideNav.close();
        }
    }

    public void onStop() {
        // nothing to stop: the asset listener stays registered for the next start
    }

    /**
     * Removes the listeners added in onCreate, so the root layout no longer calls into the
     * finished activity.
     */
    public void onDestroy() {
        if (sideNav != null) {
            sideNav.removeAllMenuStateChangeListeners();
        }
    }

    /** The screens of the menu are started for no result; a result goes to the screen itself. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * attachToRoot is true, so the inflated views are appended to content and take their layout
     * params from it.
     */
    public void addChildView(int layoutResId) {
        LayoutInflater.from(activity).inflate(layoutResId, content, true);
    }

    /**
     * Appended after any views already in content.
     */
    public void addChildView(View child) {
        content.addView(child);
    }

    /** Opens the menu's screen, unless it is the one shown, and closes the menu. */
    public void onSlideMenuClicked(int menuItemId) {
        // Stays null for an unknown id. The menu is still closed and the activity is still told,
        // but no screen is started.
        Router router = null;
        switch (menuItemId) {
            case MENU_MAP:
                router = MainMapRouter.getInstance();
                break;
            case MENU_HISTORY:
                router = LocationHistoryScreenRouter.getInstance();
                break;
            case MENU_PLACES:
                router = PlaceListScreenRouter.getInstance();
                break;
            case MENU_SCHEDULES:
                router = ScheduleListScreenRouter.getInstance();
                break;
            case MENU_FAMILY:
                router = FamilyListScreenRouter.getInstance();
                break;
            case MENU_ONBOARDING:
                router = OnBoardingProgressScreenRouter.getInstance();
                break;
            case MENU_SETTINGS:
                router = SettingsScreenRouter.getInstance();
                break;
            default:
                break;
        }
        // Closed for every id, before any navigation happens.
        sideNav.close();
        if (router != null) {
            // Example: tapping Map while the map screen is shown gives an intent whose component
            // class equals this activity's class, so nothing is started. From any other screen,
            // the intent is started with CLEAR_TOP. setFlags replaces any flags the router had
            // set. An intent without a component is always started.
            Intent intent = router.getRouteDetails(activity).getIntent();
            if (intent.getComponent() == null
                    || !intent.getComponent().getClassName().equals(activity.getClass().getName())) {
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            }
        }
        // Called on every click, whether or not a screen was started.
        activity.menuClosed();
    }

    /**
     * Refreshes the bar only when the menu opens; closing does nothing here.
     */
    public void onSlideMenuVisibilityChanged(boolean isOpen) {
        if (isOpen && progressBar != null) {
            progressBar.updateBar(activity);
        }
    }

    /** Hides the onboarding progress bar of the side menu (the "pickle"). */
    public void hidePickle() {
        if (progressBar != null) {
            progressBar.hideBar();
        }
    }

    /**
     * The menu key opens and closes the side menu; any other key goes on to the activity (true).
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Before onCreate, sideNav is null, so the menu key also falls through with true.
        if (keyCode == KeyEvent.KEYCODE_MENU && sideNav != null) {
            sideNav.toggle();
            return false;
        }
        return true;
    }

    /**
     * The value goes straight to View.setVisibility. It is ignored when the layout has no footer.
     */
    public void setFooterVisibility(int visible) {
        if (footer != null) {
            footer.setVisibility(visible);
        }
    }

    public SlideMenu getSlideMenu() {
        return slideMenu;
    }

    public RootLayout getSideNav() {
        return sideNav;
    }

    public FamilyBar getFamilyBar() {
        return mFamilyBar;
    }

    /**
     * Lets the root layout recompute its menu widths for the new configuration.
     */
    public void onConfigurationChanged() {
        if (sideNav != null) {
            sideNav.resetMenuWidths();
        }
    }

    /**
     * The same refresh that onResume does.
     */
    public void initFamilyBarSpinnerData() {
        if (mFamilyBar != null) {
            mFamilyBar.refreshUi();
        }
    }

    /** Fetches the assets again; the family bar is refreshed when they arrive. */
    public void forceUpdateFamilyBarSpinnerData() {
        AssetController.fetchAssets(true);
    }

    /**
     * Holds no state; the answer comes from AssetController.
     */
    public boolean hasZeroAssets() {
        return AssetController.hasZeroAssets();
    }

    /** Signs out: the session is dropped and the sign-in screen replaces the screens shown. */
    public void logout() {
        // The session is cleared first, so it is already gone when the sign-in screen starts.
        DataStore.setLoggedIn(false);
        DataStore.setAuthToken(null);
        DataStore.clearLoginDate();
        Intent signIn = FinderUtils.mappedIntent(activity, SignInActivity.class);
        // CLEAR_TOP removes any screens above an existing sign-in screen. finish() then ends this
        // screen too.
        signIn.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(signIn);
        activity.finish();
    }
}
