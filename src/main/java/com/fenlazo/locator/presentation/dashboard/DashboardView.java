/*
 * Runs the parent dashboard screen. It inflates one layout and caches its holder containers,
 * mounts a card controller into each holder through child routers (some only when a client flag is
 * set), and shows or hides holders as the presenter directs. Navigation requests become either
 * Action objects or whole controllers, published to two subjects. The subscriptions made in
 * onViewAttached deliver them to navigateTo or RingNavigatorActivity on the UI scheduler.
 * createView must fill the holder fields before onViewCreated hands them to addChildRouter, and
 * onViewDestroyed clears them again. The pairing area is swapped through isPairingControllerFor
 * and detachChildRouter, so a matching controller for the same user is kept rather than rebuilt.
 */
package com.fenlazo.locator.presentation.dashboard;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.fenlazo.cni.contentfiltering.screens.actionrequired.multidevicelinkandcode.MultiDeviceLinkAndCodePairingView;
import com.fenlazo.cni.contentfiltering.screens.onboarding.assign.OnboardingAssignDeviceView;
import com.fenlazo.cni.contentfiltering.screens.onboarding.invited.OnboardingPairInvitedView;
import com.fenlazo.cni.contentfiltering.screens.onboarding.invited.code.InviteCodeActionRequiredView;
import com.fenlazo.cni.contentfiltering.screens.onboarding.pair.OnboardingPairView;
import com.fenlazo.cni.contentfiltering.screens.onboarding.pair.multidevice.MultiDeviceOnboardingPairView;
import com.fenlazo.cni.contentfiltering.screens.survey.AppControlsSurveyMonkeyView;
import com.fenlazo.locator.R;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.events.Source;
import com.fenlazo.locator.navigation.RingNavigatorActivity;
import com.fenlazo.locator.presentation.dashboard.actionbar.UserItemViewModel;
import com.fenlazo.locator.presentation.dashboard.basicinfo.BasicInfoView;
import com.fenlazo.locator.presentation.dashboard.callandtext.CallAndTextWidgetView;
import com.fenlazo.locator.presentation.dashboard.checkin.LastCheckinView;
import com.fenlazo.locator.presentation.dashboard.controls.AllControlsView;
import com.fenlazo.locator.presentation.dashboard.dashboardbanner.DashboardBannerView;
import com.fenlazo.locator.presentation.dashboard.di.DaggerDashboardInjector;
import com.fenlazo.locator.presentation.dashboard.di.DashboardInjector;
import com.fenlazo.locator.presentation.dashboard.featurecard.MultiDeviceFeatureCard;
import com.fenlazo.locator.presentation.dashboard.location.LocationWidgetView;
import com.fenlazo.locator.presentation.dashboard.navigation.ActivitySummaryAction;
import com.fenlazo.locator.presentation.dashboard.navigation.AdaptivePairingChildStatusAction;
import com.fenlazo.locator.presentation.dashboard.navigation.ContactsAction;
import com.fenlazo.locator.presentation.dashboard.navigation.ContentFiltersAction;
import com.fenlazo.locator.presentation.dashboard.navigation.ContentFiltersCategoryAction;
import com.fenlazo.locator.presentation.dashboard.navigation.DnsUsageActivityAction;
import com.fenlazo.locator.presentation.dashboard.navigation.LocationAlertsAction;
import com.fenlazo.locator.presentation.dashboard.navigation.NetworkLocationMoreInfoAction;
import com.fenlazo.locator.presentation.dashboard.navigation.TamperAction;
import com.fenlazo.locator.presentation.dashboard.navigation.TrustContactsAction;
import com.fenlazo.locator.presentation.dashboard.navigation.UsageActivityAction;
import com.fenlazo.locator.presentation.dashboard.navigation.UsageLimitsAction;
import com.fenlazo.locator.presentation.dashboard.pauseinternet.PauseInternetView;
import com.fenlazo.locator.presentation.dashboard.pickmeup.PickMeUpParentCardView;
import com.fenlazo.locator.presentation.dashboard.protectonthego.ProtectOnTheGoLinkView;
import com.fenlazo.locator.presentation.dashboard.screentime.ScreenTimeLinkView;
import com.fenlazo.locator.presentation.dashboard.smartalerts.SmartAlertView;
import com.fenlazo.locator.presentation.dashboard.trustcontact.TrustContactCardView;
import com.fenlazo.locator.presentation.dashboard.unprovisioned.UnprovisionedView;
import com.fenlazo.locator.presentation.dashboard.upsellpremium.UpsellPremiumView;
import com.fenlazo.locator.presentation.dashboard.upsellpremium.UpsellSource;
import com.fenlazo.locator.presentation.dashboard.upsellpremium.locationmarketing.LocationMarketingView;
import com.fenlazo.locator.presentation.dashboard.useractivity.UserActivityCardView;
import com.fenlazo.locator.presentation.dashboard.webshield.WebShieldCardView;
import com.fenlazo.locator.presentation.device.devicelist.DeviceListView;
import com.fenlazo.locator.presentation.map.navigation.LocationCheckinRecordAction;
import com.fenlazo.locator.presentation.map.navigation.MapAction;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.base.BaseViewController;
import com.fenlazo.ring.commons.clientflags.ClientFlags;
import com.fenlazo.ring.commons.entities.CheckIn;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.User;
import com.dallenia.safepath.family.core.component.callandtext.compoundgraph.CompoundGraphType;
import com.fenlazo.ring.commons.ui.RichDialogHelper;
import com.fenlazo.ring.navigator.Action;
import com.fenlazo.screentime.common.presentation.navigation.ScreenTimeAction;
import com.fenlazo.util.ui.ViewUtils;

import e.h.a.d.i.g_2;

import e.i.a.c_2;
import e.i.a.i_2;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.b;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Acts as both the base controller and the contract's View, so the presenter calls straight back
 * into the show, hide and navigate methods below.
 */
public class DashboardView extends BaseViewController<DashboardContract.View, DashboardContract.Presenter> implements DashboardContract.View {
    /**
     * Each holder field is assigned in createView and set to null in onViewDestroyed. Methods that
     * call setVisibility or findViewById on a holder directly therefore only work while the view
     * exists.
     */
    public ViewGroup upsellPremiumHolder;
    public ViewGroup locationHolder;
    public ViewGroup pauseInternetHolder;
    public ViewGroup screenTimeHolder;
    public ViewGroup protectOnTheGoHolder;
    public ViewGroup contentFilteringSetupHolder;
    public ViewGroup smartAlertsHolder;
    public ViewGroup trustContactHolder;
    public ViewGroup userActivityHolder;
    public ViewGroup callAndTextHolder;
    public ViewGroup pairViewHolder;
    public ViewGroup bannerContainer;
    public ViewGroup suspendViewContainer;
    public ViewGroup lastCheckinHolder;
    public ViewGroup pickMeUpHolder;
    public ViewGroup multiDeviceFeatureCardHolder;
    public ViewGroup deviceListHolder;
    public ViewGroup webShieldHolder;
    /**
     * Resolved once in createView, so getUpsellTitle returns null if it is asked before the view
     * has been created.
     */
    public String upsellTitle;
    public NestedScrollView scrollView;
    /**
     * Every navigateTo method publishes its Action here with b(...). The navigation itself only
     * happens through the subscription built in onViewAttached.
     */
    public b<Action<?>> actionSubject = new b<>();
    /**
     * Receives whole controllers from pushController. The subscription in onViewAttached forwards
     * them to RingNavigatorActivity together with an activity.
     */
    public b<BaseViewController> controllerSubject = new b<>();

    /**
     * The injector is built during field initialization, so it already exists when the constructor
     * body calls inject and when createPresenter asks it for the presenter.
     */
    public final DashboardInjector injector = DaggerDashboardInjector.builder()
            .setSdkProvisions(SdkProvisions.Companion.get())
            .build();

    public DashboardView() {
        // Delegates with a null bundle, so the base controller gets no arguments.
        this(null);
    }

    public DashboardView(Bundle args) {
        super(args);
        // Injection runs once per instance, right after the base controller has received its
        // arguments.
        injector.inject(this);
    }

    @Override
    public DashboardContract.Presenter createPresenter() {
        // Returns the presenter from the same injector that injected this view, so both share one
        // dependency graph.
        return injector.getPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedViewState) {
        // These three holders are looked up by id on the created view instead of through fields;
        // banner_container is the same container that createView stores in bannerContainer.
        super.addChildRouter(view.findViewById(R.id.banner_container), new DashboardBannerView());
        super.addChildRouter(view.findViewById(R.id.dash_basic_info_holder), new BasicInfoView());
        super.addChildRouter(view.findViewById(R.id.dash_all_controls_holder), new AllControlsView());

        // These calls use holder fields assigned in createView, so they rely on createView having
        // run for this view first; otherwise a null container would be passed.
        super.addChildRouter(locationHolder, new LocationWidgetView());
        super.addChildRouter(callAndTextHolder, new CallAndTextWidgetView());
        super.addChildRouter(pauseInternetHolder, new PauseInternetView());
        super.addChildRouter(upsellPremiumHolder, new UpsellPremiumView());
        super.addChildRouter(userActivityHolder, new UserActivityCardView());
        super.addChildRouter(contentFilteringSetupHolder, new UnprovisionedView());
        super.addChildRouter(smartAlertsHolder, new SmartAlertView());

        // When a flag is off, its holder gets no child router. updateCardStates can still change
        // that holder's visibility, but setDisplayedUserId finds no card in it to update.
        if (ClientFlags.get().p0) {
            super.addChildRouter(screenTimeHolder, new ScreenTimeLinkView());
        }

        if (ClientFlags.get().I0) {
            super.addChildRouter(trustContactHolder, new TrustContactCardView());
        }

        if (ClientFlags.get().s0) {
            super.addChildRouter(lastCheckinHolder, new LastCheckinView());
        }

        // This holder is null-checked because findViewById returns null when the inflated layout
        // has no view with that id.
        if (pickMeUpHolder != null) {
            super.addChildRouter(pickMeUpHolder, new PickMeUpParentCardView());
        }

        // Flag a2 adds both the device list and the multi-device feature card. showPairingView
        // reads the same flag to pick the multi-device pairing screens.
        if (ClientFlags.get().a2) {
            super.addChildRouter(deviceListHolder, new DeviceListView());
            super.addChildRouter(multiDeviceFeatureCardHolder, new MultiDeviceFeatureCard());

        }

        if (ClientFlags.get().b2) {
            super.addChildRouter(protectOnTheGoHolder, new ProtectOnTheGoLinkView());
        }

        if (ClientFlags.get().c2) {
            super.addChildRouter(webShieldHolder, new WebShieldCardView());
        }
    }

    @Override
    public void onViewAttached(View view) {
        super.onViewAttached(view);

        // On each attach, the action stream is observed on the UI scheduler and passed through the
        // step that takes an 800 millisecond interval. Each action then reaches navigateTo, and
        // runOnActivity receives the resulting chain.
        runOnActivity(actionSubject
                .a(Rx2Schedulers.ui())
                .d(800, TimeUnit.MILLISECONDS)
                .d(action -> navigateTo(action)));

        // Controller navigation needs an Activity, so each emitted controller is wrapped in
        // runWithActivity before RingNavigatorActivity.navigate is called with that activity and
        // controller.
        runOnActivity(controllerSubject
                .a(Rx2Schedulers.ui())
                .d(800, TimeUnit.MILLISECONDS)
                .d(controller -> runWithActivity(activity -> RingNavigatorActivity.Companion.navigate(activity, controller))));
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // Inflates with attachToRoot false, so the returned view is added to the container by the
        // caller, not here.
        final View view = inflater.inflate(R.layout.view_dashboard, container, false);

        // Stores each holder for use by onViewCreated and the show and hide methods. The three ids
        // used directly in onViewCreated need no field, except banner_container.
        scrollView = view.findViewById(R.id.scroll_view);
        upsellPremiumHolder = view.findViewById(R.id.dash_upsell_premium_holder);
        locationHolder = view.findViewById(R.id.dash_location_holder);
        pauseInternetHolder = view.findViewById(R.id.dash_pause_internet_holder);
        screenTimeHolder = view.findViewById(R.id.dash_screen_time_holder);
        webShieldHolder = view.findViewById(R.id.dash_web_shield_holder);
        protectOnTheGoHolder = view.findViewById(R.id.dash_protect_on_the_go_holder);
        contentFilteringSetupHolder = view.findViewById(R.id.dash_cf_setup_holder);
        smartAlertsHolder = view.findViewById(R.id.dash_smart_alerts_holder);
        trustContactHolder = view.findViewById(R.id.dash_trust_contact_holder);
        userActivityHolder = view.findViewById(R.id.dash_user_activity_holder);
        callAndTextHolder = view.findViewById(R.id.dash_call_and_text_holder);
        deviceListHolder = view.findViewById(R.id.dash_device_list_holder);
        pairViewHolder = view.findViewById(R.id.pair_view_holder);
        bannerContainer = view.findViewById(R.id.banner_container);
        suspendViewContainer = view.findViewById(R.id.suspend_view_container);
        lastCheckinHolder = view.findViewById(R.id.dash_last_checkin_holder);
        pickMeUpHolder = view.findViewById(R.id.dash_pickmeup_holder);
        multiDeviceFeatureCardHolder = view.findViewById(R.id.dash_multi_device_feature_card_holder);

        // Resolves the title string while the view is being created, so later reads of
        // getUpsellTitle need no context lookup.
        upsellTitle= getString(R.string.upsell_premium_title);

        return view;
    }

    @Override
    public String getUpsellTitle() {
        return upsellTitle;
    }

    @Override
    public void onViewDestroyed(View view) {
        // The base cleanup runs first; the holder references are then dropped so this controller
        // keeps no destroyed views. Until createView runs again, any method that dereferences a
        // holder would throw a NullPointerException.
        super.onViewDestroyed(view);
        scrollView = null;
        upsellPremiumHolder = null;
        locationHolder = null;
        pauseInternetHolder = null;
        screenTimeHolder = null;
        protectOnTheGoHolder = null;
        contentFilteringSetupHolder = null;
        smartAlertsHolder = null;
        userActivityHolder = null;
        callAndTextHolder = null;
        deviceListHolder = null;
        pairViewHolder = null;
        bannerContainer = null;
        suspendViewContainer = null;
        lastCheckinHolder = null;
        trustContactHolder = null;
        webShieldHolder = null;
        pickMeUpHolder = null;
        multiDeviceFeatureCardHolder = null;
    }

    @Override
    public void setDisplayedUserId(String parentUserId) {
        // Switches every mounted card to another user. It fetches the root controller of each
        // child router by the tag ROOT_CHILD_CONTROLLER_TAG and calls setNewUserId only on those
        // implementing SwappableUserId; any other card keeps its previous user.
        Log.d("Dashboard cards now displaying info for userId: %s", parentUserId);
        for (i_2 childRouter : getChildRouters()) {
            c_2 controller = childRouter.b("ROOT_CHILD_CONTROLLER_TAG");
            if (controller instanceof SwappableUserId) {
                ((SwappableUserId) controller).setNewUserId(parentUserId);
            }
        }
    }

    @Override
    public void navigateToTrustContacts(Group group, User parentUser) {
        // Like the other navigateTo methods, this one only packs its arguments into an Action and
        // publishes it. Navigation follows asynchronously through the actionSubject subscription.
        TrustContactsAction navigator = new TrustContactsAction(group, parentUser);
        actionSubject.b(navigator);
    }

    @Override
    public void navigateToContentFilters(String parentUserId, String deviceId, Source source) {
        ContentFiltersAction navigator = new ContentFiltersAction(parentUserId, deviceId, source);
        actionSubject.b(navigator);
    }

    @Override
    public void navigateToScreenTime(User parentUser) {
        ScreenTimeAction navigator = new ScreenTimeAction(parentUser);
        actionSubject.b(navigator);
    }

    @Override
    public void navigateToAdaptivePairingChildStatus(String parentId, String childId, Source source) {
        AdaptivePairingChildStatusAction navigator = new AdaptivePairingChildStatusAction(parentId, childId, source);
        actionSubject.b(navigator);
    }


    @Override
    public void navigateToMap(User parentUser) {
        MapAction navigator = new MapAction(parentUser);
        actionSubject.b(navigator);
    }

    @Override
    public void navigateToContentFiltersCategory(String userId, String deviceId, String parentId) {
        ContentFiltersCategoryAction navigator = new ContentFiltersCategoryAction(userId, deviceId, parentId);
        actionSubject.b(navigator);
    }

    @Override
    public void navigateToContacts(Group group, User parentUser) {
        ContactsAction navigator = new ContactsAction(group, parentUser);
        actionSubject.b(navigator);
    }

    @Override
    public void navigateToTamper(User parentUser) {
        TamperAction navigator = new TamperAction(parentUser);
        actionSubject.b(navigator);
    }

    @Override
    public void navigateToDnsUsageActivity(String parentUserId, String childUserId, String fragmentTag) {
        DnsUsageActivityAction navigator = new DnsUsageActivityAction(parentUserId, childUserId, fragmentTag);
        actionSubject.b(navigator);
    }

    /**
     * The graph type passed in travels inside the action, along with the user, device and display
     * name.
     */
    @Override
    public void navigateToUsageActivity(String userId, String deviceId, String userName, CompoundGraphType type) {
        UsageActivityAction navigator = new UsageActivityAction(userId, deviceId, userName, type);
        actionSubject.b(navigator);
    }

    @Override
    public void navigateToNetworkLocationMoreInfo(String userId, String userName, boolean locationPermissionOrGpsOff) {
        NetworkLocationMoreInfoAction navigator = new NetworkLocationMoreInfoAction(userId, userName, locationPermissionOrGpsOff);
        actionSubject.b(navigator);
    }

    @Override
    public void showNewFeatureDialog(NewFeatureModel newFeatureModel) {
        // Builds a rich dialog tied to the activity, with this view as the builder's second
        // argument. The tag from the model is applied before any optional parts.
        final Activity activity = requireActivity2();
        g_2.d_2 dialog = (g_2.d_2) RichDialogHelper.INSTANCE.createBuilder(activity, this).d(-1);
        dialog.z = false;
        dialog = (g_2.d_2) dialog.a(newFeatureModel.getTag());

        // An image value of 0 means the model has no image, so the builder field keeps its earlier
        // value.
        if (newFeatureModel.getImage() != 0) {
            dialog.q = newFeatureModel.getImage();
        }
        // Title, message and both button texts are optional. TextUtils.isEmpty treats null and ""
        // alike, so either one skips that part of the dialog.
        if (!TextUtils.isEmpty(newFeatureModel.getTitle())) {
            dialog.d(newFeatureModel.getTitle());
        }
        if (!TextUtils.isEmpty(newFeatureModel.getMessage())) {
            dialog.a((CharSequence) newFeatureModel.getMessage());
        }
        if (!TextUtils.isEmpty(newFeatureModel.getPositiveText())) {
            dialog.c(newFeatureModel.getPositiveText());
        }
        if (!TextUtils.isEmpty(newFeatureModel.getNegativeText())) {
            dialog.b(newFeatureModel.getNegativeText());
        }
        if (TextUtils.isEmpty(newFeatureModel.getPositiveText()) || TextUtils.isEmpty(newFeatureModel.getNegativeText())) {
            // a single button is laid out vertically
            dialog.x = 1;
        } else {
            // With both buttons present, x is 0 only for HORIZONTAL; any other orientation,
            // including null, gives 1. For example, a model with texts "Try" and "Later" and
            // orientation HORIZONTAL gets 0.
            dialog.x = !NewFeatureModel.ButtonOrientation.HORIZONTAL.equals(newFeatureModel.getButtonOrientation()) ? 1 : 0;
        }

        dialog.d();
    }

    @Override
    public void onButtonClicked(int buttonType) {
        // The value 2 matches the number passed in showBanner's builder chain, so the pair
        // dialog's positive button leads to onUpsellClicked. Any other type is ignored here.
        if (2 == buttonType) {
            getPresenter().onUpsellClicked();
        }
    }

    @Override
    public void onNegativeButtonClicked(int buttonType) {
        // For the same dialog type 2, the negative button calls onPairLaterClicked. Every other
        // type falls back to the base controller's handling.
        if (2 == buttonType) {
            getPresenter().onPairLaterClicked();
        } else {
            super.onNegativeButtonClicked(buttonType);
        }
    }

    @Override
    public void showLoading() {
        smartAlertsHolder.setVisibility(View.GONE);
    }

    @Override
    public void showErrorState() {
        lastCheckinHolder.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        ViewUtils.setVisibleOrGone(false, smartAlertsHolder);
    }

    @Override
    public void showEmptyState() {
        ViewUtils.setVisibleOrGone(false, trustContactHolder);
    }

    @Override
    public void hideRefreshing() {
        // Detaches the pairing controller before hiding the holder, so the next showPairingView or
        // showAssignDevice finds no current controller and mounts a fresh one.
        detachChildRouter(pairViewHolder);
        pairViewHolder.setVisibility(View.GONE);
    }

    @Override
    public void setCurrentViewModel(UserItemViewModel viewModel) {
        // Passes the selected user straight back to the presenter without touching any view.
        getPresenter().setCurrentViewModel(viewModel);
    }

    @Override
    public void navigateToLocationAlerts(User parentUser, boolean smartAlertRequested) {
        LocationAlertsAction navigator = new LocationAlertsAction(parentUser);
        actionSubject.b(navigator);
    }

    @Override
    public void navigateToCheckinRecord(User parentUser, CheckIn checkIn) {
        // Uses an action class from the map navigation package, so the check-in record opens
        // through the same actionSubject path as the dashboard screens.
        LocationCheckinRecordAction navigator = new LocationCheckinRecordAction(parentUser, checkIn);
        actionSubject.b(navigator);
    }

    @Override
    public void navigateToUsageLimits(Group group, User parentUser, boolean flag) {
        UsageLimitsAction navigator = new UsageLimitsAction(group, parentUser, flag);
        actionSubject.b(navigator);
    }

    @Override
    public void clearCards() {
        userActivityHolder.setVisibility(View.GONE);
    }

    @Override
    public void refreshCards() {
        pauseInternetHolder.setVisibility(View.GONE);
    }

    @Override
    public void updateCardStates(CardStates cardStates) {
        // Each holder's visibility follows one flag from cardStates. protectOnTheGoHolder,
        // webShieldHolder, pairViewHolder and suspendViewContainer are not touched here and keep
        // their current visibility.
        ViewUtils.setVisibleOrGone(cardStates.getShowLocationWidget(), locationHolder);
        // The call and text card needs both flags. For example, showLocationWidget false with
        // showCallAndText true hides callAndTextHolder even though its own flag is set.
        ViewUtils.setVisibleOrGone(cardStates.getShowLocationWidget() && cardStates.getShowCallAndText(), callAndTextHolder);
        ViewUtils.setVisibleOrGone(cardStates.getShowUpsellPremium(), upsellPremiumHolder);
        ViewUtils.setVisibleOrGone(cardStates.getShowPauseInternet(), pauseInternetHolder);
        ViewUtils.setVisibleOrGone(cardStates.getShowActivity(), userActivityHolder);
        ViewUtils.setVisibleOrGone(cardStates.getShowContentFilteringSetup(), contentFilteringSetupHolder);
        ViewUtils.setVisibleOrGone(cardStates.getShowDeviceList(), deviceListHolder);
        ViewUtils.setVisibleOrGone(cardStates.getShowScreenTime(), screenTimeHolder);
        ViewUtils.setVisibleOrGone(cardStates.getShowSmartAlerts(), smartAlertsHolder);
        ViewUtils.setVisibleOrGone(cardStates.getShowLastCheckin(), lastCheckinHolder);
        ViewUtils.setVisibleOrGone(cardStates.getShowPickMeUpCard(), pickMeUpHolder);
        // The banner container is driven by the tamper banner flag, and this is the same container
        // that showUserLineSuspended and showRefreshing toggle.
        ViewUtils.setVisibleOrGone(cardStates.getShowTamperBanner(), bannerContainer);
        ViewUtils.setVisibleOrGone(cardStates.getShowTrustContactCard(), trustContactHolder);
        ViewUtils.setVisibleOrGone(cardStates.getShowMultiDeviceFeatureCard(), multiDeviceFeatureCardHolder);
    }

    @Override
    public void hideContentFilteringSetup(UserItemViewModel viewModel) {
        ViewUtils.setVisibleOrGone(false, contentFilteringSetupHolder);
    }

    @Override
    public void showContentFilteringSetupSuccess(String userName) {
        // Both the dialog title and its body are format strings filled with the same user name.
        final String message = getString(R.string.cf_setup_success, new Object[]{userName});
        final String content = getString(R.string.cf_setup_success_message, new Object[]{userName});

        createDialogBuilder()
                .d(message)
                .a((CharSequence) content)
                .c(R.string.ok)
                .d();
    }

    @Override
    public void showAppControlsSurvey(String subject, JSONObject customVariables) {
        // The survey controller goes through pushController, so it is shown asynchronously through
        // controllerSubject rather than pushed here.
        pushController(new AppControlsSurveyMonkeyView(subject, customVariables));
    }

    @Override
    public void hideUpsellPremium(UserItemViewModel userItemViewModel) {
        ViewUtils.setVisibleOrGone(false, upsellPremiumHolder);
    }

    @Override
    public void navigateToActivitySummary(String parentId, String childId) {
        ActivitySummaryAction navigator = new ActivitySummaryAction(parentId, childId);
        actionSubject.b(navigator);
    }

    @Override
    public void onNoConnectivity() {
        super.onNoConnectivity();
    }

    @Override
    public void dismissDialog() {
        // Requests fine location with request code 5, the same code that handlePermissions checks.
        // A grant leads to onStop3 and a denial to onBannerDismissed; the returned chain is handed
        // to runOnActivity.
        runOnActivity(requestPermissions2(5, new String[]{"android.permission.ACCESS_FINE_LOCATION"}).d(results -> {
            if (results.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
                Log.d("Location permission granted");
                getPresenter().onStop3();
            } else {
                Log.e("Location permission NOT granted %s");
                getPresenter().onBannerDismissed();
            }
        }));
    }

    @Override
    public void showAssignDevice(User user) {
        // The holder is made visible before the existing controller is checked, so it stays
        // visible whether or not a new controller is mounted.
        pairViewHolder.setVisibility(View.VISIBLE);

        final String parentId = user.getId();
        final String childFullName = user.getDisplayName();
        OnboardingAssignDeviceView assignDeviceView = new OnboardingAssignDeviceView(parentId, childFullName);
        // A new controller is always constructed, but it is mounted only when the current one is
        // of a different class or belongs to another user. Otherwise the running controller and
        // its state are kept.
        if (!isPairingControllerFor(assignDeviceView, parentId)) {
            detachChildRouter(pairViewHolder);
            addChildRouter(pairViewHolder, assignDeviceView);
        }
    }

    @Override
    public void showPairingView(User user, boolean isInvitedFamily, String folderId) {
        pairViewHolder.setVisibility(View.VISIBLE);

        BaseViewController pairingView;
        final String parentId = user.getId();
        final String childFullName = user.getDisplayName();
        // Chooses one of five pairing screens. Invited with a2 and G1 gives the link-and-code
        // view; invited with a2 alone gives the invite code view; invited without a2 gives the
        // invited pair view; not invited picks the multi-device or plain pair view by a2. For
        // example, invited with a2 on and G1 off gives InviteCodeActionRequiredView.
        if (isInvitedFamily) {
            if (ClientFlags.get().a2) {
                if (ClientFlags.get().G1) {
                    // folderId is only required on the link-and-code path. Throwing here leaves
                    // the current pairing controller in place, although the holder has already
                    // been made visible.
                    if (folderId == null) {
                        throw new NullPointerException("folderId must have value");
                    }
                    pairingView = new MultiDeviceLinkAndCodePairingView(
                            Source.DASHBOARD.getSourceValue(), childFullName, null, folderId, true, null, false, parentId);
                } else {
                    pairingView = new InviteCodeActionRequiredView(
                            Source.DASHBOARD.getSourceValue(), null, childFullName, null, parentId);
                }
            } else {
                pairingView = new OnboardingPairInvitedView(Source.DASHBOARD.getSourceValue(), parentId, childFullName);
            }
        } else if (ClientFlags.get().a2) {
            pairingView = new MultiDeviceOnboardingPairView(Source.DASHBOARD.getSourceValue(), parentId, childFullName);
        } else {
            pairingView = new OnboardingPairView(Source.DASHBOARD.getSourceValue(), parentId, childFullName);
        }

        // The same replace-only-if-different rule as showAssignDevice, so repeated calls for the
        // same user and screen type do not restart pairing.
        if (!isPairingControllerFor(pairingView, parentId)) {
            detachChildRouter(pairViewHolder);
            addChildRouter(pairViewHolder, pairingView);
        }
    }

    @Override
    public void showLocationMarketing(UpsellSource upsellSource, User user) {
        // Pushed through controllerSubject like other full-screen controllers, carrying the user's
        // id and display name.
        LocationMarketingView controller = new LocationMarketingView(upsellSource, user.getId(), user.getDisplayName());
        pushController(controller);
    }

    @Override
    public void showUserLineSuspended(String userName) {
        // The suspended state hides the banner and scroll content and shows only the suspend
        // container. showRefreshing reverses exactly these three visibilities.
        ViewUtils.setVisible(false, bannerContainer);
        ViewUtils.setVisible(false, scrollView);
        ViewUtils.setVisible(true, suspendViewContainer);
        ((TextView) suspendViewContainer.findViewById(R.id.user_line_suspend_header_text)).setText(getString(R.string.user_line_suspend_title, new Object[]{userName}));
        ((TextView) suspendViewContainer.findViewById(R.id.user_line_suspend_body_text)).setText(getString(R.string.user_line_suspend_body, new Object[]{userName}));
    }

    /**
     * Shared by showAssignDevice, showPairingView and hideRefreshing, each passing pairViewHolder.
     * The two router calls run in this order only when the router's j() check passes.
     */
    public final void detachChildRouter(ViewGroup container) {
        i_2 router = getChildRouter(container);
        if (router.j()) {
            router.n();
            router.m();
        }
    }

    /**
     * Detect if the pair view already exists in the pair view holder and is for the child
     * profile.  If either check fails, a new view should be created and added.
     *
     * @param newPairingController the pairing controller a new view would need
     * @param childId              the child User id
     * @return true if a proper pairing controller already exists
     */
    public final boolean isPairingControllerFor(c_2 newPairingController, String childId) {
        i_2 router = getChildRouter(pairViewHolder);
        c_2 currentPairingController = router.b("ROOT_CHILD_CONTROLLER_TAG");
        if (currentPairingController == null) {
            return false;
        }

        // The comparison uses exact runtime classes, so a subclass of the current controller's
        // class does not count as a match.
        if (newPairingController.getClass() != currentPairingController.getClass()) {
            return false;
        }

        // The user id comes from the current controller's USER_ID argument. TextUtils.equals is
        // null-tolerant, so two nulls match. For example, an OnboardingPairView for "u1" matches a
        // new OnboardingPairView for "u1" but not one for "u2".
        final String exsitingChildId = currentPairingController.getArgs().getString("USER_ID");
        return TextUtils.equals(exsitingChildId, childId);
    }

    @Override
    public void showRefreshing() {
        // Restores the normal dashboard after showUserLineSuspended by showing the banner and
        // scroll content again and hiding the suspend container.
        ViewUtils.setVisible(true, bannerContainer);
        ViewUtils.setVisible(true, scrollView);
        ViewUtils.setVisible(false, suspendViewContainer);
    }

    @Override
    public void showSettings() {
        screenTimeHolder.setVisibility(View.GONE);
    }

    @Override
    public void showProgressWithMessage(String title, String message) {
        //NO-OP
    }

    @Override
    public void applyToActivity(Consumer<Activity> consumer) throws Exception {
        // Hands the consumer the controller's current activity directly, without the
        // runWithActivity wrapper used for pushed controllers.
        consumer.accept(this.getActivity());
    }

    @Override
    public void pushController(BaseViewController controller) {
        // Only publishes the controller; the actual navigation happens in the controllerSubject
        // subscription from onViewAttached.
        controllerSubject.b(controller);
    }

    @Override
    public void handlePermissions(int requestCode, String... grantedPermissions) {
        // Code 5 is the fine location request from dismissDialog; only that code triggers a
        // presenter refresh, and other codes are ignored.
        if (requestCode == 5) {
            getPresenter().onRefresh();
        }
    }


    @Override
    public void showBanner() {
        // Shows the pair dialog with pair-now and later buttons. The 2 in this chain is the type
        // that onButtonClicked and onNegativeButtonClicked compare against.
        createDialogBuilder()
                .e(R.string.dashboard_pair_dialog_title)
                .a(R.string.dashboard_pair_dialog_content)
                .a(false)
                .c(R.string.pair_now)
                .b(R.string.literal_later)
                .d(2)
                .d();
    }

    @Override
    public void hideBanner() {
        contentFilteringSetupHolder.setVisibility(View.GONE);
    }

    @Override
    public void showUpsell() {
        scrollView.b(0, 0);
    }

}
