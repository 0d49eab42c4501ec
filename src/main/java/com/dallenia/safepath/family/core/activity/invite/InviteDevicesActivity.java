/*
 * Lets the user choose which kind of device to add to a profile by walking a tree of device
 * provision groups, then sends them to the matching setup, price plan or phone screen. onCreate
 * reads the intent extras and the profile, and initViews builds the list and calls
 * getDeviceProvision, which fetches the root group for the profile type off the main thread and
 * passes it to showDeviceProvision. That method either lists a group's children, pushing the group
 * onto a stack that back presses unwind, or hands a leaf to proceedOnChildDeviceScreen, which
 * picks the next screen from the layout and provision type. Whether the activity closes after
 * starting another screen depends on a finish flag and on whether the stack is empty.
 */
package com.dallenia.safepath.family.core.activity.invite;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.ColorResourceIds;
import com.dallenia.safepath.family.core.MenuResources;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.Style2;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.adapter.DeviceTypeClickListener;
import com.dallenia.safepath.family.core.adapter.InviteDevicesAdapter;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.service.DeviceProvisionService;
import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.data.service.LocalizationServiceImpl;
import com.dallenia.safepath.family.core.data.service.PhoneActivityServiceContract;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.databinding.ActivityInviteDevicesBinding;
import com.dallenia.safepath.family.core.data.model.DeviceProvisionGroup;
import com.dallenia.safepath.family.core.data.model.DeviceProvisionLayoutType;
import com.dallenia.safepath.family.core.data.model.DeviceProvisionProperties;
import com.dallenia.safepath.family.core.data.model.PricePlanUpgradeFeature;
import com.dallenia.safepath.family.core.data.model.ProvisionType;
import com.dallenia.safepath.family.core.helpers.ToolbarHelper;
import com.dallenia.safepath.family.core.navigation.filters.ContentFiltersAction;
import com.dallenia.safepath.family.core.workers.LocalizationWorker;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.utils.ProfileConstants;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Collections;
import java.util.Locale;
import java.util.Stack;

/**
 * Screen that lists device types; it is its own DeviceTypeClickListener, so taps on list rows come
 * back through onDeviceTypeClick.
 */
public class InviteDevicesActivity extends InviteDevicesBaseActivity implements DeviceTypeClickListener {
    /**
     * How many rows ahead Glide's RecyclerViewPreloader loads images for while the list scrolls.
     */
    private static final int MAX_PRELOAD_ITEMS = 9;

    RequestManager requestManager;
    PricePlanService pricePlanService;
    ProfileService profileService;
    PhoneActivityServiceContract localizationService;
    AnalyticsTracker analytics;

    protected ActivityInviteDevicesBinding binding;
    private InviteDevicesViewModel provisionViewModel;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Groups whose children are listed, with the one on screen at the top; a group with zero or
     * one child is never pushed, and a group already on the stack is not pushed again.
     */
    private final Stack<DeviceProvisionGroup> deviceProvisionGroupStack = new Stack<>();

    /**
     * Leaf group chosen for username/password or shared-secret setup; goToProvisionFlow reads it,
     * so it must be set before that call.
     */
    private DeviceProvisionGroup selectedDeviceProvision;

    private InviteDevicesAdapter inviteDevicesAdapter;

    /**
     * Profile id from the intent, or -1 when the intent has none; it is boxed, so the equals call
     * in setToolbar cannot see null.
     */
    private Long profileId;

    private boolean onboardingFlow;
    private boolean fromMainFlow;
    private boolean addMoreDevicesFlow;
    private boolean hideSkipButton;
    private boolean fromProfileDevices;
    /**
     * Also names the profile type: getDeviceProvision turns it into a ProfileType, and a null
     * value shows the error view instead of loading.
     */
    private String provisionIdentifier;

    private Profile profile;

    /**
     * Needs binding and the intent fields from onCreate, because it ends by calling
     * getDeviceProvision.
     */
    public void initViews() {
        androidx.core.view.ViewCompat.setAccessibilityHeading(binding.deviceTitle, true);
        androidx.core.view.ViewCompat.setAccessibilityHeading((TextView) binding.includedBinding.nestedBinding, true);
        // Set up before any group is shown, because proceedOnChildDeviceScreen loads instruction
        // pages into this view.
        initHiddenWebView();

        setRegularView(binding.scrollView);
        setErrorView(binding.includedBinding.asConstraintLayout());

        ((TextView) binding.includedBinding.nestedBinding).setText(StringResourceIds.invite_devices_device_title);
        ((Button) binding.includedBinding.secondaryView).setOnClickListener(new com.dallenia.safepath.family.core.activity.drive.adapter.DispatchClickListener(this, 21));

        binding.recyclerView.setHasFixedSize(true);
        com.bumptech.glide.util.ViewPreloadSizeProvider sizeProvider = new com.bumptech.glide.util.ViewPreloadSizeProvider();
        // The adapter starts with an empty list; showDeviceProvision later sets its items and
        // group directly.
        inviteDevicesAdapter = new InviteDevicesAdapter(this, requestManager, Collections.emptyList(), this, localizationService);
        com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader preloader = new com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader((androidx.fragment.app.FragmentActivity) this, inviteDevicesAdapter, sizeProvider, MAX_PRELOAD_ITEMS);
        binding.recyclerView.addOnScrollListener(preloader);

        // Passing null gives a linear layout until the first group with children arrives.
        refreshRecycleViewLayoutManager(null);

        getDeviceProvision();
    }

    /**
     * Prepares the web view that preloadInstructionsUrl fills: JavaScript on, zoom off, and the
     * cache cleared so no earlier page is reused.
     */
    private void initHiddenWebView() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        binding.webView.clearCache(true);
    }

    @Override
    public void setToolbar() {
        ToolbarHelper toolbarHelper = com.google.android.gms.common.wrappers.a.toolbarHelper(this);
        toolbarHelper.themeResId = Style2.SafePath_Toolbar_Transparent_ColorC;
        toolbarHelper.menuResId = MenuResources.menu_activity_invite_devices;
        toolbarHelper.searchMenuItem = item -> onToolbarMenuItemSelected(item);

        // The up arrow shows for every loaded profile except a Child profile whose id equals
        // DEFAULT_PROFILE_ID; with no profile it stays off.
        if (profile != null && !(profile.getType() == ProfileType.Child && profileId.equals(ProfileConstants.DEFAULT_PROFILE_ID))) {
            toolbarHelper.homeAsUpEnabled = true;
        }

        toolbarHelper.setupToolbar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        provisionViewModel = new androidx.lifecycle.ViewModelProvider(this).get(InviteDevicesViewModel.class);

        // A value above -1 looks up that profile; anything else falls back to the local profile,
        // which may leave profile null and send later flows to the server error dialog.
        profileId = getIntent().getLongExtra("EXTRA_PROFILE_ID", -1L);
        if (profileId > -1L) {
            profile = ((ProfileServiceImpl) profileService).getProfile(profileId);
        } else {
            profile = ((ProfileServiceImpl) profileService).getLocalProfile();
        }

        onboardingFlow = getIntent().getBooleanExtra("EXTRA_ONBOARDING_FLOW", false);
        fromMainFlow = getIntent().getBooleanExtra("EXTRA_FROM_MAIN", false);
        addMoreDevicesFlow = getIntent().getBooleanExtra("EXTRA_ADD_MORE_DEVICES_FLOW", false);
        hideSkipButton = getIntent().getBooleanExtra("EXTRA_HIDE_SKIP_BUTTON", false);
        provisionIdentifier = getIntent().getStringExtra("EXTRA_PROVISION_IDENTIFIER");
        fromProfileDevices = getIntent().getBooleanExtra("EXTRA_INVITE_SMARTPHONE_FROM_PROFILE_DEVICES", false);
        // The extras above must be read before initViews runs, since the fetch and the flows it
        // starts use them.
        binding = ActivityInviteDevicesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
    }

    /**
     * Sends the chosen leaf's data to a setup screen started for a result;
     * onActivityResultCallback closes this activity when that screen returns.
     */
    private void goToProvisionFlow(boolean finish) {
        Bundle extras = new Bundle();
        extras.putBoolean("EXTRA_ONBOARDING_FLOW", onboardingFlow);
        extras.putBoolean("EXTRA_FROM_MAIN", fromMainFlow);
        extras.putParcelable("EXTRA_DEVICE_PROVISION_OBJECT", selectedDeviceProvision.getProperties());
        extras.putString("EXTRA_DEVICE_PROVISION_NAME", selectedDeviceProvision.getName());
        extras.putParcelable("EXTRA_DEVICE_IMAGE", selectedDeviceProvision.getImage());
        extras.putSerializable("EXTRA_DEVICE_PROVISION_DEVICE_TYPE", selectedDeviceProvision.getDeviceType());
        extras.putSerializable("EXTRA_DEVICE_PROVISION_MANUFACTURER", selectedDeviceProvision.getManufacturer());
        // Only username/password setup gets the image URL and the management URL; every other
        // provision type, null included, goes to the shared-secret flow.
        if (selectedDeviceProvision.getProvisionType() != null
                && selectedDeviceProvision.getProvisionType() == ProvisionType.UsernamePasswordProvision) {
            extras.putString("EXTRA_DEVICE_IMAGE_URL", selectedDeviceProvision.getImageUrl());
            extras.putString(
                    "EXTRA_DEVICE_PROVISION_MANUFACTURER_URL",
                    selectedDeviceProvision
                            .getProperties()
                            .getManagementUrl());
            launchActivityResult(StringResourceIds.UsernamePasswordProvisionFlow, extras);
        } else {
            launchActivityResult(StringResourceIds.SharedSecretProvisionFlow, extras);
        }
        if (finish) {
            finish();
        }
    }

    /**
     * Opens the phone-type chooser with the flags, profile id and provision identifier.
     */
    private void onSmartPhoneFeaturePhoneAllowed(boolean finish) {
        Bundle extras = new Bundle();
        extras.putBoolean("EXTRA_ONBOARDING_FLOW", onboardingFlow);
        extras.putBoolean("EXTRA_FROM_MAIN", fromMainFlow);
        extras.putLong("EXTRA_PROFILE_ID", profileId);
        extras.putString("EXTRA_PROVISION_IDENTIFIER", provisionIdentifier);

        startActivityFromResource(StringResourceIds.SmartPhoneOrFeaturePhoneActivity, extras);
        // With finish false the activity stays only while groups remain on the stack, so back can
        // return to the list.
        if (finish) {
            finish();
        } else {
            finishOnEmptyStack();
        }
    }

    /**
     * FeaturePhone goes to the phone chooser, Tracker and Wearable go to the device limit check,
     * and any other type does nothing.
     */
    private void isDeviceTypeAllowed(DeviceType type, boolean finish) {
        switch (type) {
            case FeaturePhone:
                onSmartPhoneFeaturePhoneAllowed(finish);
                break;
            case Tracker:
            case Wearable:
                checkDeviceLimit(type, finish);
                break;
            default:
                break;
        }
    }

    /**
     * Waits for the first list of all devices and maps it through limitCheck; an empty stream or
     * any error counts as over the limit, so failures show the upgrade dialog rather than the
     * setup screen.
     */
    private void checkDeviceLimit(DeviceType type, boolean finish) {
        DeviceService3 Service = (DeviceService3) pricePlanService;
        io.reactivex.rxjava3.core.Single devices = Service.deviceRepository.getAll().firstOrError();
        com.google.android.datatransport.runtime.scheduling.jobscheduling.f limitCheck =
                new com.google.android.datatransport.runtime.scheduling.jobscheduling.f(14, Service, type);
        // The Boolean cast matches the raw Single type; the result decides between the setup
        // screen and the upgrade dialog.
        boolean withinDeviceLimit = (Boolean) devices.map(limitCheck)
                .onErrorReturnItem(Boolean.FALSE).blockingGet();

        if (withinDeviceLimit) {
            goToProvisionFlow(finish);
        } else {
            showErrorDialog(finish);
        }
    }

    /**
     * Phone leaves land here: when isDeviceTypePaired reports a feature phone the path goes
     * through isDeviceTypeAllowed to the chooser, otherwise to goToSmartPhoneFlow.
     */
    private void goToInviteSmartPhoneOrFeaturePhoneFlow(boolean finish) {
        analytics.broadcastEvent("AddPhoneDevice");
        boolean hasSmartPhone =
                (boolean) ((DeviceService3) pricePlanService).isDeviceTypePaired(DeviceType.SmartPhone).blockingGet();
        boolean hasFeaturePhone =
                (boolean) ((DeviceService3) pricePlanService).isDeviceTypePaired(DeviceType.FeaturePhone).blockingGet();

        // a feature phone is available: let the user pick the phone type
        if (hasFeaturePhone) {
            isDeviceTypeAllowed(DeviceType.FeaturePhone, finish);
            return;
        }
        if (!hasFeaturePhone) {
            goToSmartPhoneFlow(finish);
        }
    }

    /**
     * Logs a Tracker or Wearable event, then checks whether that device type is paired: when it is
     * not, the price plan screen opens; when it is, isDeviceTypeAllowed decides.
     */
    private void goToDeviceProvisionFlow(DeviceProvisionGroup deviceProvisionGroup, boolean finish) {
        if (deviceProvisionGroup.getDeviceType() == DeviceType.Tracker) {
            analytics.broadcastEvent("AddTrackerDevice");
        } else if (deviceProvisionGroup.getDeviceType() == DeviceType.Wearable) {
            analytics.broadcastEvent("AddWearableDevice");
        }
        boolean hasDevice =
                (boolean) ((DeviceService3) pricePlanService).isDeviceTypePaired(deviceProvisionGroup.getDeviceType()).blockingGet();
        if (!hasDevice) {
            goToChangePricePlanFlow(deviceProvisionGroup, finish);
        } else {
            isDeviceTypeAllowed(deviceProvisionGroup.getDeviceType(), finish);
        }
    }

    /**
     * With no profile the user sees the server error dialog and nothing else happens.
     */
    private void goToSmartPhoneFlow(boolean finish) {
        if (profile == null) {
            showErrorDialog(getString(StringResourceIds.error_server));
            return;
        }
        // no age group is needed (or it is already set) before the smartphone setup
        if (addMoreDevicesFlow
                && (profile.getType() != ProfileType.Child || profile.getData().getAgeGroup() != null)) {
            goToInviteSmartphone();
            return;
        }

        // Outside that case the profile type decides: Admin and Viewer get the privilege chooser,
        // Child gets the content filters, and other types are only logged.
        switch (profile.getType()) {
            case Admin:
            case Viewer:
                goToNextView(StringResourceIds.PrivilegeChooserActivity);
                break;
            case Child:
                goToParentalControlCategoryListScreen();
                break;
            default:
                timber.log.Timber.d("Unknown profileType: %s", profile.getType());
                break;
        }
    }

    private void goToParentalControlCategoryListScreen() {
        // Passes the profile id, provision identifier and flow flags; the two empty strings and
        // two false values are passed exactly as written.
        navigate(new ContentFiltersAction(
                profileId,
                provisionIdentifier,
                "",
                "",
                onboardingFlow,
                fromMainFlow,
                false,
                false));
        finishOnEmptyStack();
    }

    /**
     * Sends the whole group to the price plan screen as a parcelable, so that screen can return to
     * this device group.
     */
    private void goToChangePricePlanFlow(DeviceProvisionGroup deviceProvisionGroup, boolean finish) {
        Bundle extras = new Bundle();
        extras.putParcelable("EXTRA_DEVICE_GROUP", deviceProvisionGroup);
        startActivityFromResource(StringResourceIds.ChangePricePlanFlow, extras);
        if (finish) {
            finish();
        } else {
            finishOnEmptyStack();
        }
    }

    private void goToInviteSmartphone() {
        Bundle extras = new Bundle();
        extras.putBoolean("EXTRA_HIDE_SKIP_BUTTON", hideSkipButton);
        extras.putBoolean("EXTRA_ONBOARDING_FLOW", onboardingFlow);
        extras.putBoolean("EXTRA_FROM_MAIN", fromMainFlow);
        extras.putBoolean("EXTRA_ADD_MORE_DEVICES_FLOW", addMoreDevicesFlow);
        extras.putBoolean("EXTRA_INVITE_SMARTPHONE_FROM_PROFILE_DEVICES", fromProfileDevices);
        extras.putString("EXTRA_PROVISION_IDENTIFIER", provisionIdentifier);
        // Uses the loaded profile's id rather than profileId, so it is correct even when the
        // intent had no id and the local profile was loaded.
        extras.putLong("EXTRA_PROFILE_ID", profile.getId());

        startActivityFromResource(StringResourceIds.SetUpDeviceActivity, extras);
        finishOnEmptyStack();
    }

    /**
     * Loads the group's instructions page into the hidden web view, but only when the group has
     * properties and the URL passes the web URL check.
     */
    private void preloadInstructionsUrl(DeviceProvisionGroup deviceProvisionGroup) {
        DeviceProvisionProperties deviceProvisionProperties = deviceProvisionGroup.getProperties();

        if (deviceProvisionProperties != null) {
            String instructionUrl = deviceProvisionProperties.getInstructionsUrl();
            if (com.afollestad.materialdialogs.utils.a.isWebUrl(instructionUrl)) {
                binding.webView.loadUrl(instructionUrl);
            }
        }
    }

    /**
     * Always hides the progress dialog first, since it is also the success step of the fetch.
     */
    private void showDeviceProvision(DeviceProvisionGroup deviceProvisionGroup, boolean finish) {
        showProgressDialog(false);
        // A group without children, or with the Phone layout, counts as a leaf even if it has
        // children.
        if (deviceProvisionGroup.getChildren() == null
                || deviceProvisionGroup.getChildren().size() == 0
                || deviceProvisionGroup.getLayout() == DeviceProvisionLayoutType.Phone) {
            proceedOnChildDeviceScreen(deviceProvisionGroup, finish);
        } else {
            // A single child is shown in place of its parent without pushing the parent, so back
            // skips that level.
            if (deviceProvisionGroup.getChildren().size() == 1) {
                showDeviceProvision(deviceProvisionGroup.getChildren().get(0), finish);
            } else {
                pushDeviceProvisionIntoStack(deviceProvisionGroup);
                showRegularView();
                refreshRecycleViewLayoutManager(deviceProvisionGroup);
                LocalizationServiceImpl localizationStore = (LocalizationServiceImpl) inviteDevicesAdapter.localizationService;
                inviteDevicesAdapter.localizations = localizationStore.getLocalization();
                // Starts a localization refresh when the stored language differs from the device
                // language or no localizations are cached; the list still shows with what is
                // cached now.
                if (!Locale.getDefault().getLanguage().equals(localizationStore.getLanguage())
                        || inviteDevicesAdapter.localizations.isEmpty()) {
                    timber.log.Timber.i("Localization needs to be updated");
                    LocalizationWorker.Companion.enqueue(inviteDevicesAdapter.context);
                }
                inviteDevicesAdapter.deviceProvisionGroup = deviceProvisionGroup;
                inviteDevicesAdapter.items = deviceProvisionGroup.getChildren();
                // Items are swapped by assigning adapter fields directly, so a full refresh is
                // needed to redraw the rows.
                inviteDevicesAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Preloads instructions first, then picks the next screen; a null or unlisted provision type
     * leads nowhere and the user stays on this screen.
     */
    private void proceedOnChildDeviceScreen(DeviceProvisionGroup deviceProvisionGroup, boolean finish) {
        preloadInstructionsUrl(deviceProvisionGroup);
        ProvisionType provisionType = deviceProvisionGroup.getProvisionType();
        if (deviceProvisionGroup.getLayout() == DeviceProvisionLayoutType.Phone) {
            goToInviteSmartPhoneOrFeaturePhoneFlow(finish);
        } else if (provisionType != null) {
            switch (provisionType) {
                case InviteProvision:
                case OtpProvision:
                    goToInviteSmartPhoneOrFeaturePhoneFlow(finish);
                    break;
                case UsernamePasswordProvision:
                case SharedSecretProvision:
                    // Stored before the next step because goToProvisionFlow reads this field
                    // rather than taking a parameter.
                    selectedDeviceProvision = deviceProvisionGroup;
                    goToDeviceProvisionFlow(deviceProvisionGroup, finish);
                    break;
                default:
                    break;
            }
        }
    }

    private void goToMainView() {
        startMainActivity();
    }

    /**
     * Skip action: with no profile it shows the server error; otherwise Admin and Viewer go to the
     * privilege chooser, Child to location permission, and other types to the main screen.
     */
    private void goToNextView() {
        analytics.broadcastEvent("AddMembersDoneBtn");
        if (profile == null) {
            showErrorDialog(getString(StringResourceIds.error_server));
            return;
        }

        if (profile.getType() == ProfileType.Admin || profile.getType() == ProfileType.Viewer) {
            goToNextView(StringResourceIds.PrivilegeChooserActivity);
        } else if (profile.getType() == ProfileType.Child) {
            goToNextView(StringResourceIds.LocationPermissionActivity);
        } else {
            goToMainView();
        }
    }

    /**
     * Carries the flow flags forward; profileId may be -1 here when the intent had none.
     */
    private void goToNextView(int resId) {
        Bundle extras = new Bundle();
        extras.putBoolean("EXTRA_ONBOARDING_FLOW", onboardingFlow);
        extras.putBoolean("EXTRA_FROM_MAIN", fromMainFlow);
        extras.putBoolean("EXTRA_ADD_MORE_DEVICES_FLOW", addMoreDevicesFlow);
        extras.putLong("EXTRA_PROFILE_ID", profileId);
        extras.putString("EXTRA_PROVISION_IDENTIFIER", provisionIdentifier);

        startActivityFromResource(resId, extras);
        // Closes this screen only when no list level is open, so back can still reach the list.
        finishOnEmptyStack();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean val = super.onCreateOptionsMenu(menu);

        MenuItem skipMenu = menu.findItem(ViewIdHolder.menu_invite_skip);
        if (skipMenu != null) {
            // Skip shows only in onboarding, with the list visible, and with a stack size other
            // than 1; for example it is hidden on the root list (size 1) and shown one level
            // deeper (size 2).
            if (deviceProvisionGroupStack.size() != 1 && onboardingFlow && isRegularViewActive()) {
                CharSequence title = skipMenu.getTitle();
                // Recolours the whole title by spanning from index 0 to its length.
                SpannableString spannableString = new SpannableString(title);
                spannableString.setSpan(
                        new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(this, ColorResourceIds.A)),
                        0,
                        spannableString.length(),
                        33);
                skipMenu.setTitle(spannableString);
                skipMenu.setVisible(true);
            } else {
                skipMenu.setVisible(false);
            }
        }
        return val;
    }

    /**
     * Toolbar menu callback: only the skip item is handled, and it takes the same path as
     * goToNextView; other items return false.
     */
    private boolean onToolbarMenuItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == ViewIdHolder.menu_invite_skip) {
            analytics.broadcastEvent("SkipBtn");
            goToNextView();
            return true;
        }

        return false;
    }

    private void showErrorDialog(boolean finish) {
        // Passes the upgrade title and message strings, the ADD_MEMBER feature and a callback
        // routed to onErrorDialogDismissed with the same finish flag.
        kotlin.reflect.f0.F0(
                this,
                StringResourceIds.upgrade_price_plan_popup_device_group_title,
                StringResourceIds.upgrade_price_plan_popup_device_group,
                PricePlanUpgradeFeature.ADD_MEMBER,
                dialog -> onErrorDialogDismissed(finish, dialog));
    }

    private void getDeviceProvision() {
        if (provisionIdentifier == null) {
            showErrorView();
            return;
        }
        // The switch runs before anything subscribes, so Thing or an unknown type throws right
        // here rather than reaching onGetDeviceProvisionError.
        ProfileType profileType = ProfileType.fromString(provisionIdentifier);
        DeviceProvisionService deviceProvisionService = (DeviceProvisionService) provisionViewModel.deviceProvisionService;
        io.reactivex.rxjava3.core.Completable refresh = deviceProvisionService.refreshProvisionGroup(false);
        // viewers share the admin device provisions
        ProfileType provisionProfileType;
        switch (profileType) {
            case Admin:
            case Viewer:
                provisionProfileType = ProfileType.Admin;
                break;
            case Child:
                provisionProfileType = ProfileType.Child;
                break;
            case Home:
                provisionProfileType = ProfileType.Home;
                break;
            case Thing:
                throw new UnsupportedOperationException("Provisioning for Thing profile type is not supported right now");
            default:
                throw new IllegalArgumentException("unknown profile type");
        }
        io.reactivex.rxjava3.core.Single<DeviceProvisionGroup> deviceProvision =
                refresh.andThen((io.reactivex.rxjava3.core.Flowable<DeviceProvisionGroup>) deviceProvisionService.repository.get(provisionProfileType)).firstOrError();
        io.reactivex.rxjava3.core.Single<DeviceProvisionGroup> subscribedOn =
                deviceProvision.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        io.reactivex.rxjava3.core.Scheduler mainThread = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
        io.reactivex.rxjava3.core.Single<DeviceProvisionGroup> observedOn = subscribedOn.observeOn(mainThread);
        // The progress dialog appears on subscribe, and either callback path hides it again.
        io.reactivex.rxjava3.core.Single<DeviceProvisionGroup> withProgress =
                observedOn.doOnSubscribe(disposable -> onGetDeviceProvisionSubscribe(disposable));
        io.reactivex.rxjava3.disposables.Disposable observer = withProgress.subscribe(
                group -> onShowDeviceProvisionNext(group),
                throwable -> onGetDeviceProvisionError(throwable));
        // Kept so onDestroy can cancel a fetch still running.
        compositeDisposable.add(observer);
    }

    @Override
    public void onDeviceTypeClick(DeviceProvisionGroup deviceProvisionGroup) {
        invalidateOptionsMenu();
        showDeviceProvision(deviceProvisionGroup, false);
    }

    @Override
    public void onBackPressed() {
        // Returns the group below the current one; null means the root was left, so the default
        // back action runs.
        DeviceProvisionGroup deviceProvisionGroup = popDeviceProvisionFromStack();
        if (deviceProvisionGroup == null) {
            super.onBackPressed();
        } else {
            invalidateOptionsMenu();
            // Returning to the root (stack size 1) passes finish true; showing the group again
            // does not push a duplicate because pushDeviceProvisionIntoStack checks contains.
            showDeviceProvision(deviceProvisionGroup, deviceProvisionGroupStack.size() == 1);
        }
    }

    /**
     * Drops the current group and peeks at the one under it; for example a stack of two gives the
     * root, and a stack of one gives null.
     */
    private DeviceProvisionGroup popDeviceProvisionFromStack() {
        DeviceProvisionGroup returnVal = null;

        if (!deviceProvisionGroupStack.isEmpty()) {
            deviceProvisionGroupStack.pop();

            if (!deviceProvisionGroupStack.isEmpty()) {
                returnVal = deviceProvisionGroupStack.peek();
            }
        }

        return returnVal;
    }

    private void pushDeviceProvisionIntoStack(DeviceProvisionGroup deviceProvisionGroup) {
        if (!deviceProvisionGroupStack.contains(deviceProvisionGroup)) {
            deviceProvisionGroupStack.push(deviceProvisionGroup);
        }
    }

    /**
     * Grid layout means three columns, anything else a vertical list; the adapter is set again
     * with each new layout manager.
     */
    private void refreshRecycleViewLayoutManager(DeviceProvisionGroup deviceProvisionGroup) {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        if (deviceProvisionGroup != null
                && deviceProvisionGroup.getLayout() == DeviceProvisionLayoutType.Grid) {
            layoutManager = new GridLayoutManager(this, 3);
        }
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(inviteDevicesAdapter);
    }

    @Override
    public void showErrorView() {
        super.showErrorView();
        // Both view overrides refresh the menu because the skip item depends on
        // isRegularViewActive.
        invalidateOptionsMenu();
    }

    @Override
    public void showRegularView() {
        super.showRegularView();
        invalidateOptionsMenu();
    }

    // called when user pressed the button on the error layout (included binding)
    private void onInitViewsClick(View view) {
        // Runs the whole fetch again, adding a new subscription to compositeDisposable.
        getDeviceProvision();
    }

    /** The error view's retry button (DispatchClickListener kind 21): fetches the devices again. */
    public static void runInitViewsButtonClick(InviteDevicesActivity activity, View view) {
        activity.onInitViewsClick(view);
    }

    /**
     * Closes this screen only when no list level is open, so a user who came from the list can
     * still go back to it.
     */
    private void finishOnEmptyStack() {
        if (deviceProvisionGroupStack.isEmpty()) {
            finish();
        }
    }

    /**
     * The dialog itself is not used; only the flag decides whether to close.
     */
    private void onErrorDialogDismissed(boolean finish, DialogInterface dialog) {
        if (finish) {
            finish();
        }
    }

    private void onShowDeviceProvisionNext(DeviceProvisionGroup deviceProvisionGroup) throws Throwable {
        // The fetched root is shown with finish true.
        showDeviceProvision(deviceProvisionGroup, true);
    }

    @Override
    public void onActivityResultCallback(@NonNull androidx.activity.result.ActivityResult result) {
        timber.log.Timber.d("onActivityResult|Finish this activity");
        // Any result from a screen launched for a result closes this one, whatever that result is.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view on every resume, including returns from other screens.
        analytics.trackScreenView("DeviceTypePgView", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the fetch so its callbacks cannot touch views after the activity is gone.
        compositeDisposable.dispose();
    }

    private void onGetDeviceProvisionError(Throwable throwable) throws Throwable {
        // Hides progress and shows the error view, whose retry button runs the fetch again.
        showProgressDialog(false);
        showErrorView();
        timber.log.Timber.e(throwable);
    }

    private void onGetDeviceProvisionSubscribe(Disposable disposable) throws Throwable {
        showProgressDialog(true);
    }
}
